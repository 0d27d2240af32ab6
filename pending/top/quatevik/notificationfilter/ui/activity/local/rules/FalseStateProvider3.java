/*
 * Shared INSTANCE producing an rpe seeded with false through n9h.j each time o() is called;
 * super(0) matches o's zero arguments.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.buc;
import unnamed.jxd;
import unnamed.n9h;
import unnamed.rpe;

public final class FalseStateProvider3 extends jxd implements buc {
    public static final FalseStateProvider3 INSTANCE = new FalseStateProvider3();

    public FalseStateProvider3() {
        super(0);
    }

    @Override
    public final rpe o() {
        return n9h.j(false, null, 2, null);
    }
}
