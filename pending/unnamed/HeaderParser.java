/*
 * Parses header-style text such as a;q=1, b into HeaderValue entries, each holding a trimmed value
 * and its HeaderParameter name/value pairs. parseElements calls parseElement repeatedly.
 * parseElement reads up to the next comma and hands each part after a semicolon to parseParameter,
 * whose values may be plain or double-quoted with backslash escapes. Every step returns the index
 * where scanning continues. Value and parameter lists are created lazily, and collectEntries
 * returns a shared empty list for any list that was never created.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderParser {
    /**
     * Returns true when only spaces follow endIndex before the end of the text or a semicolon. For
     * example, in "x" ; the quote at index 2 counts as a closing quote.
     */
    public static final boolean isTerminatedAt(String startIndices, int endIndex) {
        int i;
        i = endIndex + 1;
        for (; i < startIndices.length() && startIndices.charAt(i) == ' '; i++) {
        }
        boolean bl;
        if (i == startIndices.length() ||
                startIndices.charAt(i) == ';')
            bl = true;
        else bl = false;
        return bl;
    }

    public static final List parseList(String $this$parseList) {
        // Normal mode: text before the first semicolon is the value.
        return HeaderParser.parseElements($this$parseList, false);
    }

    public static final List parseElements(String str, boolean hasParameters) {
        // A null header yields an empty list. An empty string also does, because the loop never
        // runs and the lazy list stays uninitialized.
        if (str == null) {
            return Collections2.emptyList();
        }
        LazyHolder items = LazyUtils.lazy(LazyMode.NONE, ElementListFactory.INSTANCE);
        // Trace for a;q=1, b: the first call returns 6, just past the comma, after adding a with
        // q=1. The second call reads " b" to the end and returns 8, which ends the loop. A
        // trailing comma returns past the last index, so it adds no empty entry. Two commas in a
        // row do add an entry with an empty value.
        for (int cursor = 0; cursor <= StringReplacer.getLastIndex(str);
                cursor = HeaderParser.parseElement(str, cursor, items, hasParameters)) {
        }
        return collectEntries(items);
    }

    public static final int parseElement(String text, int startIndex, LazyHolder entries, boolean readParameters) {
        LazyHolder parameters = LazyUtils.lazy(LazyMode.NONE, PairListFactory.INSTANCE);
        // In parameters-only mode the value is empty and everything is read as parameters.
        Integer valueEnd;
        // In parameters-only mode, every non-separator position is handed to parseParameter below.
        if (readParameters) {
            valueEnd = startIndex;
        } else {
            valueEnd = null;
        }
        int position = startIndex;
        while (position <= StringReplacer.getLastIndex(text)) {
            char c = text.charAt(position);
            if (c == ',') {
                ((ArrayList) entries.getValue()).add(new HeaderValue(
                        HeaderParser.substringTrimmed(text, startIndex, valueEnd != null ? valueEnd.intValue() : position),
                        HeaderParser.collectEntries(parameters)));
                position++;
                return position;
            }
            if (c == ';') {
                // Only the first semicolon fixes where the value ends; later ones just start more
                // parameters.
                if (valueEnd == null) {
                    valueEnd = position;
                }
                position++;
                // parseParameter stops on the next separator without consuming it, so this loop
                // handles that separator next.
                position = HeaderParser.parseParameter(text, position, parameters);
                continue;
            }
            if (readParameters) {
                position = HeaderParser.parseParameter(text, position, parameters);
                continue;
            }
            position++;
        }

        ((ArrayList) entries.getValue()).add(new HeaderValue(
                HeaderParser.substringTrimmed(text, startIndex, valueEnd != null ? valueEnd.intValue() : position),
                HeaderParser.collectEntries(parameters)));
        return position;
    }

    /**
     * Reads one parameter starting at startIndex. A name followed by = takes its value from
     * parseParameterValue. A name ended by ; or , or the end of the text is stored with an empty
     * value.
     */
    public static final int parseParameter(String text, int startIndex, LazyHolder to) {
        int position;
        for (position = startIndex; position <= StringReplacer.getLastIndex(text); position++) {
            char c = text.charAt(position);
            if (c == '=') {
                Tuple pair = HeaderParser.parseParameterValue(text, position + 1);
                int end = ((Number) pair.component1()).intValue();
                HeaderParser.addEntry(to, text, startIndex, position, (String) pair.component2());
                return end;
            }
            if (c == ';' || c == ',') {
                HeaderParser.addEntry(to, text, startIndex, position, "");
                return position;
            }
        }
        HeaderParser.addEntry(to, text, startIndex, position, "");
        return position;
    }

    public static final void addEntry(LazyHolder to, String $this$addEntry, int startIndex, int endIndex, String value) {
        String string = HeaderParser.substringTrimmed($this$addEntry, startIndex, endIndex);
        // Empty names are dropped. For example, a;;b yields only the parameter b with value "",
        // because the second semicolon produces an empty name.
        if (string.length() == 0)
            return;
        ((ArrayList) to.getValue()).add(new HeaderParameter(string, value));
    }

    public static final Tuple parseParameterValue(String text, int startIndex) {
        // An = at the very end gives an empty value.
        if (text.length() == startIndex)
            return Tuples.to(startIndex, "");
        if (text.charAt(startIndex) == '"')
            return HeaderParser.parseQuotedValue(text, startIndex + 1);

        int position;
        for (position = startIndex; position <= StringReplacer.getLastIndex(text); position++) {
            char c = text.charAt(position);
            if (c == ';' || c == ',') {
                // An unquoted value is trimmed and stops before the separator, which is left for
                // the caller.
                return Tuples.to(position, HeaderParser.substringTrimmed(text, startIndex, position));
            }
        }
        return Tuples.to(position, HeaderParser.substringTrimmed(text, startIndex, position));
    }

    /**
     * Starts just after the opening quote. A quote closes the value only when isTerminatedAt
     * accepts it; otherwise it is kept as an ordinary character. The returned index is just past
     * the closing quote.
     */
    public static final Tuple parseQuotedValue(String text, int startIndex) {
        StringBuilder builder = new StringBuilder();
        int position = startIndex;
        while (position <= StringReplacer.getLastIndex(text)) {
            char c = text.charAt(position);
            if (c == '"' && HeaderParser.isTerminatedAt(text, position)) {
                position++;
                return Tuples.to(Integer.valueOf(position), builder.toString());
            }
            // A backslash far enough from the end copies the next character literally and skips
            // both. Closer to the end, the backslash is copied as is.
            if (c == '\\' && position < StringReplacer.getLastIndex(text) - 2) {
                builder.append(text.charAt(position + 1));
                position += 2;
                continue;
            }
            builder.append(c);
            position++;
        }

        // An unterminated quoted value keeps its opening quote.
        return Tuples.to(Integer.valueOf(position), "\"" + builder.toString());
    }

    public static final String substringTrimmed(String $this$substringTrimmed, int startIndex, int endIndex) {
        // endIndex is exclusive, and both ends are trimmed.
        String string = $this$substringTrimmed.substring(startIndex, endIndex);
        return StringReplacer.trim(string).toString();
    }

    public static final List collectEntries(LazyHolder to) {
        // Checking isInitialized avoids creating a list just to return it empty.
        return !to.isInitialized() ? Collections2.emptyList() : (List) to.getValue();
    }
}
