/*
 * Empty abstract class, no fields or methods, used only as a type.
 */
package unnamed;

public abstract class SettingsMarker {
}
