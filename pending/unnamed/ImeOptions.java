/*
 * Immutable keyboard settings: single-line mode, capitalization, autocorrect, keyboard type and
 * IME action. The last three are int codes compared, hashed and printed through the
 * Capitalization, KeyboardKind and ImeActionKind helpers. Every constructor accepts a
 * PlatformImeOptions but drops it, so getPlatformImeOptions, equals, hashCode and toString all
 * treat it as null. The masked constructor fills defaults, then delegates through the marker
 * constructor to the main one.
 */
package unnamed;

public final class ImeOptions {
    public static final Companion Companion = new Companion(null);
    /**
     * Mask 63 sets all six bits (1|2|4|8|16|32), so every argument is replaced. That gives
     * singleLine false, autoCorrect true, each kind at its defaultValue, and no platform options.
     */
    public static final ImeOptions Default = new ImeOptions(false, 0, false, 0, 0, (PlatformImeOptions) null, 63, (DefaultConstructorMarker) null);
    public final boolean autoCorrect;
    public final int capitalization;
    public final int imeAction;
    public final int keyboardType;
    public final boolean singleLine;

    public ImeOptions(boolean singleLine2, int capitalization2, boolean autoCorrect2, int keyboardType2, int imeAction2, PlatformImeOptions platformImeOptions2) {
        this.singleLine = singleLine2;
        this.capitalization = capitalization2;
        this.autoCorrect = autoCorrect2;
        this.keyboardType = keyboardType2;
        this.imeAction = imeAction2;
    }

    // each set bit of $default replaces the matching argument with its default
    public ImeOptions(boolean singleLine2, int capitalization2, boolean autoCorrect2, int keyboardType2, int imeAction2, PlatformImeOptions platformImeOptions2, int $default, DefaultConstructorMarker defaultConstructorMarker) {
        this(($default & 1) != 0 ? false : singleLine2, ($default & 2) != 0 ? Capitalization.Companion.defaultValue() : capitalization2, ($default & 4) != 0 ? true : autoCorrect2, ($default & 8) != 0 ? KeyboardKind.Companion.defaultValue() : keyboardType2, ($default & 16) != 0 ? ImeActionKind.Companion.defaultValue() : imeAction2, ($default & 32) != 0 ? null : platformImeOptions2, (DefaultConstructorMarker) null);
    }

    public ImeOptions(boolean singleLine2, int capitalization2, boolean autoCorrect2, int keyboardType2, int imeAction2, PlatformImeOptions platformImeOptions2, DefaultConstructorMarker defaultConstructorMarker) {
        this(singleLine2, capitalization2, autoCorrect2, keyboardType2, imeAction2, platformImeOptions2);
    }

    public final boolean getAutoCorrect() {
        return this.autoCorrect;
    }

    public final int getCapitalization() {
        return this.capitalization;
    }

    public final int getImeAction() {
        return this.imeAction;
    }

    public final int getKeyboardType() {
        return this.keyboardType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImeOptions)) {
            return false;
        }
        ImeOptions imeOptions = (ImeOptions) other;
        // Booleans compare with !=, while the int-coded kinds go through their own equalsValue
        // helpers.
        if (this.singleLine != imeOptions.singleLine) {
            return false;
        }
        if (!Capitalization.equalsValue(this.capitalization, imeOptions.capitalization)) {
            return false;
        }
        if (this.autoCorrect != imeOptions.autoCorrect) {
            return false;
        }
        if (!KeyboardKind.equalsValue(this.keyboardType, imeOptions.keyboardType)) {
            return false;
        }
        if (!ImeActionKind.equalsValue(this.imeAction, imeOptions.imeAction)) {
            return false;
        }
        // platform IME options are never stored, so both sides are null
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    public final PlatformImeOptions getPlatformImeOptions() {
        return null;
    }

    public final boolean getSingleLine() {
        return this.singleLine;
    }

    public int hashCode() {
        // The trailing * 31 with no added term is the platform-options slot, whose null adds 0.
        // equals always treats that slot as matching, so equal objects keep equal hashes.
        return (((((((((Boolean.hashCode(this.singleLine) * 31) + Capitalization.hashCodeOf(this.capitalization)) * 31) + Boolean.hashCode(this.autoCorrect)) * 31) + KeyboardKind.hashCodeOf(this.keyboardType)) * 31) + ImeActionKind.hashCodeOf(this.imeAction)) * 31);
    }

    public String toString() {
        // The platform options always print as null.
        StringBuilder append = new StringBuilder("ImeOptions(singleLine=").append(this.singleLine).append(", capitalization=").append(Capitalization.toStringOf(this.capitalization)).append(", autoCorrect=").append(this.autoCorrect).append(", keyboardType=").append(KeyboardKind.toStringOf(this.keyboardType)).append(", imeAction=").append(ImeActionKind.toStringOf(this.imeAction)).append(", platformImeOptions=").append((Object) null).append(')');
        return append.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the one shared Default instance each time, not a fresh object.
         */
        public final ImeOptions getDefault() {
            return ImeOptions.Default;
        }
    }
}
