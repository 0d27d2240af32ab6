/*
 * ViewModel that gives each back-stack entry a UUID stored in its SavedStateHandle, so a restored
 * handle yields the same id. When the ViewModel is cleared, it removes that id's state from a
 * SaveableStateHolder held weakly in stateRef.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class SaveableStateViewModel extends ViewModel {
    public final String backStackKey = "SaveableStateHolder_BackStackEntryKey";
    public final UUID entryId;
    public WeakReference stateRef;

    public final UUID getEntryId() {
        return this.entryId;
    }

    /**
     * Throws through throwUninitializedPropertyAccessException if setStateRef was never called, so
     * setStateRef must run before onCleared.
     */
    public final WeakReference getStateRef() {
        WeakReference ref = this.stateRef;
        if (ref != null) {
            return ref;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
            return null;
        }
    }

    public final void setStateRef(WeakReference ref) {
        this.stateRef = ref;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        SaveableStateHolder holder = (SaveableStateHolder)this.getStateRef().get();
        // The holder may already have been garbage-collected; get() then returns null and there is
        // nothing to remove.
        if (holder != null) {
            holder.removeState(this.entryId);
        }

        this.getStateRef().clear();
    }

    public SaveableStateViewModel(SavedStateHandle handle) {
        super();
        // reuse the id kept in the handle, or create and store a new one
        UUID uuid = (UUID)handle.get(this.backStackKey);
        if (uuid == null) {
            uuid = UUID.randomUUID();
            // Storing the new id under backStackKey lets a later instance built from the same
            // handle reuse it.
            handle.set(this.backStackKey, uuid);
        }

        this.entryId = uuid;
    }
}
