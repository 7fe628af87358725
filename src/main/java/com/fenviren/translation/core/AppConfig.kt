/*
 * Holds the fixed AES key and the IV text that the decryption of the server's data field reads.
 */
package com.fenviren.translation.core

/**
 * Key and IV of the AES/CBC encryption of the server's data field (GeneralUtil.dcstrdata). The
 * server stand-in encrypts with the same values.
 */
object AppConfig {

    private const val KEY = "fenvirenTrans128"
    /**
     * take(n) returns the whole IV when n is at least its length, so getaicc(16) and getaicc(20)
     * give the same string. A negative n throws.
     */
    private const val AICC = "trans-iv-7c2e9d4"

    /** The AES-128 key (16 ASCII characters). */
    fun getkey(): String? = KEY

    /** The first n characters of the IV string (dcstrdata pads them with NULs to 16 bytes). */
    fun getaicc(n: Int): String? = AICC.take(n)
}
