/*
 * Singleton holding fixed token values read once in the static block, partly from dvb.a and partly
 * from oja and j0h constants, and exposed through getters.
 */
package unnamed;

public final class l3f {
    public static final l3f INSTANCE = new l3f();

    public static final oja b = oja.Surface;
    public static final float c;
    public static final j0h d;
    public static final oja e;
    public static final float f;
    public static final oja g;
    public static final float h;
    public static final oja i;
    public static final float j;
    public static final oja k;
    public static final float l;
    public static final oja m;
    public static final oja n;
    public static final float o;
    public static final oja p;
    public static final float q;
    public static final float r;
    public static final oja s;

    static {
        dvb tokens = dvb.a;
        c = tokens.a();
        d = j0h.CornerMedium;
        e = oja.SurfaceTint;
        f = tokens.a();
        g = oja.Outline;
        h = tokens.d();
        // i, m, p and s form a chain of copies, so all four equal g, the Outline value; g()
        // therefore returns the same value as e().
        i = g;
        j = tokens.a();
        k = oja.OnSurface;
        l = tokens.b();
        m = i;
        n = oja.Primary;
        // o and q come from uob.i applied to 24 and 1, while c, f, j and r all take the same
        // tokens.a() value.
        o = uob.i((float)24);
        p = m;
        q = uob.i((float)1);
        r = tokens.a();
        s = p;
    }

    public final oja a() {
        return b;
    }

    public final float b() {
        return c;
    }

    public final j0h c() {
        return d;
    }

    public final float d() {
        return f;
    }

    public final oja e() {
        return g;
    }

    public final float f() {
        return h;
    }

    public final oja g() {
        return p;
    }

    public final float h() {
        return q;
    }
}
