/*
 * Shows a short toast with the text from the "tip" extra, used to test a rule; an empty string is
 * shown when the intent or the extra is missing.
 */
package top.quatevik.notificationfilter.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 用于测试规则
 */
public final class TestRuleService extends Service {


    @Nullable
    @Override
    public IBinder onBind(@NotNull Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        final String rule = (intent != null ? intent.getStringExtra("tip") : null) != null ? intent.getStringExtra("tip") : "";

        Toast.makeText(this, rule,Toast.LENGTH_SHORT).show();

        // The start mode is left to the base Service.
        return super.onStartCommand(intent, flags, startId);
    }
}
