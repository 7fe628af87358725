/*
 * Starts the engine's init on its own single worker thread as soon as it is constructed, and keeps
 * the Future so release can wait for it. The caller's thread returns at once.
 */
package com.fenviren.translation.core.bdtts;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * MySyntherizer whose init runs on a worker thread, so the caller's thread does not wait for the
 * engine. The handler may be null.
 */
public class NonBlockSyntherizer extends MySyntherizer {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Future<Boolean> initTask;

    public NonBlockSyntherizer(Context context, InitConfig initConfig, Handler mainHandler) {
        super(context, mainHandler);
        // Submitted after super has run, so init sees a fully built parent.
        initTask = executor.submit(() -> init(initConfig));
    }

    /** Waits for an init still running, then frees the engine. */
    @Override
    public void release() {
        try {
            // Blocks until init ends, so the engine is never released while it is still being set
            // up. A release on the main thread can therefore wait here.
            initTask.get();
        } catch (InterruptedException | ExecutionException e) {
            // An init that threw, or an interrupted wait, is reported, and release still goes on.
            sendToUiThread("【error】init: " + e);
        }
        // shutdown lets the worker thread end, since no task is left to run.
        executor.shutdown();
        super.release();
    }
}
