package unnamed;

/**
 * Adds a transform step that takes an input and a second object and returns an object.
 */
public interface SuspendTransformer extends BaseTransformer {

    Object transform(TransformInput input, Object obj);

}
