/*
 * Exposes the one color converter factory; getConverter ignores its companion argument and always
 * returns that same factory.
 */
package unnamed;

public abstract class ColorConverters {
    public static final Function1 DefaultConverter;

    public static final Function1 getConverter(ColorValue.Companion companion) {
        return DefaultConverter;
    }

    static {
        DefaultConverter = ColorConverterFactory.INSTANCE;
    }
}
