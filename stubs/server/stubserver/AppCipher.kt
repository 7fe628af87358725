// Stands in for the app server's encryption of a reply's `data` (the app undoes it in GeneralUtil.dcstrdata).
package stubserver

import com.fenviren.translation.core.AppConfig
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AppCipher {
    /** AES/CBC/PKCS5Padding with AppConfig's key (UTF-8) and IV (NUL-padded or cut to 16 chars), then Base64. */
    @JvmStatic
    fun encrypt(plain: String): String {
        val key = AppConfig.getkey()!!.toByteArray(Charsets.UTF_8)
        val iv = (AppConfig.getaicc(10) + "\u0000".repeat(16)).substring(0, 16).toByteArray()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
    }
}
