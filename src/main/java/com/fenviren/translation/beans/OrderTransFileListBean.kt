/*
 * Holds one order record's fields as immutable values, with equals, hashCode, copy and toString
 * generated from all fourteen constructor properties.
 */
package com.fenviren.translation.beans

data class OrderTransFileListBean(
    val amount: Int,
    val created_at: String,
    val file_md5: String,
    val file_size: Int,
    val id: Int,
    val order_no: String,
    val status: Int,
    val task_id: String,
    val uid: String,
    val updated_at: String,
    val from_text: String,
    val to_text: String,
    val file_name: String,
    val trans_url: String
)
