// Stand-in for the Alibaba NUI SDK's engine (the SDK is served by no registry): transcription with Debian's pocketsphinx, speech synthesis with espeak-ng (+ ffmpeg for the encoding).
package com.alibaba.idst.nui;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sdkstub.LocalSpeech;
import sdkstub.SpeechSegmenter;

/**
 * Transcription: after startDialog a worker thread reports STATE_OPEN, pulls 16 kHz PCM through
 * onNuiNeedAudioData, splits it into sentences on silence and reports EVENT_ASR_PARTIAL_RESULT
 * ("TranscriptionResultChanged") while a sentence is spoken and EVENT_SENTENCE_END ("SentenceEnd")
 * when it ends. stopDialog ends the pull (STATE_PAUSE follows within about 0.1 s, then the last
 * sentence and EVENT_TRANSCRIBER_COMPLETE); release ends the session, drops results not yet
 * reported and reports STATE_CLOSE.
 * Synthesis: startTts speaks the text (tts_version "1": all of it, else its first 300 characters)
 * with espeak-ng on a worker thread and reports
 * TTS_EVENT_START, the audio (encode_type mp3, wav or pcm, at sample_rate) in chunks through
 * onTtsDataCallback, then TTS_EVENT_END; on failure TTS_EVENT_ERROR with getparamTts("error_msg").
 * Calls that succeed return 0.
 */
public class NativeNui {
    private static final int OK = 0;
    private static final int ERROR = -1;
    private static final int ERROR_NO_AUDIO = 1;
    private static final int ERROR_RECOGNIZER = 2;
    private static final int ERROR_SYNTHESIS = 3;
    private static final int CHUNK = 4096;
    private static final int SHORT_TEXT = 300;
    private static final String[] VARIANTS = {"f1", "f2", "f3", "f4", "f5", "m1", "m2", "m3", "m4", "m5", "m6", "m7"};

    private INativeNuiCallback asrCallback;
    private Thread dialog;
    private volatile SpeechSegmenter segmenter;
    private volatile boolean stopping;
    private int sentence;

    private INativeTtsCallback ttsCallback;
    private ExecutorService ttsWorker;
    private final Map<String, String> ttsParams = new HashMap<>();

    public NativeNui() {
    }

    public NativeNui(Constants.ModeType mode) {
    }

    // ---- transcription ----

    /** 0 when pocketsphinx is installed. */
    public synchronized int initialize(INativeNuiCallback callback, String parameters, Constants.LogLevel level, boolean saveLog) {
        // parameters, level and saveLog are never read here, whereas the NUI SDK's initialize
        // takes its account and workspace settings from parameters.
        if (!LocalSpeech.recognizerAvailable()) return ERROR;
        asrCallback = callback;
        return OK;
    }

    /** Accepts the session settings (16 kHz PCM is what the engine reads). */
    public int setParams(String params) {
        return OK;
    }

    public synchronized int startDialog(Constants.VadMode vadMode, String dialogParams) {
        if (asrCallback == null) return ERROR;
        if (dialog != null && dialog.isAlive()) return OK;
        stopping = false;
        INativeNuiCallback cb = asrCallback;
        dialog = new Thread(() -> transcribe(cb), "nui-dialog");
        dialog.start();
        return OK;
    }

    public int stopDialog() {
        stopping = true;
        return OK;
    }

    public synchronized int release() {
        stopping = true;
        Thread d = dialog;
        if (d != null) {
            try {
                d.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        dialog = null;
        SpeechSegmenter s = segmenter;
        if (s != null) s.cancel();
        segmenter = null;
        INativeNuiCallback cb = asrCallback;
        asrCallback = null;
        if (cb != null) cb.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE);
        return OK;
    }

    private void transcribe(INativeNuiCallback cb) {
        String taskId = UUID.randomUUID().toString().replace("-", "");
        sentence = 0;
        SpeechSegmenter segmenter = this.segmenter = new SpeechSegmenter(new SpeechSegmenter.Sink() {
            @Override
            public void onPartial(String text) {
                cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT, OK, 0, null,
                        new AsrResult(result("TranscriptionResultChanged", taskId, sentence + 1, text)));
            }

            @Override
            public void onFinal(String text) {
                sentence++;
                cb.onNuiEventCallback(Constants.NuiEvent.EVENT_SENTENCE_END, OK, 0, null,
                        new AsrResult(result("SentenceEnd", taskId, sentence, text)));
            }

            @Override
            public void onError(String message) {
                cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, ERROR_RECOGNIZER, 0, null, null);
            }
        });
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
        long started = System.currentTimeMillis(), total = 0;
        while (!stopping) {
            byte[] buf = new byte[3200]; // 100 ms; a new one each time, as the caller may keep it
            int n = cb.onNuiNeedAudioData(buf, buf.length);
            if (n < 0) {
                cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, ERROR_NO_AUDIO, 0, null, null);
                break;
            }
            if (n == 0) {
                started += 10; // nothing yet: wait 10 ms
                SpeechSegmenter.pace(started, total);
                continue;
            }
            segmenter.feed(buf, n);
            total += n;
            SpeechSegmenter.pace(started, total);
        }
        cb.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE);
        segmenter.flush(() -> cb.onNuiEventCallback(Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE, OK, 0, null, null));
    }

    private static String result(String name, String taskId, int index, String text) {
        try {
            return new JSONObject()
                    .put("header", new JSONObject()
                            .put("namespace", "SpeechTranscriber")
                            .put("name", name)
                            .put("status", 20000000)
                            .put("status_text", "SUCCESS")
                            .put("message_id", UUID.randomUUID().toString().replace("-", ""))
                            .put("task_id", taskId))
                    .put("payload", new JSONObject()
                            .put("index", index)
                            .put("result", text))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- synthesis ----

    /** 0 when espeak-ng can be run. */
    public synchronized int tts_initialize(INativeTtsCallback callback, String parameters, Constants.LogLevel level, boolean saveLog) {
        if (!LocalSpeech.canRun("espeak-ng", "--version")) {
            ttsParams.put("error_msg", "espeak-ng cannot be run");
            return ERROR;
        }
        ttsCallback = callback;
        if (ttsWorker == null) ttsWorker = Executors.newSingleThreadExecutor();
        return OK;
    }

    /**
     * font_name (voice), sample_rate, speed_level (1 = normal), pitch_level (-500..500),
     * volume (1.0 = normal, up to 2.0), encode_type (mp3 / wav / pcm); other keys are kept as given.
     */
    public synchronized int setparamTts(String param, String value) {
        if (value == null) ttsParams.remove(param);
        else ttsParams.put(param, value);
        return OK;
    }

    /** The value set for param, or "" . */
    public synchronized String getparamTts(String param) {
        String v = ttsParams.get(param);
        return v == null ? "" : v;
    }

    /** Number of characters of the text. */
    public int getUtf8CharsNum(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    public synchronized int startTts(String priority, String taskId, String text) {
        if (ttsCallback == null || ttsWorker == null || text == null) return ERROR;
        INativeTtsCallback cb = ttsCallback;
        String id = taskId == null || taskId.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : taskId;
        List<String> flags = espeakFlags(text);
        int rate = intParam("sample_rate", 16000);
        String encode = getparamTts("encode_type");
        // short-text synthesis (any tts_version but "1", the long-text one) reads the first 300 characters only
        String spoken = "1".equals(getparamTts("tts_version")) || getUtf8CharsNum(text) <= SHORT_TEXT
                ? text : text.substring(0, text.offsetByCodePoints(0, SHORT_TEXT));
        ttsWorker.execute(() -> synthesize(cb, id, spoken, flags, rate, encode));
        return OK;
    }

    public synchronized int tts_release() {
        if (ttsWorker != null) ttsWorker.shutdownNow();
        ttsWorker = null;
        ttsCallback = null;
        return OK;
    }

    private void synthesize(INativeTtsCallback cb, String id, String text, List<String> flags, int rate, String encode) {
        cb.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_START, id, OK);
        byte[] audio;
        try {
            byte[] wav = LocalSpeech.espeakWav(text, flags);
            if ("wav".equals(encode)) {
                byte[] pcm = LocalSpeech.ffmpegConvert(wav, rate, "s16le");
                audio = concat(LocalSpeech.wavHeader(pcm.length, rate), pcm);
            } else {
                audio = LocalSpeech.ffmpegConvert(wav, rate, "pcm".equals(encode) ? "s16le" : "mp3");
            }
        } catch (IOException e) {
            setparamTts("error_msg", String.valueOf(e.getMessage()));
            cb.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR, id, ERROR_SYNTHESIS);
            return;
        }
        for (int at = 0; at < audio.length; at += CHUNK) {
            cb.onTtsDataCallback("", 0, Arrays.copyOfRange(audio, at, Math.min(audio.length, at + CHUNK)));
        }
        cb.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_END, id, OK);
    }

    private List<String> espeakFlags(String text) {
        String voice = LocalSpeech.voiceFor(text);
        String font = getparamTts("font_name");
        if (!font.isEmpty()) voice += "+" + VARIANTS[Math.floorMod(font.hashCode(), VARIANTS.length)];
        float speed = floatParam("speed_level", 1f), volume = floatParam("volume", 1f);
        int pitch = intParam("pitch_level", 0);
        return new ArrayList<>(Arrays.asList("-v", voice,
                "-s", String.valueOf(Math.max(80, Math.min(450, Math.round(175 * speed)))),
                "-p", String.valueOf(Math.max(0, Math.min(99, 50 + pitch / 10))),
                "-a", String.valueOf(Math.max(0, Math.min(200, Math.round(100 * volume))))));
    }

    private int intParam(String key, int def) {
        try {
            return Math.round(Float.parseFloat(getparamTts(key)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private float floatParam(String key, float def) {
        try {
            return Float.parseFloat(getparamTts(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
