package unnamed

/** One row of item_rule_open_app_action_config: the name and the value of an open-app setting. */
data class OpenAppActionModel(val name: String, val value: String)
