/*
 * Renders the rule list area. renderContent, reached through l with three arguments, adjusts the
 * incoming int flags and may skip work. Otherwise it calls hzd.a with a modifier derived from
 * mle.a_4, the g7f argument and uob.i(16), plus a new RuleBarrageLazyList built from every
 * captured field. The fields carry the screen's shared states, both rule lists, the activity and
 * the qae scope through to that list; nothing here reads or changes them.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.compose.foundation.layout.f;

import unnamed.g7f;
import unnamed.g7i;
import unnamed.hzd;
import unnamed.jxd;
import unnamed.mle;
import unnamed.qae;
import unnamed.rpe;
import unnamed.suc;
import unnamed.t9h;
import unnamed.uob;
import unnamed.usa;
import unnamed.ysa;

public final class RuleListContent extends jxd implements suc {
    public final t9h $rules;
    public final t9h $filteredRules;
    public final rpe $subtitleState;
    public final rpe $colorState;
    public final rpe $textState;
    public final rpe $boldState;
    public final rpe $descriptionState;
    public final RuleBarrageActivity $activity;
    public final rpe $speedState;
    public final rpe $shadowState;
    public final rpe $titleState;
    public final rpe $alphaState;
    public final qae $scope;

    /**
     * Several rpe parameters share one type, so a swapped argument still compiles.
     * ScaffoldBodyContent passes them in field order: subtitle, color, text, bold, description,
     * activity, speed, shadow, title, alpha.
     */
    public RuleListContent(t9h rules, t9h filteredRules, rpe textState, rpe textState2, rpe textState3, rpe textState4, rpe textState5, RuleBarrageActivity ruleBarrageActivity, rpe textState6, rpe textState7, rpe textState8, rpe textState9, qae scope) {
        super(3);
        this.$rules = rules;
        this.$filteredRules = filteredRules;
        this.$subtitleState = textState;
        this.$colorState = textState2;
        this.$textState = textState3;
        this.$boldState = textState4;
        this.$descriptionState = textState5;
        this.$activity = ruleBarrageActivity;
        this.$speedState = textState6;
        this.$shadowState = textState7;
        this.$titleState = textState8;
        this.$alphaState = textState9;
        this.$scope = scope;
    }

    @Override
    public Object l(Object obj, Object obj2, Object obj3) {
        renderContent((g7f) obj, (usa) obj2, ((Number) obj3).intValue());
        return g7i.a;
    }

    public final void renderContent(g7f it, usa composer, int i) {
        int i2;
        int i3;
        // When the bits under mask 14 are all clear, 4 or 2 is ORed in depending on
        // composer.A(it); otherwise i is used unchanged.
        if ((i & 14) == 0) {
            if (composer.A(it)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i2 = i | i3;
        } else {
            i2 = i;
        }
        // Example: i=16 with composer.A false gives i2=18, and 18 & 91 is 18, so if composer.a()
        // holds, composer.e() runs and nothing is rendered. With i=0, i2 is 2 or 4, which never
        // equals 18.
        if ((i2 & 91) == 18 && composer.a()) {
            composer.e();
            return;
        }
        // The key and label given to ysa.S are paired with the ysa.R call below, both only when
        // ysa.G() is true. The key equals the one ScaffoldBodyContent passes to zpa.b for this
        // class.
        if (ysa.G()) {
            ysa.S(-1542313056, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RuleBarrageActivity.kt:301)");
        }
        // A new RuleBarrageLazyList is built on every pass that gets past the skip check. It takes
        // the fields in the same order as this class's constructor.
        hzd.a(f.k(f.h(mle.a_4, it), uob.i(16), 0.0f, 2, null), null, null, false, null, null, null, false, new RuleBarrageLazyList(this.$rules, this.$filteredRules, this.$subtitleState, this.$colorState, this.$textState, this.$boldState, this.$descriptionState, this.$activity, this.$speedState, this.$shadowState, this.$titleState, this.$alphaState, this.$scope), composer, 0, 254);
        if (ysa.G()) {
            ysa.R();
        }
    }
}
