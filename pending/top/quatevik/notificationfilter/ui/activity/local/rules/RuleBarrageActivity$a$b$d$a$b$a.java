/*
 * Toggle handler for a display text type. It adds or removes the type in the selected-types list
 * and keeps the rule-option list in step. Selecting type 1, 2 or 3 appends one new RuleOption
 * whose color and hex code come from a different part of the app theme for each type. Deselecting
 * any nonzero type removes every option of that type. Type 0 only toggles its own entry and never
 * changes the options.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import unnamed.AppTheme;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.RuleOption;
import unnamed.SnapshotStateList;
import unnamed.StringCompanionObject;
import unnamed.Unit;
import unnamed.wia;
import unnamed.wvh;

public final class RuleBarrageActivity$a$b$d$a$b$a extends Lambda implements Function1 {
    public final SnapshotStateList $ruleOptions;
    public final SnapshotStateList $selectedTypes;

    public RuleBarrageActivity$a$b$d$a$b$a(SnapshotStateList $selectedTypes, SnapshotStateList $ruleOptions) {
        super(1);
        this.$selectedTypes = $selectedTypes;
        this.$ruleOptions = $ruleOptions;
    }

    public final void toggleRule(int type) {
        // The contains check keeps the selected list free of duplicates: a type already present is
        // removed, otherwise it is added.
        if (this.$selectedTypes.contains(Integer.valueOf(type))) {
            this.$selectedTypes.remove(Integer.valueOf(type));
            if (type != 0) {
                SnapshotStateList options = this.$ruleOptions;
                // Matches are gathered into a separate list first so the state list is not changed
                // while it is being iterated. removeAll then drops them all in one call.
                Collection toRemove = new ArrayList();
                for (Object element : options) {
                    RuleOption option = (RuleOption) element;
                    if (option.getType() == type) {
                        toRemove.add(element);
                    }
                }
                options.removeAll(toRemove);
                return;
            }
            return;
        }
        this.$selectedTypes.add(Integer.valueOf(type));
        // Types other than 1, 2 and 3, such as 0 or 4, are added to the selected list without
        // creating an option.
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    SnapshotStateList options = this.$ruleOptions;
                    RuleOption option = new RuleOption(type);
                    option.setColor(wvh.h(AppTheme.getTheme().b().n()));
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    Object[] formatArgs = {wia.k(AppTheme.getTheme().b().j())};
                    // Formats the theme value as a hash sign followed by at least six uppercase
                    // hex digits, zero-padded. For an argument of 255 the result is #0000FF.
                    String hex = String.format("#%06X", Arrays.copyOf(formatArgs, formatArgs.length));
                    Intrinsics.checkNotNullExpressionValue(hex, "format(...)");
                    option.setHexCode(hex);
                    // The option's text is set from the current value of its hex state, read after
                    // setHexCode has run.
                    option.setText((String) option.getHexState().getValue());
                    options.add(option);
                    return;
                }
                return;
            }
            // Type 2 repeats the type 3 steps, with both theme values taken from
            // AppTheme.getTheme().c().
            SnapshotStateList options = this.$ruleOptions;
            RuleOption option = new RuleOption(type);
            option.setColor(wvh.h(AppTheme.getTheme().c().n()));
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Object[] formatArgs = {wia.k(AppTheme.getTheme().c().j())};
            String hex = String.format("#%06X", Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNullExpressionValue(hex, "format(...)");
            option.setHexCode(hex);
            option.setText((String) option.getHexState().getValue());
            options.add(option);
            return;
        }
        // Type 1 repeats the same steps, with both theme values taken from
        // AppTheme.getTheme().n().
        SnapshotStateList options = this.$ruleOptions;
        RuleOption option = new RuleOption(type);
        option.setColor(wvh.h(AppTheme.getTheme().n().n()));
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Object[] formatArgs = {wia.k(AppTheme.getTheme().n().j())};
        String hex = String.format("#%06X", Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(hex, "format(...)");
        option.setHexCode(hex);
        option.setText((String) option.getHexState().getValue());
        options.add(option);
    }

    @Override
    public Object invoke(Object p1) {
        toggleRule(((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
