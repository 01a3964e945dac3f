/*
 * Builds a modular-exponentiation key pair from a fixed modulus and base 2, and offers a static
 * helper that AES-decrypts a Base64 payload with a key hashed from a passphrase. Constructing an
 * instance draws a random private exponent and derives the public value from it. decrypt uses no
 * instance state, so it can be called without building a pair.
 */
package app.security;

import android.util.Base64;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class KeyExchange {

    /**
     * 128 bytes read as one unsigned big-endian integer for PRIME; the first byte has its top bit
     * set, so PRIME.bitLength() is 1024.
     */
    public static final byte[] KEY_BYTES = {
            (byte)0xF4, (byte)0x88, (byte)0xFD, (byte)0x58, (byte)0x4E, (byte)0x49, (byte)0xDB, (byte)0xCD,
            (byte)0x20, (byte)0xB4, (byte)0x9D, (byte)0xE4, (byte)0x91, (byte)0x07, (byte)0x36, (byte)0x6B,
            (byte)0x33, (byte)0x6C, (byte)0x38, (byte)0x0D, (byte)0x45, (byte)0x1D, (byte)0x0F, (byte)0x7C,
            (byte)0x88, (byte)0xB3, (byte)0x1C, (byte)0x7C, (byte)0x5B, (byte)0x2D, (byte)0x8E, (byte)0xF6,
            (byte)0xF3, (byte)0xC9, (byte)0x23, (byte)0xC0, (byte)0x43, (byte)0xF0, (byte)0xA5, (byte)0x5B,
            (byte)0x18, (byte)0x8D, (byte)0x8E, (byte)0xBB, (byte)0x55, (byte)0x8C, (byte)0xB8, (byte)0x5D,
            (byte)0x38, (byte)0xD3, (byte)0x34, (byte)0xFD, (byte)0x7C, (byte)0x17, (byte)0x57, (byte)0x43,
            (byte)0xA3, (byte)0x1D, (byte)0x18, (byte)0x6C, (byte)0xDE, (byte)0x33, (byte)0x21, (byte)0x2C,
            (byte)0xB5, (byte)0x2A, (byte)0xFF, (byte)0x3C, (byte)0xE1, (byte)0xB1, (byte)0x29, (byte)0x40,
            (byte)0x18, (byte)0x11, (byte)0x8D, (byte)0x7C, (byte)0x84, (byte)0xA7, (byte)0x0A, (byte)0x72,
            (byte)0xD6, (byte)0x86, (byte)0xC4, (byte)0x03, (byte)0x19, (byte)0xC8, (byte)0x07, (byte)0x29,
            (byte)0x7A, (byte)0xCA, (byte)0x95, (byte)0x0C, (byte)0xD9, (byte)0x96, (byte)0x9F, (byte)0xAB,
            (byte)0xD0, (byte)0x0A, (byte)0x50, (byte)0x9B, (byte)0x02, (byte)0x46, (byte)0xD3, (byte)0x08,
            (byte)0x3D, (byte)0x66, (byte)0xA4, (byte)0x5D, (byte)0x41, (byte)0x9F, (byte)0x9C, (byte)0x7C,
            (byte)0xBD, (byte)0x89, (byte)0x4B, (byte)0x22, (byte)0x19, (byte)0x26, (byte)0xBA, (byte)0xAB,
            (byte)0xA2, (byte)0x5E, (byte)0xC3, (byte)0x55, (byte)0xE9, (byte)0x2F, (byte)0x78, (byte)0xC7
    };

    static {
        // Results are discarded.
        new BigInteger(1, KEY_BYTES);
        BigInteger.valueOf(2L);
    }

    /**
     * Signum 1 keeps the value positive; without it the leading 0xF4 byte would make the
     * two's-complement reading negative.
     */
    public static BigInteger PRIME = new BigInteger(1, KEY_BYTES);
    public static BigInteger GENERATOR = new BigInteger("2");

    public static KeyExchange instance;
    public static boolean initialized = false;


    public BigInteger publicKey;
    public BigInteger privateKey;

    public KeyExchange()
    {
        this.privateKey = new BigInteger(PRIME.bitLength() - 1, new SecureRandom()).add(BigInteger.valueOf(2));  // random between 2 and PRIME - 1
        // publicKey = 2^privateKey mod PRIME, so it always lies between 0 and PRIME - 1; with a
        // modulus of 23 and an exponent of 6, for example, 2^6 = 64 and 64 mod 23 = 18.
        this.publicKey = GENERATOR.modPow(privateKey, PRIME);
    }


    /**
     * After Base64 decoding, the first 16 bytes are the CBC IV and the rest is ciphertext; the AES
     * key is the 32-byte SHA-256 of the passphrase in the platform default charset.
     */
    public static String decrypt(String sentInput, String encryptionKey) throws NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidKeyException,
            IllegalBlockSizeException,
            BadPaddingException,
            InvalidAlgorithmParameterException {
        byte[] dataToDecrypt = Base64.decode(sentInput, Base64.DEFAULT);

        // Decoded input shorter than 16 bytes makes copyOfRange throw IllegalArgumentException,
        // and exactly 16 bytes leaves empty ciphertext.
        byte[] dataFinal = Arrays.copyOfRange(dataToDecrypt, 16, dataToDecrypt.length);
        byte[] ivFinal = Arrays.copyOf(dataToDecrypt, 16);

        MessageDigest digest;
        digest = MessageDigest.getInstance("SHA-256");
        byte[] key = digest.digest(encryptionKey.getBytes());
        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        // With NoPadding the ciphertext length must be a multiple of 16, or doFinal throws
        // IllegalBlockSizeException, and no padding is removed from the plaintext.
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(ivFinal));
        byte[] results = cipher.doFinal(dataFinal);
        // trim strips leading and trailing characters up to U+0020, which removes zero or space
        // filler used to reach a block boundary.
        return new String(results).trim();
    }

}
