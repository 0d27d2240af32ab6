/*
 * Immutable pair of a work spec id and a generation number, with value-based equality, hashing and
 * text form built from both fields.
 */
package unnamed;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;
    
    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
    
    public final int getGeneration() {
        return this.generation;
    }
    
    public final String getWorkSpecId() {
        return this.workSpecId;
    }
    
    /**
     * Two ids are equal only when both the id strings match, compared with Intrinsics.areEqual,
     * and the generations are the same number.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkGenerationalId)) {
            return false;
        } else {
            WorkGenerationalId it = (WorkGenerationalId) other;
            // The id is compared first, so differing ids return false without checking generation.
            if (!Intrinsics.areEqual(this.workSpecId, it.workSpecId)) {
                return false;
            } else if (this.generation != it.generation) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    public int hashCode() {
        // Combines both fields in the usual 31-multiplier form. For example, id "a" (hash 97) with
        // generation 2 gives 97 * 31 + 2 = 3009. Objects equal under equals therefore get equal
        // hashes.
        return this.workSpecId.hashCode() * 31 + Integer.hashCode(this.generation);
    }
    
    public String toString() {
        // Lists both fields in order, with the id first.
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
    }
}
