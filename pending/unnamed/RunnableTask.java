/*
 * Wraps a Runnable as a scheduler task that carries its submission time and task context. Running
 * the task calls the context's afterTask even when the block throws, so the context sees the end
 * of every task.
 */
package unnamed;

public final class RunnableTask extends SchedulerTask {
   public final Runnable block;

   public RunnableTask(Runnable block, long nanoTime, TaskContext taskContext) {
      super(nanoTime, taskContext);
      this.block = block;
   }

   @Override
   public void run() {
      try {
         this.block.run();
      } finally {
         this.taskContext.afterTask();
      }

   }

   @Override
   public String toString() {
      return "Task[" + DebugStrings.classSimpleName(this.block) + "@" + DebugStrings.hexAddress(this.block) + ", "
            + this.submissionTime + ", " + this.taskContext + "]";
   }
}
