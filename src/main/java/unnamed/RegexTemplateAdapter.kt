/*
 * Shows stored regex templates in a RecyclerView and lets the user edit or delete them, writing
 * each change to a Preferences DataStore in which the regex pattern is the key and the description
 * is the string value. bind fills a row from items and wires a tap to the edit dialog and a long
 * press to a delete Snackbar. The edit dialog checks both fields live through the two watchers and
 * again on OK, then swaps the old key for the new one. Deletion removes the key from the store
 * first and only then drops the matching row.
 */
package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R

class RegexTemplateAdapter(
    private val regexTemplateDataStore: DataStore<Preferences>
) : RecyclerView.Adapter<RegexTemplateAdapter.RegexTemplateViewHolder>() {

    class RegexTemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * DataStore edits run in this scope, so the code that follows an edit resumes on the main
     * thread, where touching items and notifying the adapter is allowed.
     */
    private val scope = MainScope()
    /**
     * Each pair maps one stored entry, whose key name is the regex and whose value is the
     * description. bind reads the list by position, so its order is the on-screen order.
     */
    val items = arrayListOf<Pair<Preferences.Key<*>, Any>>()

    fun bind(holder: RegexTemplateViewHolder, index: Int) {
        val context = holder.itemView.context
        /**
         * The value is turned into text with toString, so a non-string value still displays.
         */
        val description = items[index].second.toString()
        val pattern = items[index].first.name
        holder.itemView.findViewById<TextView>(R.id.description).text = description
        holder.itemView.findViewById<TextView>(R.id.regex).text = pattern
        holder.itemView.setOnClickListener {
            showEditDialog(context, description, pattern, it)
        }
        holder.itemView.setOnLongClickListener {
            // The index captured here can be stale by the time the Snackbar action fires.
            showDeleteSnackbar(holder, index, pattern, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegexTemplateViewHolder {
        return RegexTemplateViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_regex_template, parent, false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RegexTemplateViewHolder, position: Int) {
        bind(holder, position)
    }

    private fun showEditDialog(context: Context, description: String, pattern: String, view: View) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.alert_rule_regex_template_manage, null)
        val descriptionLayout = view.findViewById<TextInputLayout>(R.id.description)
        descriptionLayout.editText?.setText(description)
        descriptionLayout.editText?.addTextChangedListener(DescriptionWatcher(descriptionLayout, context))
        val regexLayout = view.findViewById<TextInputLayout>(R.id.regex)
        regexLayout.editText?.setText(pattern)
        regexLayout.editText?.addTextChangedListener(RegexWatcher(regexLayout, context))
        val dialog = MaterialAlertDialogBuilder(context).setTitle(R.string.create_regex_template).setMessage(context.getString(R.string.tip_create_regex_template))
            .setView(view).setNegativeButton(android.R.string.cancel, null).setPositiveButton(android.R.string.ok, null).create()
            .apply {
                show()
                // The button is looked up only after show(), because the dialog creates its
                // buttons then. Replacing its listener stops the automatic dismiss, so the dialog
                // stays open while a field is empty.
                getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    validateAndSave(descriptionLayout, regexLayout, this, context, pattern, it)
                }
            }
    }

    private fun validateAndSave(
        descriptionLayout: TextInputLayout,
        regexLayout: TextInputLayout,
        dialog: AlertDialog,
        context: Context,
        oldPattern: String,
        view: View
    ) {
        val description = descriptionLayout.editText?.editableText.toString().trim()
        val pattern = regexLayout.editText?.editableText.toString().trim()
        // The error text is always set, and isErrorEnabled alone decides whether it shows. An
        // input of only spaces trims to "" and counts as empty.
        descriptionLayout.error = context.getString(R.string.not_null)
        descriptionLayout.isErrorEnabled = description.isEmpty()
        regexLayout.error = context.getString(R.string.not_null)
        regexLayout.isErrorEnabled = pattern.isEmpty()
        // Nothing is written unless both fields are non-empty.
        if (!regexLayout.isErrorEnabled && !descriptionLayout.isErrorEnabled) {
            scope.launch {
                // The regex is the key, so the old entry is replaced by the new one
                regexTemplateDataStore.edit {
                    it.remove(stringPreferencesKey(oldPattern))
                    // When the pattern is unchanged, this rewrites the same key with the new
                    // description. When the new pattern already belongs to another entry, that
                    // entry's description is overwritten.
                    it[stringPreferencesKey(pattern)] = description
                }
            }
            dialog.dismiss()
        }
    }


    private fun showDeleteSnackbar(holder: RegexTemplateViewHolder, index: Int, pattern: String, view: View): Boolean {
        Snackbar.make(
            holder.itemView, R.string.tip_delete_regex_template, Snackbar.LENGTH_SHORT
        ).setAction(android.R.string.ok) {
            deleteTemplate(index, pattern, it)
        }.show()
        // Returning true consumes the long press, so the tap listener does not fire as well.
        return true
    }

    private fun deleteTemplate(index: Int, pattern: String, view: View) {
        scope.launch {
            regexTemplateDataStore.edit {
                it.remove(stringPreferencesKey(pattern))
            }
            // This runs on the main scope only after the DataStore edit has completed, so the
            // removal animation follows the stored change.
            // The store's collector may have refilled items already, so the entry is looked up
            // by its pattern rather than by the bound index.
            val removed = items.indexOfFirst { it.first.name == pattern }
            if (removed >= 0) {
                items.removeAt(removed)
                notifyItemRemoved(removed)
            }
            cancel()
        }
    }

    class DescriptionWatcher(
        private val layout: TextInputLayout, private val context: Context
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Gives the same empty-field check as validateAndSave on every keystroke, so the error
         * clears as soon as text is typed.
         */
        override fun afterTextChanged(s: Editable?) {
            layout.error = context.getString(R.string.not_null)
            layout.isErrorEnabled = s.toString().trim().isEmpty()
        }
    }

    class RegexWatcher(
        private val layout: TextInputLayout, private val context: Context
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Checks only for emptiness. The text is not compiled as a regex, so invalid patterns are
         * accepted.
         */
        override fun afterTextChanged(s: Editable?) {
            layout.error = context.getString(R.string.not_null)
            layout.isErrorEnabled = s.toString().trim().isEmpty()
        }
    }
}
