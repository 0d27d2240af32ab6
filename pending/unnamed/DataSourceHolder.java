/*
 * Abstract base that keeps the SourceProvider given at construction and returns it unchanged.
 */
package unnamed;

public abstract class DataSourceHolder {
   public final SourceProvider dataSource;

   public DataSourceHolder(SourceProvider dataSource) {
      this.dataSource = dataSource;
   }

   public final SourceProvider getDataSource() {
      return this.dataSource;
   }

   /**
    * The marker argument is ignored; construction delegates to the one-argument constructor.
    */
   public DataSourceHolder(SourceProvider dataSource, DefaultConstructorMarker $constructor_marker) {
      this(dataSource);
   }
}
