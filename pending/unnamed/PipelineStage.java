/*
 * Pipeline with five named phases, exposed as shared StagePhase constants and through Companion
 * accessors, plus an enabled flag fixed at construction and reported by getEnabled.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PipelineStage extends StagedPipeline {
    public static final Companion Companion = new Companion(null);
    public static final StagePhase PARSE = new StagePhase("Parse");
    public static final StagePhase RECEIVE = new StagePhase("Receive");
    public static final StagePhase STATE = new StagePhase("State");
    public static final StagePhase TRANSFORM = new StagePhase("Transform");
    public static final StagePhase AFTER = new StagePhase("After");
    public final boolean enabled;

    public static final StagePhase getParseStage() {
        return PARSE;
    }

    public static final StagePhase getReceiveStage() {
        return RECEIVE;
    }

    public static final StagePhase getTransformStage() {
        return TRANSFORM;
    }

    @Override
    public boolean getEnabled() {
        return this.enabled;
    }

    public PipelineStage(boolean enabled) {
        // The base class receives the phases as Receive, Parse, Transform, State, After, an order
        // that differs from the constant declarations.
        super(RECEIVE, PARSE, TRANSFORM, STATE, AFTER);
        this.enabled = enabled;
    }

    /**
     * Gives access to three of the five phases; State and After are reachable only through the
     * public fields.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final StagePhase receiveStage() {
            return PipelineStage.getReceiveStage();
        }

        public final StagePhase parseStage() {
            return PipelineStage.getParseStage();
        }

        public final StagePhase transformStage() {
            return PipelineStage.getTransformStage();
        }
    }
}
