/*
 * Wraps the card-token REST endpoints as suspend functions that a repository layer can call. Each
 * public method builds a client for the pay server URL, calls one endpoint with the user token
 * read from SharedPreferences, and hands that call to a helper inherited from BaseRestDataStore.
 * Calls that return data use parseResult. Calls that only need to finish use parseResultComplete.
 * The fifteen methods cover five operations (delete, get default, list, make default, tokenize),
 * and each operation comes in Company, User and UserWithCompany variants.
 */
package com.jalvovia.pay.android.library.core.features.card.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.pay.android.library.core.core.platform.ServerPay
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.request.CardTokenizerRequest
import com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.response.CardTokenResponse

/**
 * The injected SharedPreferences is the only source of both the app environment, which selects the
 * server URL, and the user token sent with every request.
 */
class CardRestDataStore(
    private val sharedPreferences: SharedPreferences
) : BaseRestDataStore() {

    /**
     * The environment is read only on first access and then kept, so changing it in
     * SharedPreferences later has no effect on an existing instance; a new CardRestDataStore is
     * needed to reach the other server.
     */
    private val ariPayUrlServer by lazy { ServerPay.ariPayUrlServer(SettingsPay.getPayAppEnvironment(sharedPreferences)) }

    /**
     * Returns nothing. The user token goes first and the caller's token second, an order that all
     * the delete and make-default calls below share.
     */
    suspend fun deleteTokenCompany(
        token: String
    ) {
        // The user token is read inside the block on every call rather than cached, so a token
        // saved between two calls is used by the second one.
        parseResultComplete {
            CardApiClient.getApiClient(ariPayUrlServer)
                .deleteTokenCompany(SettingsPay.getPayUserToken(sharedPreferences), token)
        }
    }

    suspend fun deleteTokenUser(
        token: String
    ) {
        parseResultComplete {
            CardApiClient.getApiClient(ariPayUrlServer)
                .deleteTokenUser(SettingsPay.getPayUserToken(sharedPreferences), token)
        }
    }

    suspend fun deleteTokenUserWithCompany(
        token: String
    ) {
        parseResultComplete {
            CardApiClient.getApiClient(ariPayUrlServer)
                .deleteTokenUserWithCompany(SettingsPay.getPayUserToken(sharedPreferences), token)
        }
    }

    /**
     * parseResult hands back the endpoint's result typed as CardTokenResponse. The same pattern
     * appears in the list and tokenizer methods, with List<CardTokenResponse> for the list calls.
     */
    suspend fun getTokenDefaultCompany(): CardTokenResponse {
        return parseResult {
            CardApiClient.getApiClient(ariPayUrlServer)
                .getTokenDefaultCompany(SettingsPay.getPayUserToken(sharedPreferences))
        }
    }

    suspend fun getTokenDefaultUser(): CardTokenResponse {
        return parseResult {
            CardApiClient.getApiClient(ariPayUrlServer)
                .getTokenDefaultUser(SettingsPay.getPayUserToken(sharedPreferences))
        }
    }

    suspend fun getTokenDefaultUserWithCompany(): CardTokenResponse {
        return parseResult {
            CardApiClient.getApiClient(ariPayUrlServer)
                .getTokenDefaultUserWithCompany(SettingsPay.getPayUserToken(sharedPreferences))
        }
    }

    /**
     * The list methods take no argument beyond the stored user token.
     */
    suspend fun listTokensCompany(): List<CardTokenResponse> {
        return parseResult {
            CardApiClient.getApiClient(ariPayUrlServer)
                .listTokensCompany(SettingsPay.getPayUserToken(sharedPreferences))
        }
    }

    suspend fun listTokensUser(): List<CardTokenResponse> {
        return parseResult {
            CardApiClient.getApiClient(ariPayUrlServer)
                .listTokensUser(SettingsPay.getPayUserToken(sharedPreferences))
        }
    }

    suspend fun listTokensUserWithCompany(): List<CardTokenResponse> {
        return parseResult {
            CardApiClient.getApiClient(ariPayUrlServer)
                .listTokensUserWithCompany(SettingsPay.getPayUserToken(sharedPreferences))
        }
    }

    /**
     * Like the delete methods, these run through parseResultComplete and return no value.
     */
    suspend fun makeTokenDefaultCompany(
        token: String
    ) {
        parseResultComplete {
            CardApiClient.getApiClient(ariPayUrlServer)
                .makeTokenDefaultCompany(SettingsPay.getPayUserToken(sharedPreferences), token)
        }
    }

    suspend fun makeTokenDefaultUser(
        token: String
    ) {
        parseResultComplete {
            CardApiClient.getApiClient(ariPayUrlServer)
                .makeTokenDefaultUser(SettingsPay.getPayUserToken(sharedPreferences), token)
        }
    }

    suspend fun makeTokenDefaultUserWithCompany(
        token: String
    ) {
        parseResultComplete {
            CardApiClient.getApiClient(ariPayUrlServer)
                .makeTokenDefaultUserWithCompany(SettingsPay.getPayUserToken(sharedPreferences), token)
        }
    }

    /**
     * The request object is passed as the second argument after the user token, and this method
     * does not modify it.
     */
    suspend fun tokenizerCompany(
        cardTokenizerRequest: CardTokenizerRequest
    ): CardTokenResponse {
        return parseResult {
            CardApiClient.getApiClient(ariPayUrlServer)
                .tokenizerCompany(SettingsPay.getPayUserToken(sharedPreferences), cardTokenizerRequest)
        }
    }

    suspend fun tokenizerUser(
        cardTokenizerRequest: CardTokenizerRequest
    ): CardTokenResponse {
        return parseResult {
            CardApiClient.getApiClient(ariPayUrlServer)
                .tokenizerUser(SettingsPay.getPayUserToken(sharedPreferences), cardTokenizerRequest)
        }
    }

    suspend fun tokenizerUserWithCompany(
        cardTokenizerRequest: CardTokenizerRequest
    ): CardTokenResponse {
        return parseResult {
            CardApiClient.getApiClient(ariPayUrlServer)
                .tokenizerUserWithCompany(SettingsPay.getPayUserToken(sharedPreferences), cardTokenizerRequest)
        }
    }

}
