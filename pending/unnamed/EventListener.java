/*
 * Listener contract that receives each ListenerEvent through onEvent.
 */
package unnamed;

public interface EventListener extends ListenerBase {
    void onEvent(ListenerEvent event);
}
