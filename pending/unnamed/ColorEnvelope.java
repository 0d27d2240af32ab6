/*
 * Immutable value holding a packed long color, its hex text and a fromUser flag. equals and
 * hashCode compare and hash all three fields, and toString prints all three. The color part is
 * always handed to ColorValue for comparison, hashing and printing rather than being treated as a
 * plain long.
 */
package unnamed;

public final class ColorEnvelope {
  public final boolean fromUser;
  public final long color;
  public final String hexCode;

  /**
   * Overload whose marker argument is ignored; it only forwards to the three-argument constructor.
   */
  public ColorEnvelope(long color, String hexCode, boolean fromUser, DefaultConstructorMarker defaultConstructorMarker) {
    this(color, hexCode, fromUser);
  }

  public ColorEnvelope(long color, String hexCode, boolean fromUser) {
    // A null hexCode is rejected here, so hashCode can call hexCode.hashCode() with no null check.
    Intrinsics.checkNotNullParameter(hexCode, "hexCode");
    
    this.color = color;
    this.hexCode = hexCode;
    this.fromUser = fromUser;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ColorEnvelope)) {
      return false;
    } else {
      ColorEnvelope colorEnvelope = (ColorEnvelope) o;
      if (!ColorValue.isSameColor(this.color, colorEnvelope.color)) {
        return false;
      } else if (!Intrinsics.areEqual(this.hexCode, colorEnvelope.hexCode)) {
        return false;
      } else {
        return this.fromUser == colorEnvelope.fromUser;
      }
    }
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier combination over the same three fields that equals compares.
    return (ColorValue.hashCodeOf(this.color) * 31 + this.hexCode.hashCode()) * 31 + Boolean.hashCode(this.fromUser);
  }

  @Override
  public String toString() {
    return "ColorEnvelope(color=" + ColorValue.colorToString(this.color) + ", hexCode=" + this.hexCode + ", fromUser=" + this.fromUser + ")";
  }
}
