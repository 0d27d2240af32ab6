/*
 * Builds an EditorBoundsInfo whose editor bounds and handwriting bounds are both the same
 * HandwritingBounds converted by RectConverter, attaches it to the given CursorAnchorInfo builder
 * and returns that builder for chaining.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBoundsHelper {
   public static final EditorBoundsHelper INSTANCE = new EditorBoundsHelper();

   public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, HandwritingBounds handwritingBounds) {
      EditorBoundsInfo editorBoundsInfo = EditorBoundsBuilder.create().setEditorBounds(RectConverter.convert(handwritingBounds)).setHandwritingBounds(RectConverter.convert(handwritingBounds)).build();
      return builder.setEditorBoundsInfo(editorBoundsInfo);
   }
}
