/*
 * Supplies a theme's shapes and color scheme through two getters.
 */
package unnamed;

public interface ThemeHolder {
    ThemeShapes getShapes();

    ThemeColors getColorScheme();

}
