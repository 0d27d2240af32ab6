package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.google.android.material.chip.ChipGroup;

import top.quatevik.notificationfilter.R;

/** The views of dialog_rule, the rule search of RuleFilterDialog. */
public final class DialogRuleBinding {
    private final View root;
    public final EditText searchInput;
    public final ChipGroup searchStatus;
    public final CompoundButton optionSwitch;
    public final ChipGroup matchTypes;
    public final View matchTypeOptions;
    public final ChipGroup ranges;
    public final ChipGroup events;

    /**
     * findViewById gives null for an id the layout does not have.
     */
    private DialogRuleBinding(View root) {
        this.root = root;
        this.searchInput = root.findViewById(R.id.searchInput);
        this.searchStatus = root.findViewById(R.id.searchStatus);
        this.optionSwitch = root.findViewById(R.id.optionSwitch);
        this.matchTypes = root.findViewById(R.id.matchTypes);
        this.matchTypeOptions = root.findViewById(R.id.matchTypeOptions);
        this.ranges = root.findViewById(R.id.ranges);
        this.events = root.findViewById(R.id.events);
    }

    public static DialogRuleBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are not applied until the
        // dialog attaches it.
        return new DialogRuleBinding(inflater.inflate(R.layout.dialog_rule, null, false));
    }

    public View getRoot() {
        return root;
    }

    /** The search text and the order show the model's and write into it. */
    public void setViewModel(RuleFilterViewModel viewModel) {
        // The text is set before the watcher is added, so the initial value is not written back to
        // the model.
        searchInput.setText(viewModel.getSearchContent().getValue());
        // Each call adds another watcher; a second call would make every edit write to both
        // models.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.getSearchContent().setValue(s.toString());
            }
        });
        // The switch is only set from the model; nothing here writes its changes back.
        optionSwitch.setChecked(viewModel.getOptionChecked());
    }
}
