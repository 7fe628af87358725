/*
 * Runs one microphone recording at a time, driven by start, pause, resume, stop and cancel, which
 * all hold the object's lock, change state and queue work on a single worker thread. That thread
 * runs tasks in order, so a new recording task only opens the microphone after the previous task
 * has released it. In the same way, the task that finishes or deletes a file only runs after the
 * task writing it has closed it. A recording task keeps reading while the run counter holds its
 * value, so each command ends it just by bumping the counter. Pausing and resuming append more
 * segments to the same file.
 */
package com.fenviren.translation.widget.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.fenviren.translation.widget.recorder.listener.RecordDataListener;
import com.fenviren.translation.widget.recorder.listener.RecordResultListener;
import com.fenviren.translation.widget.recorder.listener.RecordStateListener;
import com.fenviren.translation.widget.recorder.utils.FileUtils;
import com.fenviren.translation.widget.recorder.wav.WavUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Records mono 16-bit PCM with AudioRecord into a file in the app's cache dir. Recording, writing
 * the WAV header and discarding run in order on one worker thread; state changes, errors and the
 * result are delivered on the main thread, each frame on the worker thread.
 */
public class RecordHelper {
    public enum RecordState {
        IDLE, RECORDING, PAUSE, STOP, FINISH
    }

    volatile RecordStateListener stateListener;
    volatile RecordDataListener dataListener;
    volatile RecordResultListener resultListener;

    private volatile RecordState state = RecordState.IDLE;
    /** Bumped by every start/resume/pause/stop/cancel; a recording task runs while it is unchanged. */
    private volatile int run;
    /** Bumped by every start; a finished file only sets FINISH if no newer recording began. */
    private int session;
    private File file;
    private RecordConfig config;

    /**
     * Daemon thread, so the worker never keeps the process alive on its own.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "RecordHelper");
        t.setDaemon(true);
        return t;
    });

    RecordState getState() {
        return state;
    }

    synchronized void start(RecordConfig recordConfig) {
        // Only one recording at a time; from IDLE, STOP or FINISH a fresh file is begun.
        if (state == RecordState.RECORDING || state == RecordState.PAUSE) {
            return;
        }
        File dir = new File(Utils.getApp().getCacheDir(), "record");
        if (!FileUtils.createOrExistsDir(dir.getPath())) {
            postError("无法创建录音目录");
            return;
        }
        // A copy, so changes to the caller's config during this recording don't change its sample
        // rate, header or extension.
        config = new RecordConfig().setSampleRate(recordConfig.getSampleRate()).setFormat(recordConfig.getFormat());
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        file = new File(dir, name + config.getFormat().getExtension());
        // a second recording within the same second gets its own file
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, name + "_" + i + config.getFormat().getExtension());
        }
        session++;
        setState(RecordState.RECORDING);
        record(++run, file, config.getSampleRate());
    }

    synchronized void pause() {
        if (state != RecordState.RECORDING) {
            return;
        }
        // Ends the current task but keeps the file; resume() starts a new task that appends to it.
        run++;
        setState(RecordState.PAUSE);
    }

    synchronized void resume() {
        if (state != RecordState.PAUSE) {
            return;
        }
        setState(RecordState.RECORDING);
        record(++run, file, config.getSampleRate());
    }

    /** Ends the recording; the result listener then gets the finished file. */
    synchronized void stop() {
        if (state != RecordState.RECORDING && state != RecordState.PAUSE) {
            return;
        }
        run++;
        // Captured now, because start() may replace file and config before the queued finish task
        // runs.
        final File out = file;
        final RecordConfig outConfig = config;
        final int outSession = session;
        setState(RecordState.STOP);
        worker.execute(() -> finish(out, outConfig, outSession));
    }

    /** Ends the recording and deletes its file; nothing is delivered to the result listener. */
    synchronized void cancel() {
        if (state != RecordState.RECORDING && state != RecordState.PAUSE) {
            return;
        }
        run++;
        final File out = file;
        file = null;
        setState(RecordState.IDLE);
        // Queued behind the recording task, so the file is deleted only after that task has closed
        // it.
        worker.execute(out::delete);
    }

    private void record(final int myRun, final File out, final int sampleRate) {
        worker.execute(() -> {
            int channel = AudioFormat.CHANNEL_IN_MONO;
            int encoding = AudioFormat.ENCODING_PCM_16BIT;
            // Frames of at least 100 ms.
            int size = Math.max(AudioRecord.getMinBufferSize(sampleRate, channel, encoding), sampleRate / 10 * 2);
            AudioRecord audioRecord;
            try {
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channel, encoding, size);
            } catch (RuntimeException e) {
                fail(myRun, out, "录音器初始化失败：" + e.getMessage());
                return;
            }
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                audioRecord.release();
                fail(myRun, out, "录音器初始化失败");
                return;
            }
            byte[] buffer = new byte[size];
            // Append mode, so each resumed segment goes after the bytes recorded before the pause.
            try (FileOutputStream fos = new FileOutputStream(out, true)) {
                audioRecord.startRecording();
                while (run == myRun) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    if (read < 0) {
                        throw new IOException("AudioRecord.read: " + read);
                    }
                    if (run != myRun) {
                        // paused, stopped or cancelled while this frame was read: it is not kept
                        break;
                    }
                    // No data yet: wait briefly instead of spinning on read.
                    if (read == 0) {
                        Thread.sleep(10);
                        continue;
                    }
                    fos.write(buffer, 0, read);
                    RecordDataListener listener = dataListener;
                    if (listener != null) {
                        // A copy, because buffer is refilled by the next read.
                        listener.onData(Arrays.copyOf(buffer, read));
                    }
                }
            } catch (IOException | RuntimeException | InterruptedException e) {
                fail(myRun, out, "录音失败：" + e.getMessage());
            } finally {
                // startRecording may have failed, so the recorder is stopped only if it is
                // actually recording, and it is released in every case.
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                }
                audioRecord.release();
            }
        });
    }

    /** Runs on the worker after the recording task ended. */
    private void finish(File out, RecordConfig outConfig, int outSession) {
        try {
            // If the recording stopped before any frame was written, an empty file still reaches
            // the result listener; in WAV format it gets a header for zero bytes of data.
            if (!out.exists()) {
                out.createNewFile();
            }
        } catch (IOException e) {
            postError("录音文件保存失败：" + e.getMessage());
            return;
        }
        if (outConfig.getFormat() == RecordConfig.RecordFormat.WAV) {
            // The data length is the file's whole size, since at this point the file holds only
            // PCM; for example 10 s at 16000 Hz is 320000 bytes.
            WavUtils.writeHeader(out, WavUtils.generateWavFileHeader((int) out.length(), outConfig.getSampleRate(), 1, 16));
        }
        synchronized (this) {
            // If start() ran while this task waited, session has moved on and the state belongs to
            // the new recording, so it is left alone; the result is still delivered.
            if (session == outSession && state == RecordState.STOP) {
                setState(RecordState.FINISH);
            }
        }
        post(() -> {
            RecordResultListener listener = resultListener;
            if (listener != null) {
                listener.onResult(out);
            }
        });
    }

    /** An error of the current recording: it is dropped and the recorder goes back to IDLE. */
    private synchronized void fail(int myRun, File out, String error) {
        // An error from a task that pause, stop or cancel has already ended is dropped here.
        if (run != myRun) {
            return;
        }
        run++;
        // Deletes the whole file, including segments recorded before an earlier pause.
        out.delete();
        file = null;
        setState(RecordState.IDLE);
        postError(error);
    }

    private void setState(RecordState newState) {
        // Every caller holds the lock, so state changes are posted to the main thread in the order
        // they happen; the listener is read when the message runs, not when it is posted.
        state = newState;
        post(() -> {
            RecordStateListener listener = stateListener;
            if (listener != null) {
                listener.onStateChange(newState);
            }
        });
    }

    private void postError(String error) {
        post(() -> {
            RecordStateListener listener = stateListener;
            if (listener != null) {
                listener.onError(error);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
