/*
 * Two-argument key function for the template list. m() unboxes the index and casts the item, and
 * itemKey returns the item's user uuid. ItemProvider calls it with each index and its list
 * element.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate;

import top.quatevik.notificationfilter.http.response.rule.RuleInfoResult;
import top.quatevik.notificationfilter.http.response.template.TemplateListInfo;

import unnamed.jxd;
import unnamed.ruc;

public final class ItemKeyProvider extends jxd implements ruc {
    public static final ItemKeyProvider INSTANCE = new ItemKeyProvider();

    @Override
    public Object m(Object o, Object o1) {
        return itemKey(((Number) o).intValue(), (TemplateListInfo) o1);
    }

    public ItemKeyProvider() {
        super(2);
    }

    // Uses the user's uuid as the list key, or an empty string when it is missing
    public final Object itemKey(int i, TemplateListInfo templateListInfo) {
        if (templateListInfo != null) {
            RuleInfoResult.User user = templateListInfo.getUser();
            if (user != null) {
                String uuid = user.getUuid();
                if (uuid != null) {
                    return uuid;
                }
            }
        }
        // Every entry lacking a user or uuid gets this same empty key, so two such entries share
        // one key.
        return "";
    }
}
