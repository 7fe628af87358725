// Stand-in for the Baidu TTS SDK's log switch (the SDK is served by no registry).
package com.baidu.tts.chainofresponsibility.logger;

import android.util.Log;

public class LoggerProxy {
    private static volatile boolean printable = true;

    /** Turns the engine's logging on or off. */
    public static void printable(boolean on) {
        printable = on;
    }

    public static void d(String tag, String message) {
        if (printable) Log.d(tag, message);
    }
}
