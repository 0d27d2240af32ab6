/*
 * Empty interface whose only effect is making implementers java.io.Serializable.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {}
