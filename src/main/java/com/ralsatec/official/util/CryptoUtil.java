/*
 * Turns a string into a signed, DES-encrypted, Base64 text and back again. encryptSigned encrypts
 * with desEncrypt, signs the ciphertext with md5Digest and appends the hex signature after the '/'
 * of separator, followed by a literal "=="; decryptSigned splits that form, recomputes the
 * signature and decrypts only when it matches. Both build the DES key from the same concatenation
 * of the static fields and the secret, so changing any of these fields stops earlier text from
 * being read.
 */
package com.ralsatec.official.util;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CryptoUtil {
    public static String cipherAlgorithm = "DES";
    public static String digestAlgorithm = "MD5";
    public static String separator = "A/=B";

    /**
     * Emits two uppercase hex digits per byte. The mask with 240 adds a leading zero when the high
     * nibble is empty, so 0x0A becomes "0" then "a", which ends as "0A"; -1 masked with 255 gives
     * "FF".
     */
    public static String toHex(byte bytes[]) {
        StringBuilder sbBuilder = new StringBuilder(bytes.length * 2);
        for (byte cr : bytes) {
            if ((cr & 240) == 0)
                sbBuilder.append("0");
            sbBuilder.append(Integer.toHexString(cr & 255));
        }

        return sbBuilder.toString().toUpperCase();
    }

    /**
     * Hashes the arrays in the given order as one stream, so with MD5 the result is a 32-character
     * hex string; it returns "" when the algorithm is unavailable.
     */
    public static String md5Digest(byte[]... bytes) {
        try {
            MessageDigest md5 = MessageDigest.getInstance(digestAlgorithm);
            md5.reset();
            for (byte[] b : bytes) {
                md5.update(b);
            }

            return toHex(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * DESKeySpec takes the first 8 bytes of key, so a shorter key throws. Any exception, including
     * one from doFinal on ciphertext the cipher rejects, is printed and gives null.
     */
    public static String desDecrypt(byte[] bytes, int position, int length, String key) {
        try {
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory skf = SecretKeyFactory.getInstance(cipherAlgorithm);
            Cipher cipher = Cipher.getInstance(cipherAlgorithm);
            SecretKey secretKey = skf.generateSecret(dks);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(bytes, position, length), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String decryptSigned(String originS, String secret) {
        String signCode, encrypted, enKey;
        // Example with a shortened signature: for "QUJD/0F1E==" the '/' sits at index 4, so the
        // signature is "0F1E" with the trailing two characters dropped, and the Base64 part is
        // "QUJD". Hex signatures contain no '/', so lastIndexOf finds the separator even when the
        // Base64 text has its own '/'.
        int index = originS.lastIndexOf(separator.charAt(1));
        if (index > 0 && index < originS.length() - 2) {
            signCode = originS.substring(index + 1, originS.length() - 2);
            encrypted = originS.substring(0, index);
            byte[] decodeBytes = Base64.decode(encrypted, Base64.NO_PADDING | Base64.NO_WRAP);
            String newSign = CryptoUtil.md5Digest(decodeBytes, secret.getBytes(), separator.getBytes());
            // A wrong secret, a changed ciphertext or a bad shape all return null, the same value
            // a failed decryption gives.
            if (signCode.equals(newSign)) {
                enKey = digestAlgorithm + secret + separator + cipherAlgorithm;
                return CryptoUtil.desDecrypt(decodeBytes, 0, decodeBytes.length, enKey);
            }
        }

        return null;
    }

    public static byte[] desEncrypt(String cipherText, String key) {
        try {
            DESKeySpec dks = new DESKeySpec(key.getBytes());
            SecretKeyFactory skf = SecretKeyFactory.getInstance(cipherAlgorithm);
            Cipher cipher = Cipher.getInstance(cipherAlgorithm);
            SecretKey secretKey = skf.generateSecret(dks);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return cipher.doFinal(cipherText.getBytes("utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String encryptSigned(String cipherText, String secret) {
        String key = digestAlgorithm + secret + separator + cipherAlgorithm;
        byte[] encoded = CryptoUtil.desEncrypt(cipherText, key);
        String signCode = CryptoUtil.md5Digest(encoded, secret.getBytes(), separator.getBytes());

        String tmpS = Base64.encodeToString(encoded, Base64.NO_PADDING | Base64.NO_WRAP);
        // The trailing "==" is not Base64 padding; decryptSigned strips exactly these two
        // characters.
        return tmpS + separator.charAt(1) + signCode + "==";
    }

}
