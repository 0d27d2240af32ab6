/*
 * Provides a composable that returns a PagerState kept across recomposition and across saved
 * instance state.
 */
package unnamed;

public abstract class PagerStateKt {

    /**
     * Creates a [PagerState] and remembers it, also across saved instance state.
     *
     * @param initialPage the pager page to display initially; 0 by default.
     */
    public static final PagerState rememberPagerState(int initialPage, Composer $composer, int $changed, int $default) {
        $composer.startReplaceableGroup(1352421093);
        // Bit 1 of $default means no page was passed, so page 0 is used.
        if ((1 & $default) != 0) {
            initialPage = 0;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1352421093, $changed, -1, "com.google.accompanist.pager.rememberPagerState (PagerState.kt:68)");
        }
        Object[] inputs = new Object[0];
        Saver saver = PagerState.Companion.getSaver();
        Integer boxedInitialPage = initialPage;
        $composer.startReplaceableGroup(1157296644);
        // The factory lambda is cached in the composer and rebuilt only when initialPage changes
        // or nothing is cached yet.
        boolean invalid = $composer.changed(boxedInitialPage);
        Object remembered = $composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            final int page = initialPage;
            // Creates the initial state when nothing was saved before
            final class PagerStateFactory extends Lambda implements Function0 {
                public PagerStateFactory() {
                    super(0);
                }

                @Override
                public final PagerState invoke() {
                    // This runs only when rememberSaveable has neither a remembered state nor a
                    // restored one.
                    return new PagerState(page);
                }
            }
            remembered = new PagerStateFactory();
            $composer.updateRememberedValue(remembered);
        }
        $composer.endReplaceableGroup();
        // The inputs array is empty, so once a state exists, a new initialPage only swaps the
        // factory and does not recreate the state. Restored values come back through PagerState's
        // saver.
        PagerState pagerState = (PagerState) RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0) remembered, $composer, 72, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return pagerState;
    }

}
