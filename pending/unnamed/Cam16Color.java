package unnamed;

/**
 * Provides a standard implementation of the CAM16 color model. CAM16 is a model that describes how
 * the human visual system perceives color. It provides a quantitative way to specify color that
 * accounts for the influence of the viewing conditions such as the luminance and white point of
 * the scene.
 */
public final class Cam16Color {

  /**
   * Applied to XYZ values in fromXyzInViewingConditions to give cone responses.
   */
  public static  final double[][] RGB_TO_CONE = {
    {0.401288, 0.650173, -0.0514610},
    {-0.250268, 1.204414, 0.045854},
    {-0.002079, 0.048952, 0.953127}
  };
  /** Inverse of RGB_TO_CONE. */
  public static  final double[][] CONE_TO_RGB = {
    {1.8620678, -1.0112547, 0.14918678},
    {0.38752654, 0.62144744, -0.00897398},
    {-0.0158415, -0.03412294, 1.0499644}
  };
  public final double hue;
  public final double chroma;
  public final double lightness;
  public final double brightness;
  public final double colorfulness;
  public final double saturation;
  public final double astralJ;
  public final double astralA;
  public final double astralB;
  public final double rgbD[] = {0.0, 0.0, 0.0};

  /**
   * @param hue the hue of the color
   * @param chroma chroma of color
   * @param lightness lightness of color
   * @param brightness brightness
   * @param colorfulness colorfulness of color
   * @param saturation saturation of color
   * @param astralJ astral j of color
   * @param astralA astral A of color
   * @param astralB astral B of color
   */
  public Cam16Color(
      double hue,
      double chroma,
      double lightness,
      double brightness,
      double colorfulness,
      double saturation,
      double astralJ,
      double astralA,
      double astralB) {
    this.hue = hue;
    this.chroma = chroma;
    this.lightness = lightness;
    this.brightness = brightness;
    this.colorfulness = colorfulness;
    this.saturation = saturation;
    this.astralJ = astralJ;
    this.astralA = astralA;
    this.astralB = astralB;
  }

  public static Cam16Color fromInt(int argb) {
    // Evaluates under ViewingConditions.DEFAULT.
    return Cam16Color.fromIntInViewingConditions(argb, ViewingConditions.DEFAULT);
  }

  public static Cam16Color fromIntInViewingConditions(int argb, ViewingConditions viewingConditions) {
    // The alpha byte is ignored.
    int red = (argb & 0x00ff0000) >> 16;
    int green = (argb & 0x0000ff00) >> 8;
    int blue = (argb & 0x000000ff);

    final double redL = ColorUtils.linearized(red);
    final double greenL = ColorUtils.linearized(green);
    final double blueL = ColorUtils.linearized(blue);

    // Converts linearized RGB to XYZ. The y row uses the luminance weights, which sum to 1.
    final double x = 0.41233895 * redL + 0.35762064 * greenL + 0.18051042 * blueL;
    final double y = 0.2126 * redL + 0.7152 * greenL + 0.0722 * blueL;
    final double z = 0.01932141 * redL + 0.11916382 * greenL + 0.95034478 * blueL;

    return fromXyzInViewingConditions(x, y, z, viewingConditions);
  }

  /**
   * Create a CAM16 color from a color defined in the XYZ color space
   *
   * @param x X component of color in XYZ
   * @param y Y component of color in XYZ
   * @param z Z component of color in XYZ
   * @param viewingConditions Information about the environment where the color was observed.
   */
  public static Cam16Color fromXyzInViewingConditions(
      double x, double y, double z, ViewingConditions viewingConditions) {

    final double rC = Cam16Color.RGB_TO_CONE[0][0] * x + Cam16Color.RGB_TO_CONE[0][1] * y + Cam16Color.RGB_TO_CONE[0][2] * z;
    final double gC = Cam16Color.RGB_TO_CONE[1][0] * x + Cam16Color.RGB_TO_CONE[1][1] * y + Cam16Color.RGB_TO_CONE[1][2] * z;
    final double bC = Cam16Color.RGB_TO_CONE[2][0] * x + Cam16Color.RGB_TO_CONE[2][1] * y + Cam16Color.RGB_TO_CONE[2][2] * z;

    // Scales each cone channel by the viewing conditions' rgbD factor before compression.
    final double rD = viewingConditions.getRgbD()[0] * rC;
    final double gD = viewingConditions.getRgbD()[1] * gC;
    final double bD = viewingConditions.getRgbD()[2] * bC;

    // The absolute value is taken first because pow of a negative base with exponent 0.42 gives
    // NaN. The sign is restored by signum below.
    final double p1 = Math.pow(viewingConditions.getFl() * Math.abs(rD) / 100.0, 0.42);
    final double p2 = Math.pow(viewingConditions.getFl() * Math.abs(gD) / 100.0, 0.42);
    final double p3 = Math.pow(viewingConditions.getFl() * Math.abs(bD) / 100.0, 0.42);

    // Compresses each response toward plus or minus 400. A zero input gives 0.
    final double rA = Math.signum(rD) * 400.0 * p1 / (p1 + 27.13);
    final double gA = Math.signum(gD) * 400.0 * p2 / (p2 + 27.13);
    final double bA = Math.signum(bD) * 400.0 * p3 / (p3 + 27.13);

    // redness-greenness
    final double a =  (11.0 * rA + -12.0 * gA + bA) / 11.0;
    // yellowness-blueness
    final double b = (rA + gA - 2.0 * bA) / 9.0;
    // auxiliary components
    final double u = (20.0 * rA + 20.0 * gA + 21.0 * bA) / 20.0;
    // Uses weights 40, 20 and 1, unlike u, and feeds only the achromatic response.
    final double p4 = (40.0 * rA + 20.0 * gA + bA) / 20.0;
    // hue

    double atanDegrees = Math.toDegrees(Math.atan2(b, a));

    // atan2 returns values in [-180, 180], so only the negative branch ever shifts. The result
    // lies in [0, 360).
    double hueP;

    if (atanDegrees < 0) {
        hueP = atanDegrees + 360;
    } else if (atanDegrees >= 360) {
        hueP = atanDegrees - 360;
    } else {
        hueP = atanDegrees;
    }

    final double hueP2 = hueP;

    final double hue2 = Math.toRadians(hueP2);

    // achromatic response to color
    final double ac = p4 * viewingConditions.getNbb();

    // CAM16 lightness and brightness

    final double J = 100.0 * Math.pow(ac / viewingConditions.getAw(), viewingConditions.getC() * viewingConditions.getZ());

    final double q = 4.0  / viewingConditions.getC() * Math.sqrt(J / 100.0) * (viewingConditions.getAw() + 4.0)
                  * viewingConditions.getFlRoot();

    // CAM16 chroma, colorfulness, and saturation.

    final double huePrime = hueP2 < 20.14 ? hueP2 + 360 : hueP2;

    final double eHue = 0.25 * (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);

    final double p = eHue * (50000.0 / 13.0) * viewingConditions.getNc() * viewingConditions.getNcb() * Math.hypot(a, b);
    final double t = p / (u + 0.305);
    // When chroma is 0, t is 0 and so alpha, c, m and s are all 0.
    final double alpha = Math.pow(1.64 - Math.pow(0.29, viewingConditions.getN()), 0.73) * Math.pow(t, 0.9);
    // CAM16 chroma, colorfulness, saturation
    final double c = alpha * Math.sqrt(J / 100.0);

    final double m = c * viewingConditions.getFlRoot();

    final double s = 50.0 * Math.sqrt((alpha * viewingConditions.getC()) / (viewingConditions.getAw() + 4.0));

    // CAM16-UCS components
    final double jstar = (1.0 + 100.0 * 0.007) * J / (1.0 + 0.007 * J);

    // log1p keeps precision for small m, and m of 0 gives mstar of 0. jstar maps J of 0 to 0 and J
    // of 100 to 100 (1.7 * 100 / 1.7).
    final double mstar = 1.0 / 0.0228 * Math.log1p(0.0228 * m);

    final double astar = mstar * Math.cos(hue2);

    final double bstar = mstar * Math.sin(hue2);

    // Hue is stored in degrees, and astalA and astralB use it in radians.
    return new Cam16Color(hueP2, c, J, q, m, s, jstar, astar, bstar);
  }

  public double getChroma() {
    return chroma;
  }

  public double getHue() {
    return hue;
  }

  public double getLightness() {
    return lightness;
  }

  /**
   * Inverse of fromXyzInViewingConditions. A non-null xyz must hold at least 3 values and is
   * filled and returned; otherwise a new array is returned.
   */
  public double[] toXyzInViewingConditions(final ViewingConditions viewingConditions, final double xyz[]) {
    // Chroma or lightness of 0 gives alpha 0, which avoids dividing by a zero lightness.
    final double alpha =
        this.getChroma() == 0.0 || this.getLightness() == 0.0
            ? 0.0
            : this.getChroma() / Math.sqrt(this.getLightness() / 100.0);

    final double t = Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.getN()), 0.73),
            1.0 / 0.9);
    final double hRad = Math.toRadians(this.getHue());

    final double eHue = 0.25 * (Math.cos(hRad + 2.0) + 3.8);
    final double ac =
        viewingConditions.getAw()
            * Math.pow(this.getLightness() / 100.0, 1.0 / viewingConditions.getC() / viewingConditions.getZ());
    final double p1 = eHue * (50000.0 / 13.0) * viewingConditions.getNc() * viewingConditions.getNcb();
    final double p2 = (ac / viewingConditions.getNbb());

    final double hSin = Math.sin(hRad);
    final double hCos = Math.cos(hRad);

    final double gamma = 23.0 * (p2 + 0.305) * t / (23.0 * p1 + 11 * t * hCos + 108.0 * t * hSin);
    final double a = gamma * hCos;
    final double b = gamma * hSin;
    final double rA = (460.0 * p2 + 451.0 * a + 288.0 * b) / 1403.0;
    final double gA = (460.0 * p2 - 891.0 * a - 261.0 * b) / 1403.0;
    final double bA = (460.0 * p2 - 220.0 * a - 6300.0 * b) / 1403.0;

    // A response above 400 in magnitude makes the base negative; it is clamped to 0 so pow does
    // not return NaN.
    final double rCBase = Math.max(0.0, 27.13 * Math.abs(rA) / (400.0 - Math.abs(rA)));
    final double rC = Math.signum(rA) * (100.0 / viewingConditions.getFl()) * Math.pow(rCBase, 1.0 / 0.42);
    final double gCBase = Math.max(0.0, 27.13 * Math.abs(gA) / (400.0 - Math.abs(gA)));
    final double gC = Math.signum(gA) * (100.0 / viewingConditions.getFl()) * Math.pow(gCBase, 1.0 / 0.42);
    final double bCBase = Math.max(0.0, 27.13 * Math.abs(bA) / (400.0 - Math.abs(bA)));
    final double bC = Math.signum(bA) * (100.0 / viewingConditions.getFl()) * Math.pow(bCBase, 1.0 / 0.42);
    // Undoes the rgbD scaling applied in the forward conversion.
    final double rF = rC / viewingConditions.getRgbD()[0];
    final double gF = gC / viewingConditions.getRgbD()[1];
    final double bF = bC / viewingConditions.getRgbD()[2];

    // CONE_TO_RGB is applied here to return to XYZ.
    double x =  CONE_TO_RGB[0][0] * rF +  CONE_TO_RGB[0][1] * gF +  CONE_TO_RGB[0][2] * bF;
    double y =  CONE_TO_RGB[1][0] * rF +  CONE_TO_RGB[1][1] * gF +  CONE_TO_RGB[1][2] * bF;
    double z =  CONE_TO_RGB[2][0] * rF +  CONE_TO_RGB[2][1] * gF +  CONE_TO_RGB[2][2] * bF;

    if (xyz != null) {
      xyz[0] = x;
      xyz[1] = y;
      xyz[2] = z;
      return xyz;
    }
    return new double[] {x, y, z};
  }
}
