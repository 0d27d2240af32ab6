/*
 * Sends tasks to the shared scheduler in its blocking context and ignores the passed execution
 * context; dispatchYield differs only by passing true as the final flag.
 */
package unnamed;

public final class IoDispatcher extends TaskDispatcher {
   public static final IoDispatcher instance = new IoDispatcher();

   @Override
   public void dispatch(ExecutionContext context, Runnable block) {
      SharedScheduler.INSTANCE.dispatchWithContext(block, SchedulerSettings.BLOCKING_CONTEXT, false);
   }

   @Override
   public void dispatchYield(ExecutionContext context, Runnable block) {
      SharedScheduler.INSTANCE.dispatchWithContext(block, SchedulerSettings.BLOCKING_CONTEXT, true);
   }

   @Override
   public TaskDispatcher limitedParallelism(int parallelism) {
      Parallelism.check(parallelism);
      // A limit at or above MAX_POOL_SIZE returns this dispatcher unchanged; smaller limits, once
      // checked, get the superclass's limited dispatcher.
      return parallelism >= SchedulerSettings.MAX_POOL_SIZE ? this : super.limitedParallelism(parallelism);
   }
}
