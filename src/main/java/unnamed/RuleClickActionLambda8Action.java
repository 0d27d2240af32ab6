/*
 * Serves as a no-argument click callback shared through one instance and used by
 * RuleClickActionLambda8's icon button. invoke runs onClick, whose body is empty, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RuleClickActionLambda8Action extends Lambda implements Function0 {
   public static final RuleClickActionLambda8Action INSTANCE = new RuleClickActionLambda8Action();

   public RuleClickActionLambda8Action() {
      super(0);
   }

   public final void onClick() {
   }

   @Override
   public Object invoke() {
      this.onClick();
      return Unit.INSTANCE;
   }
}
