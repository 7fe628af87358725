/*
 * Groups a list of RvItem rows under one tabName string.
 */
package com.fenviren.translation.beans

data class VoicerListBeanItem(
    val rvItem: List<RvItem>,
    val tabName: String
) {
    /**
     * Among these fields, only subTitle and title are vars and can be changed in place.
     */
    data class RvItem(
        val header: Int,
        var subTitle: String,
        var title: String,
        val voice: String,
        val tryText: String,
        val tryUrl: String,
    )
}
