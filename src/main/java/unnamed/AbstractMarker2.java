/*
 * Empty abstract base whose only constructor calls super with no arguments.
 */
package unnamed;

public abstract class AbstractMarker2 {

    public AbstractMarker2(){
        super();
    }

}
