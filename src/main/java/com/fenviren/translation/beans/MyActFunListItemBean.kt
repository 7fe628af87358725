/*
 * Data for one row in a list.
 */
package com.fenviren.translation.beans

/**
 * 每个item在列表中的数据类
 */
data class MyActFunListItemBean(
     var icon: Int,
     var text: String,
     var showArr: Boolean,
     var showCheckBox: Boolean
)
{
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var switchChecked:Boolean=false
}
