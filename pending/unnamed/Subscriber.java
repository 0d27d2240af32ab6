package unnamed;

public abstract class Subscriber {

    // Publishes the message without a callback.
    public void publish(Object message) {
        publishWithCallback(message, null);
    }

    /**
     * Implementations must accept a null callback, because publish passes null.
     */
    public abstract void publishWithCallback(Object message, PublishCallback callback);

    public abstract void cancel();
}
