/*
 * Holds two observable fields, a numeric recording state and a uid string starting empty.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.base.BaseViewModel

class AudioRecordActVM : BaseViewModel() {



    val currentRecordState = ObservableField(1)//默认未录音

    val uid = ObservableField("")


}
