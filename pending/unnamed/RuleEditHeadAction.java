/*
 * Zero-argument action whose invoke calls the empty Run and returns Unit.a. RuleEditLambda19
 * passes INSTANCE to IconButton as its click handler.
 */
package unnamed;

public final class RuleEditHeadAction extends Lambda implements Function0 {
  public static final RuleEditHeadAction INSTANCE = new RuleEditHeadAction();

  public RuleEditHeadAction() {
    super(0);
  }

  public final void Run() {
  }

  @Override
  public Object invoke() {
    Run();
    return Unit.a;
  }
}
