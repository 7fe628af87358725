/*
 * Each array is a fresh copy; reading waits until onData returns.
 */
package com.fenviren.translation.widget.recorder.listener;

/** Each PCM frame as it is recorded, called on the recording thread. */
public interface RecordDataListener {
    void onData(byte[] data);
}
