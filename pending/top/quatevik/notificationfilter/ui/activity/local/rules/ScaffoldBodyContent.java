/*
 * Lays out the rule screen by calling hmg.b with a modifier built from mle.a_4 and the scroll
 * behavior's d(), plus four child lambdas, each wrapped by zpa.b: ScaffoldTopBarContent,
 * ScaffoldBody, RuleActionContent and RuleListContent. Beyond the skip check the class holds no
 * logic; its fields are handed down unchanged. ScaffoldBody and RuleListContent therefore receive
 * the same rpe objects for text, bold, speed, title, subtitle and color, along with the same rule
 * lists and activity.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import androidx.compose.ui.input.nestedscroll.a;

import unnamed.e8h;
import unnamed.g7i;
import unnamed.gzh;
import unnamed.hmg;
import unnamed.jxd;
import unnamed.mle;
import unnamed.qae;
import unnamed.rag;
import unnamed.rpe;
import unnamed.ruc;
import unnamed.t9h;
import unnamed.usa;
import unnamed.ysa;
import unnamed.zpa;

public final class ScaffoldBodyContent extends jxd implements ruc {
    public final gzh $scrollBehavior;
    public final RuleBarrageActivity $activity;
    public final rpe $textState;
    public final rag $ruleSort;
    public final t9h $rules;
    public final t9h $filteredRules;
    public final rpe $enabledState;
    public final rpe $visibleState;
    public final rpe $backgroundState;
    public final rpe $boldState;
    public final rpe $speedState;
    public final rpe $titleState;
    public final rpe $subtitleState;
    public final rpe $colorState;
    public final e8h $viewModel;
    public final rpe $descriptionState;
    public final rpe $shadowState;
    public final rpe $alphaState;
    public final qae $scope;

    /**
     * Parameter names do not match the fields they fill (textState2 fills $enabledState,
     * textState10 fills $descriptionState), and many share the rpe type. The caller must keep this
     * exact order, because a swap still compiles.
     */
    public ScaffoldBodyContent(gzh scrollBehavior, RuleBarrageActivity ruleBarrageActivity, rpe textState, rag ruleSort, t9h rules, t9h filteredRules, rpe textState2, rpe textState3, rpe textState4, rpe textState5, rpe textState6, rpe textState7, rpe textState8, rpe textState9, e8h ruleActionViewModel, rpe textState10, rpe textState11, rpe textState12, qae scope) {
        super(2);
        this.$scrollBehavior = scrollBehavior;
        this.$activity = ruleBarrageActivity;
        this.$textState = textState;
        this.$ruleSort = ruleSort;
        this.$rules = rules;
        this.$filteredRules = filteredRules;
        this.$enabledState = textState2;
        this.$visibleState = textState3;
        this.$backgroundState = textState4;
        this.$boldState = textState5;
        this.$speedState = textState6;
        this.$titleState = textState7;
        this.$subtitleState = textState8;
        this.$colorState = textState9;
        this.$viewModel = ruleActionViewModel;
        this.$descriptionState = textState10;
        this.$shadowState = textState11;
        this.$alphaState = textState12;
        this.$scope = scope;
    }

    @Override
    public Object m(Object obj, Object obj2) {
        // The second argument must be a Number; its int value is the flag word that renderScaffold
        // checks.
        renderScaffold((usa) obj, ((Number) obj2).intValue());
        return g7i.a;
    }

    public final void renderScaffold(usa composer, int i) {
        // Example: i=2 gives 2 & 11 = 2, so if composer.a() holds, composer.e() runs and rendering
        // is skipped. i=3 gives 3, which always renders.
        if ((i & 11) == 2 && composer.a()) {
            composer.e();
            return;
        }
        if (ysa.G()) {
            ysa.S(-1637823855, i, -1, "top.quatevik.notificationfilter.ui.activity.local.rules.RuleBarrageActivity.onCreate.<anonymous>.<anonymous> (RuleBarrageActivity.kt:236)");
        }
        // $enabledState, $visibleState and $backgroundState go only to ScaffoldBody.
        // $descriptionState, $shadowState, $alphaState and $scope go only to RuleListContent, and
        // $viewModel only to RuleActionContent. Each child has its own integer key in zpa.b, and
        // -1542313056 matches the key RuleListContent passes to ysa.S.
        hmg.b(a.b(mle.a_4, this.$scrollBehavior.d(), null, 2, null), zpa.b(composer, 119138645, true, new top.quatevik.notificationfilter.ui.activity.local.rules.ScaffoldTopBarContent(this.$scrollBehavior, this.$activity)), zpa.b(composer, 197259734, true, new top.quatevik.notificationfilter.ui.activity.local.rules.ScaffoldBody(this.$textState, this.$ruleSort, this.$activity, this.$rules, this.$filteredRules, this.$enabledState, this.$visibleState, this.$backgroundState, this.$boldState, this.$speedState, this.$titleState, this.$subtitleState, this.$colorState)), zpa.b(composer, 275380823, true, new RuleActionContent(this.$viewModel)), null, 0, 0L, 0L, null, zpa.b(composer, -1542313056, true, new RuleListContent(this.$rules, this.$filteredRules, this.$subtitleState, this.$colorState, this.$textState, this.$boldState, this.$descriptionState, this.$activity, this.$speedState, this.$shadowState, this.$titleState, this.$alphaState, this.$scope)), composer, 805309872, 496);
        // Mirrors the ysa.S call above under the same ysa.G() condition.
        if (ysa.G()) {
            ysa.R();
        }
    }
}
