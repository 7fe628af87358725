/*
 * Holds six mutable values that can be reassigned after creation; equality and copy cover all six.
 */
package com.fenviren.translation.beans

data class LanguageChangeActBean(var showType:Int, var text:String, var code:String, var indix:Int, var initial:String, var bgType:Int) {
}
