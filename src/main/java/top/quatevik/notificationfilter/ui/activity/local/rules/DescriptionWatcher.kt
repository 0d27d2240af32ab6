/*
 * Marks the description field of the create-template dialog as required while the user types.
 * After every edit the field shows the not-null error when its trimmed text is empty, and hides
 * the error otherwise.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import top.quatevik.notificationfilter.R

class DescriptionWatcher(
    val description: TextInputLayout,
    val activity: RuleRegexTemplateManageActivity
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        description.setError(activity.getString(R.string.not_null))
        description.setErrorEnabled(editable.toString().trim().toString().isEmpty())
    }
}
