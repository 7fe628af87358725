/*
 * Holds the server base URL, which is read once when UCS is first used. Setting the property after
 * that changes nothing.
 */
package com.fenviren.translation.core

object UCS {

    /**
     * The app server's base URL (ends with "/"). The JVM property translation.base.url overrides
     * the default, e.g. to reach a stand-in server.
     */
    @JvmField
    val BASE_URL: String = System.getProperty("translation.base.url") ?: "https://api.translation.example/"
}
