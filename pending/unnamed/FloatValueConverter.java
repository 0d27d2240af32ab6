/*
 * Contract for mapping values to and from float, with bounds and validity checks.
 */
package unnamed;

public interface FloatValueConverter {
    Object fromFloat(float value);

    Object fromFloatWithFlag(float value, boolean flag);

    int getSize();

    boolean isValid(Object value);

    float maxValue();

    float minValue();

    float toFloat(Object value);
}
