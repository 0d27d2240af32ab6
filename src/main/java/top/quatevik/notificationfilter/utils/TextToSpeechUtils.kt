/*
 * Wraps a TextToSpeech engine that speaks text only under chosen ringer or do-not-disturb
 * conditions, and stops playback when the volume changes. Constructing it starts the engine, which
 * shows a toast if initialization fails, and registers a receiver for the system volume-changed
 * broadcast. shutdown() releases the engine and removes that registration. On each volume change,
 * the receiver reads three settings, each defaulting to true, to decide whether to stop speech,
 * the listener service's ringtone and the app's vibration.
 */
package top.quatevik.notificationfilter.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioManager
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.widget.Toast
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.service.FilterNotificationListenerService

internal class TextToSpeechUtils(private val context: Context) {
    private val textToSpeech: TextToSpeech = TextToSpeech(context) {
        showInitError(this,it)
    }

    /**
     * Only TextToSpeech.ERROR produces a toast, so a successful initialization is silent.
     */
    private fun showInitError(textToSpeechUtils: TextToSpeechUtils,code: Int) {
        if (code == TextToSpeech.ERROR) {
            //提示文字不可用，TTS无法使用
            Toast.makeText(textToSpeechUtils.context, "TTS无法使用", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The audio service is looked up on first use, not at construction.
     */
    private val audioManagerLazy =
        lazy { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val audioManager by audioManagerLazy

    fun shutdown() {
        textToSpeech.shutdown()
        // Unregistering a receiver that is not registered, for example on a second shutdown,
        // throws, and that exception is swallowed here.
        try {
            context.unregisterReceiver(volumeChangedReceiver)
        } catch (e: Exception) {
        }
    }

    internal inner class VolumeChangedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The key "cancel_broadcast_notification" decides whether speech is stopped.
            val cancelVibration =
                preferences.getBoolean("cancel_broadcast_notification", true)
            val cancelAudio = preferences.getBoolean("cancel_custom_ringtone", true)
            val cancelMotor =
                preferences.getBoolean("cancel_custom_vibration", true)
            if (intent.action.equals(
                    "android.media.VOLUME_CHANGED_ACTION",
                    ignoreCase = false
                )
            ) {
                if (textToSpeech.isSpeaking) {
                    if (cancelVibration) {
                        textToSpeech.stop()
                    }
                }
                // The controller is nullable, and when it is null the check is false and nothing
                // is stopped.
                if (FilterNotificationListenerService.ringtoneController?.isPlaying() == true) {
                    if (cancelAudio) {
                        FilterNotificationListenerService.ringtoneController?.stopPlayback()
                    }
                }
                // The vibrator cannot tell whether it runs; cancelling an idle one does nothing.
                if (cancelMotor) {
                    MyApplication.vibrationController.cancelVibration()
                }
            }

        }
    }

    private val volumeChangedReceiver = VolumeChangedReceiver()
    private val preferences: SharedPreferences =
        MyApplication.settings.preferences

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the receiver and
     * preferences above already exist when registration happens.
     */
    init {
        val filter = IntentFilter()
        filter.addAction("android.media.VOLUME_CHANGED_ACTION")
        context.registerReceiver(volumeChangedReceiver,filter)
    }

    // 场景：0 勿扰模式，1 静音，2 振动
    fun speakForScenes(scenes: MutableList<Int>, text: String): Int {
        // Every path returns -1, so the result never shows whether anything was spoken.
        if (scenes.isEmpty()) return -1

        // Three or more scenes speak unconditionally. For example, with [0,1,2] in vibrate mode,
        // the text is spoken here and then flushed and restarted by the vibrate check below.
        if (scenes.size >= 3) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
        }
        // A zen_mode above 0 means a do-not-disturb mode is active.
        if (scenes.contains(0) && Settings.Global.getInt(context.contentResolver, "zen_mode") > 0) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
        }
        // Silent mode counts only while do-not-disturb is off, so silent under do-not-disturb is
        // handled by scene 0 alone.
        if (scenes.contains(1) && audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT &&
            Settings.Global.getInt(context.contentResolver, "zen_mode") == 0
        ) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
        }
        if (scenes.contains(2) && audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
        }
        return -1
    }

    fun stopSpeaking() = textToSpeech.stop()
}
