/*
 * Applies a login-page style to the phone-number auth helper as soon as the object is constructed.
 */
package com.fenviren.translation.core.ali

import android.app.Activity
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * Sets the style of the one-click login page on the helper, for the login it shows over
 * [activity]. Without a helper there is no such page and nothing is set.
 */
class AliAuthLoginConfig(activity: Activity, authHelper: PhoneNumberAuthHelper?) {
    init {
        // The builder is given no options, so the page keeps the helper's default style.
        authHelper?.setAuthUIConfig(AuthUIConfig.Builder().create())
    }
}
