/*
 * Builds ten composable content blocks as singleton composable lambda instances. Between them they
 * draw labels, icons and one icon button. All are created once in the static initialiser and read
 * through getters. RuleClickActionLambda8 reads lambda7 through INSTANCE as its button content, so
 * blocks reuse these shared instances instead of creating new ones per composition.
 */
package unnamed;

public final class RuleClickActionComposables {
   /**
    * Referencing INSTANCE runs the static initialiser, so every lambda field is set before any
    * getter can be called on it.
    */
   public static final RuleClickActionComposables INSTANCE = new RuleClickActionComposables();
   public static Function2 lambda1;
   public static Function2 lambda2;
   public static Function2 lambda3;
   public static Function2 lambda4;
   public static Function2 lambda5;
   public static Function2 lambda6;
   public static Function2 lambda7;
   public static Function2 lambda8;
   public static Function2 lambda9;
   public static Function2 lambda10;

   public final Function2 getLambda1() {
      return lambda1;
   }

   public final Function2 getLambda2() {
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

   static {
      // Each key is fixed per block and reappears as the trace key inside the wrapped class, so a
      // key changed here must be changed there too.
      lambda1 = ComposableLambdaKt.composableLambdaInstance(-326357085, false, RuleClickActionLambda1.INSTANCE);
      lambda2 = ComposableLambdaKt.composableLambdaInstance(2057120578, false, RuleClickActionLambda2.INSTANCE);
      lambda3 = ComposableLambdaKt.composableLambdaInstance(2139742417, false, RuleClickActionLambda3.INSTANCE);
      lambda4 = ComposableLambdaKt.composableLambdaInstance(362119966, false, RuleClickActionLambda4.INSTANCE);
      lambda5 = ComposableLambdaKt.composableLambdaInstance(-1348552515, false, RuleClickActionLambda5.INSTANCE);
      lambda6 = ComposableLambdaKt.composableLambdaInstance(-792728259, false, RuleClickActionLambda6.INSTANCE);
      lambda7 = ComposableLambdaKt.composableLambdaInstance(-353848932, false, RuleClickActionLambda7.INSTANCE);
      lambda8 = ComposableLambdaKt.composableLambdaInstance(-576687937, false, RuleClickActionLambda8.INSTANCE);
      lambda9 = ComposableLambdaKt.composableLambdaInstance(711091832, false, RuleClickActionLambda9.INSTANCE);
      lambda10 = ComposableLambdaKt.composableLambdaInstance(-384942384, false, RuleClickActionLambda10.INSTANCE);
   }
}
