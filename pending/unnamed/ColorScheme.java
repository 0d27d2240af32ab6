/*
 * Immutable holder of 27 int color values, covering text, cursor, background, gutter, selection,
 * search highlights and token kinds such as numbers, keywords, strings, tags and attributes. The
 * constructor sets every field exactly once. After that the public final fields can be read
 * directly or through the getters. equals, hashCode and toString all walk the fields in
 * declaration order. Two schemes are therefore equal exactly when all 27 values match, and equal
 * schemes always produce the same hash.
 */
package unnamed;

public final class ColorScheme {
    public final int textColor;
    public final int cursorColor;
    public final int backgroundColor;
    public final int gutterColor;
    public final int gutterDividerColor;
    public final int gutterCurrentLineNumberColor;
    public final int gutterTextColor;
    public final int selectedLineColor;
    public final int selectionColor;
    public final int suggestionQueryColor;
    public final int findResultBackgroundColor;
    public final int delimiterBackgroundColor;
    public final int numberColor;
    public final int operatorColor;
    public final int keywordColor;
    public final int typeColor;
    public final int langConstColor;
    public final int preprocessorColor;
    public final int variableColor;
    public final int methodColor;
    public final int stringColor;
    public final int commentColor;
    public final int tagColor;
    public final int tagNameColor;
    public final int attrNameColor;
    public final int attrValueColor;
    public final int entityRefColor;

    /**
     * Arguments are positional and all of type int, so call sites must follow this exact parameter
     * order. Two swapped colors still compile and only show up as the wrong color on screen. No
     * argument is checked, so any int, including a negative one, is stored as given.
     */
    public ColorScheme(int textColor, int cursorColor, int backgroundColor, int gutterColor, int gutterDividerColor, int gutterCurrentLineNumberColor, int gutterTextColor, int selectedLineColor, int selectionColor, int suggestionQueryColor, int findResultBackgroundColor, int delimiterBackgroundColor, int numberColor, int operatorColor, int keywordColor, int typeColor, int langConstColor, int preprocessorColor, int variableColor, int methodColor, int stringColor, int commentColor, int tagColor, int tagNameColor, int attrNameColor, int attrValueColor, int entityRefColor) {
        this.textColor = textColor;
        this.cursorColor = cursorColor;
        this.backgroundColor = backgroundColor;
        this.gutterColor = gutterColor;
        this.gutterDividerColor = gutterDividerColor;
        this.gutterCurrentLineNumberColor = gutterCurrentLineNumberColor;
        this.gutterTextColor = gutterTextColor;
        this.selectedLineColor = selectedLineColor;
        this.selectionColor = selectionColor;
        this.suggestionQueryColor = suggestionQueryColor;
        this.findResultBackgroundColor = findResultBackgroundColor;
        this.delimiterBackgroundColor = delimiterBackgroundColor;
        this.numberColor = numberColor;
        this.operatorColor = operatorColor;
        this.keywordColor = keywordColor;
        this.typeColor = typeColor;
        this.langConstColor = langConstColor;
        this.preprocessorColor = preprocessorColor;
        this.variableColor = variableColor;
        this.methodColor = methodColor;
        this.stringColor = stringColor;
        this.commentColor = commentColor;
        this.tagColor = tagColor;
        this.tagNameColor = tagNameColor;
        this.attrNameColor = attrNameColor;
        this.attrValueColor = attrValueColor;
        this.entityRefColor = entityRefColor;
    }

    /**
     * Each getter returns its public final field unchanged. The gutter colors, selectedLineColor
     * and suggestionQueryColor have no getter in this class, so callers read those fields
     * directly.
     */
    public final int getAttrNameColor() {
        return this.attrNameColor;
    }

    public final int getAttrValueColor() {
        return this.attrValueColor;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getCommentColor() {
        return this.commentColor;
    }

    public final int getCursorColor() {
        return this.cursorColor;
    }

    public final int getDelimiterBackgroundColor() {
        return this.delimiterBackgroundColor;
    }

    /**
     * A null argument or any other type fails the instanceof test and returns false. Because the
     * class is final, no subclass can make the comparison asymmetric.
     */
    @Override
    public boolean equals(Object other) {
        // Comparing an instance with itself returns at once without touching any field.
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorScheme)) {
            return false;
        } else {
            // The cast cannot fail here because the instanceof test above has already passed.
            ColorScheme colorScheme = (ColorScheme) other;
            // Fields are compared in declaration order, and the first mismatch returns false. The
            // order only changes how soon a difference is found, not the result.
            if (this.textColor != colorScheme.textColor) {
                return false;
            } else if (this.cursorColor != colorScheme.cursorColor) {
                return false;
            } else if (this.backgroundColor != colorScheme.backgroundColor) {
                return false;
            } else if (this.gutterColor != colorScheme.gutterColor) {
                return false;
            } else if (this.gutterDividerColor != colorScheme.gutterDividerColor) {
                return false;
            } else if (this.gutterCurrentLineNumberColor != colorScheme.gutterCurrentLineNumberColor) {
                return false;
            } else if (this.gutterTextColor != colorScheme.gutterTextColor) {
                return false;
            } else if (this.selectedLineColor != colorScheme.selectedLineColor) {
                return false;
            } else if (this.selectionColor != colorScheme.selectionColor) {
                return false;
            } else if (this.suggestionQueryColor != colorScheme.suggestionQueryColor) {
                return false;
            } else if (this.findResultBackgroundColor != colorScheme.findResultBackgroundColor) {
                return false;
            } else if (this.delimiterBackgroundColor != colorScheme.delimiterBackgroundColor) {
                return false;
            } else if (this.numberColor != colorScheme.numberColor) {
                return false;
            } else if (this.operatorColor != colorScheme.operatorColor) {
                return false;
            } else if (this.keywordColor != colorScheme.keywordColor) {
                return false;
            } else if (this.typeColor != colorScheme.typeColor) {
                return false;
            } else if (this.langConstColor != colorScheme.langConstColor) {
                return false;
            } else if (this.preprocessorColor != colorScheme.preprocessorColor) {
                return false;
            } else if (this.variableColor != colorScheme.variableColor) {
                return false;
            } else if (this.methodColor != colorScheme.methodColor) {
                return false;
            } else if (this.stringColor != colorScheme.stringColor) {
                return false;
            } else if (this.commentColor != colorScheme.commentColor) {
                return false;
            } else if (this.tagColor != colorScheme.tagColor) {
                return false;
            } else if (this.tagNameColor != colorScheme.tagNameColor) {
                return false;
            } else if (this.attrNameColor != colorScheme.attrNameColor) {
                return false;
            } else if (this.attrValueColor != colorScheme.attrValueColor) {
                return false;
            } else {
                // Every earlier field matched by this point, so the last field alone decides the
                // result.
                return this.entityRefColor == colorScheme.entityRefColor;
            }
        }
    }

    public final int getFindResultBackgroundColor() {
        return this.findResultBackgroundColor;
    }

    public final int getEntityRefColor() {
        return this.entityRefColor;
    }

    public final int getKeywordColor() {
        return this.keywordColor;
    }

    /**
     * Builds a base-31 polynomial over the fields in declaration order: start with textColor, then
     * for each next field compute hash = hash * 31 + field. Integer.hashCode returns its argument
     * unchanged. For example, a scheme with every color 0 except attrValueColor = 1 hashes to 1 *
     * 31 + 0 = 31. A scheme with only entityRefColor = 5 hashes to 5.
     */
    @Override
    public int hashCode() {
        // Multiplication overflows and wraps silently in int arithmetic, so large or negative
        // colors still give a valid hash. Any new field must be added both here and in equals to
        // keep equal schemes hashing alike.
        return (((((((((((((((((((((((((Integer.hashCode(this.textColor) * 31 + Integer.hashCode(this.cursorColor)) * 31 + Integer.hashCode(this.backgroundColor)) * 31 + Integer.hashCode(this.gutterColor)) * 31 + Integer.hashCode(this.gutterDividerColor)) * 31 + Integer.hashCode(this.gutterCurrentLineNumberColor)) * 31 + Integer.hashCode(this.gutterTextColor)) * 31 + Integer.hashCode(this.selectedLineColor)) * 31 + Integer.hashCode(this.selectionColor)) * 31 + Integer.hashCode(this.suggestionQueryColor)) * 31 + Integer.hashCode(this.findResultBackgroundColor)) * 31 + Integer.hashCode(this.delimiterBackgroundColor)) * 31 + Integer.hashCode(this.numberColor)) * 31 + Integer.hashCode(this.operatorColor)) * 31 + Integer.hashCode(this.keywordColor)) * 31 + Integer.hashCode(this.typeColor)) * 31 + Integer.hashCode(this.langConstColor)) * 31 + Integer.hashCode(this.preprocessorColor)) * 31 + Integer.hashCode(this.variableColor)) * 31 + Integer.hashCode(this.methodColor)) * 31 + Integer.hashCode(this.stringColor)) * 31 + Integer.hashCode(this.commentColor)) * 31 + Integer.hashCode(this.tagColor)) * 31 + Integer.hashCode(this.tagNameColor)) * 31 + Integer.hashCode(this.attrNameColor)) * 31 + Integer.hashCode(this.attrValueColor)) * 31 + Integer.hashCode(this.entityRefColor);
    }

    public final int getOperatorColor() {
        return this.operatorColor;
    }

    public final int getPreprocessorColor() {
        return this.preprocessorColor;
    }

    public final int getSelectionColor() {
        return this.selectionColor;
    }

    public final int getLangConstColor() {
        return this.langConstColor;
    }

    public final int getTagColor() {
        return this.tagColor;
    }

    public final int getMethodColor() {
        return this.methodColor;
    }

    public final int getNumberColor() {
        return this.numberColor;
    }

    public final int getStringColor() {
        return this.stringColor;
    }

    public final int getTagNameColor() {
        return this.tagNameColor;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final int getTypeColor() {
        return this.typeColor;
    }

    public final int getVariableColor() {
        return this.variableColor;
    }

    /**
     * Every value is printed as a decimal int, so ints with the top bit set appear as negative
     * numbers rather than in hex.
     */
    @Override
    public String toString() {
        return "ColorScheme(textColor=" + this.textColor + ", cursorColor=" + this.cursorColor + ", backgroundColor=" + this.backgroundColor + ", gutterColor=" + this.gutterColor + ", gutterDividerColor=" + this.gutterDividerColor + ", gutterCurrentLineNumberColor=" + this.gutterCurrentLineNumberColor + ", gutterTextColor=" + this.gutterTextColor + ", selectedLineColor=" + this.selectedLineColor + ", selectionColor=" + this.selectionColor + ", suggestionQueryColor=" + this.suggestionQueryColor + ", findResultBackgroundColor=" + this.findResultBackgroundColor + ", delimiterBackgroundColor=" + this.delimiterBackgroundColor + ", numberColor=" + this.numberColor + ", operatorColor=" + this.operatorColor + ", keywordColor=" + this.keywordColor + ", typeColor=" + this.typeColor + ", langConstColor=" + this.langConstColor + ", preprocessorColor=" + this.preprocessorColor + ", variableColor=" + this.variableColor + ", methodColor=" + this.methodColor + ", stringColor=" + this.stringColor + ", commentColor=" + this.commentColor + ", tagColor=" + this.tagColor + ", tagNameColor=" + this.tagNameColor + ", attrNameColor=" + this.attrNameColor + ", attrValueColor=" + this.attrValueColor + ", entityRefColor=" + this.entityRefColor + ")";
    }
}
