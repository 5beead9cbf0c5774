/*
 * Declares the suspending card operations a data layer must supply. Tokenizing, listing tokens,
 * and reading, setting or deleting the default token each come in three parallel scopes: company,
 * user with company, and user. Authorizing a charge and reversing a transaction complete the set.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.repository

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardAuthorizeEntity
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTokenEntity
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTokenizerEntity
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTransactionEntity

interface CardRepository {
    suspend fun tokenizerCompany(cardTokenizer: CardTokenizerEntity): CardTokenEntity
    suspend fun tokenizerUserWithCompany(cardTokenizer: CardTokenizerEntity): CardTokenEntity
    suspend fun tokenizerUser(cardTokenizer: CardTokenizerEntity): CardTokenEntity
    suspend fun listTokensCompany(): List<CardTokenEntity>
    suspend fun listTokensUserWithCompany(): List<CardTokenEntity>
    suspend fun listTokensUser(): List<CardTokenEntity>
    /**
     * Non-null return type: an implementation with no default token must either produce one or
     * throw, since the signature allows no empty result.
     */
    suspend fun getTokenDefaultCompany(): CardTokenEntity
    suspend fun getTokenDefaultUserWithCompany(): CardTokenEntity
    suspend fun getTokenDefaultUser(): CardTokenEntity
    suspend fun makeTokenDefaultCompany(token: String)
    suspend fun makeTokenDefaultUserWithCompany(token: String)
    suspend fun makeTokenDefaultUser(token: String)
    suspend fun deleteTokenCompany(token: String)
    suspend fun deleteTokenUserWithCompany(token: String)
    suspend fun deleteTokenUser(token: String)
    suspend fun authorize(cardAuthorize: CardAuthorizeEntity): CardTransactionEntity
    /**
     * Reversal needs the acquirer type as well as the transaction id, the same pair that
     * CardReverseQueueRepository.add records.
     */
    suspend fun reverse(idTransaction: String, acquirerType: AcquirerTypeEnum): String
}
