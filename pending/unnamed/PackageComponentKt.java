/*
 * Renders package entries with Jetpack Compose, with the composer calls written out one by one
 * instead of layout lambdas. PackageSimple puts the package icon, a spacer and the name in a row
 * inside a box whose modifier carries a lambda that opens PackageInfoActivity with the package id.
 * PackageNotificationCount stacks a PackageSimple header, a spacer, a total row and one row
 * holding two count groups in a column. PackageGridItem places icon, spacer and name in a column
 * inside a box whose modifier carries the caller's onClick. Every layout node repeats one open,
 * set-up, content and close sequence, and each function ends by registering a lambda that calls it
 * again with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import top.quatevik.notificationfilter.R;
import top.quatevik.notificationfilter.ui.activity.local.packages.PackageInfoActivity;

public abstract class PackageComponentKt {
    public static final void PackageSimple(PackageSimpleInfo packageSimple, Composer composer, int i) {
        Intrinsics.g(packageSimple, "packageSimple");
        // The restart group key 657163075 is also passed to ComposeTracing.S; keep the two equal
        // if either changes.
        Composer currentComposer = composer.startRestartGroup(657163075);
        // The trace call here and ComposeTracing.R near the end each sit behind their own G()
        // check; change both together.
        if (ComposeTracing.G()) {
            ComposeTracing.S(657163075, i, -1, "top.quatevik.notificationfilter.ui.component.PackageSimple (PackageComponent.kt:36)");
        }
        // PackageSimple1 captures this composition context and calls startActivity on it.
        Context context = (Context) currentComposer.consume(androidx.compose.ui.platform.g.g());
        Modifier.Companion companion = Modifier.Companion;

        // A zero-argument lambda (super(0)) whose o() runs openPackageInfo and returns Unit. It
        // captures packageSimple and context, so both must stay effectively final.
        final class PackageSimple1 extends LambdaBase implements ThunkFunction {
            public PackageSimple1() {
                super(0);
            }

            public final void openPackageInfo() {
                Context activityContext = context;
                Intent intent = new Intent(context, PackageInfoActivity.class);
                // The package id travels as the "id" extra.
                intent.putExtra("id", packageSimple.getId());
                activityContext.startActivity(intent);
            }

            @Override
            public Object o() {
                openPackageInfo();
                return Unit.INSTANCE;
            }
        }

        // A new PackageSimple1 is created on each composition and handed to d.e. The resulting
        // clickableModifier is used only for the outer box's content.
        Modifier clickableModifier = androidx.compose.foundation.d.e(companion, false, null, null, new PackageSimple1(), 7, null);

        // A box node opens with J(733328855), then J(-1323940314) after its measure policy, then
        // x() and J(2058660585) around emission and content. Rows repeat this sequence with
        // 693286680 as the first key, and columns with -483455358.
        currentComposer.J(733328855);

        Alignment.Companion alignment = Alignment.Companion;

        MeasurePolicy boxMeasurePolicy = BoxKt.g(alignment.o(), false, currentComposer, 0);

        currentComposer.J(-1323940314);

        // Each node collects its key hash, the current composition local map, the node factory and
        // its content before the node is emitted. The content is built from that node's modifier.
        int boxKeyHash = ComposablesKt.a(currentComposer, 0);
        CompositionLocalMap boxLocalMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;

        ThunkFunction boxFactory = node.a();
        ButtonComposableFunction boxContent = LayoutKt.a(clickableModifier);

        // When E() is not an Applier, ComposablesKt.c() is called; every node in this file repeats
        // this check.
        if (!(currentComposer.E() instanceof Applier)) {
            ComposablesKt.c();
        }
        currentComposer.x();
        // While getInserting() is true, the factory is handed to L; on other passes c() is called
        // instead.
        if (currentComposer.getInserting()) {
            currentComposer.L(boxFactory);
        } else {
            currentComposer.c();
        }
        // The measure policy and local map are written through the updater on every pass, paired
        // with node.c() and node.e().
        Composer boxUpdater = Updater.a(currentComposer);
        Updater.c(boxUpdater, boxMeasurePolicy, node.c());
        Updater.c(boxUpdater, boxLocalMap, node.e());
        Function2 boxSetKeyHash = node.b();
        // The key hash is stored and applied with node.b() only when inserting, or when
        // Intrinsics.b(r(), boxKeyHash) is false. updateRememberedValue keeps it as the value the
        // next pass compares against.
        if (boxUpdater.getInserting() || !Intrinsics.b(boxUpdater.r(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        // The node's content runs against a SkippableUpdater wrapper of this composer before the
        // inner key 2058660585 is opened.
        boxContent.l(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
        currentComposer.J(2058660585);

        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
        Alignment.Vertical verticalAlignment = alignment.i();
        currentComposer.J(693286680);
        // The row's measure policy takes Arrangement g() and the alignment from i(), with mask 48;
        // the rows in PackageNotificationCount pass 0 here.
        MeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.INSTANCE.g(), verticalAlignment, currentComposer, 48);

        currentComposer.J(-1323940314);
        int rowKeyHash = ComposablesKt.a(currentComposer, 0);
        CompositionLocalMap rowLocalMap = currentComposer.getCurrentCompositionLocalMap();
        ThunkFunction rowFactory = node.a();
        ButtonComposableFunction rowContent = LayoutKt.a(companion);
        if (!(currentComposer.E() instanceof Applier)) {
            ComposablesKt.c();
        }
        currentComposer.x();
        if (currentComposer.getInserting()) {
            currentComposer.L(rowFactory);
        } else {
            currentComposer.c();
        }
        Composer rowUpdater = Updater.a(currentComposer);
        Updater.c(rowUpdater, rowMeasurePolicy, node.c());
        Updater.c(rowUpdater, rowLocalMap, node.e());
        Function2 rowSetKeyHash = node.b();
        if (rowUpdater.getInserting() || !Intrinsics.b(rowUpdater.r(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowContent.l(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
        currentComposer.J(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The icon's description text comes from the R.string.icon resource, and its modifier is
        // g.r with DpUtils.i(24). PackageGridItem makes the same call with null and 65.
        ImageComposables.a(packageSimple.getIcon(), StringResources.b(R.string.icon, currentComposer, 0), androidx.compose.foundation.layout.g.r(companion, DpUtils.i(24)), null, null, null, null, 0.0f, null, 0, currentComposer, 392, 1016);

        // A spacer of DpUtils.i(4), made with g.w, sits between icon and name; the other spacers
        // in this file use g.i with 8.
        SpacerComposables.a(androidx.compose.foundation.layout.g.w(companion, DpUtils.i(4)), currentComposer, 6);

        String name = packageSimple.getName();
        TextStyle textStyle = TextStyleDefaults.getDefaultTextStyle().o();

        // Unlike the other text calls here, the name call passes TextOverflow.Companion.b(), a 1
        // in the slot after false, and the masks 3120 and 55294.
        TextKt.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 1, 0, null, textStyle, currentComposer, 0, 3120, 55294);

        // Closes the row with R(), w(), R(), R(), then closes the box with the same four calls.
        // Each node's closing quartet mirrors its opening sequence, so adding or removing a node
        // needs both sequences.
        currentComposer.R();
        currentComposer.w();
        currentComposer.R();
        currentComposer.R();
        currentComposer.R();
        currentComposer.w();
        currentComposer.R();
        currentComposer.R();

        if (ComposeTracing.G()) {
            ComposeTracing.R();
        }
        // When m() returns null, nothing is registered. Otherwise a new PackageSimple2, which
        // calls PackageSimple again with the same packageSimple, is passed to a().
        ScopeUpdateScope scopeUpdateScope = currentComposer.m();
        if (scopeUpdateScope != null) {

            final class PackageSimple2 extends LambdaBase implements Function2 {

                public PackageSimple2() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    // The incoming flags are ignored; the original i gets its lowest bit set
                    // before RecomposeScopeImplKt.a, so i = 8 becomes 9 and i = 9 stays 9.
                    PackageComponentKt.PackageSimple(packageSimple, composer2, RecomposeScopeImplKt.a(i | 1));
                }

                @Override
                public Object m(Object arg1, Object arg2) {
                    invoke((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdateScope.a(new PackageSimple2());
        }
    }

    /**
     * Builds a column from the PackageSimple header, an 8 spacer, a total row (label and count)
     * and one counts row. The counts row holds a filtered group and an unfiltered group.
     */
    public static final void PackageNotificationCount(NotificationCount notificationCount, Composer composer, int i) {
        Intrinsics.g(notificationCount, "notificationCount");

        Composer currentComposer = composer.startRestartGroup(1286476963);
        if (ComposeTracing.G()) {
            ComposeTracing.S(1286476963, i, -1, "top.quatevik.notificationfilter.ui.component.PackageNotificationCount (PackageComponent.kt:69)");
        }

        Modifier.Companion companion = Modifier.Companion;
        // fillWidthModifier, made with g.h and 0.0f, is the column's content modifier; the rows
        // inside use the bare companion or filteredModifier.
        Modifier fillWidthModifier = androidx.compose.foundation.layout.g.h(companion, 0.0f, 1, null);

        currentComposer.J(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.h();
        Alignment.Companion alignment = Alignment.Companion;
        // The column's measure policy takes arrangement h() and alignment k() with mask 0;
        // PackageGridItem's column uses b(), g() and 54.
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), currentComposer, 0);
        currentComposer.J(-1323940314);
        int columnKeyHash = ComposablesKt.a(currentComposer, 0);
        CompositionLocalMap columnLocalMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        ThunkFunction columnFactory = node.a();
        ButtonComposableFunction columnContent = LayoutKt.a(fillWidthModifier);
        if (!(currentComposer.E() instanceof Applier)) {
            ComposablesKt.c();
        }
        currentComposer.x();
        if (currentComposer.getInserting()) {
            currentComposer.L(columnFactory);
        } else {
            currentComposer.c();
        }
        Composer columnUpdater = Updater.a(currentComposer);
        Updater.c(columnUpdater, columnMeasurePolicy, node.c());
        Updater.c(columnUpdater, columnLocalMap, node.e());
        Function2 columnSetKeyHash = node.b();
        if (columnUpdater.getInserting() || !Intrinsics.b(columnUpdater.r(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        columnContent.l(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
        currentComposer.J(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The header reuses PackageSimple with the package from getPackageSimple() and mask 8. It
        // therefore carries the same click lambda and restart registration as a standalone
        // PackageSimple.
        PackageSimple(notificationCount.getPackageSimple(), currentComposer, 8);

        SpacerComposables.a(androidx.compose.foundation.layout.g.i(companion, DpUtils.i(8)), currentComposer, 6);

        currentComposer.J(693286680);
        // The total row shows the notification_text label with the b() style of the default text
        // style, then the count as unstyled text.
        MeasurePolicy totalRowMeasurePolicy = RowKt.a(arrangement.g(), alignment.l(), currentComposer, 0);

        currentComposer.J(-1323940314);
        int totalRowKeyHash = ComposablesKt.a(currentComposer, 0);
        CompositionLocalMap totalRowLocalMap = currentComposer.getCurrentCompositionLocalMap();
        ThunkFunction totalRowFactory = node.a();
        ButtonComposableFunction totalRowContent = LayoutKt.a(companion);
        if (!(currentComposer.E() instanceof Applier)) {
            ComposablesKt.c();
        }
        currentComposer.x();
        if (currentComposer.getInserting()) {
            currentComposer.L(totalRowFactory);
        } else {
            currentComposer.c();
        }
        Composer totalRowUpdater = Updater.a(currentComposer);
        Updater.c(totalRowUpdater, totalRowMeasurePolicy, node.c());
        Updater.c(totalRowUpdater, totalRowLocalMap, node.e());
        Function2 totalRowSetKeyHash = node.b();

        if (totalRowUpdater.getInserting() || !Intrinsics.b(totalRowUpdater.r(), totalRowKeyHash)) {
            totalRowUpdater.updateRememberedValue(totalRowKeyHash);
            totalRowUpdater.apply(totalRowKeyHash, totalRowSetKeyHash);
        }

        totalRowContent.l(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);

        currentComposer.J(2058660585);

        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

        String notificationLabel = StringResources.b(R.string.notification_text, currentComposer, 0);
        TextStyle notificationLabelStyle = TextStyleDefaults.getDefaultTextStyle().b();
        TextKt.b(notificationLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, notificationLabelStyle, currentComposer, 0, 0, 65534);

        // String.valueOf turns the count into text, so a count of 0 shows as "0".
        String notificationValue = String.valueOf(notificationCount.getNotificationCount());
        TextKt.b(notificationValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070);
        // Closes only the total row; the column stays open for the counts row.
        currentComposer.R();
        currentComposer.w();
        currentComposer.R();
        currentComposer.R();

        // The counts row stays open while the filtered row and the unfiltered row are built inside
        // it. It closes in the final block.
        currentComposer.J(693286680);
        MeasurePolicy countsRowMeasurePolicy = RowKt.a(arrangement.g(), alignment.l(), currentComposer, 0);

        currentComposer.J(-1323940314);
        int countsRowKeyHash = ComposablesKt.a(currentComposer, 0);
        CompositionLocalMap countsRowLocalMap = currentComposer.getCurrentCompositionLocalMap();
        ThunkFunction countsRowFactory = node.a();

        ButtonComposableFunction countsRowContent = LayoutKt.a(companion);

        if (!(currentComposer.E() instanceof Applier)) {
            ComposablesKt.c();
        }
        currentComposer.x();
        if (currentComposer.getInserting()) {
            currentComposer.L(countsRowFactory);
        } else {
            currentComposer.c();
        }
        Composer countsRowUpdater = Updater.a(currentComposer);
        Updater.c(countsRowUpdater, countsRowMeasurePolicy, node.c());
        Updater.c(countsRowUpdater, countsRowLocalMap, node.e());

        Function2 countsRowSetKeyHash = node.b();
        if (countsRowUpdater.getInserting() || !Intrinsics.b(countsRowUpdater.r(), countsRowKeyHash)) {
            countsRowUpdater.updateRememberedValue(countsRowKeyHash);
            countsRowUpdater.apply(countsRowKeyHash, countsRowSetKeyHash);
        }
        countsRowContent.l(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
        currentComposer.J(2058660585);

        // filteredModifier is built from rowScope with 1.0f and false, and only the filtered row
        // gets it; the unfiltered row uses the bare companion.
        Modifier filteredModifier = ButtonScope.b(rowScope, companion, 1.0f, false, 2, null);

        currentComposer.J(693286680);

        MeasurePolicy filteredRowMeasurePolicy = RowKt.a(arrangement.g(), alignment.l(), currentComposer, 0);
        currentComposer.J(-1323940314);

        int filteredRowKeyHash = ComposablesKt.a(currentComposer, 0);
        CompositionLocalMap filteredRowLocalMap = currentComposer.getCurrentCompositionLocalMap();
        ThunkFunction filteredRowFactory = node.a();

        ButtonComposableFunction filteredRowContent = LayoutKt.a(filteredModifier);
        if (!(currentComposer.E() instanceof Applier)) {
            ComposablesKt.c();
        }

        currentComposer.x();
        if (currentComposer.getInserting()) {
            currentComposer.L(filteredRowFactory);
        } else {
            currentComposer.c();
        }

        Composer filteredRowUpdater = Updater.a(currentComposer);
        Updater.c(filteredRowUpdater, filteredRowMeasurePolicy, node.c());

        Updater.c(filteredRowUpdater, filteredRowLocalMap, node.e());
        Function2 filteredRowSetKeyHash = node.b();

        if (filteredRowUpdater.getInserting() || !Intrinsics.b(filteredRowUpdater.r(), filteredRowKeyHash)) {
            filteredRowUpdater.updateRememberedValue(filteredRowKeyHash);
            filteredRowUpdater.apply(filteredRowKeyHash, filteredRowSetKeyHash);
        }
        filteredRowContent.l(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);

        currentComposer.J(2058660585);
        // The filtered group shows the filtered_text label unstyled, then its value with the b()
        // style. The unfiltered group below follows the same pattern with unfiltered_text.
        String filteredLabel = StringResources.b(R.string.filtered_text, currentComposer, 0);
        TextKt.b(filteredLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070);

        String filteredValue = String.valueOf(notificationCount.getUnFilterCount());
        TextStyle filteredValueStyle = TextStyleDefaults.getDefaultTextStyle().b();
        TextKt.b(filteredValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, filteredValueStyle, currentComposer, 0, 0, 65534);
        // Closes the filtered row. The counts row is still open, so the next row becomes the
        // filtered row's sibling.
        currentComposer.R();
        currentComposer.w();
        currentComposer.R();
        currentComposer.R();

        currentComposer.J(693286680);
        MeasurePolicy unfilteredRowMeasurePolicy = RowKt.a(arrangement.g(), alignment.l(), currentComposer, 0);
        currentComposer.J(-1323940314);
        int unfilteredRowKeyHash = ComposablesKt.a(currentComposer, 0);

        CompositionLocalMap unfilteredRowLocalMap = currentComposer.getCurrentCompositionLocalMap();
        ThunkFunction unfilteredRowFactory = node.a();

        ButtonComposableFunction unfilteredRowContent = LayoutKt.a(companion);

        if (!(currentComposer.E() instanceof Applier)) {
            ComposablesKt.c();
        }

        currentComposer.x();

        if (currentComposer.getInserting()) {
            currentComposer.L(unfilteredRowFactory);
        } else {
            currentComposer.c();
        }

        Composer unfilteredRowUpdater = Updater.a(currentComposer);
        Updater.c(unfilteredRowUpdater, unfilteredRowMeasurePolicy, node.c());
        Updater.c(unfilteredRowUpdater, unfilteredRowLocalMap, node.e());

        Function2 unfilteredRowSetKeyHash = node.b();
        if (unfilteredRowUpdater.getInserting() || !Intrinsics.b(unfilteredRowUpdater.r(), unfilteredRowKeyHash)) {
            unfilteredRowUpdater.updateRememberedValue(unfilteredRowKeyHash);
            unfilteredRowUpdater.apply(unfilteredRowKeyHash, unfilteredRowSetKeyHash);
        }
        unfilteredRowContent.l(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
        currentComposer.J(2058660585);

        String unfilteredLabel = StringResources.b(R.string.unfiltered_text, currentComposer, 0);
        TextKt.b(unfilteredLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070);

        String unfilteredValue = String.valueOf(notificationCount.getFilterCount());
        TextStyle unfilteredValueStyle = TextStyleDefaults.getDefaultTextStyle().b();
        TextKt.b(unfilteredValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unfilteredValueStyle, currentComposer, 0, 0, 65534);

        // Three closing quartets: first the unfiltered row, then the counts row, then the column.
        currentComposer.R();
        currentComposer.w();
        currentComposer.R();
        currentComposer.R();
        currentComposer.R();
        currentComposer.w();
        currentComposer.R();
        currentComposer.R();
        currentComposer.R();
        currentComposer.w();
        currentComposer.R();
        currentComposer.R();

        if (ComposeTracing.G()) {
            ComposeTracing.R();
        }
        // Uses the same restart registration as PackageSimple, passing notificationCount again.
        ScopeUpdateScope scopeUpdateScope = currentComposer.m();
        if (scopeUpdateScope != null) {

            final class PackageNotificationCount1 extends LambdaBase implements Function2 {

                public PackageNotificationCount1() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    PackageComponentKt.PackageNotificationCount(notificationCount, composer2, RecomposeScopeImplKt.a(i | 1));
                }

                @Override
                public Object m(Object arg1, Object arg2) {
                    invoke((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdateScope.a(new PackageNotificationCount1());
        }
    }

    /**
     * Builds a grid tile: a box whose modifier carries the caller's onClick, holding a column of
     * icon, 8 spacer and name. Unlike PackageSimple, it builds no intent itself.
     */
    public static final void PackageGridItem(Drawable icon, String name, ThunkFunction onClick, Composer composer, int i) {
        Intrinsics.g(icon, "icon");
        Intrinsics.g(name, "name");
        Intrinsics.g(onClick, "onClick");

        Composer currentComposer = composer.startRestartGroup(1989208275);
        if (ComposeTracing.G()) {
            ComposeTracing.S(1989208275, i, -1, "top.quatevik.notificationfilter.ui.component.PackageGridItem (PackageComponent.kt:95)");
        }
        Modifier.Companion companion = Modifier.Companion;

        Modifier clickableModifier = androidx.compose.foundation.d.e(companion, false, null, null, onClick, 7, null);

        Alignment.Companion alignment = Alignment.Companion;
        Alignment contentAlignment = alignment.e();
        currentComposer.J(733328855);
        // The box measure policy takes contentAlignment from alignment.e() with mask 6;
        // PackageSimple passes alignment.o() and 0.
        MeasurePolicy boxMeasurePolicy = BoxKt.g(contentAlignment, false, currentComposer, 6);

        currentComposer.J(-1323940314);
        int boxKeyHash = ComposablesKt.a(currentComposer, 0);
        CompositionLocalMap boxLocalMap = currentComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        ThunkFunction factory = node.a();

        ButtonComposableFunction boxContent = LayoutKt.a(clickableModifier);

        if (!(currentComposer.E() instanceof Applier)) {
            ComposablesKt.c();
        }

        currentComposer.x();
        if (currentComposer.getInserting()) {
            currentComposer.L(factory);
        } else {
            currentComposer.c();
        }
        Composer boxUpdater = Updater.a(currentComposer);

        Updater.c(boxUpdater, boxMeasurePolicy, node.c());
        Updater.c(boxUpdater, boxLocalMap, node.e());
        Function2 function = node.b();
        if (boxUpdater.getInserting() || !Intrinsics.b(boxUpdater.r(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, function);
        }

        boxContent.l(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);

        currentComposer.J(2058660585);

        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
        // paddingModifier, made with f.i and DpUtils.i(16), becomes the column's content modifier
        // inside the box.
        Modifier paddingModifier = androidx.compose.foundation.layout.f.i(companion, DpUtils.i(16));
        Alignment.Horizontal horizontalAlignment = alignment.g();
        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.b();
        currentComposer.J(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, currentComposer, 54);
        currentComposer.J(-1323940314);
        int columnKeyHash = ComposablesKt.a(currentComposer, 0);
        CompositionLocalMap columnLocalMap = currentComposer.getCurrentCompositionLocalMap();
        ThunkFunction columnFactory = node.a();
        ButtonComposableFunction columnContent = LayoutKt.a(paddingModifier);
        if (!(currentComposer.E() instanceof Applier)) {
            ComposablesKt.c();
        }
        currentComposer.x();
        if (currentComposer.getInserting()) {
            currentComposer.L(columnFactory);
        } else {
            currentComposer.c();
        }
        Composer columnUpdater = Updater.a(currentComposer);
        Updater.c(columnUpdater, columnMeasurePolicy, node.c());
        Updater.c(columnUpdater, columnLocalMap, node.e());
        Function2 columnSetKeyHash = node.b();
        if (columnUpdater.getInserting() || !Intrinsics.b(columnUpdater.r(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        columnContent.l(SkippableUpdater.a(SkippableUpdater.b(currentComposer)), currentComposer, 0);
        currentComposer.J(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier imageModifier = androidx.compose.foundation.layout.g.r(companion, DpUtils.i(65));

        // Passes null where PackageSimple passes the icon text, and sizes through g.r with
        // DpUtils.i(65); the mask is 440.
        ImageComposables.a(icon, null, imageModifier, null, null, null, null, 0.0f, null, 0, currentComposer, 440, 1016);

        SpacerComposables.a(androidx.compose.foundation.layout.g.i(companion, DpUtils.i(8)), currentComposer, 6);

        TextStyle textStyle = TextStyleDefaults.getDefaultTextStyle().o();

        // The expression i >> 3 & 0xe moves bits 4 to 6 of the caller's flags into bits 1 to 3.
        // For i = 48 it gives 48 >> 3 = 6 and 6 & 14 = 6; for i = 8 it gives 1 & 14 = 0.
        TextKt.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, currentComposer, i >> 3 & 0xe, 0, 65534);

        // Closes the column, then the box.
        currentComposer.R();
        currentComposer.w();
        currentComposer.R();
        currentComposer.R();
        currentComposer.R();
        currentComposer.w();
        currentComposer.R();
        currentComposer.R();

        if (ComposeTracing.G()) {
            ComposeTracing.R();
        }
        ScopeUpdateScope scopeUpdateScope = currentComposer.m();
        if (scopeUpdateScope != null) {

            final class PackageGridItem1 extends LambdaBase implements Function2 {

                public PackageGridItem1() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    // Calls PackageGridItem again with the captured icon, name and onClick, and
                    // the original flags with bit 0 set.
                    PackageComponentKt.PackageGridItem(icon, name, onClick, composer2, RecomposeScopeImplKt.a(i | 1));
                }

                @Override
                public Object m(Object arg1, Object arg2) {
                    invoke((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scopeUpdateScope.a(new PackageGridItem1());
        }
    }
}
