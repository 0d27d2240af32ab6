/*
 * Holds the observable state of a form-like screen. Each setting is one object made by
 * StateFactory.create and stored twice: once as an ObservableValue that its setter writes, and
 * once under an ObservableField type that its getter returns. Readers and writers therefore share
 * the same instance. Numbers start at zero, booleans at false and texts as empty strings. A
 * separate ObservableList from ScrollStateHelper.createList serves as scroll state and has only a
 * getter. Text setters reject null through Intrinsics.checkNotNullParameter, while int and boolean
 * setters box their argument before storing it.
 */
package unnamed;

public final class FormUiState extends ViewModel2 {
    /**
     * Alias of the object in columnCountState; the constructor assigns both from one create call,
     * so a value written through the state field is what this field reads.
     */
    public final ObservableField columnCount;
    public final ObservableValue columnCountState;
    public final ObservableField enabled;
    public final ObservableValue enabledState;
    public final ObservableField errorText;
    public final ObservableValue errorTextState;
    public final ObservableField iconResId;
    public final ObservableValue iconResIdState;
    public final ObservableField helperText;
    public final ObservableValue helperTextState;
    public final ObservableField hintText;
    public final ObservableValue hintTextState;
    public final ObservableField itemCount;
    public final ObservableValue itemCountState;
    public final ObservableField labelText;
    public final ObservableValue labelTextState;
    public final ObservableField maxLength;
    public final ObservableValue maxLengthState;
    public final ObservableField minLength;
    public final ObservableValue minLengthState;
    public final ObservableField placeholderText;
    public final ObservableValue placeholderTextState;
    public final ObservableField prefixText;
    public final ObservableValue prefixTextState;
    public final ObservableField primaryText;
    public final ObservableValue primaryTextState;
    public final ObservableField selectedPosition;
    public final ObservableValue selectedPositionState;
    public final ObservableList scrollState;
    public final ObservableField secondaryText;
    public final ObservableValue secondaryTextState;
    public final ObservableField subtitleText;
    public final ObservableValue subtitleTextState;
    public final ObservableField tabIndex;
    public final ObservableValue tabIndexState;
    public final ObservableField titleText;
    public final ObservableValue titleTextState;
    public final ObservableField suffixText;
    public final ObservableValue suffixTextState;
    public final ObservableField visible;
    public final ObservableValue visibleState;
    public final ObservableField summaryText;
    public final ObservableValue summaryTextState;

    public static final int STABILITY_BITS = 8;

    /**
     * A single boxed zero and a single Boolean.FALSE seed every numeric and boolean state; sharing
     * them is fine because Integer and Boolean values cannot be mutated.
     */
    public FormUiState() {
        Integer zero = 0;
        this.selectedPositionState = StateFactory.create(zero);
        this.selectedPosition = this.selectedPositionState;

        this.itemCountState = StateFactory.create(zero);
        this.itemCount = this.itemCountState;

        this.titleTextState = StateFactory.create("");
        this.titleText = this.titleTextState;

        this.subtitleTextState = StateFactory.create("");
        this.subtitleText = this.subtitleTextState;

        Boolean no = Boolean.FALSE;
        this.enabledState = StateFactory.create(no);
        this.enabled = this.enabledState;

        this.visibleState = StateFactory.create(no);
        this.visible = this.visibleState;

        this.iconResIdState = StateFactory.create(zero);
        this.iconResId = this.iconResIdState;

        this.summaryTextState = StateFactory.create("");
        this.summaryText = this.summaryTextState;

        this.hintTextState = StateFactory.create("");
        this.hintText = this.hintTextState;

        // Unlike the other members, the scroll list has no paired alias and no setter; callers
        // reach it only through getScrollState.
        this.scrollState = ScrollStateHelper.createList();

        this.maxLengthState = StateFactory.create(zero);
        this.maxLength = this.maxLengthState;

        this.labelTextState = StateFactory.create("");
        this.labelText = this.labelTextState;

        this.errorTextState = StateFactory.create("");
        this.errorText = this.errorTextState;

        this.minLengthState = StateFactory.create(zero);
        this.minLength = this.minLengthState;

        this.placeholderTextState = StateFactory.create("");
        this.placeholderText = this.placeholderTextState;

        this.prefixTextState = StateFactory.create("");
        this.prefixText = this.prefixTextState;

        this.tabIndexState = StateFactory.create(zero);
        this.tabIndex = this.tabIndexState;

        this.suffixTextState = StateFactory.create("");
        this.suffixText = this.suffixTextState;

        this.helperTextState = StateFactory.create("");
        this.helperText = this.helperTextState;

        this.columnCountState = StateFactory.create(zero);
        this.columnCount = this.columnCountState;

        this.primaryTextState = StateFactory.create("");
        this.primaryText = this.primaryTextState;

        this.secondaryTextState = StateFactory.create("");
        this.secondaryText = this.secondaryTextState;
    }

    /**
     * Returns the ObservableField-typed alias, which is the very object setPrefixText updates
     * through prefixTextState.
     */
    public final ObservableField getPrefixText() {
        return this.prefixText;
    }

    public final ObservableField getMinLength() {
        return this.minLength;
    }

    public final ObservableField getLabelText() {
        return this.labelText;
    }

    public final ObservableField getErrorText() {
        return this.errorText;
    }

    public final ObservableField getMaxLength() {
        return this.maxLength;
    }

    public final ObservableField getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Null is rejected before any write, so a failed call leaves the previous text in place; an
     * empty string is accepted.
     */
    public final void setPrimaryText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.primaryTextState.setValue(text);
    }

    public final void setSecondaryText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.secondaryTextState.setValue(text);
    }

    /**
     * There is no range check: zero, negative and very large counts are stored as given, boxed to
     * Integer.
     */
    public final void setColumnCount(int count) {
        this.columnCountState.setValue(count);
    }

    public final void setTitleText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.titleTextState.setValue(text);
    }

    /**
     * Boxes the flag; after construction the state reads false until this is called.
     */
    public final void setEnabled(boolean isEnabled) {
        this.enabledState.setValue(isEnabled);
    }

    public final void setSubtitleText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.subtitleTextState.setValue(text);
    }

    /**
     * Changing the count does not adjust selectedPosition, so a position of 5 stays 5 after the
     * count drops to 3.
     */
    public final void setItemCount(int count) {
        this.itemCountState.setValue(count);
    }

    public final void setSuffixText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.suffixTextState.setValue(text);
    }

    public final void setHelperText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.helperTextState.setValue(text);
    }

    /**
     * The index is stored without bounds checks, so negative values pass through.
     */
    public final void setTabIndex(int index) {
        this.tabIndexState.setValue(index);
    }

    public final void setVisible(boolean isVisible) {
        this.visibleState.setValue(isVisible);
    }

    public final void setSummaryText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.summaryTextState.setValue(text);
    }

    /**
     * Hint, placeholder, helper and label texts are independent states; setting one leaves the
     * others untouched.
     */
    public final void setHintText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.hintTextState.setValue(text);
    }

    /**
     * Any int is stored, including zero, which is also the initial value, so readers cannot tell
     * an explicit zero from a value never set.
     */
    public final void setIconResId(int resId) {
        this.iconResIdState.setValue(resId);
    }

    public final void setPlaceholderText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.placeholderTextState.setValue(text);
    }

    public final void setPrefixText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.prefixTextState.setValue(text);
    }

    /**
     * Min and max lengths are set independently; nothing here keeps minLength at or below
     * maxLength, so a min of 10 with a max of 5 is stored as is.
     */
    public final void setMinLength(int length) {
        this.minLengthState.setValue(length);
    }

    public final void setLabelText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.labelTextState.setValue(text);
    }

    /**
     * Null is rejected; pass an empty string to get back the initial value.
     */
    public final void setErrorText(String errorText) {
        Intrinsics.checkNotNullParameter(errorText, "text");
        this.errorTextState.setValue(errorText);
    }

    public final void setMaxLength(int length) {
        this.maxLengthState.setValue(length);
    }

    /**
     * The position is not checked against itemCount, so it may point past the current number of
     * items.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPositionState.setValue(position);
    }

    /**
     * Returns the same object that setPrimaryText writes, typed as ObservableField.
     */
    public final ObservableField getPrimaryText() {
        return this.primaryText;
    }

    public final ObservableField getSecondaryText() {
        return this.secondaryText;
    }

    public final ObservableField getColumnCount() {
        return this.columnCount;
    }

    public final ObservableField getTitleText() {
        return this.titleText;
    }

    public final ObservableField getEnabled() {
        return this.enabled;
    }

    public final ObservableField getSubtitleText() {
        return this.subtitleText;
    }

    public final ObservableField getItemCount() {
        return this.itemCount;
    }

    public final ObservableField getSuffixText() {
        return this.suffixText;
    }

    public final ObservableField getHelperText() {
        return this.helperText;
    }

    public final ObservableField getTabIndex() {
        return this.tabIndex;
    }

    /**
     * Returns the list created once in the constructor; the final field keeps it the same instance
     * for the life of this object.
     */
    public final ObservableList getScrollState() {
        return this.scrollState;
    }

    /**
     * Reads false until setVisible(true) is called.
     */
    public final ObservableField getVisible() {
        return this.visible;
    }

    public final ObservableField getSummaryText() {
        return this.summaryText;
    }

    public final ObservableField getHintText() {
        return this.hintText;
    }

    public final ObservableField getIconResId() {
        return this.iconResId;
    }

    public final ObservableField getPlaceholderText() {
        return this.placeholderText;
    }
}
