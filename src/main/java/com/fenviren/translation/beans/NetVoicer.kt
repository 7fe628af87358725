/*
 * Wraps a list of VoicerListBeanItem entries in one object.
 */
package com.fenviren.translation.beans

data class NetVoicer(
    val voicer: List<VoicerListBeanItem>
)
