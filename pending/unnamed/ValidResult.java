/*
 * Successful outcome of a verification chain, carrying a non-null value plus the tag, mode and
 * logger needed to report a later failure. validate returns this same object for as long as each
 * condition holds. The first failing condition produces an InvalidResult built from the stored
 * fields and the given message.
 */
package unnamed;

public final class ValidResult extends Verification {
    public final Object value;
    public final String tag;
    public final Verification.Mode verificationMode;
    public final Logger logger;

    public ValidResult(Object value, String tag, Verification.Mode verificationMode, Logger logger) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(verificationMode, "verificationMode");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.value = value;
        this.tag = tag;
        this.verificationMode = verificationMode;
        this.logger = logger;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Verification validate(String message, Function1 condition) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(condition, "condition");
        return ((Boolean)condition.invoke(this.value)).booleanValue() ? (Verification)this : (Verification)(new InvalidResult(this.value, this.tag, message, this.logger, this.verificationMode));
    }
}
