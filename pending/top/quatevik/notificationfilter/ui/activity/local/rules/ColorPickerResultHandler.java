/*
 * Applies a color returned from another activity to the rule screen's shared state. The "color"
 * extra from the result's intent gets a "#" prefix. Depending on the result's integer, it is then
 * written as the primary or secondary color of every RuleColorItem of one type in $rules, or
 * handed to RuleBarrageContent.setTextValue along with $textState. The handler keeps no state of
 * its own; it only changes objects passed in by its creator.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import unnamed.RuleColorItem;
import unnamed.duc;
import unnamed.g7i;
import unnamed.jxd;
import unnamed.rpe;
import unnamed.t9h;

public final class ColorPickerResultHandler extends jxd implements duc {
    public final t9h $rules;
    public final rpe $textState;

    public ColorPickerResultHandler(t9h rules, rpe textState) {
        super(1);
        this.$rules = rules;
        this.$textState = textState;
    }

    @Override
    public Object p(Object obj) {
        // The argument is cast to ActivityResult, so any other type throws ClassCastException.
        // g7i.a is returned whether or not anything changed.
        applyColorResult((ActivityResult) obj);
        return g7i.a;
    }

    public final void applyColorResult(ActivityResult it) {
        Intent intent = it.a();
        // With no intent nothing is changed, whatever the integer is.
        if (intent == null) {
            return;
        }
        String stringExtra = intent.getStringExtra("color");
        // A missing extra is not treated as an error: the color becomes just "#" and is still
        // written.
        if (stringExtra == null) {
            stringExtra = "";
        }
        final String str = "#" + stringExtra;
        // The tens digit of the result code selects the rule type, the units digit which of its colors is set.
        switch (it.b()) {
            // Integers outside these seven cases match no branch and leave all state untouched.
            case 11:
                // Every matching rule is updated, not only the first, and elements of $rules must
                // be RuleColorItem or the loop throws. Example: extra "00FF00" with 11 sets
                // "#00FF00" as secondary color on all type-1 rules.
                for (RuleColorItem rule : (Iterable<RuleColorItem>) this.$rules) {
                    if (rule.getType() == 1) {
                        rule.setSecondaryColor(str);
                    }
                }
                break;
            case 21:
                for (RuleColorItem rule : (Iterable<RuleColorItem>) this.$rules) {
                    if (rule.getType() == 2) {
                        rule.setSecondaryColor(str);
                    }
                }
                break;
            case 31:
                for (RuleColorItem rule : (Iterable<RuleColorItem>) this.$rules) {
                    if (rule.getType() == 3) {
                        rule.setSecondaryColor(str);
                    }
                }
                break;
            case 40:
                // Here the color goes to the text state rather than to any rule, so rule types are
                // not consulted.
                RuleBarrageContent.setTextValue(this.$textState, str);
                break;
            case 10:
                for (RuleColorItem rule : (Iterable<RuleColorItem>) this.$rules) {
                    if (rule.getType() == 1) {
                        rule.setPrimaryColor(str);
                    }
                }
                break;
            case 20:
                for (RuleColorItem rule : (Iterable<RuleColorItem>) this.$rules) {
                    if (rule.getType() == 2) {
                        rule.setPrimaryColor(str);
                    }
                }
                break;
            case 30:
                for (RuleColorItem rule : (Iterable<RuleColorItem>) this.$rules) {
                    if (rule.getType() == 3) {
                        rule.setPrimaryColor(str);
                    }
                }
                break;
        }
    }
}
