/*
 * Inserts the value mapped to one keyword into the text held by textState, at index xth.i of the
 * value's h(), and moves the caret to the end of the inserted part. It then reports the new text
 * through onValueChange. The group menu is closed first.
 */
package unnamed;

import java.util.Map;

public final class InsertKeywordAction extends jxd implements buc {
    public final Map keywordGroups;
    public final String keyword;
    public final duc onValueChange;
    public final rpe groupExpandedState;
    public final rpe textState;

    public InsertKeywordAction(Map map, String str, duc onValueChange, rpe groupExpandedState, rpe textState) {
        super(0);
        this.keywordGroups = map;
        this.keyword = str;
        this.onValueChange = onValueChange;
        this.groupExpandedState = groupExpandedState;
        this.textState = textState;
    }

    public final void insertKeyword() {
        CustomComponentKt.setGroupMenuExpanded(groupExpandedState, false);
        // Insert the group's value at the cursor, then place the cursor right after it
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(CustomComponentKt.getTextFieldValue(textState).i());
        // The insert index is xth.i(h()). For example, text "ab", index 1 and value "X" give
        // "aXb".
        stringBuilder.insert(xth.i(CustomComponentKt.getTextFieldValue(textState).h()), (String) this.keywordGroups.get(this.keyword));

        rpe state = textState;
        dsh value = CustomComponentKt.getTextFieldValue(state);
        String newText = stringBuilder.toString();
        kpd.f(newText, "stringBuilder.toString()");
        int caretPos = xth.i(CustomComponentKt.getTextFieldValue(textState).h());
        Object keywordValue = this.keywordGroups.get(this.keyword);
        kpd.d(keywordValue);
        // The new caret equals the old index plus the value's length: 1 + 1 = 2, just after "X".
        // kpd.d checks the looked-up value before .length() is read.
        int newCaretPos = caretPos + ((String) keywordValue).length();
        CustomComponentKt.setTextFieldValue(state, dsh.e(value, newText, yth.a(newCaretPos), null, 4, null));

        // The reported text is read back from textState after it is set, so the caller gets
        // exactly what the state now holds.
        this.onValueChange.p(CustomComponentKt.getTextFieldValue(textState).i());
    }

    @Override
    public Object o() {
        insertKeyword();
        return g7i.a;
    }
}
