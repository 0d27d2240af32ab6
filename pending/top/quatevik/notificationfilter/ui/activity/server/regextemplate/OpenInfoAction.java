/*
 * No-argument callback built per template row: openInfo starts RegexTemplateInfoActivity from
 * context with the user's uuid and name as the "uuid" and "name" extras.
 */
package top.quatevik.notificationfilter.ui.activity.server.regextemplate;

import android.content.Context;
import android.content.Intent;

import top.quatevik.notificationfilter.http.response.template.TemplateListInfo;

import unnamed.buc;
import unnamed.g7i;
import unnamed.jxd;

public final class OpenInfoAction extends jxd implements buc {
    public final Context context;
    public final TemplateListInfo info;

    @Override
    public Object o() {
        openInfo();
        return g7i.a;
    }

    /**
     * Only references are kept; nothing is read from info until openInfo runs.
     */
    public OpenInfoAction(Context context, TemplateListInfo info) {
        super(0);
        this.context = context;
        this.info = info;
    }

    public final void openInfo() {
        Intent intent = new Intent(context, RegexTemplateInfoActivity.class);
        intent.putExtra("uuid", info.getUser().getUuid());
        intent.putExtra("name", info.getUser().getName());
        context.startActivity(intent);
    }
}
