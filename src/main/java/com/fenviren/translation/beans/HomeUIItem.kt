/*
 * Four non-null string fields: desc, id, image and name.
 */
package com.fenviren.translation.beans

data class HomeUIItem(
    val desc: String,
    val id: String,
    val image: String,
    val name: String
)
