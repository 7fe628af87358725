/*
 * Plays one local audio file or URL through a single reused MediaPlayer and shows its progress in
 * an inflated layout with a play/pause button, 5-second skip buttons, a seek bar and two time
 * labels. A caller first runs one of the init methods, which prepare the player synchronously and
 * set mInitPlayer; every button and the start/pause/stop helpers go through onClick, which does
 * nothing until that flag is true. Starting playback posts progressChange, which re-posts itself
 * every 100 ms to move the bar and labels and to notify the progress listener. State changes reach
 * the state listener, and onDestroy marks the view destroyed and releases the player.
 */
package com.fenviren.translation.widget

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.fenviren.translation.R
import com.fenviren.translation.ext.isEmptyOrNull
import com.fenviren.translation.ext.loge
import com.fenviren.translation.ext.toastShort

import java.io.File
import java.io.FileInputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EgAudioPlayerForTx2Audio : ConstraintLayout, DefaultLifecycleObserver, View.OnClickListener {
    /**
     * Each constructor sets this before calling initView, which inflates the layout with it.
     */
    lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mContext = context
        initView()
    }

    lateinit var ivPlayState: ImageView//播放更改按钮 2播放中  3暂停中
    lateinit var ivBack5Secs: ImageView//后退5秒
    lateinit var ivMove5Secs: ImageView//前进
    lateinit var seekBar: SeekBar
    lateinit var tvCurrentPlaytime: TextView//当前播放时长
    lateinit var tvTotalPlayTime: TextView//总播放时长
    /**
     * Every source reuses this one player: the init methods reset it rather than creating a new
     * one, and onDestroy releases it without recreating it.
     */
    var mediaPlayer: MediaPlayer = MediaPlayer()
    var currentPlayState: Int = 1//播放状态  1初始状态  2播放中  3暂停中
    var currentIsDestory: Boolean = false
    var isSeekbarChaning: Boolean = false
    /**
     * True only when the latest init call prepared the player; onClick refuses every button while
     * it is false.
     */
    var mInitPlayer = false
    fun initView() {
        // Passing this as root attaches the layout to this view, so itemView is this view and the
        // lookups below find its children.
        val itemView =
            LayoutInflater.from(mContext).inflate(R.layout.audio_view_au2tx, this)
        ivPlayState = itemView.findViewById(R.id.ivPlayState)
        ivBack5Secs = itemView.findViewById(R.id.ivBack5Secs)
        ivMove5Secs = itemView.findViewById(R.id.ivMove5Secs)
        seekBar = itemView.findViewById(R.id.seekBar)
        tvCurrentPlaytime = itemView.findViewById(R.id.tvCurrentPlayTime)
        tvTotalPlayTime = itemView.findViewById(R.id.tvTotalPlayTime)

        ivPlayState.setOnClickListener(this)
        ivBack5Secs.setOnClickListener(this)
        ivMove5Secs.setOnClickListener(this)

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress is in milliseconds because seekBar.max is set to the duration in ms, so
            // 83500 shows 01:23; only user drags update the label here, since progressChange sets
            // it itself.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    tvCurrentPlaytime.text = calculateTime(seekBar.progress / 1000)
                } else {
                    return
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeekbarChaning = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeekbarChaning = false
                // Playback moves only when the finger is lifted; during the drag just the label
                // changes.
                mediaPlayer.seekTo(seekBar.progress)
            }

        })
    }

    //路径播放
    fun initMediaPlayer(audioFilePath: String) {
        if (File(audioFilePath).exists()) {
            try {
                // reset returns an already used player to the idle state, which setDataSource
                // requires.
                mediaPlayer.reset()
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                // The stream is closed once setDataSource returns, which Android allows for a
                // descriptor source.
                FileInputStream(File(audioFilePath)).use { mediaPlayer.setDataSource(it.fd) }
                // prepare is synchronous and blocks the calling thread until the file is ready.
                mediaPlayer.prepare()
                loge("播放器初始化成功==$audioFilePath")
                mInitPlayer = true
            } catch (e: Exception) {
                loge("播放器初始化失败==${e.message}")
                mInitPlayer = false;
            }

            // Runs after either outcome of the try block; on a fresh player the current label
            // shows 00:00, and the seek bar is sized in milliseconds to match progressChange.
            GlobalScope.launch(Dispatchers.Main) {
                val duration: Int = mediaPlayer.duration / 1000
                val currentPosition: Int = mediaPlayer.currentPosition
                tvCurrentPlaytime.text = calculateTime(currentPosition / 1000)
                tvTotalPlayTime.text = calculateTime(duration)
                seekBar.max = mediaPlayer.duration
            }
        } else {
            toastShort("播放文件未找到")
        }

    }

    //网络播放
    fun initMediaPlayerOfHttp(url: String?) {
        // The empty/null check is the only guard on the URL; any exception from setDataSource or
        // prepare is logged and leaves mInitPlayer false.
        if (!isEmptyOrNull(url)) {
            try {
                mediaPlayer.reset()
                mediaPlayer.setDataSource(url)
                // For a network source this blocks until enough data is buffered.
                mediaPlayer.prepare()
                loge("播放器初始化成功==$url")
                mInitPlayer = true
            } catch (e: Exception) {
                mInitPlayer = false;
                loge("播放器初始化失败==${e.message}")
            }
            GlobalScope.launch(Dispatchers.Main) {
                val duration: Int = mediaPlayer.duration / 1000
                val currentPosition: Int = mediaPlayer.currentPosition
                tvCurrentPlaytime.text = calculateTime(currentPosition / 1000)
                tvTotalPlayTime.text = calculateTime(duration)
                seekBar.max = mediaPlayer.duration
            }
        } else {
            toastShort("不支持的播放音频")
        }
    }

    //秒数时间转 01：00
    fun calculateTime(time: Int): String {
        // Converts whole seconds to mm:ss, e.g. 75 gives 01:15, 605 gives 10:05 and 9 gives 00:09;
        // minutes are not capped or split into hours, so 3725 gives 62:05.
        var min: Int
        var sec: Int
        var finalTimeStr = ""
        if (time >= 60) {
            min = time / 60
            sec = time % 60
            if (min < 10) {//分钟补0
                finalTimeStr = if (sec < 10) {//秒补0
                    "0" + min + ":0" + sec;
                } else {
                    "0" + min + ":" + sec;
                }
            } else {
                finalTimeStr = if (sec < 10) {//秒补0
                    "" + min + ":0" + sec;
                } else {
                    "" + min + ":" + sec;
                }
            }
        } else {
            sec = time;
            finalTimeStr = if (time >= 0 && time < 10) {
                "00:0" + sec;
            } else {
                "00:" + sec;
            }
        }
        return finalTimeStr;
    }

    override fun onClick(view: View?) {
        // Every button is ignored, with a toast, until an init method succeeds.
        if (!mInitPlayer) {
            toastShort("音频初始化失败，可能是音频损坏或不支持")
            return
        }
        when (view?.id) {
            R.id.ivPlayState -> {
                // Starting posts progressChange to begin the 100 ms update loop; pausing removes
                // it, so the loop stops with playback.
                if (!mediaPlayer.isPlaying) {
                    mediaPlayer.start()
                    ivPlayState.setBackgroundResource(R.mipmap.pause_round_white)
                    post(progressChange)
                    currentPlayState = 2
                    playStateChangeListener?.onPlayStateChange(currentPlayState)
                } else {
                    mediaPlayer.pause()
                    ivPlayState.setBackgroundResource(R.mipmap.play_round_blue)
                    removeCallbacks(progressChange)
                    currentPlayState = 3
                    playStateChangeListener?.onPlayStateChange(currentPlayState)
                }
            }

            R.id.ivBack5Secs -> {
                fiveSecsChange(false)
            }

            R.id.ivMove5Secs -> {
                fiveSecsChange(true)

            }
        }

    }

    //前进后退5秒
    fun fiveSecsChange(isMove: Boolean) {
        if (isMove) {//前进
            // With duration 60000 and position 57000 only 3000 ms remain, so it seeks to 60000
            // rather than past the end.
            if (mediaPlayer.duration - mediaPlayer.currentPosition > 5 * 1000) {
                mediaPlayer.seekTo(mediaPlayer.currentPosition + 5000)
            } else {
                mediaPlayer.seekTo(mediaPlayer.duration)
            }

        } else {//后退
            // At position 3000 it seeks to 0 instead of -2000.
            if (mediaPlayer.currentPosition > 5 * 1000) {
                mediaPlayer.seekTo(mediaPlayer.currentPosition - 5000)
            } else {
                mediaPlayer.seekTo(0)
            }
        }
    }

    //进度条进度改变 更新视图
    val progressChange: Runnable = object : Runnable {
        override fun run() {
            // If the player stopped without a pause through onClick, the state is still 2, so this
            // branch treats playback as finished. It snaps the label and bar to the full duration
            // and reports 3. It does not re-post, which ends the loop. After onDestroy it only
            // stops, because the flag is checked before isPlaying.
            if (currentIsDestory || !mediaPlayer.isPlaying) {
                if (!currentIsDestory && currentPlayState != 3) {
                    ivPlayState.setBackgroundResource(R.mipmap.play_round_blue)
                    currentPlayState = 3
                    tvCurrentPlaytime.text = calculateTime(mediaPlayer.duration / 1000)
                    seekBar.progress = mediaPlayer.duration
                    playStateChangeListener?.onPlayStateChange(currentPlayState)
                }
            } else {
                tvCurrentPlaytime.text = calculateTime(mediaPlayer.currentPosition / 1000)
                seekBar.progress = mediaPlayer.currentPosition
                // Fraction of playback passed to the listener; 30000 of 60000 ms gives 0.5.
                var floatProgress: Float =
                    (mediaPlayer.currentPosition.toFloat() / mediaPlayer.duration.toFloat())
                playprogressChangeListener?.onPlayChange(
                    mediaPlayer.currentPosition,
                    mediaPlayer.duration,
                    floatProgress
                )
                // The loop re-posts only from this branch, so it keeps running only while the
                // player is playing.
                postDelayed(this, 100)
            }

        }

    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The flag is set before release, so a queued progressChange stops at its first check
        // instead of querying the released player.
        currentIsDestory = true
        mediaPlayer.release()
        super.onDestroy(owner)
    }

    //播放
    fun start() {
        if (!mediaPlayer.isPlaying) {
            // start, pause and stop all go through onClick, so the icon, the update loop and the
            // listener change together with the player.
            onClick(ivPlayState)
        }
    }

    //强制播放，正在播放时先暂停再播放
    fun startForce() {
        // When already playing, stop() pauses and onClick starts again from the same position, so
        // the state listener receives 3 and then 2.
        val isPlaying = mediaPlayer.isPlaying
        if (!isPlaying) {
            onClick(ivPlayState)
        } else {
            stop()
            onClick(ivPlayState)
        }
    }

    //暂停播放
    fun pause() {
        if (mediaPlayer.isPlaying) {
            onClick(ivPlayState)
        }
    }

    //停止播放
    fun stop() {
        // This is the same toggle as pause(); the position is kept, not reset to zero.
        if (mediaPlayer.isPlaying) {
            onClick(ivPlayState)
        }
    }

    //设置播放按钮可见
    fun setPlayBtnVisibility(visibility: Int) {
        ivPlayState.visibility = visibility
    }

    //播放是否结束
    fun isPlayEnd(): Boolean {
        // True after progressChange has snapped the bar to the end, and also when the user has
        // dragged the bar to its very end.
        return seekBar.progress == mediaPlayer.duration
    }


    //-------------------------------每隔100ms播放进度------------------------------------------------
    interface PlayprogressChangeListener {
        /**
         * Called every 100 ms while playing, with position and duration in milliseconds.
         */
        fun onPlayChange(currentProgress: Int, duration: Int, floatProgress: Float)
    }

    var playprogressChangeListener: PlayprogressChangeListener? = null

    //-------------------------------播放状态改变回调------------------------------------------------
    interface PlayStateChangeListener {
        /**
         * Receives 2 when playback starts and 3 when it pauses or reaches the end.
         */
        fun onPlayStateChange(playState: Int)
    }

    var playStateChangeListener: PlayStateChangeListener? = null

}
