/*
 * Parses an XML font-family resource into one of two FontResult forms. If the authority, package
 * and query attributes are all present, it builds a provider-backed family. Otherwise it builds a
 * list of local font files from the <font> children. parseFontResource finds the first start tag
 * and passes it through parseFontFamilyTag to parseFontFamilyBody. That method copies the
 * attributes out of a TypedArray, then either loads certificate bytes through readCertificates and
 * decodeCertificates or calls parseFontElement once per child. skipElement steps over subtrees at
 * every level, and each parse step leaves the parser on the end tag of the element it consumed.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class FontFamilyParser {
   /**
    * Delegates to TypedArrayHelper.getType, which returns TypedArray.getType for the index;
    * readCertificates calls it on index 0 to choose between its two decoding paths.
    */
   public static int getAttrType(TypedArray array, int attr) {
      return FontFamilyParser.TypedArrayHelper.getType(array, attr);
   }

   /**
    * The loop stops at the first START_TAG or END_DOCUMENT, so leading text, comments or
    * processing instructions are passed over before the root element is handed on.
    */
   public static FontResult parseFontResource(XmlPullParser parser, Resources resources) throws IOException, XmlPullParserException {
      int type;
      // advance to the first start tag (2) or the end of the document (1)
      do {
         type = parser.next();
      } while(type != 2 && type != 1);

      // Only END_DOCUMENT can reach this branch, so a document with no element at all raises the
      // exception instead of returning null.
      if (type != 2) {
         throw new XmlPullParserException("No start tag found");
      } else {
         return parseFontFamilyTag(parser, resources);
      }
   }

   /**
    * Returns a list of lists of byte arrays. An id of 0 yields an empty list without opening a
    * TypedArray. Example: an array holding two references to string arrays gives two inner lists,
    * while an array of plain strings gives one inner list holding every decoded string.
    */
   public static List readCertificates(Resources resources, int certificatesId) {
      if (certificatesId == 0) {
         return Collections.emptyList();
      } else {
         TypedArray typedArray = resources.obtainTypedArray(certificatesId);

         List certificates;
         try {
            if (typedArray.length() == 0) {
               return Collections.emptyList();
            }

            certificates = new ArrayList();
            // a reference (type 1) as first item means an array of certificate arrays
            if (getAttrType(typedArray, 0) == 1) {
               for(int i = 0; i < typedArray.length(); ++i) {
                  int certificateId = typedArray.getResourceId(i, 0);
                  // Entries whose resource id reads as 0 are dropped, so the result can hold fewer
                  // inner lists than the array has items.
                  if (certificateId != 0) {
                     certificates.add(decodeCertificates(resources.getStringArray(certificateId)));
                  }
               }
            } else {
               certificates.add(decodeCertificates(resources.getStringArray(certificatesId)));
            }
         } finally {
            // Runs on every exit, including the early empty return and any exception from
            // Base64.decode, so the TypedArray is always recycled.
            typedArray.recycle();
         }

         return certificates;
      }
   }

   public static FontResult parseFontFamilyTag(XmlPullParser parser, Resources resources) throws IOException, XmlPullParserException {
      // require throws XmlPullParserException unless the current event is a START_TAG named
      // font-family.
      parser.require(2, null, "font-family");
      if (parser.getName().equals("font-family")) {
         return parseFontFamilyBody(parser, resources);
      } else {
         skipElement(parser);
         return null;
      }
   }

   public static FontResult parseFontFamilyBody(XmlPullParser parser, Resources resources) throws IOException, XmlPullParserException {
      TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttrs.FontFamily);
      String authority = array.getString(FontAttrs.FontFamily_fontProviderAuthority);
      String providerPackage = array.getString(FontAttrs.FontFamily_fontProviderPackage);
      String query = array.getString(FontAttrs.FontFamily_fontProviderQuery);
      int certificates = array.getResourceId(FontAttrs.FontFamily_fontProviderCerts, 0);
      // The fetch strategy defaults to 1 and the timeout to 500 when the attributes are absent; a
      // missing certificates attribute gives id 0 and later an empty list.
      int mode = array.getInteger(FontAttrs.FontFamily_fontProviderFetchStrategy, 1);
      int timeout = array.getInteger(FontAttrs.FontFamily_fontProviderFetchTimeout, 500);
      String systemFontFamily = array.getString(FontAttrs.FontFamily_fontProviderSystemFontFamily);
      // All values are copied into locals first, because the TypedArray cannot be read after
      // recycle.
      array.recycle();
      // All three strings must be non-null; if any is missing, the element is read as a file-based
      // family even when the others are set.
      if (authority != null && providerPackage != null && query != null) {
         // A provider family ignores its children; each child subtree is skipped until the
         // family's own END_TAG (3) is returned.
         while(parser.next() != 3) {
            skipElement(parser);
         }

         List certs = readCertificates(resources, certificates);
         return new ProviderFontFamily(new FontRequest(authority, providerPackage, query, certs), mode, timeout, systemFontFamily);
      } else {
         List fonts = new ArrayList();

         // read the <font> children up to the end tag of the family
         while(parser.next() != 3) {
            // Text and other non-start events inside the family are ignored; only start tags are
            // examined.
            if (parser.getEventType() != 2) {
               continue;
            }

            if (parser.getName().equals("font")) {
               fonts.add(parseFontElement(parser, resources));
               continue;
            }

            // Child elements other than <font> are stepped over together with their whole subtree.
            skipElement(parser);
         }

         // A family with no <font> children yields null rather than an empty FileFontFamily.
         return fonts.isEmpty() ? null : new FileFontFamily((FontFile[])fonts.toArray(new FontFile[0]));
      }
   }

   /**
    * Each attribute is read from its app-namespace slot first and falls back to the
    * android-prefixed slot when that has no value. Defaults are weight 400, italic only when the
    * style value is exactly 1 (so 0 or absent gives false), ttcIndex 0 and resourceId 0.
    */
   public static FontFile parseFontElement(XmlPullParser parser, Resources resources) throws IOException, XmlPullParserException {
      int weightAttr = FontAttrs.FontFamilyFont_fontWeight;
      int styleAttr = FontAttrs.FontFamilyFont_fontStyle;
      int ttcIndexAttr = FontAttrs.FontFamilyFont_ttcIndex;
      int variationSettingsAttr = FontAttrs.FontFamilyFont_fontVariationSettings;
      TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontAttrs.FontFamilyFont);
      int weight = array.getInt(!array.hasValue(weightAttr) ? FontAttrs.FontFamilyFont_android_fontWeight : weightAttr, 400);
      boolean italic = 1 == array.getInt(!array.hasValue(styleAttr) ? FontAttrs.FontFamilyFont_android_fontStyle : styleAttr, 0);
      ttcIndexAttr = !array.hasValue(ttcIndexAttr) ? FontAttrs.FontFamilyFont_android_ttcIndex : ttcIndexAttr;
      variationSettingsAttr = !array.hasValue(variationSettingsAttr) ? FontAttrs.FontFamilyFont_android_fontVariationSettings : variationSettingsAttr;
      String variationSettings = array.getString(variationSettingsAttr);
      int ttcIndex = array.getInt(ttcIndexAttr, 0);
      int attr = FontAttrs.FontFamilyFont_font;
      if (!array.hasValue(attr)) {
         attr = FontAttrs.FontFamilyFont_android_font;
      }

      int resourceId = array.getResourceId(attr, 0);
      // The same attribute is read twice: once as a resource id and once as its string form, which
      // becomes path.
      String path = array.getString(attr);
      array.recycle();

      // Consumes the rest of the <font> element so that the caller's loop resumes after this
      // font's END_TAG.
      while(parser.next() != 3) {
         skipElement(parser);
      }

      return new FontFile(path, weight, italic, variationSettings, ttcIndex, resourceId);
   }

   /**
    * Must be called just after a start tag has been consumed. Depth starts at 1 for that element,
    * rises on each START_TAG (2), falls on each END_TAG (3) and ignores other events. Example on
    * <a><b/></a> positioned at <a>: <b> gives 2, </b> gives 1, </a> gives 0 and the loop stops.
    */
   public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
      int depth = 1;

      while(depth > 0) {
         switch(parser.next()) {
         case 2:
            ++depth;
            break;
         case 3:
            --depth;
         }
      }

   }

   /**
    * Decodes each string with Base64 flags 0 into a byte array, keeping input order. An empty
    * array gives an empty list, and malformed text makes Base64.decode throw
    * IllegalArgumentException.
    */
   public static List decodeCertificates(String[] certs) {
      List decoded = new ArrayList();

      for (String cert : certs) {
         decoded.add(Base64.decode(cert, 0));
      }

      return decoded;
   }

   /**
    * Marker type shared by FileFontFamily and ProviderFontFamily; callers tell the two results
    * apart by their runtime class.
    */
   public interface FontResult {
   }

   /**
    * Immutable values taken from one <font> element; path and variationSettings may be null when
    * the attributes are absent.
    */
   public static final class FontFile {
      public final String path;
      public final int weight;
      public final boolean italic;
      public final String variationSettings;
      public final int ttcIndex;
      public final int resourceId;

      public final String getPath() {
         return this.path;
      }

      public final int getWeight() {
         return this.weight;
      }

      public final boolean isItalic() {
         return this.italic;
      }

      public final String getVariationSettings() {
         return this.variationSettings;
      }

      public final int getTtcIndex() {
         return this.ttcIndex;
      }

      public final int getResourceId() {
         return this.resourceId;
      }

      public FontFile(String path, int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
         this.path = path;
         this.weight = weight;
         this.italic = italic;
         this.variationSettings = variationSettings;
         this.ttcIndex = ttcIndex;
         this.resourceId = resourceId;
      }
   }

   public static final class FileFontFamily implements FontResult {
      public final FontFile[] fonts;

      public final FontFile[] getFonts() {
         return this.fonts;
      }

      /**
       * Keeps the given array itself, and getFonts returns that same array, so any change to its
       * elements is seen by every holder.
       */
      public FileFontFamily(FontFile[] fonts) {
         this.fonts = fonts;
      }
   }

   public static final class ProviderFontFamily implements FontResult {
      public final FontRequest request;
      public final int fetchStrategy;
      public final int timeout;
      public final String systemFontFamily;

      public final FontRequest getRequest() {
         return this.request;
      }

      public final int getFetchStrategy() {
         return this.fetchStrategy;
      }

      public final int getTimeout() {
         return this.timeout;
      }

      public final String getSystemFontFamily() {
         return this.systemFontFamily;
      }

      public ProviderFontFamily(FontRequest request, int fetchStrategy, int timeout, String systemFontFamily) {
         this.request = request;
         this.fetchStrategy = fetchStrategy;
         this.timeout = timeout;
         this.systemFontFamily = systemFontFamily;
      }
   }

   public abstract static class TypedArrayHelper {
      public static int getType(TypedArray array, int index) {
         return array.getType(index);
      }
   }
}
