/*
 * Builds an rpe on each call to o() by wrapping a new dsh made from the data's subtitle string and
 * yth.b(0, 0) in n9h.j.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import top.quatevik.notificationfilter.data.export_and_import.RuleBarrageData;

import unnamed.buc;
import unnamed.dsh;
import unnamed.jxd;
import unnamed.n9h;
import unnamed.rpe;
import unnamed.yth;

public final class SubtitleTextState extends jxd implements buc {
    public final RuleBarrageData $data;

    public SubtitleTextState(RuleBarrageData ruleBarrageData) {
        super(0);
        this.$data = ruleBarrageData;
    }

    @Override
    public final rpe o() {
        // The subtitle is read when o() runs, not at construction, so a later change to $data is
        // picked up by the next call.
        return n9h.j(new dsh(this.$data.getSubtitle(), yth.b(0, 0), null, 4, null), null, 2, null);
    }
}
