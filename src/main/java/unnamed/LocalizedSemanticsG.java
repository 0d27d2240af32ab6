package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the delay slider's content description for accessibility services.
 */
public final class LocalizedSemanticsG extends Lambda implements Function1 {
    public static final LocalizedSemanticsG INSTANCE = new LocalizedSemanticsG();

    public LocalizedSemanticsG() {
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
