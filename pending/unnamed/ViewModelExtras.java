/*
 * Picks the ViewModel creation extras for an owner: its default extras if it implements
 * HasDefaultViewModelProviderFactory, otherwise the shared empty extras. A null owner is rejected.
 */
package unnamed;

public abstract class ViewModelExtras {
    public static final CreationExtras getCreationExtras(ViewModelStoreOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
