/*
 * Makes the two password-recovery REST calls to the account service. The first asks for recovery
 * by email and returns the server's response. The second sends a code and a new password and
 * returns nothing. Both methods get the base URL from the app environment stored in
 * SharedPreferences. They then call getApiClient on AccountApiClient for that URL and pass the
 * Retrofit call to a BaseRestDataStore parse helper.
 */
package com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.request.CreatePasswordRequest
import com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.request.RecoverPasswordRequest
import com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.response.RecoverPasswordResponse

class AccountRestDataStore(
    private val sharedPreferences: SharedPreferences,
) : BaseRestDataStore() {

    /**
     * This is worked out once on first use and then reused. A later change to the stored
     * environment does not send these calls to another server.
     */
    private val ariAdUrlServer by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariAdUrlServer(appEnvironment)
    }

    suspend fun recoverPassword(
        email: String
    ): RecoverPasswordResponse = parseResult {
        AccountApiClient.getApiClient(ariAdUrlServer)
            .recoverPassword(
                RecoverPasswordRequest(email)
            )
    }

    /**
     * idCrypto is sent as the x-crypto-id header, and email, code and password form the JSON body.
     */
    suspend fun createPassword(
        idCrypto: String,
        email: String,
        code: String,
        password: String,
    ) {
        // parseResultComplete is given a call whose Response has a Unit body, so this method
        // returns no value.
        parseResultComplete {
            AccountApiClient.getApiClient(ariAdUrlServer).createPassword(
                idCrypto, CreatePasswordRequest(email, code, password)
            )
        }
    }

}
