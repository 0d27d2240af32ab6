package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the run count slider's content description for accessibility services.
 */
public final class LocalizedSemanticsK extends Lambda implements Function1 {
    public static final LocalizedSemanticsK INSTANCE = new LocalizedSemanticsK();

    public LocalizedSemanticsK() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Apply((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }

    public final void Apply(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, "Localized Description");
    }
}
