package com.jalvovia.stub.backend

/*
 * Stand-in for the backend's crypto-service (CORE and PAY hosts): HEAD get-random-keys(/v2) hands
 * out a one-time AES key in the x-crypto-id / x-crypto-key / x-crypto-iv headers, and HEAD
 * get-public-key an RSA public key. The app encrypts secrets as its String.encrypt does
 * (AES/CBC/PKCS5Padding, key as hex, IV of zeros, base64) or, for card data, as encryptRSA does
 * (RSA/ECB/OAEPWithSHA-256AndMGF1Padding); the other services decrypt them here.
 */

import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

internal class CryptoService(private val store: Store) {

    fun install(r: Router) {
        r.head("crypto-service/api/crypto/get-random-keys") { randomKeys() }
        r.head("crypto-service/api/crypto/get-random-keys/v2") { randomKeys() }
        r.head("crypto-service/api/crypto/get-public-key") {
            Reply.Head(
                200,
                mapOf(
                    "x-crypto-id" to RSA_KEY_ID,
                    "x-crypto-key" to Base64.getEncoder().encodeToString(rsaKeys.public.encoded),
                    "x-crypto-iv" to ZERO_IV,
                )
            )
        }
    }

    private fun randomKeys(): Reply {
        val key = ByteArray(32).also { random.nextBytes(it) }.toHex()
        val id = newId()
        store.cryptoKeys[id] = key
        return Reply.Head(200, mapOf("x-crypto-id" to id, "x-crypto-key" to key, "x-crypto-iv" to ZERO_IV))
    }

    companion object {
        const val RSA_KEY_ID = "standin-rsa"
        private val ZERO_IV = ByteArray(16).toHex()
        private val random = SecureRandom()

        val rsaKeys: KeyPair by lazy {
            KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        }

        private fun ByteArray.toHex(): String = joinToString("") { "%02X".format(it) }

        private fun String.hexToBytes(): ByteArray = chunked(2).map { it.toInt(16).toByte() }.toByteArray()

        fun aesDecrypt(keyHex: String, base64: String): String {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyHex.hexToBytes(), "AES"), IvParameterSpec(ByteArray(16)))
            return String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), Charsets.UTF_8)
        }

        fun aesEncrypt(keyHex: String, plain: String): String {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyHex.hexToBytes(), "AES"), IvParameterSpec(ByteArray(16)))
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
        }

        fun rsaDecrypt(base64: String): String {
            val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                rsaKeys.private,
                OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT)
            )
            return String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), Charsets.UTF_8)
        }
    }
}

/**
 * A secret the app sent encrypted with the key of the call's x-crypto-id header. An unknown key id
 * answers 419, which the app reads as CryptoKeysNotFound; a value that does not decrypt, 400.
 */
fun Store.decrypt(call: Call, value: String): String {
    val id = call.header("x-crypto-id") ?: throw Fail(419, "crypto keys not found")
    val key = cryptoKeys[id] ?: throw Fail(419, "crypto keys not found")
    return try {
        CryptoService.aesDecrypt(key, value)
    } catch (e: Exception) {
        throw Fail(400, "cannot decrypt")
    }
}
