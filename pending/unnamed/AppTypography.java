/*
 * Builds fifteen text styles once, during class initialization, and exposes each one both as a
 * static field and through a getter on the singleton. The static block reads the shared token
 * source g2i.a. For each style it fetches a base from h3i.a() and passes it to wuh.e along with
 * five token values. Every style field is final and assigned exactly once, so all callers see the
 * same objects once initialization has finished.
 */
package unnamed;

public final class AppTypography {
   /**
    * Singleton used to reach the getters. It is created before the static block runs, but the
    * getters read static fields, so they return the finished styles whenever they are called after
    * class initialization.
    */
   public static final AppTypography INSTANCE = new AppTypography();
   /**
    * The fifteen styles form five groups (display, headline, title, body and label), each with
    * large, medium and small sizes. All of them stay null until the static block below has run.
    */
   public static final wuh displayLarge;
   public static final wuh displayMedium;
   public static final wuh displaySmall;
   public static final wuh headlineLarge;
   public static final wuh headlineMedium;
   public static final wuh headlineSmall;
   public static final wuh titleLarge;
   public static final wuh titleMedium;
   public static final wuh titleSmall;
   public static final wuh bodyLarge;
   public static final wuh bodyMedium;
   public static final wuh bodySmall;
   public static final wuh labelLarge;
   public static final wuh labelMedium;
   public static final wuh labelSmall;

   /**
    * Each getter returns its matching static field unchanged, so instance access and static access
    * yield the same object.
    */
   public final wuh getDisplayLarge() {
      return displayLarge;
   }

   public final wuh getDisplayMedium() {
      return displayMedium;
   }

   public final wuh getDisplaySmall() {
      return displaySmall;
   }

   public final wuh getHeadlineLarge() {
      return headlineLarge;
   }

   public final wuh getHeadlineMedium() {
      return headlineMedium;
   }

   public final wuh getHeadlineSmall() {
      return headlineSmall;
   }

   public final wuh getTitleLarge() {
      return titleLarge;
   }

   public final wuh getTitleMedium() {
      return titleMedium;
   }

   public final wuh getTitleSmall() {
      return titleSmall;
   }

   public final wuh getBodyLarge() {
      return bodyLarge;
   }

   public final wuh getBodyMedium() {
      return bodyMedium;
   }

   public final wuh getBodySmall() {
      return bodySmall;
   }

   public final wuh getLabelLarge() {
      return labelLarge;
   }

   public final wuh getLabelMedium() {
      return labelMedium;
   }

   public final wuh getLabelSmall() {
      return labelSmall;
   }

   static {
      // Each style copies the base style with its own family, size, weight, letter spacing and line height.
      g2i tokens = g2i.a;
      // The base is fetched again before every style rather than carried over from the previous
      // call, so each wuh.e call starts from what h3i.a() returns and not from an earlier style.
      wuh base = h3i.a();
      tvc fontFamily = tokens.a();
      xpc fontWeight = tokens.e();
      // Token getters come in runs of five per style, in name order. For displayLarge, a()
      // supplies the family and e() the weight, c() fills the third argument, d() the ninth and
      // b() the nineteenth. The next style shifts the run by five (f through j), and the pattern
      // continues through labelSmall with s0 through w0.
      displayLarge = wuh.e(base, 0L, tokens.c(), fontWeight, null, null, fontFamily, null, tokens.d(), null, null, null, 0L, null, null, null, 0, 0, tokens.b(), null, null, null, 0, 0, null, 16645977, null);
      base = h3i.a();
      fontFamily = tokens.f();
      fontWeight = tokens.j();
      // Same argument shape as displayLarge, using the run f to j. Every call passes the same
      // trailing int and null, so only the base and the five token values differ between styles.
      displayMedium = wuh.e(base, 0L, tokens.h(), fontWeight, null, null, fontFamily, null, tokens.i(), null, null, null, 0L, null, null, null, 0, 0, tokens.g(), null, null, null, 0, 0, null, 16645977, null);
      base = h3i.a();
      fontFamily = tokens.k();
      fontWeight = tokens.o();
      displaySmall = wuh.e(base, 0L, tokens.m(), fontWeight, null, null, fontFamily, null, tokens.n(), null, null, null, 0L, null, null, null, 0, 0, tokens.l(), null, null, null, 0, 0, null, 16645977, null);
      base = h3i.a();
      fontFamily = tokens.p();
      fontWeight = tokens.t();
      headlineLarge = wuh.e(base, 0L, tokens.r(), fontWeight, null, null, fontFamily, null, tokens.s(), null, null, null, 0L, null, null, null, 0, 0, tokens.q(), null, null, null, 0, 0, null, 16645977, null);
      base = h3i.a();
      fontFamily = tokens.u();
      fontWeight = tokens.y();
      headlineMedium = wuh.e(base, 0L, tokens.w(), fontWeight, null, null, fontFamily, null, tokens.x(), null, null, null, 0L, null, null, null, 0, 0, tokens.v(), null, null, null, 0, 0, null, 16645977, null);
      base = h3i.a();
      fontFamily = tokens.z();
      fontWeight = tokens.D();
      headlineSmall = wuh.e(base, 0L, tokens.B(), fontWeight, null, null, fontFamily, null, tokens.C(), null, null, null, 0L, null, null, null, 0, 0, tokens.A(), null, null, null, 0, 0, null, 16645977, null);
      base = h3i.a();
      fontFamily = tokens.E();
      fontWeight = tokens.I();
      titleLarge = wuh.e(base, 0L, tokens.G(), fontWeight, null, null, fontFamily, null, tokens.H(), null, null, null, 0L, null, null, null, 0, 0, tokens.F(), null, null, null, 0, 0, null, 16645977, null);
      base = h3i.a();
      fontFamily = tokens.J();
      fontWeight = tokens.N();
      titleMedium = wuh.e(base, 0L, tokens.L(), fontWeight, null, null, fontFamily, null, tokens.M(), null, null, null, 0L, null, null, null, 0, 0, tokens.K(), null, null, null, 0, 0, null, 16645977, null);
      base = h3i.a();
      fontFamily = tokens.O();
      fontWeight = tokens.S();
      titleSmall = wuh.e(base, 0L, tokens.Q(), fontWeight, null, null, fontFamily, null, tokens.R(), null, null, null, 0L, null, null, null, 0, 0, tokens.P(), null, null, null, 0, 0, null, 16645977, null);
      base = h3i.a();
      fontFamily = tokens.T();
      fontWeight = tokens.X();
      bodyLarge = wuh.e(base, 0L, tokens.V(), fontWeight, null, null, fontFamily, null, tokens.W(), null, null, null, 0L, null, null, null, 0, 0, tokens.U(), null, null, null, 0, 0, null, 16645977, null);
      base = h3i.a();
      fontFamily = tokens.Y();
      fontWeight = tokens.c0();
      bodyMedium = wuh.e(base, 0L, tokens.a0(), fontWeight, null, null, fontFamily, null, tokens.b0(), null, null, null, 0L, null, null, null, 0, 0, tokens.Z(), null, null, null, 0, 0, null, 16645977, null);
      base = h3i.a();
      fontFamily = tokens.d0();
      fontWeight = tokens.h0();
      bodySmall = wuh.e(base, 0L, tokens.f0(), fontWeight, null, null, fontFamily, null, tokens.g0(), null, null, null, 0L, null, null, null, 0, 0, tokens.e0(), null, null, null, 0, 0, null, 16645977, null);
      base = h3i.a();
      fontFamily = tokens.i0();
      fontWeight = tokens.m0();
      labelLarge = wuh.e(base, 0L, tokens.k0(), fontWeight, null, null, fontFamily, null, tokens.l0(), null, null, null, 0L, null, null, null, 0, 0, tokens.j0(), null, null, null, 0, 0, null, 16645977, null);
      base = h3i.a();
      fontFamily = tokens.n0();
      fontWeight = tokens.r0();
      labelMedium = wuh.e(base, 0L, tokens.p0(), fontWeight, null, null, fontFamily, null, tokens.q0(), null, null, null, 0L, null, null, null, 0, 0, tokens.o0(), null, null, null, 0, 0, null, 16645977, null);
      base = h3i.a();
      fontFamily = tokens.s0();
      fontWeight = tokens.w0();
      // After this line every style field is assigned. A new style needs its own field, its own
      // getter and a call here with its own run of five tokens.
      labelSmall = wuh.e(base, 0L, tokens.u0(), fontWeight, null, null, fontFamily, null, tokens.v0(), null, null, null, 0L, null, null, null, 0, 0, tokens.t0(), null, null, null, 0, 0, null, 16645977, null);
   }
}
