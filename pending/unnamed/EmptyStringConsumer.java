package unnamed;

/**
 * Text listener that does nothing except reject null text.
 */
public final class EmptyStringConsumer extends jxd implements duc {
    public static final EmptyStringConsumer instance = new EmptyStringConsumer();

    public EmptyStringConsumer() {
        super(1);
    }

    public final void acceptText(String it) {
        kpd.g(it, "it");
    }

    @Override
    public Object p(Object it) {
        acceptText((String) it);
        return g7i.a;
    }
}
