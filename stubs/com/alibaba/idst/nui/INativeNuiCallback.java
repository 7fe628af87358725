// Stand-in for the Alibaba NUI SDK's transcription callback (the SDK is served by no registry).
package com.alibaba.idst.nui;

public interface INativeNuiCallback {
    /** EVENT_ASR_PARTIAL_RESULT / EVENT_SENTENCE_END carry the result JSON; EVENT_ASR_ERROR carries the error code in resultCode. */
    void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult);

    /** Fills buffer with up to len bytes of 16 kHz mono 16-bit PCM; returns the count, or -1 when there is no audio source. */
    int onNuiNeedAudioData(byte[] buffer, int len);

    void onNuiAudioStateChanged(Constants.AudioState state);

    void onNuiAudioRMSChanged(float rms);

    void onNuiVprEventCallback(Constants.NuiVprEvent event);
}
