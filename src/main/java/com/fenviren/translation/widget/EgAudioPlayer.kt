/*
 * A custom ConstraintLayout that plays one local audio file through a single MediaPlayer and keeps
 * a seek bar and two time labels in step with it. initMediaPlayer must run first. It prepares the
 * player and sets mInitPlayer, and onClick rejects every control and reports State.FAIL until that
 * flag is true. The play button toggles start and pause. While playing, the progressChange
 * runnable reposts itself on the view's message queue every 100 ms to refresh the UI and notify
 * the progress listener. onDestroy releases the player and raises a flag that stops the runnable.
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
import com.fenviren.translation.ext.loge
import com.fenviren.translation.ext.toastShort
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @des 音频播放器 带进度条跳跃
 *
 */
class EgAudioPlayer : ConstraintLayout, DefaultLifecycleObserver, View.OnClickListener {

    /**
     * Assigned in each constructor before initView runs, because initView reads it to inflate the
     * layout.
     */
    private lateinit var mContext: Context
    /**
     * One player is reused for every file. initMediaPlayer resets it instead of creating a new
     * one, and onDestroy releases it.
     */
    var mediaPlayer: MediaPlayer = MediaPlayer()
    private lateinit var ivPlayState: ImageView
    private lateinit var ivBack5Secs: ImageView
    private lateinit var ivMove5Secs: ImageView
    private lateinit var seekBar: SeekBar
    private lateinit var tvCurrentPlaytime: TextView
    private lateinit var tvTotalPlayTime: TextView
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, while the user's finger is
     * on the bar.
     */
    private var isSeekbarChaning = false

    /**
     * Becomes true only after prepare succeeds; onClick checks it before any control acts on the
     * player.
     */
    private var mInitPlayer: Boolean = false


    var playStateChangeListener: PlayStateChangeListener? = null

    var playprogressChangeListener: PlayprogressChangeListener? = null

    /**
     * 当前播放状态
     */
    var currentPlayState = State.READY

    /**
     * Set by onDestroy so that a progressChange run still queued after release does nothing.
     */
    private var currentIsDestory = false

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

    fun initView() {
        // Passing this as the root attaches the inflated children directly to this layout.
        val view = LayoutInflater.from(mContext).inflate(R.layout.audio_view, this)
        ivPlayState = view.findViewById(R.id.ivPlayState)
        ivBack5Secs = view.findViewById(R.id.ivBack5Secs)
        ivMove5Secs = view.findViewById(R.id.ivMove5Secs)
        seekBar = view.findViewById(R.id.seekBar)
        tvCurrentPlaytime = view.findViewById(R.id.tvCurrentPlayTime)
        tvTotalPlayTime = view.findViewById(R.id.tvTotalPlayTime)
        ivPlayState.setOnClickListener(this)
        ivBack5Secs.setOnClickListener(this)
        ivMove5Secs.setOnClickListener(this)


        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Updates made by progressChange set the label themselves, so only drags refresh
                // it here.
                if (!fromUser) return //非手动拖动不起效
                // Progress is in milliseconds because seekBar.max is set to the duration in ms;
                // 75500 gives 75 seconds, shown as "01:15".
                val time: Int = seekBar.progress / 1000
                tvCurrentPlaytime.text = calculateTime(time)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeekbarChaning = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeekbarChaning = false
                val pos: Int = seekBar.progress
                // The player seeks once, when the finger lifts, not on every drag step.
                mediaPlayer.seekTo(pos)
            }
        })
    }


    fun initMediaPlayer(audioFilePath: String) {
        val file = File(audioFilePath)
        if (file.exists()) {
            try {
                // reset returns the player to idle so a new data source can be set even when a
                // previous file was loaded.
                mediaPlayer.reset()
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
                // use closes the stream once setDataSource returns; prepare then runs
                // synchronously on the calling thread.
                FileInputStream(file).use { mediaPlayer.setDataSource(it.fd) }
                mediaPlayer.prepare()
                //输出初始化成功

                loge("播放器初始化成功==$audioFilePath")
                mInitPlayer = true
            } catch (e: Exception) {
                loge("播放器初始化失败==${e.message}")
                mInitPlayer = false
            }
            // Label and seek bar setup runs on the main thread. The seek bar maximum becomes the
            // duration in milliseconds, so progress values match seekTo positions.
            GlobalScope.launch(Dispatchers.Main) {
                val totaltime: Int = mediaPlayer.duration / 1000
                val currentpostion = mediaPlayer.currentPosition / 1000
                tvCurrentPlaytime.text = calculateTime(currentpostion)
                tvTotalPlayTime.text = calculateTime(totaltime)
                seekBar.max = mediaPlayer.duration
            }

        } else {
            toastShort("播放文件未找到")
        }


    }

    // 根据秒数转换成分秒
    fun calculateTime(second: Int): String {
        // Turns whole seconds into a minutes:seconds string, padding each part to two digits where
        // needed.
        val minute: Int
        val sec: Int
        var str = ""
        // For 125, minute is 2 and sec is 5, so the "0" prefix gives "02:05". For 754, minute is
        // 12 and sec is 34, giving "12:34" with no prefix.
        if (second >= 60) {
            minute = second / 60
            sec = second % 60
            str = "0"
            str = if (minute < 10) {    // 分钟小于10 补 0
                if (sec < 10) {    // 秒小于10  补0
                    "$str$minute:0$sec"
                } else {
                    "$str$minute:$sec"
                }
            } else {
                if (sec < 10) {  //秒小于10 补 分钟 不补0
                    "$minute:0$sec"
                } else {
                    "$minute:$sec"
                }
            }
        } else {
            // Below one minute the minutes are fixed at 00, so 7 gives "00:07" and 45 gives
            // "00:45".
            if (second in 0..9) {
                str = "00:0$second" //补 0
            } else {
                str = "00:$second"  //不补 0
            }
        }
        return str
    }


    override fun onClick(v: View?) {
        // This check also covers calls coming from start, pause, stop and startForce, since they
        // all route through onClick.
        if (!mInitPlayer) {
            toastShort("音频初始化失败，可能是音频损坏或不支持")
            currentPlayState = State.FAIL
            playStateChangeListener?.onPlayStateChange(currentPlayState)
            return
        }


        when (v?.id) {
            R.id.ivPlayState -> {
                if (!mediaPlayer.isPlaying) {
                    mediaPlayer.start()
                    ivPlayState.setBackgroundResource(R.mipmap.play_round_white)
                    // Starts the polling loop. On pause, removeCallbacks cancels the pending run
                    // so the paused player is not taken for the end of playback.
                    post(progressChange)
                    currentPlayState = State.START
                    playStateChangeListener?.onPlayStateChange(currentPlayState)
                } else {
                    mediaPlayer.pause()
                    ivPlayState.setBackgroundResource(R.mipmap.pause_round_white)
                    removeCallbacks(progressChange)
                    currentPlayState = State.PAUSE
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

    /**
     * With duration 60000 and position 57000, only 3000 ms remain, so a forward jump seeks to
     * 60000. A backward jump from 3000 clamps to 0.
     */
    fun fiveSecsChange(isForward: Boolean) {
        if (isForward) {
            if (mediaPlayer.duration - mediaPlayer.currentPosition > 5000) {
                mediaPlayer.seekTo(mediaPlayer.currentPosition + 5000)
            } else {
                mediaPlayer.seekTo(mediaPlayer.duration)
            }
        } else {
            if (mediaPlayer.currentPosition > 5000) {
                mediaPlayer.seekTo(mediaPlayer.currentPosition - 5000)
            } else {
                mediaPlayer.seekTo(0)
            }
        }
    }

    /**
     * Going through onClick keeps the icon, polling and listener updates identical to a tap.
     */
    fun start() {
        if (!mediaPlayer.isPlaying) {
            onClick(ivPlayState)
        }
    }


    /**
     * When already playing, stop toggles to pause through onClick, and the second onClick starts
     * again from the current position.
     */
    fun startForce() {
        val isPlaying = mediaPlayer.isPlaying
        if (!isPlaying) {
            onClick(ivPlayState)
        } else {
            stop()
            onClick(ivPlayState)
        }
    }

    fun pause() {
        if (mediaPlayer.isPlaying) {
            onClick(ivPlayState)
        }
    }

    /**
     * Uses the same toggle as pause, so the position is kept and the reported state becomes
     * State.PAUSE.
     */
    fun stop() {
        if (mediaPlayer.isPlaying) {
            onClick(ivPlayState)
        }
    }

    fun setPlayBtnVisibility(vis: Int) {
        ivPlayState.visibility = vis
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Set before releasing, so any queued progressChange run exits instead of touching the
        // released player.
        currentIsDestory = true
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.reset()
        mediaPlayer.release()
        super.onDestroy(owner)

    }

    /**
     * When playback reaches the end, isPlaying turns false while a run is still scheduled. The
     * second branch then switches to STOP once and does not repost, which ends the loop.
     */
    private val progressChange = object : Runnable {
        override fun run() {
            if (!currentIsDestory && mediaPlayer.isPlaying) {
                val currentpostion: Int = mediaPlayer.currentPosition / 1000
                tvCurrentPlaytime.text = calculateTime(currentpostion)
                seekBar.progress = mediaPlayer.currentPosition
                // The fraction runs from 0 to 1; 30000 of 120000 gives 0.25.
                val process = mediaPlayer.currentPosition.toFloat() / mediaPlayer.duration
                playprogressChangeListener?.onPlayChange(
                    mediaPlayer.currentPosition,
                    mediaPlayer.duration,
                    process
                )
                postDelayed(this, 100)
            } else if (!currentIsDestory && !mediaPlayer.isPlaying && currentPlayState != State.STOP) {
                // 播放结束，重置为停止状态并显示总时长
                ivPlayState.setBackgroundResource(R.mipmap.pause_round_white)
                currentPlayState = State.STOP
                val comptime = mediaPlayer.duration / 1000
                tvCurrentPlaytime.text = calculateTime(comptime)
                seekBar.progress = mediaPlayer.duration
                playStateChangeListener?.onPlayStateChange(currentPlayState)
            }
        }
    }


    /**
     * The listener receives one of the Int values from State.
     */
    interface PlayStateChangeListener {
        fun onPlayStateChange(playState: Int)
    }

    interface PlayprogressChangeListener {
        fun onPlayChange(currentpostion: Int, totalDuration: Int, processZipe: Float)
    }

    /**
     * Plain Int constants; currentPlayState and PlayStateChangeListener carry these values.
     */
    object State{
        val STOP = 3
        val PAUSE = 5
        val START = 2
        val READY = 1
        val FAIL = 4
    }
}
