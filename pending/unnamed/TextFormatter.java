/*
 * Single-method callback building a CharSequence from a long, an int and two strings.
 */
package unnamed;

public interface TextFormatter {

    CharSequence format(long value, int type, String first, String second);
}
