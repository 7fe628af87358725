/*
 * Picker entry that carries sampFre and appKey and shows only its name in the list.
 */
package com.fenviren.translation.beans

import com.contrarywind.interfaces.IPickerViewData

data class A2WSPBean(val name: String, val sampFre: Int, val appKey: String): IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
