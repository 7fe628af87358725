/*
 * Pairs an integer icon value with label text for one export entry.
 */
package com.fenviren.translation.beans

data class ExportBean(val icon:Int,val text:String)
