/*
 * Scaffold body for the template screen. listContent builds a modifier from the g7f value it
 * receives, emits one layout node with ska.a's policy, and inside it calls RefreshList with the
 * paging items and a new ListBuilder. ScreenContent wraps it under key 1874466236, the key passed
 * to ysa.S here.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate;

import androidx.compose.foundation.layout.f;

import unnamed.RefreshListKt;
import unnamed.buc;
import unnamed.eie;
import unnamed.ek;
import unnamed.g7f;
import unnamed.g7i;
import unnamed.iyd;
import unnamed.jxd;
import unnamed.kpd;
import unnamed.lsa;
import unnamed.m6h;
import unnamed.mle;
import unnamed.ota;
import unnamed.qsa;
import unnamed.ruc;
import unnamed.ska;
import unnamed.suc;
import unnamed.t8;
import unnamed.u2e;
import unnamed.uka;
import unnamed.ul;
import unnamed.usa;
import unnamed.yai;
import unnamed.ysa;

public final class ListContent extends jxd implements suc {
    public final RegexTemplateActivity activity;
    public final u2e pagingItems;

    @Override
    public Object l(Object o, Object o1, Object o2) {
        listContent((g7f) o, (usa) o1, ((Number) o2).intValue());
        return g7i.a;
    }

    public ListContent(u2e lazyPagingItems, RegexTemplateActivity regexTemplateActivity) {
        super(3);
        this.pagingItems = lazyPagingItems;
        this.activity = regexTemplateActivity;
    }

    public final void listContent(g7f it, usa composer, int i) {
        kpd.g(it, "it");
        // Only the first argument's bits are merged: with i = 16 and A(it) false, (16|2) & 91 =
        // 18, so the body is skipped when composer.a() is true, while i = 0 gives 2 and always
        // runs.
        if ((((i & 14) == 0 ? (composer.A(it) ? 4 : 2) | i : i) & 91) == 18 && composer.a()) {
            composer.e();
            return;
        }
        if (ysa.G()) {
            ysa.S(1874466236, i, -1, "top.quatevik.notificationfilter.ui.activity.server.regextemplate.RegexTemplateActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RegexTemplateActivity.kt:54)");
        }
        mle paddedModifier = f.h(mle.a_4, it);
        final u2e pagingItems = this.pagingItems;
        final RegexTemplateActivity regexTemplateActivity = activity;
        // Column node filling the scaffold's content area
        composer.J(-483455358);
        eie columnMeasurePolicy = ska.a(ul.a.h(), t8.a_4.k(), composer, 0);
        composer.J(-1323940314);
        int currentCompositeKeyHash = lsa.a(composer, 0);
        ota currentCompositionLocalMap = composer.u();
        qsa.a nodeCompanion = qsa.b0;
        buc constructor = nodeCompanion.a();
        suc materializer = iyd.a(paddedModifier);
        if (!(composer.E() instanceof ek)) {
            lsa.c();
        }
        composer.x();
        // B() picks between L(constructor) and c(), so the node constructor is only used on the
        // B() path.
        if (composer.B()) {
            composer.L(constructor);
        } else {
            composer.c();
        }
        usa updater = yai.a(composer);
        yai.c(updater, columnMeasurePolicy, nodeCompanion.c());
        yai.c(updater, currentCompositionLocalMap, nodeCompanion.e());
        ruc setCompositeKeyHash = nodeCompanion.b();
        // The hash is written when B() is true or when the stored r() value differs from
        // currentCompositeKeyHash, so an unchanged hash causes no write.
        if (updater.B() || !kpd.b(updater.r(), currentCompositeKeyHash)) {
            updater.H(currentCompositeKeyHash);
            updater.C(currentCompositeKeyHash, setCompositeKeyHash);
        }
        materializer.l(m6h.a(m6h.b(composer)), composer, 0);
        composer.J(2058660585);
        uka columnScope = uka.a;
        RefreshListKt.RefreshList(pagingItems, false, null, null, new ListBuilder(pagingItems, regexTemplateActivity), composer, u2e.h_2 | 0x30, 12);
        // The closing calls mirror the openings in reverse: R ends J(2058660585), w ends the x()
        // node, then two R calls end J(-1323940314) and J(-483455358); adding or dropping one
        // leaves the groups unbalanced.
        composer.R();
        composer.w();
        composer.R();
        composer.R();
        if (ysa.G()) {
            ysa.R();
        }
    }
}
