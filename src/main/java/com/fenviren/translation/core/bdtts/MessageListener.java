/*
 * Synthesizer listener that logs engine progress. Start and finish of synthesis and playback go to
 * the info log with the utterance id. Errors go to the error log with their description and code.
 * Subclasses can send these lines elsewhere by overriding the two-argument sendMessage.
 */
package com.fenviren.translation.core.bdtts;

import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

/** Turns every engine callback into a status line through sendMessage. */
public class MessageListener implements SpeechSynthesizerListener {
    private static final String TAG = "MessageListener";

    @Override
    public void onSynthesizeStart(String utteranceId) {
        sendMessage("准备开始合成,序列号:" + utteranceId);
    }

    /**
     * Audio data and progress callbacks arrive often and are ignored.
     */
    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] bytes, int progress) {
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        sendMessage("合成结束回调, 序列号:" + utteranceId);
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        sendMessage("播放开始回调, 序列号:" + utteranceId);
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        sendMessage("播放结束回调, 序列号:" + utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError speechError) {
        // This is the only call that passes isError as true.
        sendMessage("错误发生：" + speechError.description + "，错误编码：" + speechError.code
                + "，序列号:" + utteranceId, true);
    }

    private void sendMessage(String message) {
        sendMessage(message, false);
    }

    protected void sendMessage(String message, boolean isError) {
        // isError picks the log level: error for engine errors, info for everything else.
        if (isError) {
            Log.e(TAG, message);
        } else {
            Log.i(TAG, message);
        }
    }
}
