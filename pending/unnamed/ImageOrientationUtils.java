/*
 * Answers orientation questions about an image: whether the l5c value is positive or equals 90 or
 * 270, and whether a p5c policy allows rotation for a given MIME type.
 */
package unnamed;

import java.util.Set;

public abstract class ImageOrientationUtils {

    public static final Set<String> ALLOWED_IMAGE_MIME_TYPES =
            pyg.h(new String[]{"image/jpeg", "image/webp", "image/heic", "image/heif"});

    public static final boolean hasRotation(l5c exifData) {
        return exifData.a() > 0;
    }

    public static final boolean isSideways(l5c exifData) {
        return exifData.a() == 90 || exifData.a() == 270;
    }

    public static final boolean shouldRotate(p5c policy, String mimeType) {
        // RESPECT_PERFORMANCE allows only the four listed types and returns false for a null type.
        // Any constant not listed here throws ive.
        switch (policy) {
            case RESPECT_PERFORMANCE:
                return mimeType != null && ALLOWED_IMAGE_MIME_TYPES.contains(mimeType);
            case IGNORE:
                return false;
            case RESPECT_ALL:
                return true;
            default:
                throw new ive();
        }
    }
}
