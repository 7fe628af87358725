/*
 * Read-only pair of Strings, qq and telephone, compared by value as a data class.
 */
package com.fenviren.translation.beans

data class lxBean(val qq: String, val telephone: String)
