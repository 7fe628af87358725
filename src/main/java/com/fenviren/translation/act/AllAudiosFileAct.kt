/*
 * Lists the audio files found on the device, filters them by name, previews them in an embedded
 * player and imports a chosen one into the library database. getAllFiles loads the list on an IO
 * coroutine into the view model's allFileData, and the observer registered in initSelfListener
 * pushes each result to the adapter on the main thread. The filter box rebuilds the view model's
 * filterFileData from allFileData on every edit. Tapping a row drives the player and the adapter's
 * highlight fields together. Tapping a row's button inserts a LibItemBean, posts a
 * REFRESH_FILE_LIB event and closes the screen.
 */
package com.fenviren.translation.act

import android.media.MediaScannerConnection
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.PathUtils
import com.fenviren.translation.App
import com.fenviren.translation.R
import com.fenviren.translation.adp.AudioFileAdapter
import com.fenviren.translation.base.BaseMessageEvent
import com.fenviren.translation.base.BaseVMActivity
import com.fenviren.translation.databinding.ActAudioAllBinding
import com.fenviren.translation.db.AppDataBase
import com.fenviren.translation.db.LibItemBean
import com.fenviren.translation.ext.init
import com.fenviren.translation.ext.observe
import com.fenviren.translation.ext.toastShort
import com.fenviren.translation.util.GeneralUtil
import com.fenviren.translation.vm.AllAudiosFileActVM
import com.fenviren.translation.widget.EgAudioPlayer

import java.io.File
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllAudiosFileAct : BaseVMActivity<AllAudiosFileActVM, ActAudioAllBinding>() {

    @JvmField
    val allFileAdapter = AudioFileAdapter(null)

    override fun initSelfConfig() {
        setTitleText("导入音频")

        setStateBarColor(true, R.color.white)
        titleBar.setRightTitleText("刷新")
        // Registering the player as a lifecycle observer lets it receive this activity's lifecycle
        // callbacks.
        lifecycle.addObserver(selfVB.egAudioPlayer)
    }

    override fun initSelfViews() {
        selfVB.rvAllfiles.init(allFileAdapter)
    }

    override fun initSelfListener() {
        titleBar.setRightClickListener(this)
        // allFileData is set from an IO coroutine in getAllFiles, so the adapter update is moved
        // onto the main dispatcher.
        selfVM.allFileData.observe { files ->
            GlobalScope.launch(Dispatchers.Main) {
                allFileAdapter.setList(files)
            }
        }

        selfVB.etFilter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the box restores the full list. A null Editable fails this check and
                // takes the filter branch.
                if (s?.length == 0) {
                    allFileAdapter.setList(selfVM.allFileData.get())
                } else {
                    // keep only the files whose name contains the typed text
                    val filterList = selfVM.filterFileData.get()
                    // The same view-model list is cleared and refilled on each edit. The match is
                    // case-sensitive, so typing "rec" keeps "record.mp3" but drops "Rec.mp3".
                    filterList?.clear()
                    selfVM.allFileData.get()?.forEach {
                        if(it.fileName.contains(s.toString())){
                            filterList?.add(it)
                        }
                    }
                    allFileAdapter.setList(filterList)
                }
            }
        })

        allFileAdapter.addChildClickViewIds(R.id.tvFunBtn)
        allFileAdapter.setOnItemChildClickListener { _, _, position ->
            val fileBean = allFileAdapter.getItem(position)
            // The file can be deleted between the scan and the tap, so its existence is checked
            // before anything is written.
            if (!File(fileBean.path).exists()) {
                toastShort("文件不存在了")
                return@setOnItemChildClickListener
            }
            GlobalScope.launch {
                // Each import gets a fresh random UUID string. The file's path and name come from
                // the tapped row.
                val libItemBean = LibItemBean(
                    0L, 7, GeneralUtil.getCreateTimeShort2(), "音频导入",
                    fileBean.path, fileBean.fileName, 1, 0, UUID.randomUUID().toString()
                )
                libItemBean.videoSize = GeneralUtil.getFileSize(fileBean.fileSize)
                libItemBean.videoDuration = fileBean.duration
                // The insert runs in a GlobalScope coroutine on its default dispatcher, off the
                // main thread. The event is posted only after the insert, so a listener that
                // reloads the library sees the new row.
                AppDataBase.getDatabase(App.app).LibItemDao().inserLibItem(libItemBean)
                postMessageEvent(
                    BaseMessageEvent(
                        "REFRESH_FILE_LIB", ""
                    )
                )
                finish()
            }
        }

        allFileAdapter.setOnItemClickListener { adapter, view, position ->
            val data = allFileAdapter.getItem(position)
            // Tapping the row already loaded in the player toggles it: while it plays it pauses and
            // clears the highlight (-1), otherwise it resumes.
            if (data.path == allFileAdapter.currentPlayUrl) {
                if (selfVB.egAudioPlayer.currentPlayState == EgAudioPlayer.State.START) {
                    allFileAdapter.currentPlayPosition = -1
                    selfVB.egAudioPlayer.pause()
                } else {
                    allFileAdapter.currentPlayPosition = position
                    selfVB.egAudioPlayer.start()
                }
            } else {
                // A different row records its URL and position first, so the redraw below
                // highlights it. The player is then reloaded and started.
                allFileAdapter.apply {
                    currentPlayUrl = data.path
                    currentPlayPosition = position
                }
                selfVB.egAudioPlayer.initMediaPlayer(data.path)
                selfVB.egAudioPlayer.startForce()
            }
            // A full redraw is used because both the newly highlighted row and any previously
            // highlighted row change.
            allFileAdapter.notifyDataSetChanged()
        }
        selfVB.egAudioPlayer.playStateChangeListener = object :
            EgAudioPlayer.PlayStateChangeListener {
            override fun onPlayStateChange(newState: Int) {
                // A failed load clears the highlighted row; the position is read first
                // so only that row is redrawn.
                if (newState == EgAudioPlayer.State.FAIL && allFileAdapter.currentPlayPosition != -1) {
                    val position = allFileAdapter.currentPlayPosition
                    allFileAdapter.currentPlayPosition = -1
                    allFileAdapter.notifyItemChanged(position)
                }
            }

        }
        // This is called last, so the allFileData observer is already attached when the first
        // result arrives.
        getAllFiles()
    }

    fun getAllFiles() {
        // The loading indicator is hidden on the main thread once the device query has finished
        // and its result is stored.
        showLoading()
        GlobalScope.launch(Dispatchers.IO) {
            selfVM.allFileData.set(GeneralUtil.getAllAudioFromDevice(this@AllAudiosFileAct))
            withContext(Dispatchers.Main) { disLoading() }
        }
    }

    override fun normalClick(v: View?) {
        when (v?.id) {
            R.id.rl_right_btn_click -> {
                // The scan callback is null, so getAllFiles runs at once and does not wait for the
                // scan to finish.
                MediaScannerConnection.scanFile(this,
                    arrayOf(PathUtils.getExternalStoragePath()),
                    null,
                    null)
                getAllFiles()
            }
        }
    }

    override fun singeClick(v: View?) {

    }

    override fun onSelfMessageEvent(event: BaseMessageEvent) {}

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun bindVBM(
        viewBinding: ActAudioAllBinding,
        viewMode: AllAudiosFileActVM,
    ) {
    }

    override fun initLayoutResId(): Int {
        return R.layout.act_audio_all
    }
}
