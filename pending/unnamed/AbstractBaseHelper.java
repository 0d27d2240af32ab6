/*
 * Empty abstract base; the marker-taking constructor ignores its argument.
 */
package unnamed;

public abstract class AbstractBaseHelper {
	public AbstractBaseHelper(DefaultConstructorMarker marker) {
		this();
	}

	public AbstractBaseHelper() {
	}
}
