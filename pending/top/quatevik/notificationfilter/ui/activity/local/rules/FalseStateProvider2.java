/*
 * Shared INSTANCE whose o() returns the rpe from n9h.j(false, null, 2, null), with no captured
 * fields or other state.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.buc;
import unnamed.jxd;
import unnamed.n9h;
import unnamed.rpe;

public final class FalseStateProvider2 extends jxd implements buc {
    public static final FalseStateProvider2 INSTANCE = new FalseStateProvider2();

    public FalseStateProvider2() {
        super(0);
    }

    @Override
    public final rpe o() {
        return n9h.j(false, null, 2, null);
    }
}
