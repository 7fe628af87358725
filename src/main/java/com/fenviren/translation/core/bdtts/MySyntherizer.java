/*
 * Wraps the SpeechSynthesizer from SpeechSynthesizer.getInstance() for one caller at a time. The
 * constructor stores a context and UI handler and sets a static flag. While that flag is set, any
 * further construction throws until release() clears it. init() must run before setParams() or
 * release(): it binds the context, the listener, the app id and the keys from an InitConfig,
 * applies the optional params, then calls initTts. Status text reaches the handler as Messages,
 * with what 0 for plain notes and 2 for a successful init.
 */
package com.fenviren.translation.core.bdtts;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;

import java.util.Map;

/**
 * 封装类，统一你的集成代码
 *
 */

public class MySyntherizer {
    public Context context;
    public Handler mainHandler;

    public SpeechSynthesizer mSpeechSynthesizer;

    /**
     * Shared by every instance and true from construction until release(), so a second constructor
     * call throws instead of creating another wrapper.
     */
    public static volatile boolean isInitied = false;

    public MySyntherizer(Context context, Handler mainHandler) {
        if (isInitied) {
            throw new RuntimeException("MySynthesizer 对象里面 SpeechSynthesizer还未释放，请勿新建一个新对象。如果需要新建，请先调用之前MySynthesizer对象的release()方法。");
        }
        this.context = context;
        this.mainHandler = mainHandler;
        isInitied = true;
    }

    public boolean init(InitConfig iniConfig) {
        sendToUiThread("初始化开始");
        //初始化阶段
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(context);
        SpeechSynthesizerListener listener = iniConfig.getListener();
        mSpeechSynthesizer.setSpeechSynthesizerListener(listener);
        mSpeechSynthesizer.setAppId(iniConfig.getAppId());
        mSpeechSynthesizer.setApiKey(iniConfig.getAppKey(), iniConfig.getSecretKey());
        // 以下setParam 参数选填。不填写则默认值生效
        setParams(iniConfig.getParams());

        // A nonzero return from initTts is reported with what 0 and makes init return false. The
        // static flag stays set, so release() is still required before building a new wrapper.
        int ret = mSpeechSynthesizer.initTts(iniConfig.getTtsMode());
        if (ret != 0) {
            sendToUiThread("【error】initTts 初始化失败 + errorCode：" + ret);
            return false;
        } else {
            sendToUiThread(2, "合成引擎初始化成功");
        }
        return true;
    }

    /**
     * A null map is skipped and the engine keeps its defaults. Each entry is passed to setParam,
     * which needs mSpeechSynthesizer to have been assigned by init() first.
     */
    public void setParams(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                mSpeechSynthesizer.setParam(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * Requires init() to have run, since mSpeechSynthesizer is otherwise null. Stop comes before
     * release, and clearing the flag lets a new MySyntherizer be constructed.
     */
    public void release() {
        if (!isInitied) {
            throw new RuntimeException("TTS 还未初始化");
        }
        mSpeechSynthesizer.stop();
        mSpeechSynthesizer.release();
        mSpeechSynthesizer = null;
        isInitied = false;
    }

    public void sendToUiThread(String message) {
        sendToUiThread(0, message);
    }

    public void sendToUiThread(int what, String message) {
        // With no handler the message is dropped. Otherwise a newline is appended, so "abc" is
        // sent as "abc\n".
        if (mainHandler == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = message + "\n";
        mainHandler.sendMessage(msg);
    }
}
