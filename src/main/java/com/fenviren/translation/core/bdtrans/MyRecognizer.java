/*
 * Wraps one speech recognition EventManager. The constructor registers the listener, start sends
 * the parameters as JSON, and stop or release end the session. Events flow to
 * MessageStatusRecogListener and from there to its Handler. After release, the engine's events no
 * longer reach the listener.
 */
package com.fenviren.translation.core.bdtrans;

import android.content.Context;

import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.speech.asr.SpeechConstant;

import org.json.JSONObject;

import java.util.Map;

/** Starts and stops Baidu speech recognition; its events go to the given listener. */
public class MyRecognizer {
    private final EventManager asr;
    private final MessageStatusRecogListener listener;

    public MyRecognizer(Context context, MessageStatusRecogListener listener) {
        this.listener = listener;
        asr = EventManagerFactory.create(context, "asr");
        asr.registerListener(listener);
    }

    /** Starts recognising from the microphone with the given parameters (sent as JSON). */
    public void start(Map<String, Object> params) {
        // Each map entry becomes one field of the JSON text that the engine reads.
        asr.send(SpeechConstant.ASR_START, new JSONObject(params).toString(), null, 0, 0);
    }

    /** Stops listening; the speech heard so far is still recognised. */
    public void stop() {
        asr.send(SpeechConstant.ASR_STOP, "{}", null, 0, 0);
    }

    /** Cancels any recognition and detaches the listener. */
    public void release() {
        // Cancel is sent before the listener is unregistered, so a running session yields no
        // result and any later callbacks are dropped.
        asr.send(SpeechConstant.ASR_CANCEL, "{}", null, 0, 0);
        asr.unregisterListener(listener);
    }
}
