/*
 * Centered, cancelable progress dialog with a description line and a percentage line. initView
 * looks up both TextViews; until it runs they are null, so text set by setDesAndProgress before
 * then is dropped by the safe calls.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.fenviren.translation.R
import com.fenviren.translation.base.BaseDialog

class LoadingProgressDialog(context: Context) : BaseDialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initStyle() {
        window?.apply {
            setGravity(Gravity.CENTER)
        }

        setCancelable(true)
    }

    override fun getLayoutId(): Int = R.layout.dialog_loading_progress

    var tvFunDes:TextView? = null
    var tvProgress:TextView? = null

    override fun initView() {
        tvFunDes = findViewById(R.id.tvFuncDes)
        tvProgress = findViewById(R.id.tvProgress)
    }

    fun  setDesAndProgress(des:String,progress:Int){
        // A negative progress hides the percentage line; its text is still set, e.g. -1 becomes
        // "-1%" while hidden.
        if (progress<0){
            tvProgress?.visibility = View.GONE
        }else{
            tvProgress?.visibility = View.VISIBLE
        }
        tvProgress?.text = "${progress}%"
        tvFunDes?.text = des
    }

    fun showDefault(){
        // The default message goes to the description; the percentage is hidden until
        // setDesAndProgress shows it.
        tvFunDes?.text = "正在解析视频"
        tvProgress?.visibility = View.GONE
        show()
    }
}
