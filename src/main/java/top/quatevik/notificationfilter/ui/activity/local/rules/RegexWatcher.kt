/*
 * Keeps the regex field of the create-template dialog flagged as required during typing. Each edit
 * sets the not-null message and enables it only when the trimmed text is empty, so input made only
 * of whitespace counts as empty.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import top.quatevik.notificationfilter.R

class RegexWatcher(
    val regex: TextInputLayout,
    val activity: RuleRegexTemplateManageActivity
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        regex.setError(activity.getString(R.string.not_null))
        regex.setErrorEnabled(editable.toString().trim().toString().isEmpty())
    }
}
