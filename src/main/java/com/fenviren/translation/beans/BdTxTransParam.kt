/*
 * Carries the nullable from, to and q strings of one translation request.
 */
package com.fenviren.translation.beans

data class BdTxTransParam(
    val from: String?,
    val to: String?,
    val q: String?
)
