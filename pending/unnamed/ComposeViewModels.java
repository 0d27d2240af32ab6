/*
 * Resolves a ViewModel for a composable. obtainViewModel fills each omitted argument from its
 * default mask, and createViewModel then picks a factory and asks a ViewModelProvider on the
 * owner's store for the instance. The store keeps instances, so repeated calls with the same
 * owner, key and class return the stored one.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

public abstract class ComposeViewModels {
    /**
     * An explicit factory wins. Otherwise the owner's default factory is used if it offers one,
     * and otherwise the single-argument provider constructor, which takes no extras. A non-null
     * key selects its own slot, so two keys give two instances of one class.
     */
    public static final ViewModel createViewModel(ViewModelStoreOwner viewModelStoreOwner, Class modelClass, String key, ViewModelProvider.Factory factory, CreationExtras extras) {
        ViewModelProvider viewModelProvider;
        if (factory != null) {
            viewModelProvider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), factory, extras);
        } else if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            viewModelProvider = new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory(), extras);
        } else {
            viewModelProvider = new ViewModelProvider(viewModelStoreOwner);
        }
        return key != null ? viewModelProvider.get(key, modelClass) : viewModelProvider.get(modelClass);
    }

    public static final ViewModel obtainViewModel(Class modelClass, ViewModelStoreOwner viewModelStoreOwner, String key, ViewModelProvider.Factory factory, CreationExtras extras, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        $composer.startReplaceableGroup(-1439476281);
        // Bit 2 marks an omitted owner, which is then read from LocalViewModelStoreOwner; the call
        // fails if none is provided.
        if (($default & 2) != 0) {
            viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
        }
        if (($default & 4) != 0) {
            key = null;
        }
        if (($default & 8) != 0) {
            factory = null;
        }
        // This must run after the owner is resolved, because the default extras come from that
        // owner.
        if (($default & 16) != 0) {
            extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
        ViewModel viewModel = createViewModel(viewModelStoreOwner, modelClass, key, factory, extras);
        $composer.endReplaceableGroup();
        return viewModel;
    }
}
