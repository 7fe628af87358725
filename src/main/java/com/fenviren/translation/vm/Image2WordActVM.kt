/*
 * Holds three observable fields for data binding, an integer starting at 1 and two strings
 * starting empty.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField

import com.fenviren.translation.base.BaseViewModel

class Image2WordActVM : BaseViewModel() {

    val showType = ObservableField(1)

    val photoPath = ObservableField("")

    val startAct = ObservableField("")

}
