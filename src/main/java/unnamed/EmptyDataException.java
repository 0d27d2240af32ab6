package unnamed;

/**
 * A load that found nothing to show. TipLoadDataMaskPage shows its message on the no-data panel
 * instead of the error panel.
 */
public class EmptyDataException extends Exception {
    /**
     * The message is what the no-data panel shows.
     */
    public EmptyDataException(String message) {
        super(message);
    }
}
