package com.dratavex.doudou.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * The backend protocol's cipher: Triple DES (DESede/CBC/PKCS5Padding) with the fixed key and IV
 * below, over the UTF-8 bytes of the text, carried as standard Base64 without line breaks.
 * Requests are encrypted with encode, every encryptStr reply is read with decode. Plain Java
 * only (no Android classes), so a JVM-side backend can use it as is.
 */
public class Des3Util {
    /**
     * 24-byte key and 8-byte IV shared with the backend.
     */
    private static final String SECRET_KEY = "dratavexDoudouEggSecret!";
    private static final String IV = "doudou01";
    private static final String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    private Des3Util() {
    }

    /**
     * Encrypts the text and returns it as Base64.
     */
    public static String encode(String plainText) {
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE);
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(encrypted);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("3DES encryption failed", e);
        }
    }

    /**
     * Decrypts Base64 text made by encode. Returns "" when the input is null, not Base64 or not
     * decryptable with this key; callers treat an empty result as "no data".
     */
    public static String decode(String encryptText) {
        if (encryptText == null) {
            return "";
        }
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(encryptText.trim()));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }

    private static Cipher cipher(int mode) throws GeneralSecurityException {
        DESedeKeySpec keySpec = new DESedeKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8));
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, keyFactory.generateSecret(keySpec), new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
