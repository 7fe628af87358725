/*
 * Keeps one RecordHelper and one current RecordConfig for the whole app and forwards every command
 * to the helper, passing the config on start so that the helper copies it. The listener setters
 * write straight into the helper's volatile fields, so a new listener also gets the events of a
 * recording already running.
 */
package com.fenviren.translation.widget.recorder;

import com.fenviren.translation.widget.recorder.listener.RecordDataListener;
import com.fenviren.translation.widget.recorder.listener.RecordResultListener;
import com.fenviren.translation.widget.recorder.listener.RecordStateListener;

/** The app's one recorder: configuration, listeners and start / pause / resume / stop / cancel. */
public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();

    private final RecordHelper helper = new RecordHelper();
    private RecordConfig recordConfig = new RecordConfig();

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * The live object: setters called on it take effect at the next start().
     */
    public RecordConfig getRecordConfig() {
        return recordConfig;
    }

    /** Applies to the next start(). */
    public void changeRecordConfig(RecordConfig config) {
        recordConfig = config;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        // Changes the current config object in place, so a config passed to changeRecordConfig is
        // changed too; a running recording keeps its own copy.
        recordConfig.setFormat(format);
    }

    public void setRecordStateListener(RecordStateListener listener) {
        helper.stateListener = listener;
    }

    public void setRecordDataListener(RecordDataListener listener) {
        helper.dataListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        helper.resultListener = listener;
    }

    public RecordHelper.RecordState getState() {
        return helper.getState();
    }

    public void start() {
        helper.start(recordConfig);
    }

    public void pause() {
        helper.pause();
    }

    public void resume() {
        helper.resume();
    }

    public void stop() {
        helper.stop();
    }

    public void cancel() {
        helper.cancel();
    }
}
