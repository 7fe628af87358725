/*
 * Helpers that drive the paused Robolectric main looper for the tests: waitFor polls a condition,
 * click taps a view, and toast reads the latest toast.
 */
package com.fenviren.translation

import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs the main looper until [cond] holds; network and worker threads go on meanwhile. */
fun waitFor(what: String, timeoutMs: Long = 30_000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idle() runs only what is due now, so work posted with a delay waits until a test calls
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        // The sleep lets other threads progress between polls; with the 30 s default, at most
        // about 600 polls are made.
        Thread.sleep(50)
    }
}

/** Clicks as a user would, past the base pages' 500 ms repeat guard. */
fun click(view: View) {
    // Without this advance the looper clock stands still, so clicks made in a row would all fall
    // within the guard.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The text of the latest toast, after the main looper has run what was posted. */
fun toast(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    // Prefers the message view inside the toast's own view and falls back to the toast's plain
    // text; gives null when no toast has been shown.
    return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()
}
