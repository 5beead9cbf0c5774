/*
 * Declares the card-token operations in three parallel scopes: User, Company and UserWithCompany.
 * Each scope has the same five suspend calls: tokenize a card, list tokens, delete a token, read
 * the default token and make a token the default.
 */
package com.jalvovia.pay.android.library.ari_pay.card.virtual

import com.jalvovia.pay.android.library.model.request.CardTokenizerRequest
import com.jalvovia.pay.android.library.model.response.card.CardTokenResponse

interface CardVirtual {

    /**
     * Only the tokenize calls take a CardTokenizerRequest. The list and default-read calls take no
     * argument at all, so which holder they act on is fixed by the implementation, not the caller.
     */
    suspend fun tokenizerUser(
        cardTokenizerRequest: CardTokenizerRequest
    ): CardTokenResponse

    suspend fun listTokensUser(

    ): List<CardTokenResponse>

    /**
     * The delete and make-default calls return Unit. A caller learns of failure only through a
     * thrown exception.
     */
    suspend fun deleteTokenUser(

        token: String

    )

    suspend fun getTokenDefaultUser(

    ): CardTokenResponse

    suspend fun makeTokenDefaultUser(

        token: String

    )

    suspend fun tokenizerCompany(
        cardTokenizerRequest: CardTokenizerRequest
    ): CardTokenResponse

    suspend fun listTokensCompany(

    ): List<CardTokenResponse>

    suspend fun deleteTokenCompany(

        token: String

    )

    suspend fun getTokenDefaultCompany(

    ): CardTokenResponse

    suspend fun makeTokenDefaultCompany(

        token: String

    )

    suspend fun tokenizerUserWithCompany(
        cardTokenizerRequest: CardTokenizerRequest
    ): CardTokenResponse

    suspend fun listTokensUserWithCompany(

    ): List<CardTokenResponse>

    suspend fun deleteTokenUserWithCompany(

        token: String

    )

    suspend fun getTokenDefaultUserWithCompany(

    ): CardTokenResponse

    suspend fun makeTokenDefaultUserWithCompany(

        token: String

    )

}
