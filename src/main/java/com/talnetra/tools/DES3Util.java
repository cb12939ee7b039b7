/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, using a key built
 * from the bytes of the secretKey constant and the iv constant as the initialization vector.
 * Ciphertext travels as Base64 through MyBase64. encode catches every error and returns an empty
 * string, while decode lets errors propagate. main runs one round trip.
 */
package com.talnetra.tools;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DES3Util {

    // 秘钥存放信息
    private static final String secretKey = "REPLACE_WITH_3DES_SECRET_KEY_24_BYTES_MIN";
    // 初始化向量
    private static final String iv = "01234567";
    // 解码方式
    private static final String encoding = "utf-8";

    /**
     * 3DES加密，结果为Base64字符串，失败时返回空串
     */
    public static String encode(String plainText) {

        try {
            // DESedeKeySpec reads the first 24 key bytes and throws InvalidKeyException when fewer
            // exist, which encode turns into an empty result.
            DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes());
            SecretKeyFactory keyfactory = SecretKeyFactory
                    .getInstance("desede");
            SecretKey deskey = keyfactory.generateSecret(spec);

            Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
            IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, deskey, ips);

            // PKCS5 pads to whole 8-byte blocks: the 6-byte text "111111" becomes one 8-byte
            // block, which Base64 renders as 12 characters.
            byte[] encryptData = cipher.doFinal(plainText.getBytes(encoding));
            return MyBase64.encode(encryptData);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * 3DES解密Base64字符串
     */
    public static String decode(String message) throws Exception {

        // Key, IV and transformation must match encode exactly; wrong input surfaces as an
        // exception such as BadPaddingException.
        byte[] bytesrc = MyBase64.decode(message);

        DESedeKeySpec spec = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("desede");
        SecretKey deskey = keyfactory.generateSecret(spec);

        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        IvParameterSpec ips = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, deskey, ips);

        byte[] retByte = cipher.doFinal(bytesrc);
        return (new String(retByte, encoding));

    }

    public static void main(String[] args) {

        try {
            System.out.println("***************");
            String source = "111111";
            System.out.println("明文是:" + source);
            String destStr = encode(source);
            System.out.println("密文是:" + destStr);
            String afterEncrypt = decode(destStr);
            System.out.println("解密后:" + afterEncrypt);
            System.out.println("***************");
        } catch (Exception e) {
            System.out.println("***3DES加密ERROR！！***");
            e.printStackTrace();
        }

    }

}
