package unnamed;

/**
 * Passes the given content function to BaseContentWrapper with null as the second argument.
 */
public final class ThemeContextWrapper extends BaseContentWrapper {
    public ThemeContextWrapper(Function2 content) {
        super(content, null);
    }
}
