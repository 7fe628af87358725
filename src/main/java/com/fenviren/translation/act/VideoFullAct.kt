/*
 * Full-screen video screen. It puts the view model into the binding, sets a black status bar and a
 * "视频" title, and starts playback in egVideoView from a URL taken from the launching intent. The
 * listener, click and event hooks are all empty, so this class only sets up the screen and starts
 * the video.
 */
package com.fenviren.translation.act

import android.view.View
import com.fenviren.translation.R
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActVideoFullBinding
import com.fenviren.translation.vm.VideoFullActVM

/**
 * 视频全屏Act
 */
class VideoFullAct : BaseVMActivity<VideoFullActVM, ActVideoFullBinding>() {
    override fun initLayoutResId(): Int {
        return R.layout.act_video_full
    }

    override fun bindVBM(viewBinding: ActVideoFullBinding, viewMode: VideoFullActVM) {
        // Sets the layout's vm variable so that data-binding expressions in act_video_full can
        // read this view model.
        selfVB.vm = viewMode
    }

    override fun initSelfConfig() {
        setStateBarColor(false, R.color.black)
        titleBar.apply {
            setTitleText("视频")
            setTitleBarColorType(3)
        }
        // getStringExtra returns null when the caller omits the extra; the URL must be put
        // under exactly "VIDEO_PLAY_URL".
        selfVB.egVideoView.startPlay(
            intent.getStringExtra("VIDEO_PLAY_URL")
        )
    }

    override fun initSelfViews() {
    }

    override fun initSelfListener() {
    }

    override fun normalClick(view: View?) {
    }

    override fun singeClick(view: View?) {
    }

    override fun onSelfMessageEvent(event: BaseMessageEvent?) {
    }
}
