/*
 * ViewModel carrying one rule's summary info, a count and a warning flag, plus a warningState flow
 * that starts false and is separate from the warning field. Equality, hashing and toString cover
 * only info, count and warning. Two instances with different warningState values therefore still
 * compare equal.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import top.quatevik.notificationfilter.data.RuleSimpleInfo;

public final class RuleViewModel extends ViewModel {
    public final RuleSimpleInfo info;
    public final int count;
    public final boolean warning;
    public final MutableStateFlow<Boolean> warningState;

    public RuleViewModel(RuleSimpleInfo info2, int count2, boolean warning2) {
        // A null info throws here; hashCode relies on info being non-null.
        Intrinsics.checkNotNullParameter(info2, "info");
        this.info = info2;
        this.count = count2;
        this.warning = warning2;
        this.warningState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public final RuleSimpleInfo getInfo() {
        return this.info;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isWarning() {
        return this.warning;
    }

    public final MutableStateFlow<Boolean> getWarningState() {
        return this.warningState;
    }

    public String toString() {
        RuleSimpleInfo ruleSimpleInfo = this.info;
        int i = this.count;
        boolean z = this.warning;
        return "RuleViewModel(info=" + ruleSimpleInfo + ", count=" + i + ", isWarning=" + z + ")";
    }

    public int hashCode() {
        int result;
        // Integer.hashCode(count) is count itself, and warning adds 1 or 0. For example, info hash
        // 10, count 2 and warning true give (10 * 31 + 2) * 31 + 1 = 9673.
        int result2 = ((this.info.hashCode() * 31) + Integer.hashCode(this.count)) * 31;
        boolean z = this.warning;
        if (z) {
            result = 1;
        } else {
            result = 0;
        }
        return result2 + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleViewModel)) {
            return false;
        }
        RuleViewModel $this$equals = (RuleViewModel) other;
        if (!Intrinsics.areEqual((Object) this.info, (Object) $this$equals.info) || this.count != $this$equals.count || this.warning != $this$equals.warning) {
            return false;
        }
        return true;
    }
}
