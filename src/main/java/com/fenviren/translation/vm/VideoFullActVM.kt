/*
 * Holds download state for a full-screen video screen: progress starting at 0 and a label starting
 * as "下载视频".
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.base.BaseViewModel

class VideoFullActVM : BaseViewModel() {
    val downloadProgress: ObservableField<Int> = ObservableField(0)
    val progressText: ObservableField<String> = ObservableField("下载视频")
}
