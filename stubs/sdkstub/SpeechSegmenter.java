// Helper of the speech-recognition SDK stand-ins (Baidu ASR, Alibaba NUI): splits 16 kHz PCM into utterances on silence and recognises them with pocketsphinx.
package sdkstub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Feed it PCM as it is recorded. While someone speaks it reports partial texts (about once a second
 * of new speech, when the recogniser is free); after 0.8 s of silence, or on {@link #flush}, it
 * reports the utterance's final text. Results come on its own worker thread, in order.
 */
public final class SpeechSegmenter {
    public interface Sink {
        void onPartial(String text);

        void onFinal(String text);

        void onError(String message);
    }

    private static final int BYTES_PER_MS = 32; // 16 kHz, 16-bit, mono
    private static final double VOICE_RMS = 400;
    private static final int END_SILENCE_MS = 800;
    private static final int PARTIAL_EVERY_MS = 1000;
    private static final int MAX_UTTERANCE_MS = 15000;

    private final Sink sink;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final AtomicInteger pending = new AtomicInteger();
    private final ByteArrayOutputStream utterance = new ByteArrayOutputStream();
    private byte[] preRoll = new byte[0];
    private boolean inSpeech;
    private int silentMs;
    private int sinceStartMs;
    private int sincePartialMs;
    private volatile boolean cancelled;

    public SpeechSegmenter(Sink sink) {
        this.sink = sink;
    }

    /** Adds recorded audio. */
    public void feed(byte[] pcm, int len) {
        if (len <= 0) return;
        int ms = len / BYTES_PER_MS;
        boolean voice = rms(pcm, len) > VOICE_RMS;
        if (!inSpeech) {
            if (!voice) {
                preRoll = java.util.Arrays.copyOf(pcm, len);
                return;
            }
            inSpeech = true;
            utterance.reset();
            utterance.write(preRoll, 0, preRoll.length);
            silentMs = 0;
            sinceStartMs = 0;
            sincePartialMs = 0;
        }
        utterance.write(pcm, 0, len);
        sinceStartMs += ms;
        sincePartialMs += ms;
        silentMs = voice ? 0 : silentMs + ms;
        if (silentMs >= END_SILENCE_MS || sinceStartMs >= MAX_UTTERANCE_MS) {
            endUtterance();
        } else if (sincePartialMs >= PARTIAL_EVERY_MS && pending.get() == 0) {
            sincePartialMs = 0;
            submit(utterance.toByteArray(), false);
        }
    }

    /**
     * Ends the pending utterance (its final text follows), then runs after (may be null) on the
     * worker once every result is reported, and lets the worker stop.
     */
    public void flush(Runnable after) {
        if (inSpeech) endUtterance();
        if (after != null) {
            worker.execute(() -> {
                if (!cancelled) after.run();
            });
        }
        worker.shutdown();
    }

    /** Drops the pending audio and every result not yet reported. */
    public void cancel() {
        cancelled = true;
        inSpeech = false;
        worker.shutdownNow();
    }

    private void endUtterance() {
        inSpeech = false;
        preRoll = new byte[0];
        submit(utterance.toByteArray(), true);
    }

    private void submit(byte[] pcm, boolean fin) {
        pending.incrementAndGet();
        worker.execute(() -> {
            pending.decrementAndGet();
            if (cancelled) return;
            try {
                String text = LocalSpeech.recognize(pcm);
                if (cancelled || text.isEmpty()) return;
                if (fin) sink.onFinal(text);
                else sink.onPartial(text);
            } catch (IOException e) {
                if (!cancelled) sink.onError(e.getMessage());
            }
        });
    }

    /** Root mean square of 16-bit little-endian samples. */
    public static double rms(byte[] pcm, int len) {
        long sum = 0;
        int n = len / 2;
        for (int i = 0; i < n; i++) {
            int s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (long) s * s;
        }
        return n == 0 ? 0 : Math.sqrt((double) sum / n);
    }

    /** Sleeps so that audio read faster than real time (as from a test's source) is consumed at real-time pace. */
    public static void pace(long startedAtMs, long audioBytes) {
        long ahead = audioBytes / BYTES_PER_MS - (System.currentTimeMillis() - startedAtMs);
        if (ahead > 0) {
            try {
                Thread.sleep(ahead);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
