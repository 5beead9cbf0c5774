/*
 * Checks email strings and encrypts strings, either with AES/CBC/PKCS5Padding using a hex key and
 * IV or with RSA-OAEP using a Base64 X.509 public key. Both return Base64 ciphertext with no line
 * breaks. The AES path turns both hex strings into byte arrays through checkKey before the cipher
 * is set up.
 */
package com.jalvovia.common.android.library.extensions_android

import android.util.Base64
import android.util.Patterns

import com.jalvovia.common.android.library.extensions_base.hexToByteArray
import com.jalvovia.common.android.library.extensions_base.toHex

import java.security.KeyFactory
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

/**
 * Blank input is rejected before the platform email pattern is tried.
 */
fun String.isValidEmail(): Boolean = !this.isBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.encrypt(key: String, iv: String = ByteArray(16).toHex()): String {
    val transform = "AES/CBC/PKCS5Padding"
    // The key is half the hex length in bytes, so 32 hex characters give a 16-byte AES-128 key,
    // and the IV must come out at 16 bytes or CBC init throws.
    val keyByte = checkKey(key)
    val ivByte = checkKey(iv)
    val cipher: Cipher = Cipher.getInstance(transform)
    val keySpec = SecretKeySpec(keyByte, "AES")
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(ivByte))
    // toByteArray encodes the plaintext as UTF-8 before encryption.
    return Base64.encodeToString(cipher.doFinal(toByteArray()), Base64.NO_WRAP)
}

fun String.encryptRSA(key: String): String {
    val transform = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"

    val decoded = Base64.decode(key, Base64.DEFAULT)
    val keyFactory = KeyFactory.getInstance("RSA")
    val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(decoded))

    val cipher = Cipher.getInstance(transform)
    // The explicit OAEP spec sets MGF1 to SHA-256 as well as the main digest.
    cipher.init(
        Cipher.ENCRYPT_MODE,
        publicKey,
        OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT)
        )

    return Base64.encodeToString(cipher.doFinal(toByteArray()), Base64.NO_WRAP)
}

// Builds a key of half the hex length, filled from the decoded hex bytes
private fun checkKey(key: String): ByteArray {
    val keyByte = ByteArray(key.length / 2)
    val bytekey = key.hexToByteArray()
    // copyInto returns keyByte itself, and copying only the shorter length leaves any shortfall
    // zero-filled and drops any excess.
    return bytekey.copyInto(keyByte, 0, 0, minOf(bytekey.size, keyByte.size))
}
