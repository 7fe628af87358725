/*
 * Both calls reach the listener through the main looper, in the order the recorder posts them.
 */
package com.fenviren.translation.widget.recorder.listener;

import com.fenviren.translation.widget.recorder.RecordHelper;

/** Recorder state changes and errors, called on the main thread. */
public interface RecordStateListener {
    void onStateChange(RecordHelper.RecordState state);

    void onError(String error);
}
