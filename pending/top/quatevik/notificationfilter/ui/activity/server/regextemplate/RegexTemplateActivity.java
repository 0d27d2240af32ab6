/*
 * Activity showing a paged list of TemplateListInfo rows through Compose. onCreate calls xmi.b on
 * the window, then sets RootContent as content via ppa.b. RootContent builds the u2e items from a
 * z7f pager fed by ConnectionFactory plus a gzh scroll behavior, and wraps ScreenContent in
 * ScaffoldWrapper. The activity is passed down through ScreenContent, ListContent, ListBuilder and
 * ItemContent until TemplateItem draws each row, whose modifier carries an OpenInfoAction for that
 * row.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.http.response.template.TemplateListInfo;

import unnamed.ScaffoldWrapper;
import unnamed.UserInfoKt;
import unnamed.abh;
import unnamed.brg;
import unnamed.buc;
import unnamed.buf;
import unnamed.eie;
import unnamed.ek;
import unnamed.ezh;
import unnamed.g7i;
import unnamed.gzh;
import unnamed.iyd;
import unnamed.jxd;
import unnamed.kpd;
import unnamed.l8f;
import unnamed.lsa;
import unnamed.m6h;
import unnamed.mle;
import unnamed.ota;
import unnamed.ppa;
import unnamed.qsa;
import unnamed.ruc;
import unnamed.ska;
import unnamed.suc;
import unnamed.sx;
import unnamed.t8;
import unnamed.u2e;
import unnamed.uka;
import unnamed.ul;
import unnamed.uob;
import unnamed.usa;
import unnamed.v2e;
import unnamed.xmi;
import unnamed.yai;
import unnamed.ysa;
import unnamed.ysh;
import unnamed.z7f;
import unnamed.zpa;

public final class RegexTemplateActivity extends ComponentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // xmi.b runs before super.onCreate and before ppa.b sets any content.
        xmi.b(this.getWindow(), false);
        super.onCreate(savedInstanceState);
        // Root content: paged template list, top bar scroll behavior and the themed screen
        final class RootContent extends jxd implements ruc {
            public RootContent() {
                super(2);
            }

            public final void content(usa composer1, int i) {
                if ((i & 11) == 2 && composer1.a()) {
                    composer1.e();
                    return;
                }
                if (ysa.G()) {
                    ysa.S(-416296622, i, -1, "top.quatevik.notificationfilter.ui.activity.server.regextemplate.RegexTemplateActivity.onCreate.<anonymous> (RegexTemplateActivity.kt:34)");
                }
                // z7f receives the l8f config and ConnectionFactory.INSTANCE, whose o() yields a
                // new ConnectionPagingSource; its a() result goes to v2e.b, producing the u2e that
                // the whole screen reads.
                final u2e items = v2e.b(new z7f(new l8f(10, 0, false, 0, 0, 0, 62, null), null, ConnectionFactory.INSTANCE, 2, null).a(), null, composer1, 8, 1);
                final gzh scrollBehavior = ezh.a_4.d(null, null, composer1, ezh.b_3 << 6, 3);
                // -1469643157 is the key ScreenContent passes to ysa.S; RegexTemplateActivity.this
                // is handed down so row bodies can call TemplateItem.
                ScaffoldWrapper.Wrap(false, false, zpa.b(composer1, -1469643157, true, new ScreenContent(scrollBehavior, RegexTemplateActivity.this, items)), composer1, 384, 3);
                if (ysa.G()) {
                    ysa.R();
                }
            }

            @Override
            public Object m(Object o, Object o1) {
                content((usa) o, ((Number) o1).intValue());
                return g7i.a;
            }
        }
        // This ppa.b call is the only place the activity sets content; -416296622 matches the key
        // in RootContent's ysa.S call.
        ppa.b(this, null, zpa.c(-416296622, true, new RootContent()), 1, null);
    }

    /**
     * Draws one row: an outer node whose modifier holds an OpenInfoAction, containing a column
     * with UserInfo for info.getUser(), an abh.a element sized by uob.i(4) and the formatted user
     * count. The body runs inside the D(-279127457) group so Restart can re-run it alone.
     */
    public final void TemplateItem(final TemplateListInfo info, usa composer, final int i) {
        int dirty;
        usa composer2;
        kpd.g(info, "info");
        usa restartComposer = composer.D(-279127457);
        if ((i & 14) == 0) {
            dirty = (restartComposer.A(info) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 112) == 0) {
            dirty |= restartComposer.A(this) ? 32 : 16;
        }
        // info adds 4 or 2 and this adds 32 or 16; with i = 0 and both A calls false, dirty = 2|16
        // = 18 and 18 & 91 = 18, so the row is skipped when restartComposer.a() is true.
        if ((dirty & 91) == 18 && restartComposer.a()) {
            restartComposer.e();
            composer2 = restartComposer;
        } else {
            if (ysa.G()) {
                ysa.S(-279127457, i, -1, "top.quatevik.notificationfilter.ui.activity.server.regextemplate.RegexTemplateActivity.TemplateItem (RegexTemplateActivity.kt:69)");
            }
            // The Context comes from the composition via restartComposer.b, not from this
            // activity, and OpenInfoAction starts the info screen from it.
            Context context = (Context) restartComposer.b(androidx.compose.ui.platform.g.g());
            mle.a modifierCompanion = mle.a_4;
            // A new OpenInfoAction with the current context and info is built on every run of the
            // body.
            mle clickableModifier = androidx.compose.foundation.d.e(androidx.compose.foundation.layout.g.h(modifierCompanion, 0.0f, 1, null), false, null, null, new OpenInfoAction(context, info), 7, null);
            // Clickable box node
            restartComposer.J(733328855);
            t8.a alignment = t8.a_4;
            eie boxPolicy = sx.g(alignment.o(), false, restartComposer, 0);
            restartComposer.J(-1323940314);
            int compositeKeyHash = lsa.a(restartComposer, 0);
            ota localMap = restartComposer.u();
            qsa.a nodeCompanion = qsa.b0;
            buc constructor = nodeCompanion.a();
            suc materializer = iyd.a(clickableModifier);
            if (!(restartComposer.E() instanceof ek)) {
                lsa.c();
            }
            restartComposer.x();
            if (restartComposer.B()) {
                restartComposer.L(constructor);
            } else {
                restartComposer.c();
            }
            usa updater = yai.a(restartComposer);
            yai.c(updater, boxPolicy, nodeCompanion.c());
            yai.c(updater, localMap, nodeCompanion.e());
            ruc setCompositeKeyHash = nodeCompanion.b();
            // Same rule as ListContent's node: the hash is stored only when B() is true or the
            // stored r() value differs.
            if (updater.B() || !kpd.b(updater.r(), compositeKeyHash)) {
                updater.H(compositeKeyHash);
                updater.C(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.l(m6h.a(m6h.b(restartComposer)), restartComposer, 0);
            restartComposer.J(2058660585);
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
            mle paddingModifier = androidx.compose.foundation.layout.f.i(modifierCompanion, uob.i(16));
            // Padded column node holding the user and the count text
            restartComposer.J(-483455358);
            eie columnPolicy = ska.a(ul.a.h(), alignment.k(), restartComposer, 0);
            restartComposer.J(-1323940314);
            int compositeKeyHash2 = lsa.a(restartComposer, 0);
            ota localMap2 = restartComposer.u();
            buc constructor2 = nodeCompanion.a();
            suc materializer2 = iyd.a(paddingModifier);
            if (!(restartComposer.E() instanceof ek)) {
                lsa.c();
            }
            restartComposer.x();
            if (restartComposer.B()) {
                restartComposer.L(constructor2);
            } else {
                restartComposer.c();
            }
            usa updater2 = yai.a(restartComposer);
            yai.c(updater2, columnPolicy, nodeCompanion.c());
            yai.c(updater2, localMap2, nodeCompanion.e());
            ruc setCompositeKeyHash2 = nodeCompanion.b();
            if (updater2.B() || !kpd.b(updater2.r(), compositeKeyHash2)) {
                updater2.H(compositeKeyHash2);
                updater2.C(compositeKeyHash2, setCompositeKeyHash2);
            }
            materializer2.l(m6h.a(m6h.b(restartComposer)), restartComposer, 0);
            restartComposer.J(2058660585);
            uka columnScope = uka.a;
            UserInfoKt.UserInfo(info.getUser(), restartComposer, 0);
            abh.a(androidx.compose.foundation.layout.g.i(modifierCompanion, uob.i(4)), restartComposer, 6);
            // info.getCount() is boxed as an Integer and formatted into
            // R.string.template_user_count; the result is checked by kpd.f before ysh.b draws it.
            String string = getString(R.string.template_user_count, Integer.valueOf(info.getCount()));
            kpd.f(string, "getString(R.string.templ…e_user_count, info.count)");
            composer2 = restartComposer;
            ysh.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
            // R, w, R, R closes the inner column's three groups and node, and the next R, w, R, R
            // does the same for the outer node, mirroring the opening order.
            composer2.R();
            composer2.w();
            composer2.R();
            composer2.R();
            composer2.R();
            composer2.w();
            composer2.R();
            composer2.R();
            if (ysa.G()) {
                ysa.R();
            }
        }
        // m() ends the group opened by D(-279127457); when it returns a non-null brg, a Restart is
        // registered that calls TemplateItem again with the same info.
        brg endRestartGroup = composer2.m();
        if (endRestartGroup != null) {
            final class Restart extends jxd implements ruc {
                public Restart() {
                    super(2);
                }

                public final void restart(usa composer3, int i3) {
                    // The caller's i3 is ignored; the original flags i with bit 1 set are passed
                    // through buf.a.
                    RegexTemplateActivity.this.TemplateItem(info, composer3, buf.a(i | 1));
                }

                @Override
                public Object m(Object o, Object o1) {
                    restart((usa) o, ((Number) o1).intValue());
                    return g7i.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }
}
