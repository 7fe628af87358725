/*
 * Base for the app's dialogs, styled with DialogTipTheme; subclasses supply a layout and two setup
 * hooks. Dialog.onCreate runs once, before the first show, so later shows reuse the same views
 * without setting them up again.
 */
package com.fenviren.translation.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenviren.translation.R

/**
 * Sets the layout, then initStyle and initView, once, when first shown. Added as a lifecycle
 * observer, it is dismissed when its owner is destroyed.
 */
abstract class BaseDialog(context: Context) : Dialog(context, R.style.DialogTipTheme), DefaultLifecycleObserver {

    abstract fun getLayoutId(): Int

    abstract fun initStyle()

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Dialog>.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // initStyle runs after setContentView, so the window and views already exist for it.
        initStyle()
        initView()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Dismissing keeps a showing dialog from staying attached to a destroyed owner.
        if (isShowing) dismiss()
    }
}
