/*
 * Wraps one nullable id string, so equality and hashing follow that id alone.
 */
package com.fenviren.translation.beans

data class IDString(val id:String?) {
}
