/*
 * Keeps an ordered list of rqh changes and a running total of the lengths of each change's a() and
 * b() strings. append either adds a change as a new entry or folds a one-character change into the
 * last entry, so runs of adjacent one-character changes of the same character class collapse into
 * a single entry. removeLast and removeFirst pop from either end and subtract the popped lengths,
 * and clear resets both the list and the total. Each method that edits the list adjusts totalChars
 * in the same step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextChangeBuffer {
    public static final Companion Companion = new Companion(null);
    public List<rqh> changes = new ArrayList();
    /**
     * Sum of a().length() + b().length() over all entries. Merging keeps this correct because a
     * merged entry grows by exactly the length that append adds to the total at the end.
     */
    public int totalChars;

    public static final class Companion {
        public Companion() {
        }

        public Companion(tbb marker) {
            this();
        }
    }

    public final boolean isNotEmpty() {
        return getCount() > 0;
    }

    public final int getCount() {
        return this.changes.size();
    }

    public final rqh removeLast() {
        // Throws IndexOutOfBoundsException on an empty buffer, whereas removeFirst returns false.
        rqh change = this.changes.get(getCount() - 1);
        this.changes.remove(getCount() - 1);
        this.totalChars -= change.a().length() + change.b().length();
        return change;
    }

    public final void append(rqh textChange) {
        kpd.g(textChange, "textChange");
        // Computed before any merge and added to totalChars at the end, whether the change is
        // stored as a new entry or merged.
        int length = textChange.a().length() + textChange.b().length();
        if (length >= Integer.MAX_VALUE) {
            clear();
            return;
        }
        if (getCount() > 0) {
            List<rqh> list = this.changes;
            rqh lastChange = list.get(getCount() - 1);
            // First merge case: the new change has an empty b() and a one-character a(), and the
            // last entry has an empty b(). It merges only when the new c() equals the last c()
            // plus the last a() length. For example, last c()=5, a()="ab" and new c()=7, a()="c"
            // leave the last entry with a()="abc".
            if (textChange.b().length() == 0 && textChange.a().length() == 1 && lastChange.b().length() == 0) {
                if (lastChange.c() + lastChange.a().length() != textChange.c()) {
                    this.changes.add(textChange);
                } else if (oaa.c(textChange.a().charAt(0))) {
                    char[] chars = lastChange.a().toCharArray();
                    kpd.f(chars, "this as java.lang.String).toCharArray()");
                    int count = chars.length;
                    boolean allMatch = true;
                    int index = 0;
                    while (true) {
                        if (index >= count) {
                            break;
                        }
                        if (!oaa.c(chars[index])) {
                            allMatch = false;
                            break;
                        }
                        index++;
                    }
                    if (allMatch) {
                        lastChange.d(lastChange.a() + textChange.a());
                    } else {
                        this.changes.add(textChange);
                    }
                } else if (Character.isLetterOrDigit(textChange.a().charAt(0))) {
                    char[] chars = lastChange.a().toCharArray();
                    kpd.f(chars, "this as java.lang.String).toCharArray()");
                    int count = chars.length;
                    boolean allMatch = true;
                    int index = 0;
                    while (true) {
                        if (index >= count) {
                            break;
                        }
                        if (!Character.isLetterOrDigit(chars[index])) {
                            allMatch = false;
                            break;
                        }
                        index++;
                    }
                    if (allMatch) {
                        lastChange.d(lastChange.a() + textChange.a());
                    } else {
                        this.changes.add(textChange);
                    }
                } else {
                    this.changes.add(textChange);
                }
            } else if (textChange.b().length() == 1 && textChange.a().length() <= 0 && lastChange.a().length() <= 0) {
                if (lastChange.c() - 1 != textChange.c()) {
                    this.changes.add(textChange);
                } else if (oaa.c(textChange.b().charAt(0))) {
                    char[] chars = lastChange.b().toCharArray();
                    kpd.f(chars, "this as java.lang.String).toCharArray()");
                    int count = chars.length;
                    boolean allMatch = true;
                    int index = 0;
                    while (true) {
                        if (index >= count) {
                            break;
                        }
                        if (!oaa.c(chars[index])) {
                            allMatch = false;
                            break;
                        }
                        index++;
                    }
                    if (allMatch) {
                        // The character is prepended and the offset moves back by one. For
                        // example, last c()=10, b()="x" and new c()=9, b()="w" give b()="wx" and
                        // c()=9.
                        lastChange.e(textChange.b() + lastChange.b());
                        lastChange.f(lastChange.c() - textChange.b().length());
                    } else {
                        this.changes.add(textChange);
                    }
                } else if (Character.isLetterOrDigit(textChange.b().charAt(0))) {
                    char[] chars = lastChange.b().toCharArray();
                    kpd.f(chars, "this as java.lang.String).toCharArray()");
                    int count = chars.length;
                    boolean allMatch = true;
                    int index = 0;
                    while (true) {
                        if (index >= count) {
                            break;
                        }
                        if (!Character.isLetterOrDigit(chars[index])) {
                            allMatch = false;
                            break;
                        }
                        index++;
                    }
                    if (allMatch) {
                        lastChange.e(textChange.b() + lastChange.b());
                        lastChange.f(lastChange.c() - textChange.b().length());
                    } else {
                        this.changes.add(textChange);
                    }
                } else {
                    this.changes.add(textChange);
                }
            } else {
                this.changes.add(textChange);
            }
        } else {
            this.changes.add(textChange);
        }
        this.totalChars += length;
        while (this.totalChars > Integer.MAX_VALUE) {
            if (!removeFirst()) {
                return;
            }
        }
    }

    public final void clear() {
        this.totalChars = 0;
        this.changes.clear();
    }

    public final boolean removeFirst() {
        // On an empty buffer it returns false without touching totalChars, so a caller can loop
        // until it gets false.
        if (getCount() <= 0) {
            return false;
        }
        rqh change = this.changes.get(0);
        this.changes.remove(0);
        this.totalChars -= change.a().length() + change.b().length();
        return true;
    }
}
