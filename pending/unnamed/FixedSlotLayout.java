package unnamed;

public final class FixedSlotLayout extends SlotContainer {

    /**
     * Always starts with exactly eight slots, each a separate EmptySlot instance.
     */
    public FixedSlotLayout(SlotOwner root) {
        super(root, createSlots());
    }

    // Eight empty slots handed to the base constructor.
    private static final Slot[] createSlots() {
        Slot[] slots = new Slot[8];
        for (int i = 0; i < 8; i++) {
            slots[i] = new EmptySlot();
        }
        return slots;
    }
}
