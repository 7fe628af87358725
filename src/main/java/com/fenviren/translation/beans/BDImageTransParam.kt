/*
 * Carries nullable from and to values for an image translation request.
 */
package com.fenviren.translation.beans

data class BDImageTransParam(
    val from: String?,
    val to: String?,
) {
    /**
     * Because v and paste are body properties, equals, hashCode, toString and copy ignore them.
     */
    val v: Int = 3
    val paste: Int = 1
}
