/*
 * Fetches crypto keys from CryptoRestDataStore, maps them to CryptoEntity and stores the server's
 * public key in the default shared preferences. The two key generators pass any exception from the
 * data store up to the caller. checkPublicKey catches any Exception, prints it and returns
 * normally, so callers cannot tell success from failure.
 */
package com.jalvovia.core.android.library.core.features.crypto.data.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.jalvovia.core.android.library.core.features.crypto.data.datasource.rest.CryptoRestDataStore
import com.jalvovia.core.android.library.core.features.crypto.data.datasource.rest.response.CryptoGenerateKeysResponse
import com.jalvovia.core.android.library.core.features.crypto.data.mapper.CryptoRestDataMapper
import com.jalvovia.core.android.library.core.features.crypto.domain.repository.CryptoRepository
import com.jalvovia.core.android.library.core_model.crypto.CryptoEntity
import timber.log.Timber

class CryptoRepositoryImpl constructor(
    private val cryptoRestDataStore: CryptoRestDataStore,
    private val context: Context
) : CryptoRepository {

    /**
     * Created on first use, then reused by every method.
     */
    private val cryptoRestDataMapper by lazy { CryptoRestDataMapper() }

    override suspend fun generateKeys(): CryptoEntity {
        val cryptoGenerateKeysResponse = cryptoRestDataStore.generateKeys()
        return cryptoRestDataMapper.map(cryptoGenerateKeysResponse)
    }

    override suspend fun generateKMSKeys(): CryptoEntity {
        val cryptoGenerateKeysResponse = cryptoRestDataStore.generateKMSKeys()
        return cryptoRestDataMapper.map(cryptoGenerateKeysResponse)
    }

    override suspend fun checkPublicKey() {
        try {
            val cryptoGenerateKeysResponse: CryptoGenerateKeysResponse =
                cryptoRestDataStore.getPublicKey()
            Timber.tag("crypto").d("(CryptoRepositoryImpl) checkPublicKey -> cryptoGenerateKeysResponse: $cryptoGenerateKeysResponse")

            // A blank or whitespace-only key leaves any previously stored value untouched.
            if (!cryptoGenerateKeysResponse.key.isBlank()) {
                val prefs: SharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(context)
                val editor = prefs.edit()
                // apply writes to disk asynchronously, but the value under sp_core_public_key is
                // visible to readers in the same process at once.
                editor.putString("sp_core_public_key", cryptoGenerateKeysResponse.key)
                editor.apply()
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }
}
