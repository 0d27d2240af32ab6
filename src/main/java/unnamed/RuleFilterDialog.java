/*
 * Builds the rule search dialog from a RuleFilterViewModel and a paging adapter. The constructor
 * inflates the layout, binds it to the view model and fills four chip groups (ranges, events,
 * search status, match types) from the view model's current values, then wires three buttons. Chip
 * listeners write each toggle straight into the view model's collections or fields as the user
 * taps, so the dialog keeps no copy of its own. OK refreshes the adapter so it reloads with those
 * values. Reset clears them through the view model and refreshes. Cancel only dismisses.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.paging.PagingDataAdapter;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.data.RuleEventData;
import top.quatevik.notificationfilter.data.RuleRangeData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RuleFilterDialog extends BaseDialog {
    /**
     * The null checks reject any missing argument before a single view is inflated.
     */
    public RuleFilterDialog(Context context, RuleFilterViewModel viewModel, PagingDataAdapter<?, ?> adapter) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // The layout is inflated without a parent; setView below attaches its root view to the
        // dialog.
        DialogRuleBinding binding = DialogRuleBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        binding.setViewModel(viewModel);

        ChipGroup rangeGroup = binding.ranges;
        Intrinsics.checkNotNullExpressionValue(rangeGroup, "binding.ranges");
        addRangeChips(rangeGroup, viewModel);

        ChipGroup eventGroup = binding.events;
        Intrinsics.checkNotNullExpressionValue(eventGroup, "binding.events");
        addEventChips(eventGroup, viewModel);

        // The options block under the match-type chips is visible only while match type 1 is
        // selected, and onMatchTypeChipChecked keeps it in step after that. The value is cast to
        // short because the collection stores Short values, and an Integer 1 would never equal a
        // Short.
        binding.matchTypeOptions.setVisibility(viewModel.getMatchTypes().contains((short) 1) ? View.VISIBLE : View.GONE);

        addSearchStatusChips(binding, viewModel);
        addMatchTypeChips(binding, viewModel);

        setTitle(R.string.search);
        setView(binding.getRoot());
        // Reset clears the view model's filter, reloads the list and closes the dialog, in that
        // order.
        setNeutralButton(R.string.reset, (dialog, which) -> {
            resetAndDismiss(viewModel, adapter, dialog, which);
        });
        setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            dismissDialog(dialog, which);
        });
        // OK only refreshes the adapter. The chip listeners have already stored every choice in
        // the view model, so the reload picks them up.
        setPositiveButton(android.R.string.ok, (dialog, which) -> {
            confirmAndDismiss(adapter, dialog, which);
        });
    }

    /**
     * Rebuilds the event chips from three parallel lists in RuleEventData. getEventName gives each
     * chip's text resource, getEventIcon gives its icon at the same index, and getEventList gives
     * the value stored in the view model. The three lists must keep the same length and order, or
     * get(index) picks a mismatched entry or throws.
     */
    public final void addEventChips(ChipGroup chipGroup, RuleFilterViewModel viewModel) {
        // Removing old chips first lets the method run again without duplicating them.
        chipGroup.removeAllViews();
        int index = 0;

        for (Object obj : RuleEventData.INSTANCE.getEventName()) {
            int nextIndex = index + 1;
            // The index can only turn negative after int overflow past Integer.MAX_VALUE entries.
            // In that case throwIndexOverflow throws instead of continuing with a wrapped index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            int key = ((Number) obj).intValue();
            Chip chip = new Chip(chipGroup.getContext());
            // The name resource id serves as the chip's view id, which chipGroup.check(key) uses
            // to find it. Two entries with the same name resource would therefore share an id. The
            // same int is passed to setText as a string resource.
            chip.setId(key);
            chip.setText(key);
            chip.setChecked(true);
            chip.setCheckable(true);
            RuleEventData data = RuleEventData.INSTANCE;
            chip.setChipIconResource(((Number) data.getEventIcon().get(index)).intValue());
            // Lambdas can only capture effectively final locals, so the changing loop index is
            // copied here. This lets each chip keep its own position in getEventList.
            int chipIndex = index;
            chip.setOnCheckedChangeListener((CompoundButton button, boolean isChecked) -> {
                onEventChipChecked(viewModel, chipIndex, button, isChecked);
            });
            chipGroup.addView(chip);
            // The chip is checked only when the view model already holds the event value at this
            // position.
            if (viewModel.getEvents().contains(data.getEventList().get(index))) {
                chipGroup.check(key);
            }

            index = nextIndex;
        }

    }

    /**
     * Adds one chip per entry of the rule_match_type string array. Each entry's position, cast to
     * short, is the value kept in the view model's match types.
     */
    public final void addMatchTypeChips(DialogRuleBinding binding, RuleFilterViewModel viewModel) {
        ChipGroup chipGroup = binding.matchTypes;
        String[] matchTypes = chipGroup.getResources().getStringArray(R.array.rule_match_type);
        Intrinsics.checkNotNullExpressionValue(matchTypes, "resources.getStringArray(R.array.rule_match_type)");
        int index = 0;

        for (String type : matchTypes) {
            int checkIndex = index;
            Chip chip = new Chip(chipGroup.getContext());
            chip.setText(type);
            chip.setCheckable(true);
            chip.setCheckable(true);
            // The checked state is set while no listener is attached yet, so this initial value
            // does not write back into the view model.
            chip.setChecked(viewModel.getMatchTypes().contains((short) index));
            chip.setOnCheckedChangeListener((CompoundButton button, boolean isChecked) -> {
                onMatchTypeChipChecked(viewModel, checkIndex, binding, button, isChecked);
            });
            chipGroup.addView(chip);
            index++;
        }

    }

    /**
     * Works like addEventChips but without icons. getRangeNames gives the text resource and chip
     * id, and getRangeCodes at the same index gives the code stored in the view model's ranges.
     */
    public final void addRangeChips(ChipGroup chipGroup, RuleFilterViewModel viewModel) {
        chipGroup.removeAllViews();
        int index = 0;

        for (Object obj : RuleRangeData.INSTANCE.getRangeNames()) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            int key = ((Number) obj).intValue();
            Chip chip = new Chip(chipGroup.getContext());
            chip.setId(key);
            chip.setText(key);
            chip.setChecked(true);
            chip.setCheckable(true);
            int chipIndex = index;
            chip.setOnCheckedChangeListener((CompoundButton button, boolean isChecked) -> {
                onRangeChipChecked(viewModel, chipIndex, button, isChecked);
            });
            chipGroup.addView(chip);
            // The chip is checked only when the view model's ranges already contain the code at
            // this position.
            if (viewModel.getRanges().contains(RuleRangeData.INSTANCE.getRangeCodes().get(index))) {
                chipGroup.check(key);
            }

            index = nextIndex;
        }

    }

    /**
     * Builds the status chips from the rule_search_status array, giving each chip an id equal to
     * its position; that position is the single status value the view model stores. The chip whose
     * position equals getSearchStatus() is checked, so a status of 2 checks the third chip. The
     * method also wires the option switch.
     */
    public final void addSearchStatusChips(DialogRuleBinding binding, RuleFilterViewModel viewModel) {
        ChipGroup chipGroup = binding.searchStatus;
        chipGroup.removeAllViews();
        String[] statusTypes = chipGroup.getResources().getStringArray(R.array.rule_search_status);
        Intrinsics.checkNotNullExpressionValue(statusTypes, "resources.getStringArray…array.rule_search_status)");
        int key = 0;

        for (String type : statusTypes) {
            int nextKey = key + 1;
            int selected = viewModel.getSearchStatus() == key ? 1 : 0;
            Chip chip = new Chip(chipGroup.getContext());
            chip.setId(key);
            chip.setText(type);
            chip.setChecked(true);
            chip.setCheckable(true);
            int chipKey = key;
            // A click listener is used rather than a checked-change listener, so the programmatic
            // chipGroup.check below never calls setSearchStatus; only a user tap does.
            chip.setOnClickListener((View view) -> {
                onSearchStatusClicked(viewModel, chipKey, view);
            });
            chipGroup.addView(chip);
            if (selected != 0) {
                chipGroup.check(key);
            }

            key = nextKey;
        }

        // Each change of the switch is copied into the view model straight away.
        binding.optionSwitch.setOnCheckedChangeListener((CompoundButton button, boolean isChecked) -> {
            onSwitchChecked(viewModel, button, isChecked);
        });
    }

    /**
     * reset runs before refresh so the reloaded pages already use the cleared filter; the dialog
     * is dismissed last.
     */
    public static void resetAndDismiss(RuleFilterViewModel viewModel, PagingDataAdapter<?, ?> adapter, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        viewModel.reset();
        adapter.refresh();
        dialog.dismiss();
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Reloads the adapter's data. The filter values were already written into the view model by
     * the chip listeners, so nothing is copied here.
     */
    public static void confirmAndDismiss(PagingDataAdapter<?, ?> adapter, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        adapter.refresh();
    }

    /**
     * Maps the chip position to its event value through getEventList, then adds that value to the
     * view model's events or removes it.
     */
    public static void onEventChipChecked(RuleFilterViewModel viewModel, int index, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        if (isChecked) {
            viewModel.getEvents().add(RuleEventData.INSTANCE.getEventList().get(index));
        } else {
            viewModel.getEvents().remove(RuleEventData.INSTANCE.getEventList().get(index));
        }

    }

    /**
     * Adds or removes the chip position, boxed as a Short, in the view model's match types.
     * Position 1 also shows or hides the options block, following the same rule the constructor
     * applies at start.
     */
    public static void onMatchTypeChipChecked(RuleFilterViewModel viewModel, int index, DialogRuleBinding binding, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        if (isChecked) {
            viewModel.getMatchTypes().add((short) index);
            if (index == 1) {
                binding.matchTypeOptions.setVisibility(View.VISIBLE);
            }
        } else {
            if (index == 1) {
                binding.matchTypeOptions.setVisibility(View.GONE);
            }

            viewModel.getMatchTypes().remove((short) index);
        }

    }

    /**
     * Same as onEventChipChecked, but maps the position to a range code through getRangeCodes.
     */
    public static void onRangeChipChecked(RuleFilterViewModel viewModel, int index, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        if (isChecked) {
            viewModel.getRanges().add(RuleRangeData.INSTANCE.getRangeCodes().get(index));
        } else {
            viewModel.getRanges().remove(RuleRangeData.INSTANCE.getRangeCodes().get(index));
        }

    }

    /**
     * Stores the tapped chip's position as the one current search status, replacing the previous
     * one.
     */
    public static void onSearchStatusClicked(RuleFilterViewModel viewModel, int status, View view) {
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        viewModel.setSearchStatus(status);
    }

    public static void onSwitchChecked(RuleFilterViewModel viewModel, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        viewModel.setOptionChecked(isChecked);
    }
}
