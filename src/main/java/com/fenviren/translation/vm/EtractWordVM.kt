/*
 * Keeps the selected page index for the word extraction screen, starting at 0.
 */
package com.fenviren.translation.vm

import androidx.databinding.ObservableField
import com.fenviren.translation.base.BaseViewModel

class EtractWordVM : BaseViewModel() {

    val selectPage = ObservableField(0)
}
