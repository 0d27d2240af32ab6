package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import androidx.core.widget.doAfterTextChanged
import top.quatevik.notificationfilter.R

/**
 * The views of dialog_search (the package list's search dialog), bound both ways to a
 * PackageSearchViewModel: the name text and the list mode.
 */
class DialogSearchBinding private constructor(val root: View) {
    val searchText: EditText = root.findViewById(R.id.searchText)
    val sortMode: Spinner = root.findViewById(R.id.sortMode)

    var viewModel: PackageSearchViewModel? = null
        set(value) {
            // The field is set first, so the listeners fired by setText and setSelection write the
            // same values back into this model.
            field = value
            // Setting null only detaches the listeners; the views keep their last values.
            if (value == null) return
            searchText.setText(value.searchText.value)
            sortMode.setSelection(value.sortMode.value)
        }

    init {
        // While viewModel is null, edits and selections are not stored anywhere.
        searchText.doAfterTextChanged { viewModel?.searchText?.value = it.toString() }
        sortMode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner position is stored as the sort mode, so the item order must match
                // the mode numbers.
                viewModel?.sortMode?.value = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    companion object {
        fun inflate(inflater: LayoutInflater) =
            DialogSearchBinding(inflater.inflate(R.layout.dialog_search, null, false))
    }
}
