/*
 * Speaks a text through the shared SpeechSynthesizer, split into batch bags by GeneralUtil. It
 * silences the engine when its lifecycle owner pauses or is destroyed. Those stops happen only if
 * the object has been added as an observer of that lifecycle; speak works without that.
 */
package com.fenviren.translation.core.bdtts;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.tts.client.SpeechSynthesizeBag;
import com.baidu.tts.client.SpeechSynthesizer;
import com.fenviren.translation.util.GeneralUtil;

import java.util.List;

/**
 * Reads a text aloud with the app's speech engine (set up by NonBlockSyntherizer), in the chunks
 * GeneralUtil splits it into. Observes its screen's lifecycle and stops speaking when the screen
 * is paused or destroyed.
 */
public class AutoHandleTextListener implements DefaultLifecycleObserver {
    private static final String TAG = "AutoHandleTextListener";

    /** Speaks the text in place of anything still being spoken. Empty text does nothing. */
    public void speak(String text) {
        List<SpeechSynthesizeBag> bags = GeneralUtil.INSTANCE.textSplitOfStringLessGBK120Bag(text);
        // When there are no bags, for example from empty text, it returns before the current
        // speech is stopped.
        if (bags == null || bags.isEmpty()) {
            return;
        }
        SpeechSynthesizer engine = SpeechSynthesizer.getInstance();
        // Stopping first makes the new text replace whatever is still playing, rather than queue
        // after it.
        engine.stop();
        int ret = engine.batchSpeak(bags);
        // A non-zero result is only logged; the caller is not told of the failure.
        if (ret != 0) {
            Log.e(TAG, "batchSpeak failed: " + ret);
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        SpeechSynthesizer.getInstance().stop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        SpeechSynthesizer.getInstance().stop();
    }
}
