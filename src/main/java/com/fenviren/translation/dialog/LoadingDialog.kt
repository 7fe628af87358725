/*
 * Blank, centered loading indicator whose layout comes from dialog_loading; the window dim is set
 * to 0 so the screen behind stays undimmed, and back press can cancel it.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity

import com.fenviren.translation.R
import com.fenviren.translation.base.BaseDialog

class LoadingDialog(context: Context) : BaseDialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initStyle() {
        window?.apply {
            setGravity(Gravity.CENTER)
            setDimAmount(0f)
        }

        setCancelable(true)
    }

    override fun getLayoutId(): Int = R.layout.dialog_loading

    override fun initView() {
    }


}
