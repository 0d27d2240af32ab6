/*
 * Picks charsets for media types and works out cipher suites for a connection spec. Each method
 * takes care of a null or missing value by falling back to uaa.b or to the given array.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class MediaTypes {
   public static final Charset getCharset(rie mediaType, Charset defaultValue) {
      kpd.g(defaultValue, "defaultValue");
      Charset charset;
      if (mediaType != null) {
         charset = mediaType.a(defaultValue);
         if (charset != null) {
            return charset;
         }
      }

      // A null mediaType or a null charset from it gives uaa.b, not defaultValue.
      charset = uaa.b;
      return charset;
   }

   public static Charset getCharset$default(rie mediaType, Charset defaultValue, int mask, Object unused) {
      // Bit 0 of mask means defaultValue was left out, so uaa.b is used in its place.
      return getCharset(mediaType, (mask & 1) != 0 ? uaa.b : defaultValue);
   }

   // Pairs the media type's charset with the type, adding a UTF-8 charset when it has none.
   public static final a9f withUtf8Charset(rie mediaType) {
      Charset charset = uaa.b;
      if (mediaType != null) {
         Charset mediaCharset = rie.b(mediaType, null, 1, null);
         if (mediaCharset == null) {
            // Example: "text/plain" is parsed again as "text/plain; charset=utf-8"; a type that
            // already names a charset stays unchanged.
            mediaType = rie.e.b(mediaType + "; charset=utf-8");
         } else {
            charset = mediaCharset;
         }
      }

      return u1i.a(charset, mediaType);
   }

   public static final String[] effectiveCipherSuites(pva connectionSpec, String[] socketEnabledCipherSuites) {
      kpd.g(connectionSpec, "<this>");
      kpd.g(socketEnabledCipherSuites, "socketEnabledCipherSuites");
      // With no suites in the spec, the socket's own array is returned as is; otherwise the two
      // lists are combined by rdj.x under the order from oda.b_3.c().
      return connectionSpec.d() != null ? rdj.x(socketEnabledCipherSuites, connectionSpec.d(), oda.b_3.c()) : socketEnabledCipherSuites;
   }

}
