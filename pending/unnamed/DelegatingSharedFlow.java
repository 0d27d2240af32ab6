/*
 * Wraps a SharedFlow so that collection and the replay cache come straight from the wrapped flow;
 * the owner is only stored and is read by none of these methods. fuse passes this wrapper, not the
 * wrapped flow, to FlowKt.fuse along with the context, capacity and overflow arguments.
 */
package unnamed;

import java.util.List;

public final class DelegatingSharedFlow implements SharedFlow, Flow, FusibleFlow {
    public final FlowOwner owner;
    public final SharedFlow wrapped;

    public DelegatingSharedFlow(SharedFlow sharedFlow, FlowOwner flowOwner) {
        this.owner = flowOwner;
        this.wrapped = sharedFlow;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.wrapped.collect(flowCollector, continuation);
    }

    @Override
    public List getReplayCache() {
        return this.wrapped.getReplayCache();
    }

    @Override
    public Flow fuse(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return FlowKt.fuse(this, coroutineContext, i, bufferOverflow);
    }
}
