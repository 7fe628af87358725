// Part of the Baidu speech-recognition SDK stand-in (the SDK is served by no registry): the recogniser behind EventManagerFactory.create(ctx, "asr").
package com.baidu.speech;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.baidu.speech.asr.SpeechConstant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sdkstub.SpeechSegmenter;

/**
 * asr.start records 16 kHz mono PCM from the microphone on a worker thread and fires asr.ready;
 * each utterance (split on silence) is recognised with pocketsphinx and reported through
 * asr.partial with result_type "partial_result" while it is spoken and one "final_result" when it
 * ends. asr.stop ends recording (the pending audio still gets its final result), asr.cancel drops
 * it; both end with asr.finish and asr.exit. A failure ends the session the same way, with a
 * non-zero "error" and its "desc" in asr.finish.
 */
class AsrEventManager implements EventManager {
    private static final int RATE = 16000;
    private static final int ERROR_AUDIO = 3;
    private static final int ERROR_RECOGNIZER = 6;

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile Thread recorder;
    private volatile boolean stopping;
    private volatile boolean cancelling;
    private volatile String failure;

    @Override
    public void registerListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized void send(String name, String params, byte[] data, int offset, int length) {
        // params and data are ignored here, whereas the Baidu SDK reads its recognition settings
        // from the JSON params sent with asr.start.
        if (SpeechConstant.ASR_START.equals(name)) {
            if (recorder != null && recorder.isAlive()) return;
            stopping = false;
            cancelling = false;
            recorder = new Thread(this::record, "asr");
            recorder.start();
        } else if (SpeechConstant.ASR_STOP.equals(name)) {
            stopping = true;
        } else if (SpeechConstant.ASR_CANCEL.equals(name)) {
            cancelling = true;
        }
    }

    private void record() {
        AudioRecord rec;
        try {
            rec = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, RATE * 2);
        } catch (RuntimeException e) {
            end(ERROR_AUDIO, "AudioRecord: " + e.getMessage());
            return;
        }
        if (rec.getState() != AudioRecord.STATE_INITIALIZED) {
            rec.release();
            end(ERROR_AUDIO, "recorder not available");
            return;
        }
        if (!sdkstub.LocalSpeech.recognizerAvailable()) {
            rec.release();
            end(ERROR_RECOGNIZER, "pocketsphinx not installed");
            return;
        }
        failure = null;
        SpeechSegmenter segmenter = new SpeechSegmenter(new SpeechSegmenter.Sink() {
            @Override
            public void onPartial(String text) {
                fire(SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL, result(text, "partial_result"));
            }

            @Override
            public void onFinal(String text) {
                fire(SpeechConstant.CALLBACK_EVENT_ASR_PARTIAL, result(text, "final_result"));
            }

            @Override
            public void onError(String message) {
                failure = message;
                stopping = true;
            }
        });
        try {
            rec.startRecording();
            fire(SpeechConstant.CALLBACK_EVENT_ASR_READY, "{}");
            byte[] buf = new byte[3200]; // 100 ms
            long started = System.currentTimeMillis(), total = 0;
            while (!stopping && !cancelling) {
                int n = rec.read(buf, 0, buf.length);
                if (n < 0) {
                    segmenter.cancel();
                    end(ERROR_AUDIO, "AudioRecord.read " + n);
                    return;
                }
                segmenter.feed(buf, n);
                total += n;
                SpeechSegmenter.pace(started, total);
            }
        } finally {
            rec.stop();
            rec.release();
        }
        if (cancelling) {
            segmenter.cancel();
            end(0, null);
        } else {
            segmenter.flush(() -> end(failure == null ? 0 : ERROR_RECOGNIZER, failure));
        }
    }

    private void end(int error, String message) {
        fire(SpeechConstant.CALLBACK_EVENT_ASR_FINISH, error(error, message));
        fire(SpeechConstant.CALLBACK_EVENT_ASR_EXIT, "{}");
    }

    private void fire(String name, String params) {
        for (EventListener l : listeners) l.onEvent(name, params, null, 0, 0);
    }

    private static String result(String text, String type) {
        try {
            JSONArray texts = new JSONArray().put(text);
            return new JSONObject()
                    .put("results_recognition", texts)
                    .put("result_type", type)
                    .put("best_result", text)
                    .put("origin_result", new JSONObject().put("err_no", 0)
                            .put("result", new JSONObject().put("word", new JSONArray().put(text))))
                    .put("error", 0)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String error(int code, String message) {
        try {
            JSONObject o = new JSONObject().put("error", code);
            if (message != null) o.put("desc", message);
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
