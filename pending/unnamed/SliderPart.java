package unnamed;

/**
 * Parts of a slider.
 */
public enum SliderPart {
    /**
     * The element that slides along the track.
     */
    THUMB,
    /**
     * The bar on which the thumb slides.
     */
    TRACK;

    SliderPart() {
    }

    /**
     * Returns a fresh array on every call, so callers may change it without affecting the enum.
     */
    public static final SliderPart[] allValues() {
        return new SliderPart[]{THUMB, TRACK};
    }
}
