/*
 * Holds three fixed int constants named as view tag identifiers.
 */
package unnamed;

public abstract class FragmentTags {
   public static final int fragment_container_view_tag = 2131296613;
   public static final int special_effects_controller_view_tag = 2131297093;
   public static final int visible_removing_fragment_view_tag = 2131297248;
}
