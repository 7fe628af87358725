/*
 * Shows a full-width dialog anchored to the bottom of the screen, with three sliders for volume,
 * speed and tofV. It hands the chosen values to a FinishConfig listener when the user confirms.
 * initView binds every click target and slider to this same object, so onClick and
 * onProgressChanged each pick their branch by view id. onProgressChanged keeps each label in step
 * with its slider, and the reset taps only set progress and rely on that callback to refresh the
 * label. Confirm converts progress with the same mappings the labels use.
 */
package com.fenviren.translation.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseDialog

class Tx2AuSettingDialog : BaseDialog, View.OnClickListener, OnSeekBarChangeListener {

    private lateinit var tvVolume: TextView
    private lateinit var tvSpeed: TextView
    private lateinit var tvTofV: TextView
    private lateinit var seekBarVolume: SeekBar
    private lateinit var seekBarSpeed: SeekBar
    private lateinit var seekBarTOfV: SeekBar
    /**
     * When null, confirm only dismisses the dialog and no values are delivered.
     */
    private var finishConfig: FinishConfig? = null

    constructor(context: Context) : super(context)

    fun setFinishConfig(finishConfig: FinishConfig?) {
        this.finishConfig = finishConfig
    }

    override fun initStyle() {
        val window = window
        if (window != null) {
            // 设置 Dialog 显示的位置
            window.setGravity(Gravity.BOTTOM)
            // 修改 Dialog 显示的大小
            window.attributes.width = ScreenUtils.getScreenWidth()
        }
        setCancelable(true)
        // Back presses and outside touches close the dialog without calling finishConfig.
        setCanceledOnTouchOutside(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_text2audio
    }

    /**
     * The lateinit fields are assigned here, so onClick and onProgressChanged must not run before
     * this method or the property access throws.
     */
    override fun initView() {
        findViewById<View>(R.id.tvCancel).setOnClickListener(this)
        findViewById<View>(R.id.tvConfirm).setOnClickListener(this)
        findViewById<View>(R.id.viewAlbumResetClick).setOnClickListener(this)
        findViewById<View>(R.id.viewSpeedResetClick).setOnClickListener(this)
        findViewById<View>(R.id.viewTOfVResetClick).setOnClickListener(this)
        tvVolume = findViewById(R.id.tvAlbum)
        tvSpeed = findViewById(R.id.tvSpeed)
        tvTofV = findViewById(R.id.tvTOfV)
        seekBarVolume = findViewById(R.id.seekBarAlbum)
        seekBarSpeed = findViewById(R.id.seekBarSpeed)
        seekBarTOfV = findViewById(R.id.seekBarTOfV)
        seekBarVolume.setOnSeekBarChangeListener(this)
        seekBarSpeed.setOnSeekBarChangeListener(this)
        seekBarTOfV.setOnSeekBarChangeListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvCancel -> {
                dismiss()
            }

            R.id.viewAlbumResetClick -> {
                // Setting progress calls onProgressChanged only when the value actually changes,
                // and that call updates the label.
                seekBarVolume.progress = 50
            }

            R.id.viewSpeedResetClick -> {
                // Progress 10 maps to a speed of 1.0.
                seekBarSpeed.progress = 10
            }

            R.id.viewTOfVResetClick -> {
                // Progress 500 maps to a tofV of 0, the midpoint of the offset scale.
                seekBarTOfV.progress = 500
            }

            R.id.tvConfirm -> {
                // Speed is progress / 10, so 15 gives 1.5. tofV is progress - 500, so 320 gives
                // -180. Closing through tvCancel reports nothing.
                finishConfig?.onFinishConfig(
                    seekBarVolume.progress,
                    seekBarSpeed.progress.toFloat() / 10,
                    seekBarTOfV.progress - 500
                )
                dismiss()
            }
        }
    }

    override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
        when (p0?.id) {
            R.id.seekBarAlbum -> {
                // p0 cannot be null here because its id matched, and the label shows the raw
                // progress.
                tvVolume.text = "${p0!!.progress}"
            }

            R.id.seekBarSpeed -> {
                // For example, progress 7 displays "0.7".
                tvSpeed.text = (p0!!.progress.toFloat() / 10).toString()
            }

            R.id.seekBarTOfV -> {
                // For example, progress 500 displays "0" and progress 620 displays "120".
                tvTofV.text = "${p0!!.progress - 500}"
            }
        }
    }

    /**
     * Only value changes matter, so both touch-tracking callbacks are left empty.
     */
    override fun onStartTrackingTouch(p0: SeekBar?) {
    }

    override fun onStopTrackingTouch(p0: SeekBar?) {
    }

    /**
     * volume is raw slider progress, while speed and tofV arrive already converted.
     */
    interface FinishConfig {
        fun onFinishConfig(
            volume: Int, speed: Float, tofV: Int
        )
    }

}
