/*
 * Builds thirty-four composable wrappers once, when this class initializes. Each comes from
 * ComposableLambdaKt.composableLambdaInstance, given an integer key, false for its tracked flag,
 * and the shared INSTANCE of one RuleEditLambdaN class. Thirty-one fields hold two-argument
 * wrappers that take a composer and change flags. lambda2, lambda19 and lambda34 hold
 * three-argument wrappers that also take a RowScope receiver first. Each key is the same number
 * that the wrapped body passes to ComposerKt.traceEventStart. Getters hand the wrappers out, and
 * RuleEditLambda19 uses one of them while its own body runs.
 */
package unnamed;

// Composable lambda singletons used by the rule edit screen.
public final class RuleEditComposables {
  /**
   * Instance the getters are called on. RuleEditLambda19 reaches lambda18 through it, because the
   * getters are instance methods even though every field they read is static.
   */
  public static final RuleEditComposables INSTANCE = new RuleEditComposables();

  /**
   * Key 1744815110 equals the key in RuleEditLambda1's trace call, and every field here keeps its
   * key equal to its body's trace key in the same way. When editing either number, change both.
   */
  public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1744815110, false, RuleEditLambda1.INSTANCE);

  /**
   * Typed Function3 because RuleEditLambda2's body takes a RowScope receiver as well as the
   * composer and the flags. Its invoke casts the first argument to RowScope, so any other receiver
   * fails with ClassCastException.
   */
  public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-144674566, false, RuleEditLambda2.INSTANCE);

  public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-919670102, false, RuleEditLambda3.INSTANCE);

  public static Function2 lambda4 = ComposableLambdaKt.composableLambdaInstance(-86739541, false, RuleEditLambda4.INSTANCE);

  public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-1031355738, false, RuleEditLambda5.INSTANCE);

  public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(444993295, false, RuleEditLambda6.INSTANCE);

  public static Function2 lambda7 = ComposableLambdaKt.composableLambdaInstance(-1550031899, false, RuleEditLambda7.INSTANCE);

  public static Function2 lambda8 = ComposableLambdaKt.composableLambdaInstance(68765725, false, RuleEditLambda8.INSTANCE);

  public static Function2 lambda9 = ComposableLambdaKt.composableLambdaInstance(-1485971824, false, RuleEditLambda9.INSTANCE);

  public static Function2 lambda10 = ComposableLambdaKt.composableLambdaInstance(-654316409, false, RuleEditLambda10.INSTANCE);

  public static Function2 lambda11 = ComposableLambdaKt.composableLambdaInstance(-520887409, false, RuleEditLambda11.INSTANCE);

  public static Function2 lambda12 = ComposableLambdaKt.composableLambdaInstance(-1473111172, false, RuleEditLambda12.INSTANCE);

  public static Function2 lambda13 = ComposableLambdaKt.composableLambdaInstance(1667344606, false, RuleEditLambda13.INSTANCE);

  public static Function2 lambda14 = ComposableLambdaKt.composableLambdaInstance(-1354720117, false, RuleEditLambda14.INSTANCE);

  public static Function2 lambda15 = ComposableLambdaKt.composableLambdaInstance(-1312893393, false, RuleEditLambda15.INSTANCE);

  public static Function2 lambda16 = ComposableLambdaKt.composableLambdaInstance(-711207803, false, RuleEditLambda16.INSTANCE);

  public static Function2 lambda17 = ComposableLambdaKt.composableLambdaInstance(120591870, false, RuleEditLambda17.INSTANCE);

  /**
   * RuleEditLambda19 reads this field through getLambda18 only when its body runs, not during
   * initialization. By then this field has been assigned, so the order of the lambda18 and
   * lambda19 declarations carries no dependency.
   */
  public static Function2 lambda18 = ComposableLambdaKt.composableLambdaInstance(128137329, false, RuleEditLambda18.INSTANCE);

  /**
   * Wraps the row-scoped body that places an IconButton, with RuleEditHeadAction as its click
   * action and lambda18 as its content.
   */
  public static Function3 lambda19 = ComposableLambdaKt.composableLambdaInstance(-205113964, false, RuleEditLambda19.INSTANCE);

  public static Function2 lambda20 = ComposableLambdaKt.composableLambdaInstance(2023082030, false, RuleEditLambda20.INSTANCE);

  public static Function2 lambda21 = ComposableLambdaKt.composableLambdaInstance(673836647, false, RuleEditLambda21.INSTANCE);

  public static Function2 lambda22 = ComposableLambdaKt.composableLambdaInstance(1592181328, false, RuleEditLambda22.INSTANCE);

  public static Function2 lambda23 = ComposableLambdaKt.composableLambdaInstance(2055388483, false, RuleEditLambda23.INSTANCE);

  public static Function2 lambda24 = ComposableLambdaKt.composableLambdaInstance(-806944913, false, RuleEditLambda24.INSTANCE);

  public static Function2 lambda25 = ComposableLambdaKt.composableLambdaInstance(-1059565825, false, RuleEditLambda25.INSTANCE);

  public static Function2 lambda26 = ComposableLambdaKt.composableLambdaInstance(-847552728, false, RuleEditLambda26.INSTANCE);

  public static Function2 lambda27 = ComposableLambdaKt.composableLambdaInstance(-1815513657, false, RuleEditLambda27.INSTANCE);

  public static Function2 lambda28 = ComposableLambdaKt.composableLambdaInstance(-515479802, false, RuleEditLambda28.INSTANCE);

  public static Function2 lambda29 = ComposableLambdaKt.composableLambdaInstance(-1292169105, false, RuleEditLambda29.INSTANCE);

  public static Function2 lambda30 = ComposableLambdaKt.composableLambdaInstance(-449345646, false, RuleEditLambda30.INSTANCE);

  public static Function2 lambda31 = ComposableLambdaKt.composableLambdaInstance(-707050321, false, RuleEditLambda31.INSTANCE);

  public static Function2 lambda32 = ComposableLambdaKt.composableLambdaInstance(267553147, false, RuleEditLambda32.INSTANCE);

  public static Function2 lambda33 = ComposableLambdaKt.composableLambdaInstance(1721463640, false, RuleEditLambda33.INSTANCE);

  /**
   * Row-scoped like lambda2 and lambda19, but its body draws nothing. It either calls composer.e()
   * or brackets an empty span with trace calls.
   */
  public static Function3 lambda34 = ComposableLambdaKt.composableLambdaInstance(1349802756, false, RuleEditLambda34.INSTANCE);

  /**
   * Each getter reads its static field at the moment of the call. The fields are not final, so a
   * getter returns whatever its field holds at that time.
   */
  public final Function2 getLambda1() {
    return lambda1;
  }

  public final Function3 getLambda2() {
    return lambda2;
  }

  public final Function2 getLambda3() {
    return lambda3;
  }

  public final Function2 getLambda4() {
    return lambda4;
  }

  public final Function2 getLambda5() {
    return lambda5;
  }

  public final Function2 getLambda6() {
    return lambda6;
  }

  public final Function2 getLambda7() {
    return lambda7;
  }

  public final Function2 getLambda8() {
    return lambda8;
  }

  public final Function2 getLambda9() {
    return lambda9;
  }

  public final Function2 getLambda10() {
    return lambda10;
  }

  public final Function2 getLambda11() {
    return lambda11;
  }

  public final Function2 getLambda12() {
    return lambda12;
  }

  public final Function2 getLambda13() {
    return lambda13;
  }

  public final Function2 getLambda14() {
    return lambda14;
  }

  public final Function2 getLambda18() {
    return lambda18;
  }

  public final Function2 getLambda20() {
    return lambda20;
  }

  public final Function2 getLambda21() {
    return lambda21;
  }

  public final Function2 getLambda22() {
    return lambda22;
  }

  public final Function2 getLambda23() {
    return lambda23;
  }

  public final Function2 getLambda24() {
    return lambda24;
  }

  public final Function2 getLambda25() {
    return lambda25;
  }

  public final Function2 getLambda26() {
    return lambda26;
  }

  public final Function2 getLambda27() {
    return lambda27;
  }

  public final Function2 getLambda28() {
    return lambda28;
  }

  public final Function2 getLambda29() {
    return lambda29;
  }

  public final Function2 getLambda30() {
    return lambda30;
  }

  public final Function2 getLambda31() {
    return lambda31;
  }

  public final Function2 getLambda32() {
    return lambda32;
  }

  public final Function2 getLambda33() {
    return lambda33;
  }

  /**
   * Returns the three-argument wrapper, so callers must pass a RowScope, a composer and an Integer
   * of change flags in that order, or the casts in invoke fail.
   */
  public final Function3 getLambda34() {
    return lambda34;
  }
}
