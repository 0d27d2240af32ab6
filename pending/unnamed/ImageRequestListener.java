/*
 * Callback set for the stages of an image request. Every method is a default no-op, so
 * implementers override only the events they need. NONE is an empty listener, and Factory creates
 * a listener for a given request.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageRequestListener extends ajd.b {
   Companion COMPANION = Companion.INSTANCE;
   ImageRequestListener NONE = new ImageRequestListener() {
   };

   /**
    * The four inherited ajd.b callbacks are also emptied here, so NONE ignores every event.
    */
   @Override
   default void a(ajd request, ejh result) {
   }

   @Override
   default void b(ajd request) {
   }

   @Override
   default void c(ajd request) {
   }

   @Override
   default void d(ajd request, gzb result) {
   }

   default void onPreStart(ajd request) {
   }

   default void onDecodeStart(ajd request, ecc decoder, u2f options) {
   }

   default void onStageStart(ajd request, l0i stage) {
   }

   default void onStageEnd(ajd request, l0i stage) {
   }

   default void onFetchEnd(ajd request, bbb fetcher, u2f options, zab result) {
   }

   default void onMapInput(ajd request, Object data) {
   }

   default void onKeyMapped(ajd request, String mappedData) {
   }

   default void onDecodeEnd(ajd request, ecc decoder, u2f options, dcc result) {
   }

   default void onResolved(ajd request, a6h value) {
   }

   default void onTransformStart(ajd request, Bitmap bitmap) {
   }

   default void onMapOutput(ajd request, Object data) {
   }

   default void onKeyInput(ajd request, Object data) {
   }

   default void onTransformEnd(ajd request, Bitmap bitmap) {
   }

   default void onFetchStart(ajd request, bbb fetcher, u2f options) {
   }

   final class Companion {
      public static final Companion INSTANCE = new Companion();
   }

   interface Factory {
      Companion COMPANION = Companion.INSTANCE;
      /**
       * Returns the shared NONE instead of creating a new object, so every request from this
       * factory gets the same empty listener.
       */
      Factory NONE = request -> createNone(request);

      static ImageRequestListener createNone(ajd request) {
         return ImageRequestListener.NONE;
      }

      ImageRequestListener create(ajd request);

      final class Companion {
         public static final Companion INSTANCE = new Companion();
      }
   }
}
