/*
 * Plays a rule's ringtone with a MediaPlayer, and is driven through its LocalBinder by the
 * notification listener that binds to it. playForScenes checks the ringer and do-not-disturb state
 * for the chosen scenes and calls playRingtone. playRingtone picks the repeat count and stream
 * from the settings, then either builds a player that starts once prepared and replays on
 * completion, or releases the current player and calls itself again to build a new one.
 * stopPlayback sets isStopped, which stops the completion listener from replaying, and onDestroy
 * releases the player.
 */
package top.quatevik.notificationfilter.service

import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import android.os.PowerManager
import android.provider.Settings
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.RuleRingtoneData

/**
 * 用于播放铃声的服务
 */
class PlayRingtoneService : Service() {
    val mPrefe: SharedPreferences = MyApplication.settings.preferences
    private val audioManager by lazy { getSystemService(AUDIO_SERVICE) as AudioManager }
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set by stopPlayback and checked by the completion listener. Each playRingtone call resets
     * it, so an earlier stop does not block the next ringtone.
     */
    private var isStopped = false

    override fun onBind(intent: Intent): IBinder {
        return LocalBinder()
    }

    override fun onDestroy() {
        mediaPlayer?.apply {
            // 停止播放音频
            if (isPlaying) {
                stop()
            }
            release()
        }
        super.onDestroy()
    }

    inner class LocalBinder : Binder() {
        // 播放铃声的方法
        fun playRingtone(data: RuleRingtoneData) {
            // 播放次数，0 表示循环播放
            var palyTime: Int =
                if (data.playCount == 0) mPrefe.getInt("custom_ringtone_play_times", 0)
                else data.playCount
            // 根据设置选择音频流类型
            var audioManagerStreamType: Int =
                when (mPrefe.getString("custom_ringtone_play_volume", "1")) {
                    "0" -> AudioManager.STREAM_ACCESSIBILITY // 0：辅助功能
                    "1" -> AudioManager.STREAM_ALARM // 1：闹钟的声音
                    "2" -> AudioManager.STREAM_DTMF // 2:双音多频，也就是我们拨打电话时在拨号键盘中按下数字时发出的声音
                    "3" -> AudioManager.STREAM_MUSIC // 3:音乐
                    "4" -> AudioManager.STREAM_NOTIFICATION // 4:通知的声音
                    "5" -> AudioManager.STREAM_RING // 5:电话铃声
                    "6" -> AudioManager.STREAM_SYSTEM // 6:系统声音
                    "7" -> AudioManager.STREAM_VOICE_CALL // 7:拨打或接听电话时的声音
                    else -> {
                        // 默认使用系统声音
                        AudioManager.STREAM_SYSTEM
                    }
                }
            val volume = audioManager.getStreamVolume(audioManagerStreamType)
            isStopped = false
            if (mediaPlayer == null) {
                // 创建MediaPlayer对象
                mediaPlayer = MediaPlayer().apply {
                    setVolume(volume.toFloat(), volume.toFloat())
                    setAudioStreamType(audioManagerStreamType)
                    setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
                    setDataSource(data.path)
                    prepareAsync() // 准备播放音频
                    // The player starts in the prepared callback, since prepareAsync returns
                    // before it is ready to play.
                    setOnPreparedListener { mp ->
                        mp.start() // 开始播放
                    }
                    setOnCompletionListener { mp ->
                        if (palyTime > 1 && !isStopped) {
                            mp.start()
                            palyTime--
                        } else if (palyTime == 0 && !isStopped) {
                            mp.start()
                        }
                    }
                }
            } else {
                // With a player already present, the old player is stopped, released and nulled,
                // and the recursive call then takes the creation branch. A new ringtone therefore
                // always replaces the one playing.
                mediaPlayer?.apply {
                    stop()
                    reset()
                    release()
                    mediaPlayer = null
                    playRingtone(data)
                }
            }
        }

        fun playForScenes(ringtone: RuleRingtoneData) {
            if (ringtone.scenes.isNotEmpty()) { // 至少要有一个场景，否则就不处理
                val atLeast3Scenes = ringtone.scenes.size >= 3
                // Three or more scenes play without checks, and the checks below are skipped. Each
                // match calls playRingtone again, which restarts the player.
                if (atLeast3Scenes) { // 至少选择了3个场景就直接播放
                    playRingtone(ringtone)
                    return
                }
                val dndScene = ringtone.scenes.contains(0)
                if (dndScene) {
                    val isDndOn =
                        Settings.Global.getInt(contentResolver, "zen_mode") > 0 // 开启勿扰模式
                    if (isDndOn) {
                        playRingtone(ringtone)
                    }
                }
                val muteAndUnlimitedScene = ringtone.scenes.contains(1)
                if (muteAndUnlimitedScene) { // 静音且未开启勿扰模式时播放
                    val isPhoneMute: Boolean =
                        audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT // 静音
                    if (isPhoneMute &&
                        Settings.Global.getInt(contentResolver, "zen_mode") == 0 // 没有开启勿扰模式
                    ) {
                        playRingtone(ringtone)
                    }
                }
                val vibrateScene = ringtone.scenes.contains(2)
                if (vibrateScene) {
                    val isPhoneVibrate =
                        audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE // 震动
                    if (isPhoneVibrate) {
                        playRingtone(ringtone)
                    }
                }
            }
        }
        /**
         * The player is stopped but kept, and the next playRingtone call releases it in its else
         * branch. isStopped is set only when a player exists.
         */
        fun stopPlayback(){
            mediaPlayer?.apply {
                stop()
                isStopped = true
            }
        }
        /**
         * Returns false when no player has been created.
         */
        fun isPlaying():Boolean{
            return mediaPlayer?.isPlaying == true
        }
    }
}
