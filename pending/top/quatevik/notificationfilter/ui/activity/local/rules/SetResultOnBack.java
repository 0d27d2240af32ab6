/*
 * Back handler for the share-config screen. On back it returns the edited ItemList to the caller
 * as a JSON extra, echoes the caller's position, and closes the activity.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules;

import android.app.Activity;
import android.content.Intent;

import unnamed.BackPressedHandler;
import unnamed.ItemList;
import unnamed.ShareConfig;

public final class SetResultOnBack extends BackPressedHandler {
    public final RuleActionShareConfigActivity activity;
    public final ItemList items;

    public SetResultOnBack(RuleActionShareConfigActivity $activity, ItemList $items) {
        super(true);
        this.activity = $activity;
        this.items = $items;
    }

    @Override
    public void onBackPressed() {
        Activity ruleActionShareConfigActivity = this.activity;
        Intent finish = ruleActionShareConfigActivity.getIntent();
        // The result code is read from the launching intent's short extra, 0 if absent; it widens
        // to int in setResult.
        short resultCode = finish.getShortExtra("resultCode", (short) 0);
        Intent intent = new Intent();
        Activity this_$iv = this.activity;
        intent.putExtra("config", ShareConfig.Companion.toJson(this.items));
        // Position is copied back from the launching intent, 0 if absent, so the caller can match
        // the result to its entry.
        intent.putExtra("position", this_$iv.getIntent().getIntExtra("position", 0));
        // setResult runs before finish so the result intent is already set when the activity
        // closes.
        ruleActionShareConfigActivity.setResult(resultCode, intent);
        this.activity.finish();
    }
}
