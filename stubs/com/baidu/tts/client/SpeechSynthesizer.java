// Stand-in for the Baidu TTS SDK's engine (the SDK is served by no registry): synthesises with Debian's espeak-ng and plays through AudioTrack.
package com.baidu.tts.client;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Texts handed to batchSpeak are queued and spoken one after another on a worker thread. For
 * each: onSynthesizeStart, onSynthesizeDataArrived (PCM pieces), onSynthesizeFinish, onSpeechStart,
 * onSpeechProgressChanged, onSpeechFinish, or onError when espeak-ng fails. Calls that succeed
 * return 0; batchSpeak before a successful initTts returns -1.
 */
public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";

    private static final String TAG = "SpeechSynthesizer";
    private static final int ERROR_SYNTHESIS = -101;
    private static final int ERROR_PLAYBACK = -102;
    private static SpeechSynthesizer instance;

    private final Map<String, String> params = new HashMap<>();
    private Context context;
    private SpeechSynthesizerListener listener;
    private ExecutorService queue;
    private volatile AudioTrack track;
    private volatile boolean initialized;
    private volatile int generation;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) instance = new SpeechSynthesizer();
        return instance;
    }

    public int setContext(Context context) {
        this.context = context;
        return 0;
    }

    public int setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
        return 0;
    }

    /** Accepted and kept for the caller; local synthesis needs no account. */
    public int setAppId(String appId) {
        params.put("appid", appId);
        return 0;
    }

    /** Accepted and kept for the caller; local synthesis needs no account. */
    public int setApiKey(String apiKey, String secretKey) {
        params.put("apikey", apiKey);
        params.put("secretkey", secretKey);
        return 0;
    }

    /** PARAM_SPEAKER 0 female / 1 male; PARAM_SPEED, PARAM_PITCH, PARAM_VOLUME 0..15 (5 = normal). */
    public int setParam(String key, String value) {
        // Speaker values other than 0 and 1, which the Baidu SDK also takes for its other voices,
        // leave espeak-ng's default voice here, and keys this stub never reads are stored without
        // effect.
        params.put(key, value);
        return 0;
    }

    /** 0 when espeak-ng can be run, else -1. */
    public synchronized int initTts(TtsMode mode) {
        if (!sdkstub.LocalSpeech.canRun("espeak-ng", "--version")) {
            LoggerProxy.d(TAG, "espeak-ng cannot be run");
            return -1;
        }
        if (queue == null) queue = Executors.newSingleThreadExecutor();
        initialized = true;
        return 0;
    }

    /** Queues the texts to be spoken in order. */
    public int batchSpeak(List<SpeechSynthesizeBag> bags) {
        if (!initialized || bags == null) return -1;
        final int gen = generation;
        for (SpeechSynthesizeBag bag : bags) {
            String text = bag.getText(), id = bag.getUtteranceId();
            if (text != null) queue.execute(() -> say(text, id, gen));
        }
        return 0;
    }

    /** Drops the queued texts and stops the one being spoken. */
    public int stop() {
        generation++;
        AudioTrack t = track;
        if (t != null) t.pause();
        return 0;
    }

    public synchronized int release() {
        stop();
        initialized = false;
        if (queue != null) queue.shutdown();
        queue = null;
        context = null;
        listener = null;
        return 0;
    }

    private void say(String text, String id, int gen) {
        SpeechSynthesizerListener l = listener;
        if (l == null || gen != generation) return;
        byte[] pcm;
        int rate;
        l.onSynthesizeStart(id);
        try {
            byte[] wav = sdkstub.LocalSpeech.espeakWav(text, espeakFlags(text));
            rate = sdkstub.LocalSpeech.wavSampleRate(wav);
            pcm = sdkstub.LocalSpeech.wavData(wav);
        } catch (IOException e) {
            LoggerProxy.d(TAG, String.valueOf(e.getMessage()));
            l.onError(id, new SpeechError(ERROR_SYNTHESIS, String.valueOf(e.getMessage())));
            return;
        }
        int piece = rate * 2 / 5; // 200 ms of audio
        for (int at = 0; at < pcm.length; at += piece) {
            byte[] part = Arrays.copyOfRange(pcm, at, Math.min(pcm.length, at + piece));
            l.onSynthesizeDataArrived(id, part, progress(text, at + part.length, pcm.length));
        }
        l.onSynthesizeFinish(id);
        if (gen != generation) return;
        play(l, text, id, gen, pcm, rate);
    }

    private void play(SpeechSynthesizerListener l, String text, String id, int gen, byte[] pcm, int rate) {
        AudioTrack t;
        try {
            t = new AudioTrack(AudioManager.STREAM_MUSIC, rate, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    Math.max(AudioTrack.getMinBufferSize(rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT), rate),
                    AudioTrack.MODE_STREAM);
            t.play();
        } catch (RuntimeException e) {
            l.onError(id, new SpeechError(ERROR_PLAYBACK, "AudioTrack: " + e.getMessage()));
            return;
        }
        track = t;
        try {
            l.onSpeechStart(id);
            int piece = rate / 5; // 100 ms of audio
            for (int at = 0; at < pcm.length && gen == generation; ) {
                int n = t.write(pcm, at, Math.min(piece, pcm.length - at));
                if (n < 0) {
                    l.onError(id, new SpeechError(ERROR_PLAYBACK, "AudioTrack.write " + n));
                    return;
                }
                at += n;
                l.onSpeechProgressChanged(id, progress(text, at, pcm.length));
            }
            if (gen != generation) return;
            // let the last buffered audio play out before reporting the end
            sleepMs(Math.max(0, (long) (pcm.length / 2 - t.getPlaybackHeadPosition()) * 1000 / rate));
            l.onSpeechFinish(id);
        } finally {
            track = null;
            t.stop();
            t.release();
        }
    }

    private List<String> espeakFlags(String text) {
        String voice = sdkstub.LocalSpeech.voiceFor(text);
        String per = params.get(PARAM_SPEAKER);
        if ("0".equals(per)) voice += "+f3";
        else if ("1".equals(per)) voice += "+m3";
        int spd = level(PARAM_SPEED), pit = level(PARAM_PITCH), vol = level(PARAM_VOLUME);
        return new ArrayList<>(Arrays.asList("-v", voice,
                "-s", String.valueOf(95 + 16 * spd),
                "-p", String.valueOf(Math.min(99, 25 + 5 * pit)),
                "-a", String.valueOf(Math.min(200, 20 * vol))));
    }

    private int level(String key) {
        try {
            return Math.max(0, Math.min(15, Integer.parseInt(params.get(key).trim())));
        } catch (RuntimeException e) {
            return 5;
        }
    }

    private static int progress(String text, long done, long total) {
        return total == 0 ? text.length() : (int) (text.length() * done / total);
    }

    private static void sleepMs(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
