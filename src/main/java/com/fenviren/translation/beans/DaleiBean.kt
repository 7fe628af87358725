/*
 * Names a group of A2WSPBean entries, and the picker shows that name as the item's text.
 */
package com.fenviren.translation.beans

import com.contrarywind.interfaces.IPickerViewData

data class DaleiBean(val name: String,val languages: List<A2WSPBean>):IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
