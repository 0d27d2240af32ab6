package top.quatevik.notificationfilter.ui.activity.local.rules

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.base.WrapContentLinearLayoutManager
import top.quatevik.notificationfilter.http.response.template.TemplateInfoResult
import top.quatevik.notificationfilter.ui.activity.BaseActivity
// [pending #11] import top.quatevik.notificationfilter.ui.activity.server.regextemplate.RegexTemplateActivity
import unnamed.BaseDialog
import unnamed.DataStores
import unnamed.RegexTemplateAdapter
import unnamed.RuleRegexTemplateManageBinding

/**
 * Lists regex templates kept in the local data store, lets the user add new ones, and can upload a
 * chosen subset to the template repository.
 */
class RuleRegexTemplateManageActivity : BaseActivity() {
    private val binding by lazy {
        DataBindingUtil.setContentView<RuleRegexTemplateManageBinding>(
            this, R.layout.activity_rule_regex_template_manage
        )
    }

    /**
     * Internal so that TemplatesLoadCollector can refill the adapter's items on every store
     * emission.
     */
    internal val adapter by lazy { RegexTemplateAdapter(DataStores.getRegexTemplateDataStore(this)) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Toolbar
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.setOnMenuItemClickListener { item ->
            return@setOnMenuItemClickListener when (item.itemId) {
                R.id.download -> {
                    // [pending #11] this.startActivity(
                        // [pending #11] Intent(
                            // [pending #11] this,
                            // [pending #11] RegexTemplateActivity::class.java
                        // [pending #11] )
                    // [pending #11] )
                    true
                }

                R.id.upload -> {
                    val items = adapter.items.map { item1 -> item1.second.toString() }

                    // One flag per listed title, in the same order; the dialog writes into it and
                    // the OK handler reads it, so its index lines up with adapter.items.
                    val results = BooleanArray(items.size)
                    BaseDialog(this)
                        .setTitle(R.string.select_regex_template)
                        .setMultiChoiceItems(
                            items.toTypedArray(), results
                        )
                        { _: DialogInterface?, which: Int, isChecked: Boolean ->
                            results[which] = isChecked
                            Unit
                        }
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(
                            android.R.string.ok
                        ) { _: DialogInterface?, _: Int ->
                            val selectedTemplates: MutableList<TemplateInfoResult?> =
                                ArrayList<TemplateInfoResult?>()
                            // Items are read again by index at confirm time, which assumes the
                            // adapter list has not been reordered or shortened while the dialog
                            // was open.
                            for ((index, selected) in results.withIndex()) {
                                StringBuilder().append("onCreate: ").append(selected)
                                if (selected) {
                                    val title = adapter.items[index].second.toString()
                                    // Each item is a stored key (its name is the regex) and
                                    // its value (the description).
                                    val regex = adapter.items[index]
                                        .first.name
                                    // Each upload entry gets id 0, whatever the local item held.
                                    selectedTemplates.add(
                                        TemplateInfoResult(0L, title, regex)
                                    )
                                }
                            }

                            Snackbar.make(binding.root, R.string.execution, Snackbar.LENGTH_SHORT)
                                .setAnchorView(binding.fab)
                                .show()

                            // If nothing is checked, an empty list is still sent to syncTemplates.
                            lifecycleScope
                                .launch {
                                    val syncResult =
                                        MyApplication.templateRepository.syncTemplates(
                                            selectedTemplates,
                                        )
                                    // A null result counts as failure; any non-null result counts
                                    // as success.
                                    Snackbar.make(
                                        binding.root,
                                        if (syncResult == null) R.string.tips_upload_fail else R.string.tips_upload_success,
                                        Snackbar.LENGTH_SHORT
                                    )
                                        .setAnchorView(binding.fab)
                                        .show()
                                    // Cancels only this launched coroutine, after the result
                                    // snackbar has been shown.
                                    cancel()
                                }
                            Unit
                        }
                        .show()
                    true
                }

                else -> true
            }
        }

        // Recycler View
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager =
            WrapContentLinearLayoutManager(this)

        // Collects for as long as the lifecycle scope lives, so every later edit to the store,
        // including the fab dialog's, refreshes the list.
        lifecycleScope.launch {
            DataStores.getRegexTemplateDataStore(this@RuleRegexTemplateManageActivity)
                .data
                .collect(TemplatesLoadCollector(this@RuleRegexTemplateManageActivity))
        }

        // fab
        binding.fab.setOnClickListener {
            val dialogView = this@RuleRegexTemplateManageActivity.layoutInflater.inflate(
                R.layout.alert_rule_regex_template_manage,
                null
            )
            val descriptionLayout = dialogView.findViewById<TextInputLayout>(R.id.description)
            // Clears or shows the "not null" error live while typing; the OK handler repeats the
            // same check for fields never touched.
            descriptionLayout.editText?.addTextChangedListener(
                DescriptionWatcher(
                    descriptionLayout,
                    this
                )
            )
            val regexLayout = dialogView.findViewById<TextInputLayout>(R.id.regex)
            regexLayout.editText?.addTextChangedListener(
                RegexWatcher(
                    regexLayout,
                    this
                )
            )
            val dialog =
                BaseDialog(this@RuleRegexTemplateManageActivity)
                    .setTitle(R.string.create_regex_template)
                    .setMessage(
                        getString(R.string.tip_create_regex_template)
                    )
                    .setView(dialogView)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
            // The positive button exists only after show(), so it must be fetched after this call.
            dialog.show()

            val confirmButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            // Replaces the default click handling so the dialog stays open while a field is empty.
            confirmButton.setOnClickListener {
                val description =
                    descriptionLayout.editText?.getEditableText().toString().trim().toString()
                val regex =
                    regexLayout.editText?.getEditableText().toString().trim().toString()

                // The error text is always set, and enabling toggles whether it shows: an empty
                // trimmed value turns it on.
                descriptionLayout.setError(getString(R.string.not_null))
                descriptionLayout.setErrorEnabled(description.isEmpty())
                regexLayout.setError(getString(R.string.not_null))
                regexLayout.setErrorEnabled(regex.isEmpty())

                // The error-enabled flags set just above serve as the validation result.
                if (!regexLayout.isErrorEnabled && !descriptionLayout.isErrorEnabled) {
                    lifecycleScope.launch {
                        DataStores.getRegexTemplateDataStore(this@RuleRegexTemplateManageActivity)
                            .edit { preferences ->
                                preferences.set(stringPreferencesKey(regex), description)
                            }
                    }
                    // Dismissed right away, without waiting for the store write to finish.
                    dialog.dismiss()
                }
            }
        }
    }
}
