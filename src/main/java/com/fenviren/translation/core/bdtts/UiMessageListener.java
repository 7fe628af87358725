/*
 * Forwards synthesis callbacks to a UI Handler. Data arrival is sent as what 2 and speech progress
 * as what 1, each carrying its int argument in arg1. Text messages default to what 0 and get a
 * trailing newline. Progress updates skip the superclass. A null handler turns every forward into
 * a no-op.
 */
package com.fenviren.translation.core.bdtts;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * UI界面显示回调
 */

public class UiMessageListener extends MessageListener {
    public Handler mainHandler;

    public UiMessageListener(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    @Override
    public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {
        super.onSynthesizeDataArrived(s, bytes, i);
        if (mainHandler != null) {
            Message message = mainHandler.obtainMessage(2, i, 0);
            mainHandler.sendMessage(message);
        }
    }


    @Override
    public void onSpeechProgressChanged(String s, int i) {
        if (mainHandler != null) {
            Message message = mainHandler.obtainMessage(1, i, 0);
            mainHandler.sendMessage(message);
        }
    }

    @Override
    public void sendMessage(String message, boolean isError) {
        sendMessage(message, isError, 0);
    }

    /**
     * The base listener always receives the message first. Posting to the handler and writing the
     * log line happen only when a handler is present.
     */
    public void sendMessage(String message, boolean isError, int what) {
        super.sendMessage(message, isError);
        if (mainHandler != null) {
            Message msg = Message.obtain();
            msg.what = what;
            msg.obj = message + "\n";
            mainHandler.sendMessage(msg);
            Log.i("UiMessageListener", message);
        }

    }
}
