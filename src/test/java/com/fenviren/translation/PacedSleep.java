/*
 * Replaces SystemClock.sleep for tests that install this shadow, dividing each wait by ten with
 * integer division. So 5000 ms blocks for 500 ms, and anything under 10 ms returns at once.
 */
package com.fenviren.translation;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * Under Robolectric SystemClock.sleep only moves the clock, so a loop that waits with it (the
 * document result page polls every 5 s) would spin. With this shadow it sleeps for real, a tenth
 * as long: @Config(shadows = PacedSleep.class).
 */
@Implements(SystemClock.class)
public class PacedSleep extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis / 10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the catch cleared, so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
