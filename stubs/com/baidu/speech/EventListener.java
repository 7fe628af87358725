// Stand-in for the Baidu speech-recognition SDK's event callback (the SDK is served by no registry).
package com.baidu.speech;

public interface EventListener {
    /** name: an asr.* event; params: its JSON; data/offset/length: extra bytes (none here). */
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
