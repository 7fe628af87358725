/*
 * A video player widget that wraps a VideoView with a tap-to-show control overlay made of a
 * play/pause icon, a seek bar on a 0–1000 scale, and current and total time labels. Tapping the
 * video toggles the overlay. show() makes the overlay visible, starts the progress refresher and
 * schedules an auto-hide that waits five seconds past the last tap and never hides while the seek
 * bar is being dragged. The progress Runnable reposts itself once per second of playback, but only
 * while the overlay is shown and the video is playing. Dragging the seek bar converts its value to
 * milliseconds and seeks the player directly.
 */
package com.fenviren.translation.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.TimeUtils
import com.fenviren.translation.R
import com.fenviren.translation.ext.isEmptyOrNull

import java.util.Formatter
import java.util.Locale

class EgVideoView : ConstraintLayout, DefaultLifecycleObserver, View.OnClickListener {


    /**
     * Each constructor stores the context before initView, because initView inflates the layout
     * with it.
     */
    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        initView()
    }

    lateinit var tvCurrentPlayTime: TextView
    lateinit var tvTotalPlayTime: TextView

    lateinit var mPlayer: VideoView
    lateinit var playState: ImageView
    lateinit var mProgress: SeekBar
    lateinit var controller: Group

    var mShowing = false
    var mDragging = false
    /**
     * Time in milliseconds of the tap that last opened the overlay; the dismiss runnable measures
     * its five-second timeout from here.
     */
    var clickDownTime = 0L
    /**
     * True while a dismiss runnable is pending, so repeated show() calls don't queue extra ones.
     */
    var isPostingDismissTask = false
    val dismissLong = 5 * 1000L

    lateinit var mFormatBuilder: StringBuilder
    lateinit var mFormatter: Formatter

    lateinit var mContext: Context
    fun initView() {
        mFormatBuilder = StringBuilder();
        mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
        val view = LayoutInflater.from(mContext).inflate(R.layout.video_view, this)
        tvCurrentPlayTime = view.findViewById(R.id.tvCurrentPlayTime)
        tvTotalPlayTime = view.findViewById(R.id.tvTotalPlayTime)
        mPlayer = view.findViewById(R.id.videoView)
        mProgress = view.findViewById(R.id.seekBar)
        playState = view.findViewById(R.id.ivPlayState)
        controller = view.findViewById(R.id.groupController)
        playState.setOnClickListener(this)
        mPlayer.setOnClickListener(this)
        mProgress.setOnSeekBarChangeListener(mSeekListener)
        // The bar holds per-mille of the duration; setProgress and onProgressChanged both convert
        // using this 1000 scale.
        mProgress.max = 1000
        post(mShowProgress)
        hide()
    }

    val mShowProgress = object : Runnable {
        override fun run() {
            val pos: Int = setProgress()
            if (mShowing && mPlayer.isPlaying) {
                // Waits until the next whole second of position, e.g. pos 3400 ms gives a delay of
                // 600 ms, so the time label changes right on the second boundary.
                postDelayed(this, (1000 - pos % 1000).toLong())
            }
        }
    }

    val dismissContorll = object : Runnable {
        override fun run() {
            if (mDragging) {
                // While the thumb is held, hiding is postponed by a full period.
                postDelayed(this, dismissLong)
                isPostingDismissTask = true
            } else {
                val nowMills = TimeUtils.getNowMills()
                if (nowMills - clickDownTime < dismissLong) {
                    // Reposts for the rest of the timeout, e.g. 3000 ms elapsed since the tap
                    // gives a 2000 ms delay.
                    postDelayed(this, dismissLong - (nowMills - clickDownTime))
                    isPostingDismissTask = true
                } else {
                    hide()
                    isPostingDismissTask = false
                }
            }
        }
    }
    val mSeekListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            show();
            mDragging = true;
            // Stops the refresher so it doesn't move the thumb back while the user drags it.
            removeCallbacks(mShowProgress);
        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (!fromUser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }
            // Long math avoids overflow, e.g. duration 90000 ms and progress 250 gives 22500 ms.
            val newposition: Long = mPlayer.duration.toLong() * progress / 1000L
            mPlayer.seekTo(newposition.toInt())
            tvCurrentPlayTime.text = stringForTime(newposition.toInt())
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            mDragging = false;
            setProgress();
            updatePausePlay();
            show();
            // Restarts the refresher stopped in onStartTrackingTouch.
            post(mShowProgress);
        }
    }

    /**
     *  开始播放
     */
    fun startPlay(url: String?) {
        // Null or empty paths are ignored, leaving the current video untouched.
        if (url.isEmptyOrNull()) return;
        mPlayer.setVideoPath(url)
        mPlayer.start()
    }

    /**
     * Formats milliseconds, e.g. 3725000 gives "1:02:05" and 65000 gives "01:05"; the shared
     * builder is cleared first so earlier output isn't appended to.
     */
    fun stringForTime(timeMs: Int): String {
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        mFormatBuilder.setLength(0)
        return if (hours > 0) {
            mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    fun show() {
        if (!mShowing) {
            setProgress()
            controller.visibility = View.VISIBLE
            mShowing = true
        }
        // Runs even when the overlay is already visible, so the icon and progress stay current on
        // each call.
        updatePausePlay()
        post(mShowProgress)
        if (!isPostingDismissTask) {
            postDelayed(dismissContorll, dismissLong)
            isPostingDismissTask = true
        }
    }

    /**
     *  更新 暂停按钮图标
     */
    fun updatePausePlay() {
        if (mPlayer.isPlaying()) playState.setBackgroundResource(R.mipmap.ctl_video_pause) else playState.setBackgroundResource(
            R.mipmap.ctl_video_play
        )
    }

    fun hide() {
        if (mShowing) {
            // While dragging, the group stays visible even though mShowing becomes false.
            if (!mDragging) {
                controller.visibility = View.GONE
            }
            try {
                removeCallbacks(mShowProgress)
            } catch (ex: IllegalArgumentException) {
                Log.w("MediaController", "already removed")
            }
            mShowing = false;
        }
    }

    fun setProgress(): Int {
        val position =
            mPlayer.currentPosition
        val duration =
            mPlayer.duration
        if (duration > 0) {
            // use long to avoid overflow
            val pos = 1000L * position / duration
            mProgress.progress = pos.toInt()
        }
        val percent = mPlayer.bufferPercentage
        // Buffer percentage 0–100 is scaled by 10 to match the 1000 scale.
        mProgress.secondaryProgress = percent * 10

        tvTotalPlayTime.text = stringForTime(duration)
        tvCurrentPlayTime.text = stringForTime(position)
        // Returns the position in milliseconds, which mShowProgress uses to align its next run.
        return position
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onClick(v: View?) {
        if (v == playState) {
            // Toggles playback, then refreshes the bar, icon and refresher so they reflect the new
            // state at once.
            if (mPlayer.isPlaying) mPlayer.pause() else mPlayer.start()
            setProgress();
            updatePausePlay();
            post(mShowProgress)
        } else if (v == mPlayer) {
            // A tap on the video hides a visible overlay, or shows it and records the tap time for
            // the auto-hide.
            if (mShowing) hide() else {
                show()
                clickDownTime = TimeUtils.getNowMills()
            }

        }
    }
}
