/*
 * Shared INSTANCE whose o() passes false to n9h.j and returns the resulting rpe; the code matches
 * FalseStateProvider2 and FalseStateProvider3.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import unnamed.buc;
import unnamed.jxd;
import unnamed.n9h;
import unnamed.rpe;

public final class FalseStateProvider extends jxd implements buc {
    public static final FalseStateProvider INSTANCE = new FalseStateProvider();

    public FalseStateProvider() {
        super(0);
    }

    @Override
    public final rpe o() {
        return n9h.j(false, null, 2, null);
    }
}
