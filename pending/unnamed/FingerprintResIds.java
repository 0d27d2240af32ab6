/*
 * Groups four integer resource identifiers for fingerprint prompt views: description, error, icon
 * and subtitle.
 */
package unnamed;

public abstract class FingerprintResIds {
  public static final int fingerprint_description = 2131296589;
  public static final int fingerprint_error = 2131296590;
  public static final int fingerprint_icon = 2131296591;
  public static final int fingerprint_subtitle = 2131296592;
}
