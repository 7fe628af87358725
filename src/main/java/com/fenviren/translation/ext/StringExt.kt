/*
 * Receiver-style shortcuts that delegate to the same-named top-level helpers, so a nullable String
 * or a click listener can call them directly.
 */
package com.fenviren.translation.ext

import android.view.View
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

// Receiver forms of functions in AppExt.kt (a separate file: same JVM signatures).

fun String?.toastShort() = toastShort(this)

fun String?.logd(tag: String = LOG_TAG) = logd(this, tag)

@OptIn(ExperimentalContracts::class)
fun String?.isEmptyOrNull(): Boolean {
    // The helper's contract covers its parameter, not this receiver, so the smart cast needs its
    // own contract here.
    contract { returns(false) implies (this@isEmptyOrNull != null) }
    return isEmptyOrNull(this)
}

@OptIn(ExperimentalContracts::class)
fun String?.isNotEmptyOrNull(): Boolean {
    contract { returns(true) implies (this@isNotEmptyOrNull != null) }
    return isNotEmptyOrNull(this)
}

fun String?.nozero(): String = nozero(this)

fun View.OnClickListener.setViewClicks(vararg views: View?) = setViewClicks(this, *views)

/**
 * The listener extension above compiles to setViewClicks(OnClickListener, View[]), the same JVM
 * signature as this one, hence the other name.
 */
@JvmName("setViewClicksArray")
fun setViewClicks(listener: View.OnClickListener, views: Array<out View?>) = setViewClicks(listener, *views)
