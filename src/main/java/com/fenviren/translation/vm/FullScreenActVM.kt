/*
 * Holds only observable state for a full-screen view: recorded and translated text, live text,
 * per-language play flags, a display mode starting at 1 and a save-button flag starting hidden.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.base.BaseViewModel

class FullScreenActVM : BaseViewModel() {
    val cnTextOfRecordTotal: ObservableField<String> = ObservableField()
    val recordTextOfTransText: ObservableField<String> = ObservableField()
    val reamtimeTextShow: ObservableField<String> = ObservableField()

    val cnCanplay: ObservableField<Boolean> = ObservableField()

    val enCanplay: ObservableField<Boolean> = ObservableField()
    val showType: ObservableField<Int> = ObservableField(1)
    val showSaveBtn: ObservableField<Boolean> = ObservableField(false)


}
