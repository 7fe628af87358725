// Stand-in for the Baidu speech-recognition SDK's engine handle (the SDK is served by no registry).
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    /** name: asr.start / asr.stop / asr.cancel; params: JSON. */
    void send(String name, String params, byte[] data, int offset, int length);
}
