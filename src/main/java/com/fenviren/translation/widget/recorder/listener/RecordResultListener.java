/*
 * Gets the file after stop(), never after cancel() or a failed recording.
 */
package com.fenviren.translation.widget.recorder.listener;

import java.io.File;

/** The finished recording after stop(), called on the main thread. */
public interface RecordResultListener {
    void onResult(File result);
}
