package unnamed;

/**
 * Pairs a layout with a fixed generation number and constraints that can be changed.
 */
public final class TextLayoutHolder {
   public final auf layout;
   public final int generation;
   public phd constraints;

   public TextLayoutHolder(auf layout, int generation, phd constraints) {
      super();
      this.layout = layout;
      this.generation = generation;
      this.constraints = constraints;
   }

   public final auf getLayout() {
      return this.layout;
   }

   public final int getGeneration() {
      return this.generation;
   }

   public final phd getConstraints() {
      return this.constraints;
   }

   public final void setConstraints(phd constraints) {
      this.constraints = constraints;
   }

   /**
    * Asks the layout whether it holds under the current constraints, so the answer can change
    * after setConstraints.
    */
   public final boolean isValid() {
      return this.layout.v(this.constraints);
   }
}
