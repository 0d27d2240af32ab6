/*
 * Holds style resource identifiers for card views: a base style plus default, dark and light
 * variants.
 */
package unnamed;

public abstract class CardViewStyles {
   public static final int Base_CardView = 2131951632;
   public static final int CardView = 2131951904;
   public static final int CardView_Dark = 2131951905;
   public static final int CardView_Light = 2131951906;
}
