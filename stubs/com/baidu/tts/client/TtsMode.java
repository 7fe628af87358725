// Stand-in for the Baidu TTS SDK's engine mode (the SDK is served by no registry); the stand-in synthesises locally in every mode.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, OFFLINE, MIX
}
