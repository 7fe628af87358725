/*
 * Bridges speech recognition callbacks to a Handler. Ready events and result params become Message
 * objects that run on the handler's thread. MyRecognizer registers this listener with the engine,
 * and the receiver tells the two kinds apart by the string in obj.
 */
package com.fenviren.translation.core.bdtrans;

import android.os.Handler;
import android.os.Message;

import com.baidu.speech.EventListener;
import com.baidu.speech.asr.SpeechConstant;

/**
 * Passes recognition events to the handler as messages whose obj is "onAsrReady" when the engine
 * listens, or the JSON params of each partial/final result (asr.partial).
 */
public class MessageStatusRecogListener implements EventListener {
    private final Handler handler;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        if (SpeechConstant.CALLBACK_EVENT_ASR_READY.equals(name)) {
            send("onAsrReady");
        } else if (SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL.equals(name) && params != null) {
            send(params);
        }
    }

    private void send(String obj) {
        // Message.obtain reuses a pooled message. sendMessage queues it on the handler's looper,
        // so the receiver runs there and not on the engine's thread.
        Message msg = Message.obtain();
        msg.obj = obj;
        handler.sendMessage(msg);
    }
}
