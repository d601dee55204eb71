package com.Renvivex.JZDJDriver.common;

import android.media.MediaPlayer;

import com.Renvivex.JZDJDriver.base.BaseApplication;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;

/**
 * 播放提示音（R.raw 里的语音提示）。新的提示音会打断正在播放的那一个。只在设置里打开了语音播报
 * （sp_navigationVoice）时播放。
 */
public class PlayerUtils {

    private static PlayerUtils playerUtils;
    private MediaPlayer mediaPlayer;

    private PlayerUtils() {
    }

    public static PlayerUtils getInstance() {
        if (playerUtils == null) {
            synchronized (PlayerUtils.class) {
                if (playerUtils == null) {
                    playerUtils = new PlayerUtils();
                }
            }
        }
        return playerUtils;
    }

    /**
     * 播放提示音
     *
     * @param rawRes R.raw 里的音频
     */
    public void player(int rawRes) {
        // The previous sound is released first, even when voice is off, so it stops whether or not
        // the new one plays.
        destory();
        // SettingActivity stores true when the voice switch is on and removes the key when off.
        if (!RxSPTool.getBoolean(BaseApplication.getApplication().getApplicationContext(), "sp_navigationVoice")) {
            return;
        }
        // create returns null when the sound cannot be opened; nothing is played then.
        mediaPlayer = MediaPlayer.create(BaseApplication.getApplication().getApplicationContext(), rawRes);
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnCompletionListener(mp -> {
            // Only the player this listener was set on is released; a newer player that replaced
            // it is left alone.
            if (mp == mediaPlayer) {
                destory();
            }
        });
        mediaPlayer.start();
    }

    /**
     * 停止并释放
     */
    public void destory() {
        // Clearing the field makes a second call do nothing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
