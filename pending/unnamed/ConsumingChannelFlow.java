/*
 * Emits a receive channel's elements as a flow, optionally allowing just one collection, which is
 * guarded by an atomic flag. With capacity -3, collection and produceChannel use the channel
 * directly; any other capacity goes through ChannelFlow's own path. create and the mask
 * constructor build copies that share the channel and the consumeOnce setting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Flow over the elements of a channel that can optionally be collected only once.
 */
public final class ConsumingChannelFlow extends ChannelFlow {
    /**
     * This is an updater over the volatile consumed field; getAndSet lets exactly one caller see
     * 0, even under races.
     */
    public static final AtomicIntegerFieldUpdater<ConsumingChannelFlow> CONSUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ConsumingChannelFlow.class, "consumed");
    public final ReceiveChannel channel;
    public final boolean consumeOnce;

    private volatile int consumed;

    /**
     * Mask bits 4, 8 and 0x10 replace context, capacity and overflow with an empty context, -3 and
     * SUSPEND. For example, produceImpl passes 28 (4|8|16) to take all three defaults.
     */
    public ConsumingChannelFlow(ReceiveChannel channel, boolean consumeOnce, CoroutineContext context, int i, BufferOverflow bufferOverflow, int mask, DefaultConstructorMarker marker) {
        this(channel, consumeOnce, (mask & 4) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 8) != 0 ? -3 : i, (mask & 0x10) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    public ConsumingChannelFlow(ReceiveChannel channel, boolean consumeOnce, CoroutineContext context, int i, BufferOverflow bufferOverflow) {
        super(context, i, bufferOverflow);
        this.channel = channel;
        this.consumeOnce = consumeOnce;
        this.consumed = 0;
    }

    @Override
    public Object flowCollect(FlowCollector collector, Continuation continuation) {
        if (this.capacity == -3) {
            // The flow is marked consumed before emitting, so a second collector of a consume-once
            // flow fails at once instead of competing for elements.
            markConsumed();
            Object emitAllImpl = FlowKt.emitAllImpl(collector, this.channel, this.consumeOnce, continuation);
            return emitAllImpl == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? emitAllImpl : Unit.INSTANCE;
        }
        Object flowCollect = super.flowCollect(collector, continuation);
        return flowCollect == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? flowCollect : Unit.INSTANCE;
    }

    @Override
    public String describeProperties() {
        return "channel=" + this.channel;
    }

    @Override
    public Object collectTo(SendChannel scope, Continuation continuation) {
        Object emitAllImpl = FlowKt.emitAllImpl(new ProducerCollector(scope), this.channel, this.consumeOnce, continuation);
        return emitAllImpl == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? emitAllImpl : Unit.INSTANCE;
    }

    @Override
    public ChannelFlow create(CoroutineContext context, int i, BufferOverflow onBufferOverflow) {
        // The copy starts with its own consumed flag at 0.
        return new ConsumingChannelFlow(this.channel, this.consumeOnce, context, i, onBufferOverflow);
    }

    @Override
    public Flow produceImpl() {
        return new ConsumingChannelFlow(this.channel, this.consumeOnce, null, 0, null, 28, null);
    }

    @Override
    public ReceiveChannel produceChannel(CoroutineScope scope) {
        markConsumed();
        // With capacity -3, the channel itself is handed out after it is marked consumed;
        // otherwise ChannelFlow builds the producer.
        return this.capacity == -3 ? this.channel : super.produceChannel(scope);
    }

    public final void markConsumed() {
        // Only consume-once flows are checked: the first call sets the flag, and every later call
        // throws IllegalStateException.
        if (this.consumeOnce && CONSUMED_UPDATER.getAndSet(this, 1) != 0) {
            throw new IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once".toString());
        }
    }
}
