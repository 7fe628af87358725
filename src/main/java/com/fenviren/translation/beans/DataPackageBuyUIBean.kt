/*
 * Holds the realtime and record package lists along with tip strings for a purchase screen.
 */
package com.fenviren.translation.beans

data class DataPackageBuyUIBean(val realtime:List<Goods>,val record:List<Goods>,val tips:List<String>) {
    data class Goods(
        val price: Int,
        val product_id: String,
        val time_len: Int
    )
}
