// Stands in for the app server's encryption of a reply's `data` (the app undoes it in GeneralUtil.dcstrdata).
package stubserver;

import com.fenviren.translation.core.AppConfig;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class AppCipher {
    private AppCipher() {
    }

    /** AES/CBC/PKCS5Padding with AppConfig's key (UTF-8) and IV (NUL-padded or cut to 16 chars), then Base64. */
    static String encrypt(String plain) {
        byte[] key = AppConfig.INSTANCE.getkey().getBytes(StandardCharsets.UTF_8);
        byte[] iv = (AppConfig.INSTANCE.getaicc(10) + "\u0000".repeat(16)).substring(0, 16).getBytes(StandardCharsets.UTF_8);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
