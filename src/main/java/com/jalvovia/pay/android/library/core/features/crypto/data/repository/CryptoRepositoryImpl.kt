/*
 * Fetches the public key through the REST data store and saves any non-blank key with SettingsPay
 * in shared preferences. Every exception is printed and swallowed, so checkPublicKey returns
 * normally even when the fetch or the save fails.
 */
package com.jalvovia.pay.android.library.core.features.crypto.data.repository

import android.content.Context
import android.content.SharedPreferences

import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest.CryptoRestDataStore
import com.jalvovia.pay.android.library.core.features.crypto.domain.repository.CryptoRepository

import timber.log.Timber

class CryptoRepositoryImpl(
    private val context: Context,
    private val cryptoRestDataStore: CryptoRestDataStore,
    private val sharedPreferences: SharedPreferences
) : CryptoRepository {

    override suspend fun checkPublicKey() {
        try {
            val cryptoGenerateKeysResponse = cryptoRestDataStore.getPublicKey()

            Timber.tag("crypto").d("(CryptoRepositoryImpl) checkPublicKey -> cryptoGenerateKeysResponse: $cryptoGenerateKeysResponse")

            // A blank key leaves the stored value as it was.
            if (cryptoGenerateKeysResponse.key.isNotBlank()) {
                val editor = sharedPreferences.edit()
                SettingsPay.addPayPublicKey(editor, cryptoGenerateKeysResponse.key)
                // apply() updates memory at once and writes to disk asynchronously.
                editor.apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
