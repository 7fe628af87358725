// Stand-in for the Baidu speech-recognition SDK's factory (the SDK is served by no registry): "asr" gives a recogniser that records with AudioRecord and recognises with Debian's pocketsphinx.
package com.baidu.speech;

import android.content.Context;

public class EventManagerFactory {
    /** "asr" gives a speech recogniser; other names are not supported (null). */
    public static EventManager create(Context context, String name) {
        return "asr".equals(name) ? new AsrEventManager() : null;
    }
}
