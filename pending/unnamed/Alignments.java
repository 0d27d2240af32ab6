/*
 * Holds shared alignment constants, each built from a pair of biases of -1, 0 or 1, plus two
 * horizontal-only biases of -1 and 1 that the two getters hand out.
 */
package unnamed;

public final class Alignments {

    public static final Alignments INSTANCE = new Alignments();

    public static final Alignment topStart = new AbsoluteBiasAlignment(-1.0F, -1.0F);

    public static final Alignment topEnd = new AbsoluteBiasAlignment(1.0F, -1.0F);

    public static final Alignment centerStart = new AbsoluteBiasAlignment(-1.0F, 0.0F);

    public static final Alignment centerEnd = new AbsoluteBiasAlignment(1.0F, 0.0F);

    public static final Alignment bottomStart = new AbsoluteBiasAlignment(-1.0F, 1.0F);

    public static final Alignment bottomEnd = new AbsoluteBiasAlignment(1.0F, 1.0F);

    public static final Alignment.Horizontal start = new AbsoluteBiasAlignment.BiasHorizontal(-1.0F);

    public static final Alignment.Horizontal end = new AbsoluteBiasAlignment.BiasHorizontal(1.0F);

    /**
     * Returns the same shared static instance on every call, as does getEnd below.
     */
    public final Alignment.Horizontal getStart() {
        return start;
    }

    public final Alignment.Horizontal getEnd() {
        return end;
    }
}
