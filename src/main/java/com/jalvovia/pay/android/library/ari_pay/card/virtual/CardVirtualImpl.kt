/*
 * Adapts the CardVirtual API to fifteen card-token interactors, one for each pair of scope
 * (company, user, user with company) and operation (tokenize, get default, list, make default,
 * delete). Each method calls its one interactor and converts between the public request and
 * response models and the domain entities. Tokenizing maps the request through
 * cardTokenizerRequestToEntity, and every returned token entity goes through
 * cardTokenToCardTokenResponse. Reads of the default token or the token list turn any Exception
 * into an empty result, while tokenize, make-default and delete pass failures to the caller. The
 * class keeps no state beyond the injected interactors, so its methods can be called in any order.
 */
package com.jalvovia.pay.android.library.ari_pay.card.virtual

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardDeleteTokenCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardDeleteTokenUserInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardDeleteTokenUserWithCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardGetTokenDefaultCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardGetTokenDefaultUserInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardGetTokenDefaultUserWithCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardListTokensCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardListTokensUserInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardListTokensUserWithCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardMakeTokenDefaultCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardMakeTokenDefaultUserInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardMakeTokenDefaultUserWithCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardTokenizerCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardTokenizerUserInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardTokenizerUserWithCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTokenEntity
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTokenizerEntity
import com.jalvovia.pay.android.library.model.request.CardTokenizerRequest
import com.jalvovia.pay.android.library.model.response.card.CardTokenResponse

/**
 * Internal, so outside code reaches it only through the CardVirtual interface. Each constructor
 * argument is used by exactly one override below.
 */
internal class CardVirtualImpl constructor(
    private val cardDeleteTokenCompanyInteractor: CardDeleteTokenCompanyInteractor,
    private val cardDeleteTokenUserInteractor: CardDeleteTokenUserInteractor,
    private val cardDeleteTokenUserWithCompanyInteractor: CardDeleteTokenUserWithCompanyInteractor,
    private val cardGetTokenDefaultCompanyInteractor: CardGetTokenDefaultCompanyInteractor,
    private val cardGetTokenDefaultUserInteractor: CardGetTokenDefaultUserInteractor,
    private val cardGetTokenDefaultUserWithCompanyInteractor: CardGetTokenDefaultUserWithCompanyInteractor,
    private val cardListTokensCompanyInteractor: CardListTokensCompanyInteractor,
    private val cardListTokensUserInteractor: CardListTokensUserInteractor,
    private val cardListTokensUserWithCompanyInteractor: CardListTokensUserWithCompanyInteractor,
    private val cardMakeTokenDefaultCompanyInteractor: CardMakeTokenDefaultCompanyInteractor,
    private val cardMakeTokenDefaultUserInteractor: CardMakeTokenDefaultUserInteractor,
    private val cardMakeTokenDefaultUserWithCompanyInteractor: CardMakeTokenDefaultUserWithCompanyInteractor,
    private val cardTokenizerCompanyInteractor: CardTokenizerCompanyInteractor,
    private val cardTokenizerUserInteractor: CardTokenizerUserInteractor,
    private val cardTokenizerUserWithCompanyInteractor: CardTokenizerUserWithCompanyInteractor
) : CardVirtual {

    /**
     * Tokenizes a card under the company scope. There is no try/catch here, so any exception
     * thrown by the interactor reaches the caller instead of becoming an empty response. The
     * returned entity is reduced to the public response fields.
     */
    override suspend fun tokenizerCompany(cardTokenizerRequest: CardTokenizerRequest): CardTokenResponse =
        cardTokenizerCompanyInteractor.execute(
            params = CardTokenizerCompanyInteractor.Params(
                cardTokenizer = cardTokenizerRequestToEntity(
                    cardTokenizerRequest = cardTokenizerRequest
                )
            )
        ).let(block = ::cardTokenToCardTokenResponse)

    /**
     * Same flow as tokenizerCompany but uses the user-scoped interactor. Failures reach the caller
     * in the same way.
     */
    override suspend fun tokenizerUser(cardTokenizerRequest: CardTokenizerRequest): CardTokenResponse =
        cardTokenizerUserInteractor.execute(
            params = CardTokenizerUserInteractor.Params(
                cardTokenizer = cardTokenizerRequestToEntity(
                    cardTokenizerRequest = cardTokenizerRequest
                )
            )
        ).let(block = ::cardTokenToCardTokenResponse)

    /**
     * Same flow as tokenizerCompany but uses the user-with-company interactor. Failures reach the
     * caller in the same way.
     */
    override suspend fun tokenizerUserWithCompany(cardTokenizerRequest: CardTokenizerRequest): CardTokenResponse =
        cardTokenizerUserWithCompanyInteractor.execute(
            params = CardTokenizerUserWithCompanyInteractor.Params(
                cardTokenizer = cardTokenizerRequestToEntity(
                    cardTokenizerRequest = cardTokenizerRequest
                )
            )
        ).let(block = ::cardTokenToCardTokenResponse)

    override suspend fun getTokenDefaultCompany(): CardTokenResponse =
        try {
            // Interactor.None marks that this read takes no parameters. The scope is fixed by
            // which interactor is chosen.
            cardGetTokenDefaultCompanyInteractor.execute(
                params = Interactor.None
            ).let(block = ::cardTokenToCardTokenResponse)
        } catch (e: Exception) {
            // Any Exception, including a missing default token, becomes a CardTokenResponse built
            // with its default constructor values, so callers must recognise that default object
            // rather than catch an error. Because CancellationException is an Exception, a
            // cancelled coroutine also ends up here.
            CardTokenResponse()
        }

    override suspend fun getTokenDefaultUser(): CardTokenResponse =
        try {
            // User-scoped counterpart of getTokenDefaultCompany, with the same conversion step.
            cardGetTokenDefaultUserInteractor.execute(
                params = Interactor.None
            ).let(block = ::cardTokenToCardTokenResponse)
        } catch (e: Exception) {
            // Failure yields the same default-constructed response as the company variant.
            CardTokenResponse()
        }

    override suspend fun getTokenDefaultUserWithCompany(): CardTokenResponse =
        try {
            // User-with-company counterpart of getTokenDefaultCompany.
            cardGetTokenDefaultUserWithCompanyInteractor.execute(
                params = Interactor.None
            ).let(block = ::cardTokenToCardTokenResponse)
        } catch (e: Exception) {
            // Failure yields the same default-constructed response, so the three default-token
            // reads all behave alike on error.
            CardTokenResponse()
        }

    override suspend fun listTokensCompany(): List<CardTokenResponse> =
        try {
            // Each entity is converted on its own, so a list of three tokens gives three responses
            // in the same order.
            cardListTokensCompanyInteractor.execute(
                params = Interactor.None
            ).map(transform = ::cardTokenToCardTokenResponse)
        } catch (e: Exception) {
            // On any Exception the caller gets an empty list, the same value as a scope with no
            // saved tokens. The two cases cannot be told apart from the result.
            emptyList()
        }

    override suspend fun listTokensUser(): List<CardTokenResponse> =
        try {
            // User-scoped listing, converted element by element as in listTokensCompany.
            cardListTokensUserInteractor.execute(
                params = Interactor.None
            ).map(transform = ::cardTokenToCardTokenResponse)
        } catch (e: Exception) {
            // An empty list on failure, as in listTokensCompany.
            emptyList()
        }

    override suspend fun listTokensUserWithCompany(): List<CardTokenResponse> =
        try {
            // User-with-company listing, converted element by element as in listTokensCompany.
            cardListTokensUserWithCompanyInteractor.execute(
                params = Interactor.None
            ).map(transform = ::cardTokenToCardTokenResponse)
        } catch (e: Exception) {
            // An empty list on failure, as in listTokensCompany.
            emptyList()
        }

    /**
     * Passes the token string through unchanged, with no check for blank input. It returns Unit
     * and has no try/catch, so a failed update surfaces as an exception.
     */
    override suspend fun makeTokenDefaultCompany(token: String) {
        cardMakeTokenDefaultCompanyInteractor.execute(
            params = CardMakeTokenDefaultCompanyInteractor.Params(
                token = token
            )
        )
    }

    /**
     * User-scoped counterpart of makeTokenDefaultCompany. Errors propagate in the same way.
     */
    override suspend fun makeTokenDefaultUser(token: String) {
        cardMakeTokenDefaultUserInteractor.execute(
            params = CardMakeTokenDefaultUserInteractor.Params(
                token = token
            )
        )
    }

    /**
     * User-with-company counterpart of makeTokenDefaultCompany. Errors propagate in the same way.
     */
    override suspend fun makeTokenDefaultUserWithCompany(token: String) {
        cardMakeTokenDefaultUserWithCompanyInteractor.execute(
            params = CardMakeTokenDefaultUserWithCompanyInteractor.Params(
                token = token
            )
        )
    }

    /**
     * Deletes the given token under the company scope. As with make-default, nothing is caught
     * here, so a failed delete reaches the caller as an exception.
     */
    override suspend fun deleteTokenCompany(token: String) {
        cardDeleteTokenCompanyInteractor.execute(
            params = CardDeleteTokenCompanyInteractor.Params(
                token = token
            )
        )
    }

    /**
     * User-scoped counterpart of deleteTokenCompany.
     */
    override suspend fun deleteTokenUser(token: String) {
        cardDeleteTokenUserInteractor.execute(
            params = CardDeleteTokenUserInteractor.Params(
                token = token
            )
        )
    }

    /**
     * User-with-company counterpart of deleteTokenCompany.
     */
    override suspend fun deleteTokenUserWithCompany(token: String) {
        cardDeleteTokenUserWithCompanyInteractor.execute(
            params = CardDeleteTokenUserWithCompanyInteractor.Params(
                token = token
            )
        )
    }

    /**
     * Copies the request field by field into the domain entity and its nested Card, Customer and
     * BillingAddress parts. Nothing is validated, trimmed or defaulted, so each value reaches the
     * interactor exactly as the caller supplied it. A field added to the request has no effect
     * until it is copied here as well.
     */
    private fun cardTokenizerRequestToEntity(cardTokenizerRequest: CardTokenizerRequest) =
        CardTokenizerEntity(
            currency = cardTokenizerRequest.currency,
            card = CardTokenizerEntity.Card(
                pan = cardTokenizerRequest.card.pan,
                month = cardTokenizerRequest.card.month,
                year = cardTokenizerRequest.card.year,
                cvv = cardTokenizerRequest.card.cvv
            ),
            customer = CardTokenizerEntity.Customer(
                firstName = cardTokenizerRequest.customer.firstName,
                lastName = cardTokenizerRequest.customer.lastName,
                email = cardTokenizerRequest.customer.email,
                phone = cardTokenizerRequest.customer.phone,
                documentIdentity = cardTokenizerRequest.customer.documentIdentity
            ),
            billingAddress = CardTokenizerEntity.BillingAddress(
                address = cardTokenizerRequest.billingAddress.address,
                district = cardTokenizerRequest.billingAddress.district,
                department = cardTokenizerRequest.billingAddress.department,
                country = cardTokenizerRequest.billingAddress.country,
                postalCode = cardTokenizerRequest.billingAddress.postalCode
            )
        )

    /**
     * Only token, mask, month, year and cardBrandType leave the library.
     */
    private fun cardTokenToCardTokenResponse(cardToken: CardTokenEntity) =
        CardTokenResponse(
            token = cardToken.token,
            mask = cardToken.mask,
            month = cardToken.month,
            year = cardToken.year,
            cardBrandType = cardToken.cardBrandType
        )
}
