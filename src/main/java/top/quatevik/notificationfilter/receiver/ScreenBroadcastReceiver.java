/*
 * Tracks screen state from system broadcasts in three MyApplication flags: screen off, screen on
 * while still locked, and user present after unlock. Whenever a handled action changes state, it
 * leaves exactly one flag true and the other two false.
 */
package top.quatevik.notificationfilter.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

import top.quatevik.notificationfilter.MyApplication;

/**
 * 监听屏幕解锁状态
 */
public final class ScreenBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(@NotNull Context context, @NotNull Intent intent) {
        final String action = intent.getAction();
        // Broadcasts without an action are ignored.
        if (action == null) {
            return;
        }
        switch (action) {
            case Intent.ACTION_SCREEN_ON:
                // Screen-on is recorded only while not unlocked, so a screen-on that arrives after
                // unlock leaves the unlocked state in place.
                if (!MyApplication.Companion.isUnlocked()){

                    MyApplication.Companion.setScreenOn(true);
                    MyApplication.Companion.setScreenOff(false);
                    MyApplication.Companion.setUnlocked(false);

                }
                break;
            case Intent.ACTION_SCREEN_OFF:

                MyApplication.Companion.setScreenOff(true);
                MyApplication.Companion.setScreenOn(false);
                MyApplication.Companion.setUnlocked(false);

                break;
            case Intent.ACTION_USER_PRESENT:

                MyApplication.Companion.setScreenOff(false);
                MyApplication.Companion.setScreenOn(false);
                MyApplication.Companion.setUnlocked(true);

                break;
        }
    }
}
