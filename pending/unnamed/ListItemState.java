/*
 * Mutable record tied to a list. index and items are fixed at construction, while the min and max
 * values and the two erg handles can be replaced through the setters. Q0 reports whether this
 * exact object is still contained in items.
 */
package unnamed;

import java.util.List;

public final class ListItemState implements b4f {
   public final int index;
   public final List items;
   public Float minValue;
   public Float maxValue;
   public erg startHandle;
   public erg endHandle;

   public ListItemState(int index, List items, Float minValue, Float maxValue, erg startHandle, erg endHandle) {
      this.index = index;
      this.items = items;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.startHandle = startHandle;
      this.endHandle = endHandle;
   }

   public final erg getEndHandle() {
      return this.endHandle;
   }

   public final int getIndex() {
      return this.index;
   }

   public final Float getMaxValue() {
      return this.maxValue;
   }

   public final Float getMinValue() {
      return this.minValue;
   }

   public final erg getStartHandle() {
      return this.startHandle;
   }

   // Valid only while this state is still part of the shared list
   @Override
   public boolean Q0() {
      // contains relies on equals, which this class does not override, so membership is decided by
      // object identity and takes a linear scan of items.
      return this.items.contains(this);
   }

   public final void setEndHandle(erg endHandle) {
      this.endHandle = endHandle;
   }

   public final void setMaxValue(Float maxValue) {
      this.maxValue = maxValue;
   }

   public final void setMinValue(Float minValue) {
      this.minValue = minValue;
   }

   public final void setStartHandle(erg startHandle) {
      this.startHandle = startHandle;
   }
}
