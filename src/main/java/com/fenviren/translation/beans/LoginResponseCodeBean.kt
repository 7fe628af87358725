/*
 * Wraps one read-only, non-null string in a data class with value equality.
 */
package com.fenviren.translation.beans

data class LoginResponseCodeBean(val dd:String) {
}
