/*
 * Declares the composer interface that composable code calls to open and close groups, nodes,
 * providers and defaults through paired start and end methods, to test arguments for change, to
 * read and store remembered values, and to reach locals, scopes and the applier. The nested
 * companion holds one shared sentinel object that prints as "Empty".
 */
package unnamed;

public interface Composer {

    /**
     * Interface fields are implicitly static and final, so Companion is the one CompanionObject
     * instance, read when Composer is initialized.
     */
    CompanionObject Companion = CompanionObject.Instance;

    boolean changed(Object obj);

    boolean getDefaultsInvalid();

    void apply(Object obj, Function2 function2);

    Composer startRestartGroup(int key);

    Applier getApplier();

    void endDefaults();

    CompositionData getCompositionData();

    void updateRememberedValue(Object obj);

    void endMovableGroup();

    void startReplaceableGroup(int key);

    CompositionLocalMap getCompositionLocalMap();

    void createNode(Function0 function0);

    void endNode();

    void startMovableGroup(int key, Object obj);

    void endReplaceableGroup();

    int getCompoundKeyHash();

    void endReusableGroup();

    void endProvider();

    boolean getSkipping();

    Object consume(CompositionLocal compositionLocal);

    void skipCurrentGroup();

    void recordUsed(RecomposeScope recomposeScope);

    void endRestartGroup();

    boolean getInserting();

    CompositionContext buildContext();

    void startProvider(ProvidedValue providedValue);

    boolean changed(boolean z);

    boolean changed(float f);

    boolean changed(int i);

    boolean changed(long l);

    RuntimeContext getRuntimeContext();

    void startProviders(ProvidedValue[] providedValues);

    void endProviders();

    RecomposeScope getRecomposeScope();

    void skipToGroupEnd();

    Object rememberedValue();

    boolean changedInstance(Object obj);

    void sparseCompositionLocals(boolean clearExistingContents);

    CompositionHandle getComposition();

    void startDefaults();

    void startReusableNode();

    void startNode();

    void startReusableGroup(int key, Object obj);

    void recordSideEffect(Function0 function0);

    final class CompanionObject {

        /**
         * A fresh anonymous Object, so under the default identity equals it matches nothing but
         * itself; returning "Empty" from toString affects only how it prints.
         */
        public static final Object EmptyValue = new Object() {
            @Override
            public String toString() {
                return "Empty";
            }
        };

        public static final CompanionObject Instance = new CompanionObject();

        /**
         * Returns the same static sentinel on every call, so callers can compare against it with
         * ==.
         */
        public final Object getEmptyValue() {
            return EmptyValue;
        }
    }
}
