/*
 * Plays one-shot waveform vibrations only when the phone is in chosen states, read from the Global
 * zen_mode setting and the audio manager's ringer mode. vibrateSelectedTypes takes its types from
 * app preferences and calls vibrateWaveform once for each type whose condition holds.
 * vibrateForScenes takes a rule's scenes and pattern string and vibrates at most once.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.RuleVibrationData

class VibrationHelper(
    private val context: Context,
) {
    private val vibrator = context.getSystemService("vibrator") as Vibrator
    private val preferences = MyApplication.settings.preferences
    /**
     * Fetched only on first use; vibrateSelectedTypes reaches it only when type 2 or 3 is
     * selected.
     */
    private val audioManagerLazy = lazy { context.getSystemService("audio") as AudioManager }

    val audioManager: AudioManager get() = audioManagerLazy.value

    fun hasVibrator(): Boolean = vibrator.hasVibrator()

    fun cancelVibration() {
        vibrator.cancel()
    }

    /**
     * The two-argument getInt throws SettingNotFoundException when zen_mode is missing, and that
     * exception reaches the caller.
     */
    @Throws(Settings.SettingNotFoundException::class)
    fun vibrateSelectedTypes(pattern: LongArray) {
        // With no saved preference the set is just "0", and type 0 vibrates with no condition.
        val selectedTypes = preferences.getStringSet("selected_vibration_type", setOf("0"))
        if (selectedTypes?.size!! > 0) {
            if (selectedTypes!!.contains("0")) {
                vibrateWaveform(pattern)
            }
            // Type 1 needs do not disturb on (zen_mode above 0), type 2 needs a silent ringer with
            // it off, and type 3 needs a vibrate ringer.
            if (selectedTypes.contains("1") &&
                Settings.Global.getInt(context.contentResolver, "zen_mode") > 0
            ) {
                vibrateWaveform(pattern)
            }
            if (selectedTypes.contains("2") &&
                audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT &&
                Settings.Global.getInt(context.contentResolver, "zen_mode") == 0
            ) {
                vibrateWaveform(pattern)
            }
            if (selectedTypes.contains("3") &&
                audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE
            ) {
                vibrateWaveform(pattern)
            }
        }
    }

    /**
     * A rule's own vibration: its pattern (ms off and on, "," between them) played [RuleVibrationData.count]
     * times in a row, in the rule's scenes as the ringtone reads them (0 do not disturb, 1 silent
     * with it off, 2 vibrate only; three or more scenes vibrate in any).
     */
    fun vibrateForScenes(vibration: RuleVibrationData) {
        val scenes = vibration.scenes
        // The default 0 keeps a missing setting from throwing.
        val zenMode = Settings.Global.getInt(context.contentResolver, "zen_mode", 0)
        val ringerMode = audioManager.ringerMode
        if (scenes.size >= 3 || 0 in scenes && zenMode > 0 ||
            1 in scenes && ringerMode == AudioManager.RINGER_MODE_SILENT && zenMode == 0 ||
            2 in scenes && ringerMode == AudioManager.RINGER_MODE_VIBRATE
        ) {
            // Non-numeric pieces are dropped: "0, 200,x" becomes [0, 200].
            val pattern = vibration.times.split(",").mapNotNull { it.trim().toLongOrNull() }
            // A count below 1 plays the pattern once; [0, 200] with count 2 becomes [0, 200, 0,
            // 200].
            if (pattern.isNotEmpty()) vibrateWaveform(List(vibration.count.coerceAtLeast(1)) { pattern }.flatten().toLongArray())
        }
    }

    fun vibrateWaveform(pattern: LongArray) {
        vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1))
    }
}
