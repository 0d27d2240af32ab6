/*
 * Immutable trio of load states, one each for refresh, prepend and append loads. modifyState
 * replaces the state for one load type by calling copy$default with a mask that keeps the other
 * two, and copy builds a new instance, so callers get a new object instead of a changed one. IDLE
 * starts every slot as an incomplete not-loading state, and equality and hashing cover all three
 * fields.
 */
package unnamed;

public final class LoadStates {
   public static final LoadStates.Companion Companion = new LoadStates.Companion((DefaultConstructorMarker)null);
   public static final LoadStates IDLE;
   public final LoadState refresh;
   public final LoadState prepend;
   public final LoadState append;
   
   public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
      // Null states are rejected here, and copy repeats the check, so no instance holds null.
      Intrinsics.checkNotNullParameter(refresh, "refresh");
      Intrinsics.checkNotNullParameter(prepend, "prepend");
      Intrinsics.checkNotNullParameter(append, "append");
      this.refresh = refresh;
      this.prepend = prepend;
      this.append = append;
   }
   
   public static final LoadStates getIdle() {
      return IDLE;
   }
   
   // Keeps the current state for each argument whose bit is set in mask.
   public static LoadStates copy$default(LoadStates states, LoadState refresh, LoadState prepend, LoadState append, int mask, Object marker) {
      // Bit 1 is refresh, bit 2 prepend and bit 4 append; marker is ignored.
      return states.copy((mask & 1) != 0 ? states.refresh : refresh, (mask & 2) != 0 ? states.prepend : prepend, (mask & 4) != 0 ? states.append : append);
   }
   
   public final LoadStates copy(LoadState refresh, LoadState prepend, LoadState append) {
      Intrinsics.checkNotNullParameter(refresh, "refresh");
      Intrinsics.checkNotNullParameter(prepend, "prepend");
      Intrinsics.checkNotNullParameter(append, "append");
      return new LoadStates(refresh, prepend, append);
   }
   
   public final LoadState getRefresh() {
      return this.refresh;
   }
   
   public final LoadState getPrepend() {
      return this.prepend;
   }
   
   public final LoadState getAppend() {
      return this.append;
   }
   
   public final LoadStates modifyState(LoadType loadType, LoadState newState) {
      Intrinsics.checkNotNullParameter(loadType, "loadType");
      Intrinsics.checkNotNullParameter(newState, "newState");
      LoadStates result;
      switch (loadType) {
         case APPEND:
            // Mask 3 is bits 1 and 2, so refresh and prepend are kept and only append takes
            // newState; the null arguments are replaced before copy checks them.
            result = copy$default(this, (LoadState)null, (LoadState)null, newState, 3, (Object)null);
            break;
         case PREPEND:
            // Mask 5 keeps refresh and append, replacing prepend.
            result = copy$default(this, (LoadState)null, newState, (LoadState)null, 5, (Object)null);
            break;
         case REFRESH:
            // Mask 6 keeps prepend and append, replacing refresh.
            result = copy$default(this, newState, (LoadState)null, (LoadState)null, 6, (Object)null);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return result;
   }
   
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LoadStates)) {
         return false;
      }
      LoadStates states = (LoadStates)other;
      if (!Intrinsics.areEqual(this.refresh, states.refresh)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.prepend, states.prepend)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.append, states.append)) {
         return false;
      }
      return true;
   }
   
   @Override
   public int hashCode() {
      // Combines the three hashes with factor 31, so instances equal field by field in equals get
      // equal hashes.
      return (this.refresh.hashCode() * 31 + this.prepend.hashCode()) * 31 + this.append.hashCode();
   }
   
   @Override
   public String toString() {
      return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ")";
   }
   
   static {
      LoadState.NotLoading.Companion companion;
      // The same incomplete value, read once from the companion, fills all three slots.
      IDLE = new LoadStates((companion = LoadState.NotLoading.Companion).getIncomplete(), companion.getIncomplete(), companion.getIncomplete());
   }
   
   public static final class Companion {
      public final LoadStates getIdle() {
         return LoadStates.getIdle();
      }
      
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
