/*
 * Single-method contract that turns a MapperInput into a MapperResult.
 */
package unnamed;

public interface Mapper {
    MapperResult map(MapperInput input);
}
