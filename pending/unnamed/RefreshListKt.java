/*
 * Builds a paged list screen from Compose calls: RefreshList checks the paging items' h().d()
 * state and either shows ErrorContent, whose retry calls lazyPagingItems.j(), or wraps a lazy
 * column in SwipeRefreshKt.a, whose refresh runs the caller's retry and then lazyPagingItems.i().
 * The column's items come from the caller's itemContent plus one trailing item from
 * RefreshListContentBuilder and RefreshListItemRenderer, which pick LoadingItem, ErrorItem,
 * NoMoreItem or NoDataView from h().a(). Functions with arguments pack per-argument flags into
 * 3-bit slots of an int; each function may skip its body and then registers a lambda that calls it
 * again with changed | 1.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import top.quatevik.notificationfilter.R;

public abstract class RefreshListKt {

    /**
     * Lays out a Box containing a Column with the load_error_tips string and a button whose click
     * calls retry. Bits 1-3 of changed belong to retry: when the caller leaves them 0,
     * composer2.s(retry) chooses 4 or 2 for them; otherwise the caller's bits are kept.
     */
    public static final void ErrorContent(final Function0 retry, Composer composer, final int changed) {
        int dirty;
        Intrinsics.g(retry, "retry");
        Composer composer2 = composer.D(357829542);
        if ((changed & 14) == 0) {
            dirty = (composer2.s(retry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 11 keeps bit 0 and bits 1 and 3 of the retry slot, so the result is 2 only when bit 1 is
        // the one set among them; for example dirty 2 allows the skip if composer2.a() is true,
        // while dirty 4 gives 0 and always runs the body.
        if ((dirty & 11) != 2 || !composer2.a()) {
            if (ComposerKt.G()) {
                ComposerKt.S(357829542, dirty, -1, "top.sampledev.notificationfilter.ui.component.ErrorContent (RefreshList.kt:103)");
            }
            Modifier.a modifierCompanion = Modifier.a_4;
            Modifier boxModifier = PaddingKt.i(SizeKt.f(modifierCompanion, 0.0f, 1, null), Dp.i(16));
            composer2.J(733328855);
            Alignment.a alignment = Alignment.a_4;
            MeasurePolicy boxPolicy = BoxKt.g(alignment.o(), false, composer2, 0);
            composer2.J(-1323940314);
            int boxKeyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap boxLocals = composer2.u();
            ComposeUiNode.a nodeCompanion = ComposeUiNode.b0;
            Function0 boxFactory = nodeCompanion.a();
            Function3 boxContent = LayoutKt.a(boxModifier);
            // The Box node here and the Column node below go through the same steps: a check that
            // composer2.E() is an Applier, composer2.x(), then composer2.L(factory) when
            // composer2.B() is true or composer2.c() when it is false, then the measure policy and
            // locals written through Updater.c.
            if (!(composer2.E() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.x();
            if (composer2.B()) {
                composer2.L(boxFactory);
            } else {
                composer2.c();
            }
            Composer boxUpdater = Updater.a(composer2);
            Updater.c(boxUpdater, boxPolicy, nodeCompanion.c());
            Updater.c(boxUpdater, boxLocals, nodeCompanion.e());
            Function2 boxSetKeyHash = nodeCompanion.b();
            // The key hash is stored and applied through boxSetKeyHash only when boxUpdater.B() is
            // true or boxUpdater.r() holds a different value, so an unchanged hash is not applied
            // again.
            if (boxUpdater.B() || !Intrinsics.b(boxUpdater.r(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.H(Integer.valueOf(boxKeyHash));
                boxUpdater.C(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            boxContent.l(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.J(2058660585);
            // The Column's modifier starts again from the Modifier companion rather than from
            // boxModifier.
            Modifier columnModifier = BoxScopeInstance.a.a(modifierCompanion, alignment.e());
            composer2.J(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.h(), alignment.k(), composer2, 0);
            composer2.J(-1323940314);
            int columnKeyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap columnLocals = composer2.u();
            Function0 columnFactory = nodeCompanion.a();
            Function3 columnContent = LayoutKt.a(columnModifier);
            if (!(composer2.E() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.x();
            if (composer2.B()) {
                composer2.L(columnFactory);
            } else {
                composer2.c();
            }
            Composer columnUpdater = Updater.a(composer2);
            Updater.c(columnUpdater, columnPolicy, nodeCompanion.c());
            Updater.c(columnUpdater, columnLocals, nodeCompanion.e());
            Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.B() || !Intrinsics.b(columnUpdater.r(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.H(Integer.valueOf(columnKeyHash));
                columnUpdater.C(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnContent.l(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.J(2058660585);
            ColumnScope columnScope = ColumnScopeInstance.a;
            String errorTips = StringResources_androidKt.b(R.string.load_error_tips, composer2, 0);
            TextKt.b(errorTips, PaddingKt.m(columnScope.b(modifierCompanion, alignment.g()), 0.0f, Dp.i(10), 0.0f, 0.0f, 13, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
            // The click lambda is rebuilt only when composer2.A(retry) is true or composer2.r()
            // returns the value of Composer.a_4.a(); otherwise the object from composer2.r() goes
            // to the button, and a new one is passed to composer2.H.
            composer2.J(1157296644);
            boolean retryChanged = composer2.A(retry);
            Object onClick = composer2.r();
            if (retryChanged || onClick == Composer.a_4.a()) {
                // RetryClick captures retry and forwards every invocation to retry.o(), returning
                // Unit.
                final class RetryClick extends Lambda implements Function0 {
                    RetryClick() {
                        super(0);
                    }

                    public final void onClick() {
                        retry.o();
                    }

                    @Override
                    public Object o() {
                        onClick();
                        return Unit.a;
                    }
                }
                onClick = new RetryClick();
                composer2.H(onClick);
            }
            composer2.R();
            ButtonKt.a((Function0) onClick, PaddingKt.i(columnScope.b(modifierCompanion, alignment.g()), Dp.i(10)), false, null, null, null, null, null, null, RefreshListComposableSingletons.INSTANCE.retryButtonContent(), composer2, 805306368, 508);
            // These eight calls close, in reverse order, what was opened for the Column and then
            // the Box: each composer2.w() answers a composer2.x() and each composer2.R() a
            // composer2.J(key), so adding or removing an opening above needs a matching close
            // here.
            composer2.R();
            composer2.w();
            composer2.R();
            composer2.R();
            composer2.R();
            composer2.w();
            composer2.R();
            composer2.R();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            composer2.e();
        }
        // Recompose captures retry and the original changed and ignores its own changedFlags, so a
        // later call repeats ErrorContent with the same callback and changed | 1 passed through
        // RecomposeScopeImplKt.a.
        ScopeUpdateScope scopeUpdate = composer2.m();
        if (scopeUpdate != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(Composer composer3, int changedFlags) {
                    RefreshListKt.ErrorContent(retry, composer3, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object m(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdate.a(new Recompose());
        }
    }

    /**
     * Lays out only a button whose click calls retry, with retryItemButtonContent as its content;
     * flag handling, reuse of the click lambda and the Recompose registration match ErrorContent
     * step for step.
     */
    public static final void ErrorItem(final Function0 retry, Composer composer, final int changed) {
        int dirty;
        Intrinsics.g(retry, "retry");
        Composer composer2 = composer.D(-108074124);
        if ((changed & 14) == 0) {
            dirty = (composer2.s(retry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !composer2.a()) {
            if (ComposerKt.G()) {
                ComposerKt.S(-108074124, dirty, -1, "top.sampledev.notificationfilter.ui.component.ErrorItem (RefreshList.kt:129)");
            }
            composer2.J(1157296644);
            boolean retryChanged = composer2.A(retry);
            Object onClick = composer2.r();
            if (retryChanged || onClick == Composer.a_4.a()) {
                final class RetryClick extends Lambda implements Function0 {
                    RetryClick() {
                        super(0);
                    }

                    public final void onClick() {
                        retry.o();
                    }

                    @Override
                    public Object o() {
                        onClick();
                        return Unit.a;
                    }
                }
                onClick = new RetryClick();
                composer2.H(onClick);
            }
            composer2.R();
            // Unlike ErrorContent, the button's modifier is built directly from Modifier.a_4, with
            // no column scope around it.
            ButtonKt.a((Function0) onClick, PaddingKt.i(Modifier.a_4, Dp.i(10)), false, null, null, null, null, null, null, RefreshListComposableSingletons.INSTANCE.retryItemButtonContent(), composer2, 805306416, 508);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            composer2.e();
        }
        ScopeUpdateScope scopeUpdate = composer2.m();
        if (scopeUpdate != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(Composer composer3, int changedFlags) {
                    RefreshListKt.ErrorItem(retry, composer3, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object m(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdate.a(new Recompose());
        }
    }

    /**
     * Draws a Box whose alignment is Alignment.a_4.e() and whose only child is
     * ProgressIndicatorKt.a, coloured from MaterialTheme.a.a(...).t(); with no parameters of its
     * own there are no argument slots to check.
     */
    public static final void LoadingItem(Composer composer, final int changed) {
        Composer composer2 = composer.D(-1857106786);
        // The body runs whenever changed is nonzero or composer2.a() is false; changed 0 with
        // composer2.a() true is the one case that reaches composer2.e().
        if (changed != 0 || !composer2.a()) {
            if (ComposerKt.G()) {
                ComposerKt.S(-1857106786, changed, -1, "top.sampledev.notificationfilter.ui.component.LoadingItem (RefreshList.kt:149)");
            }
            Modifier.a modifierCompanion = Modifier.a_4;
            Modifier boxModifier = SizeKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), Dp.i(60));
            Alignment center = Alignment.a_4.e();
            composer2.J(733328855);
            MeasurePolicy boxPolicy = BoxKt.g(center, false, composer2, 6);
            composer2.J(-1323940314);
            int boxKeyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap boxLocals = composer2.u();
            ComposeUiNode.a nodeCompanion = ComposeUiNode.b0;
            Function0 boxFactory = nodeCompanion.a();
            Function3 boxContent = LayoutKt.a(boxModifier);
            if (!(composer2.E() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.x();
            if (composer2.B()) {
                composer2.L(boxFactory);
            } else {
                composer2.c();
            }
            Composer boxUpdater = Updater.a(composer2);
            Updater.c(boxUpdater, boxPolicy, nodeCompanion.c());
            Updater.c(boxUpdater, boxLocals, nodeCompanion.e());
            Function2 boxSetKeyHash = nodeCompanion.b();
            if (boxUpdater.B() || !Intrinsics.b(boxUpdater.r(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.H(Integer.valueOf(boxKeyHash));
                boxUpdater.C(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            boxContent.l(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.J(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            long primaryColor = MaterialTheme.a.a(composer2, MaterialTheme.b).t();
            ProgressIndicatorKt.a(SizeKt.i(PaddingKt.i(modifierCompanion, Dp.i(10)), Dp.i(50)), primaryColor, 0.0f, 0L, 0, composer2, 6, 28);
            // Four closes mirror the four openings made for the Box, in reverse: composer2.R() for
            // each composer2.J(key) and composer2.w() for composer2.x().
            composer2.R();
            composer2.w();
            composer2.R();
            composer2.R();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            composer2.e();
        }
        // As in the other functions, the Recompose lambda calls LoadingItem again with changed | 1
        // passed through RecomposeScopeImplKt.a.
        ScopeUpdateScope scopeUpdate = composer2.m();
        if (scopeUpdate != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(Composer composer3, int changedFlags) {
                    RefreshListKt.LoadingItem(composer3, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object m(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdate.a(new Recompose());
        }
    }

    /**
     * Lays out a Column with an image from ic_undraw_no_data_re_kwbl, a Spacer and a text; the
     * no_data string is looked up twice, once as the second argument of ImageKt.a and once for
     * TextKt.b. Its skip test is the negation of LoadingItem's, so both behave alike for the same
     * inputs.
     */
    public static final void NoDataView(Composer composer, final int changed) {
        Composer composer2 = composer.D(-1838594879);
        if (changed == 0 && composer2.a()) {
            composer2.e();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-1838594879, changed, -1, "top.sampledev.notificationfilter.ui.component.NoDataView (RefreshList.kt:82)");
            }
            Modifier columnModifier = PaddingKt.i(SizeKt.f(Modifier.a_4, 0.0f, 1, null), Dp.i(16));
            Alignment.b horizontalAlignment = Alignment.a_4.g();
            Arrangement.e verticalArrangement = Arrangement.a.b();
            composer2.J(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer2, 54);
            composer2.J(-1323940314);
            int columnKeyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap columnLocals = composer2.u();
            ComposeUiNode.a nodeCompanion = ComposeUiNode.b0;
            Function0 columnFactory = nodeCompanion.a();
            Function3 columnContent = LayoutKt.a(columnModifier);
            if (!(composer2.E() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.x();
            if (composer2.B()) {
                composer2.L(columnFactory);
            } else {
                composer2.c();
            }
            Composer columnUpdater = Updater.a(composer2);
            Updater.c(columnUpdater, columnPolicy, nodeCompanion.c());
            Updater.c(columnUpdater, columnLocals, nodeCompanion.e());
            Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.B() || !Intrinsics.b(columnUpdater.r(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.H(Integer.valueOf(columnKeyHash));
                columnUpdater.C(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnContent.l(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.J(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            ImageKt.a(VectorResources_androidKt.b(ImageVector.j, R.drawable.ic_undraw_no_data_re_kwbl, composer2, 8), StringResources_androidKt.b(R.string.no_data, composer2, 0), SizeKt.r(Modifier.a_4, Dp.i(180)), null, null, 0.0f, null, composer2, 384, 120);
            SpacerKt.a(SizeKt.i(Modifier.a_4, Dp.i(16)), composer2, 6);
            TextKt.b(StringResources_androidKt.b(R.string.no_data, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
            // Same four closing calls as in LoadingItem, here for the Column's openings.
            composer2.R();
            composer2.w();
            composer2.R();
            composer2.R();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scopeUpdate = composer2.m();
        if (scopeUpdate != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(Composer composer3, int changedFlags) {
                    RefreshListKt.NoDataView(composer3, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object m(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdate.a(new Recompose());
        }
    }

    /**
     * Passes the theEnd string to TextKt.b with a modifier chained from PaddingKt.i and SizeKt.h;
     * having no arguments of its own, it uses the same nonzero-changed test as LoadingItem.
     */
    public static final void NoMoreItem(Composer composer, final int changed) {
        Composer composer2 = composer.D(-1278662072);
        if (changed != 0 || !composer2.a()) {
            if (ComposerKt.G()) {
                ComposerKt.S(-1278662072, changed, -1, "top.sampledev.notificationfilter.ui.component.NoMoreItem (RefreshList.kt:139)");
            }
            TextKt.b(StringResources_androidKt.b(R.string.theEnd, composer2, 0), SizeKt.h(PaddingKt.i(Modifier.a_4, Dp.i(16)), 0.0f, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131068);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            composer2.e();
        }
        ScopeUpdateScope scopeUpdate = composer2.m();
        if (scopeUpdate != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(Composer composer3, int changedFlags) {
                    RefreshListKt.NoMoreItem(composer3, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object m(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdate.a(new Recompose());
        }
    }

    /**
     * Required arguments are lazyPagingItems and itemContent; isRefreshing, retry and
     * lazyListState become false, NoOpCallback.INSTANCE and a state from LazyListStateKt.c when
     * defaults has 2, 4 or 8 set, and 16 only changes how the itemContent slot is filled. Each
     * argument owns a 3-bit slot of dirty in parameter order: bits 1-3, 4-6, 7-9, 10-12 and 13-15.
     */
    public static final void RefreshList(final LazyPagingItems lazyPagingItems, boolean isRefreshing, Function0 retry, LazyListState lazyListState, final Function1 itemContent, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.g(lazyPagingItems, "lazyPagingItems");
        Intrinsics.g(itemContent, "itemContent");
        Composer composer2 = composer.D(1725494242);
        // A defaulted argument gets 6 in its slot instead of a composer2 check, e.g. defaults & 2
        // adds 48 (6 << 3) without calling composer2.i(isRefreshing); an undefaulted one left 0 by
        // the caller gets 4 or 2 shifted into its slot, such as 32 or 16 for isRefreshing.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer2.A(lazyPagingItems) ? 4 : 2) | changed;
        }
        int refreshingDefault = defaults & 2;
        if (refreshingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.i(isRefreshing) ? 32 : 16;
        }
        int retryDefault = defaults & 4;
        Function0 retry2 = retry;
        if (retryDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.s(retry) ? 256 : 128;
        }
        LazyListState lazyListState2 = lazyListState;
        // The lazyListState slot is filled whenever the caller left it 0: 2048 or 1024 from
        // composer2.A(lazyListState) when not defaulted, always 1024 when defaulted, and in the
        // defaulted case the whole slot is cleared again later with dirty &= -7169, as -7169 is
        // ~7168.
        if ((changed & 7168) == 0) {
            int stateFlag;
            if ((defaults & 8) == 0) {
                stateFlag = composer2.A(lazyListState) ? 2048 : 1024;
            } else {
                stateFlag = 1024;
            }
            dirty |= stateFlag;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer2.s(itemContent) ? 16384 : 8192;
        }
        // 9362 puts 2 in each of the five slots (2 + 16 + 128 + 1024 + 8192), and 46811 keeps bit
        // 0 plus the lowest and highest bit of each slot, so the body is skipped only when bit 0
        // is clear, every slot has its lowest bit set and highest bit clear, and composer2.a() is
        // true.
        if ((46811 & dirty) == 9362 && composer2.a()) {
            composer2.e();
        } else {
            composer2.M();
            // When bit 0 of changed is set and composer2.f() is false, the passed values stay as
            // they are and only a defaulted lazyListState slot is cleared; since the recompose
            // lambdas capture the values after defaults were applied, keeping them still yields
            // the defaulted values.
            if ((changed & 1) != 0 && !composer2.f()) {
                composer2.e();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                // Otherwise each argument whose defaults bit is set is replaced here, between
                // composer2.M() and composer2.I().
                if (refreshingDefault != 0) {
                    isRefreshing = false;
                }
                if (retryDefault != 0) {
                    retry2 = NoOpCallback.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    lazyListState2 = LazyListStateKt.c(0, 0, composer2, 0, 3);
                    dirty &= -7169;
                }
            }
            composer2.I();
            if (ComposerKt.G()) {
                ComposerKt.S(1725494242, dirty, -1, "top.sampledev.notificationfilter.ui.component.RefreshList (RefreshList.kt:26)");
            }
            // swipeRefreshState comes from SwipeRefreshKt.b(false, ...) and is shared by Content,
            // which passes it a value through g, and RefreshListContentBuilder, which checks its
            // e() before adding the trailing item.
            final SwipeRefreshState swipeRefreshState = SwipeRefreshKt.b(false, composer2, 6);
            // Only the state from h().d() chooses between the error screen and the list; the
            // trailing item reads h().a() instead, so a LoadState.a in h().a() alone still leaves
            // the list, and the trailing item, when added, is ErrorItem.
            boolean isError = lazyPagingItems.h().d() instanceof LoadState.a;
            // composer2.J(-550436881) opens before the branch and each path closes it with one
            // composer2.R(), so the error path closes it before returning.
            composer2.J(-550436881);
            if (isError) {
                final class RetryLoad extends Lambda implements Function0 {
                    RetryLoad() {
                        super(0);
                    }

                    public final void onRetry() {
                        lazyPagingItems.j();
                    }

                    @Override
                    public Object o() {
                        onRetry();
                        return Unit.a;
                    }
                }
                // ErrorContent's retry calls lazyPagingItems.j(), while the caller's retry is run
                // only from OnRefresh.
                ErrorContent(new RetryLoad(), composer2, 0);
                composer2.R();
                // Because this path returns early, it ends its own ComposerKt.S trace and
                // registers RecomposeOnError itself; the shared registration at the method's end
                // is never reached from here.
                if (ComposerKt.G()) {
                    ComposerKt.R();
                }
                ScopeUpdateScope scopeUpdate = composer2.m();
                if (scopeUpdate != null) {
                    // The lambda captures the values after defaults were applied, together with
                    // the original changed and defaults, and calls RefreshList again with changed
                    // | 1 through RecomposeScopeImplKt.a.
                    final boolean refreshing = isRefreshing;
                    final Function0 retry3 = retry2;
                    final LazyListState state = lazyListState2;
                    final class RecomposeOnError extends Lambda implements Function2 {
                        RecomposeOnError() {
                            super(2);
                        }

                        public final void invoke(Composer composer3, int changedFlags) {
                            RefreshListKt.RefreshList(lazyPagingItems, refreshing, retry3, state, itemContent, composer3, RecomposeScopeImplKt.a(changed | 1), defaults);
                        }

                        @Override
                        public Object m(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.a;
                        }
                    }
                    scopeUpdate.a(new RecomposeOnError());
                }
                return;
            }
            composer2.R();
            // OnRefresh first runs the caller's retry, NoOpCallback.INSTANCE when defaulted, and
            // then lazyPagingItems.i(), in that order each time it is invoked.
            final Function0 onRefreshCallback = retry2;
            final class OnRefresh extends Lambda implements Function0 {
                OnRefresh() {
                    super(0);
                }

                public final void onRefresh() {
                    onRefreshCallback.o();
                    lazyPagingItems.i();
                }

                @Override
                public Object o() {
                    onRefresh();
                    return Unit.a;
                }
            }
            OnRefresh onRefresh = new OnRefresh();
            final boolean refreshing = isRefreshing;
            final LazyListState state = lazyListState2;
            // dirty is copied to a final local so Content can pass the lazyListState slot on to
            // LazyDslKt.a.
            final int dirtyFlags = dirty;
            final class Content extends Lambda implements Function2 {
                Content() {
                    super(2);
                }

                public final void invoke(Composer composer3, int changedFlags) {
                    // The same 11-mask test as in ErrorContent, applied to the flags Content
                    // itself receives.
                    if ((changedFlags & 11) == 2 && composer3.a()) {
                        composer3.e();
                    } else {
                        if (ComposerKt.G()) {
                            ComposerKt.S(-351608903, changedFlags, -1, "top.sampledev.notificationfilter.ui.component.RefreshList.<anonymous> (RefreshList.kt:47)");
                        }
                        // The value passed to swipeRefreshState.g is true when h().d() is a
                        // LoadState.b or refreshing is true; for example a LoadState.c with
                        // refreshing false passes false.
                        swipeRefreshState.g(lazyPagingItems.h().d() instanceof LoadState.b || refreshing);
                        Modifier listModifier = SizeKt.f(Modifier.a_4, 0.0f, 1, null);
                        Alignment.b horizontalAlignment = Alignment.a_4.g();
                        // dirtyFlags >> 6 & 112 moves the lazyListState slot from bits 10-12 down
                        // to bits 4-6, the slot of LazyDslKt.a's second argument where state is
                        // passed, and ORs in the constant 196614.
                        LazyDslKt.a(listModifier, state, null, false, null, horizontalAlignment, null, false, new RefreshListContentBuilder(itemContent, swipeRefreshState, lazyPagingItems), composer3, dirtyFlags >> 6 & 112 | 196614, 220);
                        if (ComposerKt.G()) {
                            ComposerKt.R();
                        }
                    }
                }

                @Override
                public Object m(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            // The key -351608903 passed to ComposableLambdaKt.b is the same one Content reports to
            // ComposerKt.S; onRefresh goes in as the second argument of SwipeRefreshKt.a and the
            // wrapped Content as the last.
            SwipeRefreshKt.a(swipeRefreshState, onRefresh, null, false, 0.0f, null, null, null, false, ComposableLambdaKt.b(composer2, -351608903, true, new Content()), composer2, 805306368, 508);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        // Shared tail for the list path and the skipped path: Recompose captures the possibly
        // defaulted values and calls RefreshList again with changed | 1 through
        // RecomposeScopeImplKt.a and the same defaults.
        ScopeUpdateScope scopeUpdate = composer2.m();
        if (scopeUpdate != null) {
            final boolean refreshing = isRefreshing;
            final Function0 retry3 = retry2;
            final LazyListState state = lazyListState2;
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(Composer composer3, int changedFlags) {
                    RefreshListKt.RefreshList(lazyPagingItems, refreshing, retry3, state, itemContent, composer3, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object m(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }
            scopeUpdate.a(new Recompose());
        }
    }
}
