/*
 * Builds fourteen shared composable lambda objects once, during class initialization, and keeps
 * them in static fields so every caller gets the same instances. Each is made by wrapping the
 * singleton of the matching RuleBarrageLambda class with
 * ComposableLambdas.composableLambdaInstance under a fixed integer key. That key is the same value
 * the wrapped lambda passes to ComposeTracing.traceEventStart, so a key changed here should be
 * matched there. The instance getters only read the static fields back.
 */
package unnamed;

public final class RuleBarrageComposableSingletons {
    /**
     * Created first in the static block; the class has no instance state, so this object serves
     * only as a receiver for the getters.
     */
    public static final RuleBarrageComposableSingletons instance;
    /**
     * Declared in text order (1, 10 to 14, 2 to 9), but the static block assigns them in numeric
     * order; the number in each field name matches the RuleBarrageLambda class it wraps.
     */
    public static Function2 ruleBarrageLambda1;
    public static Function2 ruleBarrageLambda10;
    public static Function2 ruleBarrageLambda11;
    public static Function2 ruleBarrageLambda12;
    public static Function2 ruleBarrageLambda13;
    public static Function2 ruleBarrageLambda14;
    public static Function2 ruleBarrageLambda2;
    public static Function2 ruleBarrageLambda3;
    public static Function2 ruleBarrageLambda4;
    public static Function2 ruleBarrageLambda5;
    public static Function2 ruleBarrageLambda6;
    public static Function2 ruleBarrageLambda7;
    public static Function2 ruleBarrageLambda8;
    public static Function2 ruleBarrageLambda9;

    static {
        final RuleBarrageComposableSingletons singletons = new RuleBarrageComposableSingletons();
        instance = singletons;
        // The second argument is false in all fourteen calls and each key is distinct. What each
        // wraps: 1 and 4 show string resources, 6, 9 and 12 show literal text, 7, 10 and 13 share
        // one drawable icon, and 2, 3, 5, 8, 11 and 14 show vector icons.
        RuleBarrageComposableSingletons.ruleBarrageLambda1 = ComposableLambdas.composableLambdaInstance(690687249, false, RuleBarrageLambda1.instance);
        RuleBarrageComposableSingletons.ruleBarrageLambda2 = ComposableLambdas.composableLambdaInstance(-964359662, false, RuleBarrageLambda2.instance);
        RuleBarrageComposableSingletons.ruleBarrageLambda3 = ComposableLambdas.composableLambdaInstance(875747107, false, RuleBarrageLambda3.instance);
        RuleBarrageComposableSingletons.ruleBarrageLambda4 = ComposableLambdas.composableLambdaInstance(666122422, false, RuleBarrageLambda4.instance);
        RuleBarrageComposableSingletons.ruleBarrageLambda5 = ComposableLambdas.composableLambdaInstance(1499052983, false, RuleBarrageLambda5.instance);
        RuleBarrageComposableSingletons.ruleBarrageLambda6 = ComposableLambdas.composableLambdaInstance(915994435, false, RuleBarrageLambda6.instance);
        RuleBarrageComposableSingletons.ruleBarrageLambda7 = ComposableLambdas.composableLambdaInstance(-2025133251, false, RuleBarrageLambda7.instance);
        RuleBarrageComposableSingletons.ruleBarrageLambda8 = ComposableLambdas.composableLambdaInstance(423032894, false, RuleBarrageLambda8.instance);
        RuleBarrageComposableSingletons.ruleBarrageLambda9 = ComposableLambdas.composableLambdaInstance(-144949140, false, RuleBarrageLambda9.instance);
        RuleBarrageComposableSingletons.ruleBarrageLambda10 = ComposableLambdas.composableLambdaInstance(-480174618, false, RuleBarrageLambda10.instance);
        // Lambda 11 is stored through a local first; the field ends up holding the same object a
        // direct assignment would give.
        final Function2 lambda11 = ComposableLambdas.composableLambdaInstance(-1434587481, false, RuleBarrageLambda11.instance);
        RuleBarrageComposableSingletons.ruleBarrageLambda11 = lambda11;
        RuleBarrageComposableSingletons.ruleBarrageLambda12 = ComposableLambdas.composableLambdaInstance(-243635829, false, RuleBarrageLambda12.instance);
        RuleBarrageComposableSingletons.ruleBarrageLambda13 = ComposableLambdas.composableLambdaInstance(-578861307, false, RuleBarrageLambda13.instance);
        RuleBarrageComposableSingletons.ruleBarrageLambda14 = ComposableLambdas.composableLambdaInstance(-1533274170, false, RuleBarrageLambda14.instance);
    }

    public RuleBarrageComposableSingletons() {
    }

    /**
     * Each getter returns its field as currently stored; getters pair with fields by the number in
     * the name.
     */
    public final Function2 getRuleBarrageLambda1() {
        return RuleBarrageComposableSingletons.ruleBarrageLambda1;
    }

    public final Function2 getRuleBarrageLambda10() {
        return RuleBarrageComposableSingletons.ruleBarrageLambda10;
    }

    public final Function2 getRuleBarrageLambda11() {
        return RuleBarrageComposableSingletons.ruleBarrageLambda11;
    }

    public final Function2 getRuleBarrageLambda12() {
        return RuleBarrageComposableSingletons.ruleBarrageLambda12;
    }

    public final Function2 getRuleBarrageLambda13() {
        return RuleBarrageComposableSingletons.ruleBarrageLambda13;
    }

    public final Function2 getRuleBarrageLambda14() {
        return RuleBarrageComposableSingletons.ruleBarrageLambda14;
    }

    public final Function2 getRuleBarrageLambda2() {
        return RuleBarrageComposableSingletons.ruleBarrageLambda2;
    }

    public final Function2 getRuleBarrageLambda3() {
        return RuleBarrageComposableSingletons.ruleBarrageLambda3;
    }

    public final Function2 getRuleBarrageLambda4() {
        return RuleBarrageComposableSingletons.ruleBarrageLambda4;
    }

    public final Function2 getRuleBarrageLambda5() {
        return RuleBarrageComposableSingletons.ruleBarrageLambda5;
    }

    public final Function2 getRuleBarrageLambda6() {
        return RuleBarrageComposableSingletons.ruleBarrageLambda6;
    }

    public final Function2 getRuleBarrageLambda7() {
        return RuleBarrageComposableSingletons.ruleBarrageLambda7;
    }

    public final Function2 getRuleBarrageLambda8() {
        return RuleBarrageComposableSingletons.ruleBarrageLambda8;
    }

    public final Function2 getRuleBarrageLambda9() {
        return RuleBarrageComposableSingletons.ruleBarrageLambda9;
    }
}
