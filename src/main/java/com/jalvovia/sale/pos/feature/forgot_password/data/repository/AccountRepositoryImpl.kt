/*
 * Implements account password recovery on top of two REST data stores. recoverPassword returns
 * only the code field of the reset response. createPassword must first fetch a KMS key, encrypt
 * the password with it, and only then call the create endpoint with the ciphertext.
 */
package com.jalvovia.sale.pos.feature.forgot_password.data.repository

import com.jalvovia.common.android.library.extensions_android.encrypt
import com.jalvovia.core.android.library.core.features.crypto.data.datasource.rest.CryptoRestDataStore
import com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.AccountRestDataStore
import com.jalvovia.sale.pos.feature.forgot_password.domain.repository.AccountRepository

class AccountRepositoryImpl(
    private val accountRestDataStore: AccountRestDataStore,
    private val cryptoRestDataStore: CryptoRestDataStore,
) : AccountRepository {
    override suspend fun recoverPassword(email: String): String {
        return accountRestDataStore
            .recoverPassword(email)
            .code
    }

    override suspend fun createPassword(email: String, code: String, password: String) {
        //Request kms key
        val keys = cryptoRestDataStore.generateKMSKeys()

        val kmsKeyId = keys.id

        //Password encryption
        val encryptPassword = password.encrypt(keys.key)

        //createPassword api call
        accountRestDataStore.createPassword(
            idCrypto = kmsKeyId,
            email = email,
            code = code,
            password = encryptPassword
        )
    }
}
