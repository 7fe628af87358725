/*
 * Process-wide list of live screens kept in creation order, so the last entry is the screen opened
 * most recently. currentActivity reads that entry without removing it.
 */
package com.fenviren.translation.core

import android.app.Activity

/**
 * The stack of open screens; each BaseActivity adds itself on create and leaves on destroy.
 */
class AppManager private constructor() {

    private val activityStack = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        // Removes the first match only. Removing a screen that is not in the list does nothing.
        activityStack.remove(activity)
    }

    /** The screen created last and not yet destroyed. */
    fun currentActivity(): Activity? = activityStack.lastOrNull()

    companion object {
        // Created eagerly, so getAppManager never returns null despite its nullable type.
        private val instance = AppManager()

        @JvmStatic
        fun getAppManager(): AppManager? = instance
    }
}
