package obbemex.assetconnect.nit.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts credentials before they are sent. AES/ECB/PKCS5Padding with a fixed 128-bit app key, so
 * the same text always gives the same result and the server can check a password by encrypting
 * its stored copy the same way. The result is Base64 without line breaks.
 */
public class EnctyptionUtils {

    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    /**
     * 16 ASCII characters, that is 16 key bytes in UTF-8.
     */
    private static final String KEY = "AssetConnectNIT1";

    public static String encrypt(String value) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
