/*
 * Holds integer resource identifiers for two action-bar settings as compile-time constants.
 */
package unnamed;

public abstract class ActionBarResIds {
  public static final int abc_action_bar_embed_tabs = 2131034112;
  public static final int abc_config_actionMenuItemAllCaps = 2131034113;
}
