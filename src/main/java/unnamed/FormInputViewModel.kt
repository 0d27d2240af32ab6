package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The form that item_rule_event_share_app_config binds: a title, a dropdown choice and a
 * description, each observed by the binding, and whether they may be edited.
 */
class FormInputViewModel(val isEditable: Boolean = true) {
    /**
     * All three start empty, so a fresh form binds blank text.
     */
    val title = MutableStateFlow("")
    val dropdownText = MutableStateFlow("")
    val description = MutableStateFlow("")
}
