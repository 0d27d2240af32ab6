/*
 * Holds one DefaultValue built once at class load from NullDefault.INSTANCE.
 */
package unnamed;

public abstract class DefaultValueHolder {
	public static final DefaultValue defaultValue;

	static {
		defaultValue = DefaultValues.create$default(null, NullDefault.INSTANCE, 1, null);
	}

	public static final DefaultValue getDefaultValue() {
		return defaultValue;
	}
}
