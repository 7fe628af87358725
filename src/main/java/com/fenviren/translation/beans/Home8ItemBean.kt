/*
 * Pairs an integer icon value with a text label.
 */
package com.fenviren.translation.beans

data class Home8ItemBean(
    val icon: Int,
    val text: String
)
