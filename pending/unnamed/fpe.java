/*
 * Abstract base that forwards its five constructor arguments to jpe; b() returns iwf.d(this) and
 * o() returns get().
 */
package unnamed;

public abstract class fpe extends jpe implements yud {
    public fpe(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public nud b() {
        return iwf.d(this);
    }

    @Override
    public Object o() {
        return get();
    }
}
