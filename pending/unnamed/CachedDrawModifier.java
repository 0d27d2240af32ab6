/*
 * Caches what a drawing callback produces and replays it on each draw. The constructor hands the
 * cache scope this node, which supplies size from its coordinator, density and layout direction.
 * getDrawResult runs onDraw against the scope the first time, or after invalidation, and then
 * marks the cache valid. setOnDraw, a measure-result change and a change to any observed read all
 * go through invalidateDrawCache. That method clears the flag and the stored result and requests a
 * redraw, so the next draw rebuilds.
 */
package unnamed;

public final class CachedDrawModifier
extends Modifier.Node
implements DrawModifierNode,
ObserverModifierNode,
DrawScopeOwner {
    public final CacheDrawScope cacheDrawScope;
    public Function1 onDraw;
    /**
     * True while the scope holds a result built from the current onDraw; only getDrawResult sets
     * it and only invalidateDrawCache clears it.
     */
    public boolean drawValid;

    public CachedDrawModifier(CacheDrawScope cacheDrawScope, Function1 onDraw) {
        this.cacheDrawScope = cacheDrawScope;
        this.onDraw = onDraw;
        cacheDrawScope.setCacheParams(this);
    }

    public final void setOnDraw(Function1 onDraw) {
        this.onDraw = onDraw;
        this.invalidateDrawCache();
    }

    @Override
    public void onMeasureResultChanged() {
        this.invalidateDrawCache();
    }

    @Override
    public void onObservedReadsChanged() {
        this.invalidateDrawCache();
    }

    public final Function1 getOnDraw() {
        return this.onDraw;
    }

    @Override
    public void invalidateDrawCache() {
        this.drawValid = false;
        // Dropping the stored result as well as the flag means a stale result cannot be returned
        // by anyone reading the scope before the rebuild.
        this.cacheDrawScope.setDrawResult(null);
        DrawNodes.invalidateDraw(this);
    }

    @Override
    public long getSize() {
        // The layout size of the required coordinator is converted into a Size packed into a long.
        return LayoutBoundsKt.toSize(DelegatableNodes.requireCoordinator(this, NodeKinds.of(128)).getSize());
    }

    @Override
    public Density getDensity() {
        return DelegatableNodes.requireDensity(this);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DelegatableNodes.requireLayoutDirection(this);
    }

    public final ResultHolder getDrawResult() {
        if (!this.drawValid) {
            CacheDrawScope cacheDrawScope = this.cacheDrawScope;
            cacheDrawScope.setDrawResult(null);
            final class BuildDrawCache extends Lambda implements Function0 {
                public BuildDrawCache() {
                    super(0);
                }

                public final void build() {
                    CachedDrawModifier.this.getOnDraw().invoke(cacheDrawScope);
                }

                @Override
                public Object invoke() {
                    build();
                    return Unit.INSTANCE;
                }
            }
            // reads made while building the cache are observed, so a change invalidates it
            ObserverNodes.observeReads(this, new BuildDrawCache());
            // onDraw must leave a result in the scope; if it does not, the flag stays false and
            // drawing fails here instead of drawing nothing.
            if (cacheDrawScope.getDrawResult() == null) {
                throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?".toString());
            }
            this.drawValid = true;
        }
        ResultHolder resultHolder = this.cacheDrawScope.getDrawResult();
        Intrinsics.checkNotNull(resultHolder);
        return resultHolder;
    }

    @Override
    public void draw(ContentDrawScope contentDrawScope) {
        ResultHolder resultHolder = this.getDrawResult();
        resultHolder.getValue().invoke(contentDrawScope);
    }
}
