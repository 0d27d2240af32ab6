/*
 * Holds one task's editable values, some as plain fields and some as state flows that can be
 * observed. updateFrom copies a Task into the model and toTask builds a Task back from it. equals,
 * hashCode and toString cover only the seven values the constructor takes.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TaskViewModel extends ViewModel {
   public final MutableStateFlow<Float> progress;
   public long id;
   public MutableStateFlow<String> name;
   public int type;
   public int operate;
   public long packageGroupId;
   public String runDateRanges;
   public String runTimeRanges;
   public String rUId;
   public final MutableStateFlow<Float> total;
   public final List items;
   public final MutableStateFlow<Integer> status;

   public TaskViewModel() {
      // Mask 127 sets all seven bits, so every argument takes its default: id 0, type, operate and
      // packageGroupId -1, and the three strings "".
      this(0L, 0, 0, 0L, null, null, null, 127, null);
   }

   public TaskViewModel(long id, int type, int operate, long packageGroupId, String runDateRanges, String runTimeRanges, String rUId) {
      super();
      Intrinsics.checkNotNullParameter(runDateRanges, "runDateRanges");
      Intrinsics.checkNotNullParameter(runTimeRanges, "runTimeRanges");
      // The three strings must not be null, or construction fails before any field is set.
      Intrinsics.checkNotNullParameter(rUId, "rUId");
      this.id = id;
      this.type = type;
      this.operate = operate;
      this.packageGroupId = packageGroupId;
      this.runDateRanges = runDateRanges;
      this.runTimeRanges = runTimeRanges;
      this.rUId = rUId;
      this.items = new ArrayList<>();
      // The four flows start at "", 0, 0 and 0 and are not taken from the arguments.
      this.name = StateFlowKt.MutableStateFlow("");
      Float zero = 0.0F;
      this.progress = StateFlowKt.MutableStateFlow(zero);
      this.total = StateFlowKt.MutableStateFlow(zero);
      this.status = StateFlowKt.MutableStateFlow(0);
   }

   public TaskViewModel(long id, int type, int operate, long packageGroupId, String runDateRanges, String runTimeRanges, String rUId, int mask, DefaultConstructorMarker marker) {
      // Each mask bit swaps one argument for its default, in order from id to rUId. Example: mask
      // 0x06 sets type and operate to -1 and keeps the rest.
      this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? -1 : type, (mask & 4) == 0 ? operate : -1, (mask & 8) != 0 ? -1L : packageGroupId,
            (mask & 0x10) != 0 ? "" : runDateRanges, (mask & 0x20) != 0 ? "" : runTimeRanges, (mask & 0x40) == 0 ? rUId : "");
   }

   public final Task toTask() {
      // The float flows are truncated toward zero by the int casts, so a progress of 2.9 becomes
      // 2.
      return new Task(this.id, this.name.getValue(), this.type, this.operate, this.packageGroupId, this.rUId, (int)this.progress.getValue().floatValue(), (int)this.total.getValue().floatValue(), (int)this.total.getValue().floatValue(), this.runDateRanges, this.runTimeRanges);
   }

   public final void updateFrom(Task task) {
      Intrinsics.checkNotNullParameter(task, "task");
      this.id = task.getId();
      this.name.setValue(task.getName());
      this.type = task.getType();
      this.operate = task.getOperate();
      this.packageGroupId = task.getPackageGroupId();
      this.rUId = task.getRUIds();
      // Progress is taken from the task's delay and total from its count, both widened to float;
      // status and items are not touched.
      this.progress.setValue((float)task.getDelay());
      this.total.setValue((float)task.getCount());
      this.runTimeRanges = task.getRunTimeRanges();
      this.runDateRanges = task.getRunDateRanges();
   }

   @Override
   public int hashCode() {
      // Combines the seven constructor values in order, multiplying by 31 at each step. The name,
      // the flows and items play no part.
      return (((((Long.hashCode(this.id) * 31 + Integer.hashCode(this.type)) * 31 + Integer.hashCode(this.operate)) * 31 + Long.hashCode(this.packageGroupId)) * 31 + this.runDateRanges.hashCode()) * 31 + this.runTimeRanges.hashCode()) * 31 + this.rUId.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaskViewModel)) {
         return false;
      } else {
         TaskViewModel that = (TaskViewModel)other;
         // Two models that differ only in name, progress, total, status or items compare equal.
         if (this.id != that.id) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else if (this.operate != that.operate) {
            return false;
         } else if (this.packageGroupId != that.packageGroupId) {
            return false;
         } else if (!Intrinsics.areEqual(this.runDateRanges, that.runDateRanges)) {
            return false;
         } else if (!Intrinsics.areEqual(this.runTimeRanges, that.runTimeRanges)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rUId, that.rUId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public String toString() {
      return "TaskViewModel(id=" + this.id + ", type=" + this.type + ", operate=" + this.operate + ", packageGroupId=" + this.packageGroupId + ", runDateRanges=" + this.runDateRanges + ", runTimeRanges=" + this.runTimeRanges + ", rUId=" + this.rUId + ")";
   }

   public final long getId() {
      return this.id;
   }

   public final MutableStateFlow<String> getName() {
      return this.name;
   }

   public final int getType() {
      return this.type;
   }

   public final void setType(int type) {
      this.type = type;
   }

   public final int getOperate() {
      return this.operate;
   }

   public final void setOperate(int operate) {
      this.operate = operate;
   }

   public final String getRUId() {
      return this.rUId;
   }

   public final void setRUId(String rUId) {
      // The string setters reject null, keeping the same rule the constructor applies.
      Intrinsics.checkNotNullParameter(rUId, "<set-?>");
      this.rUId = rUId;
   }

   public final MutableStateFlow<Float> getTotal() {
      return this.total;
   }

   public final MutableStateFlow<Float> getProgress() {
      return this.progress;
   }

   public final MutableStateFlow<Integer> getStatus() {
      return this.status;
   }

   public final String getRunDateRanges() {
      return this.runDateRanges;
   }

   public final void setRunDateRanges(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.runDateRanges = value;
   }

   public final String getRunTimeRanges() {
      return this.runTimeRanges;
   }

   public final void setRunTimeRanges(String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.runTimeRanges = value;
   }
}
