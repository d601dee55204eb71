/*
 * Wraps the system TextToSpeech in a process-wide instance. init creates the engine, and its
 * asynchronous onInit callback marks it ready. speak does nothing until then, or while the voice
 * setting is off. release shuts the engine down and clears it, so a later init builds a new one.
 */
package com.Renvivex.JZDJDriver.tts;

import android.speech.tts.TextToSpeech;

import com.Renvivex.JZDJDriver.base.BaseApplication;
import com.Renvivex.JZDJDriver.rxtool.RxSPTool;

import java.util.Locale;

/**
 * 语音播报（系统 TextToSpeech）。只在设置里打开了语音播报（sp_navigationVoice）时播报。
 */
public class TTSUtils implements TextToSpeech.OnInitListener {

    private static TTSUtils ttsUtils;
    private TextToSpeech textToSpeech;
    private boolean isReady = false;

    private TTSUtils() {
    }

    /**
     * Created lazily on the first call; every caller then shares the same engine and ready flag.
     */
    public static TTSUtils getInstance() {
        if (ttsUtils == null) {
            synchronized (TTSUtils.class) {
                if (ttsUtils == null) {
                    ttsUtils = new TTSUtils();
                }
            }
        }
        return ttsUtils;
    }

    /**
     * 初始化；已初始化时不再重复创建
     */
    public void init() {
        if (textToSpeech == null) {
            isReady = false;
            // The application context keeps the engine from holding on to an activity.
            textToSpeech = new TextToSpeech(BaseApplication.getApplication().getApplicationContext(), this);
        }
    }

    @Override
    public void onInit(int status) {
        // onInit can arrive after release has cleared the engine; the null check keeps it from
        // marking a dead engine ready.
        if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
            textToSpeech.setLanguage(Locale.CHINA);
            isReady = true;
        }
    }

    /**
     * 播报，打断正在播报的内容
     */
    public void speak(String text) {
        if (textToSpeech == null || !isReady) {
            return;
        }
        // SettingActivity stores true when the voice switch is on and removes the key when off.
        if (!RxSPTool.getBoolean(BaseApplication.getApplication().getApplicationContext(), "sp_navigationVoice")) {
            return;
        }
        // QUEUE_FLUSH drops whatever is speaking or queued, so a new prompt cuts off the old one.
        // Every call uses the same utterance id "tts".
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts");
    }

    public void stop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }

    /**
     * 释放；之后要再次 init 才能播报
     */
    public void release() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        // Cleared even when there is no engine, so speak stays silent until a new init completes.
        isReady = false;
    }
}
