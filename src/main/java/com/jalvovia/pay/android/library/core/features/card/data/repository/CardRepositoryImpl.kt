/*
 * Connects the card domain layer to three REST data stores. It manages saved card tokens in three
 * scopes: user with company, user, and company. It also tokenizes new cards and authorizes or
 * reverses card transactions. Tokenizing RSA-encrypts the PAN and CVV with the pay public key read
 * from SharedPreferences, and every token response is mapped back through the same converter.
 * Authorizing first fetches a fresh key and IV from the crypto store, encrypts the card data with
 * them, and sends the crypto id along with the request. Both transaction calls attach the last
 * known location when one exists.
 */
package com.jalvovia.pay.android.library.core.features.card.data.repository

import android.content.SharedPreferences
import android.os.Build
import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.base.android.library.base.features.base.data.mapper.DocumentIdentityToRestMapper
import com.jalvovia.base.android.library.base.features.base.data.mapper.PhoneToRestMapper
import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.extensions_android.encrypt
import com.jalvovia.common.android.library.extensions_android.encryptRSA
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.CardRestDataStore
import com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.request.CardTokenizerRequest
import com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.response.CardTokenResponse
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardAuthorizeEntity
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTokenEntity
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTokenizerEntity
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTransactionEntity
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardRepository
import com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest.CryptoRestDataStore
import com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest.response.CryptoGenerateKeysResponse
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.TransactionRestDataStore
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request.TransactionCardAuthorizeRequest
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request.TransactionCardReverseRequest
import java.util.Calendar

/**
 * The only state held is the two mappers. Company, establishment and key values are read from
 * SharedPreferences on every call rather than cached, so new settings apply to the next request.
 */
class CardRepositoryImpl(
    private val cryptoRestDataStore: CryptoRestDataStore,
    private val cardRestDataStore: CardRestDataStore,
    private val transactionRestDataStore: TransactionRestDataStore,
    private val sharedPreferences: SharedPreferences,
    private val locationUtil: LocationUtil
) :
    CardRepository {
    /**
     * Created once per repository instance and used by every tokenizer call through
     * cardTokenizerEntityToRequest, for the customer phone and document identity.
     */
    private val phoneToRestMapper = PhoneToRestMapper()
    private val documentIdentityToRestMapper = DocumentIdentityToRestMapper()
    /**
     * The UserWithCompany, User and Company groups follow the same pattern. Each one delegates to
     * the matching cardRestDataStore endpoint and converts responses with
     * cardTokenResponseToEntity. Nothing here catches errors, so data store failures reach the
     * caller unchanged.
     */
    override suspend fun listTokensUserWithCompany(): List<CardTokenEntity> {
        return cardRestDataStore.listTokensUserWithCompany().map {
            cardTokenResponseToEntity(it)
        }
    }

    override suspend fun getTokenDefaultUserWithCompany(): CardTokenEntity {
        return cardTokenResponseToEntity(cardRestDataStore.getTokenDefaultUserWithCompany())
    }

    /**
     * Returns nothing, so success means only that the data store call finished without throwing.
     */
    override suspend fun makeTokenDefaultUserWithCompany(token: String) {
        cardRestDataStore.makeTokenDefaultUserWithCompany(token)
    }

    override suspend fun deleteTokenUserWithCompany(token: String) {
        cardRestDataStore.deleteTokenUserWithCompany(token)
    }

    /**
     * Has the same flow as tokenizerUser and tokenizerCompany: the request is built and encrypted
     * before the network call, and only the data store endpoint differs.
     */
    override suspend fun tokenizerUserWithCompany(cardTokenizer: CardTokenizerEntity): CardTokenEntity {
        val request = cardTokenizerEntityToRequest(cardTokenizer)
        return cardTokenResponseToEntity(cardRestDataStore.tokenizerUserWithCompany(request))
    }

    override suspend fun tokenizerUser(cardTokenizer: CardTokenizerEntity): CardTokenEntity {
        val request = cardTokenizerEntityToRequest(cardTokenizer)
        return cardTokenResponseToEntity(cardRestDataStore.tokenizerUser(request))
    }

    override suspend fun listTokensUser(): List<CardTokenEntity> {
        return cardRestDataStore.listTokensUser().map {
            cardTokenResponseToEntity(it)
        }
    }

    override suspend fun getTokenDefaultUser(): CardTokenEntity {
        return cardTokenResponseToEntity(cardRestDataStore.getTokenDefaultUser())
    }

    override suspend fun makeTokenDefaultUser(token: String) {
        cardRestDataStore.makeTokenDefaultUser(token)
    }

    override suspend fun deleteTokenUser(token: String) {
        cardRestDataStore.deleteTokenUser(token)
    }

    override suspend fun listTokensCompany(): List<CardTokenEntity> {
        return cardRestDataStore.listTokensCompany().map {
            cardTokenResponseToEntity(it)
        }
    }

    override suspend fun getTokenDefaultCompany(): CardTokenEntity {
        return cardTokenResponseToEntity(cardRestDataStore.getTokenDefaultCompany())
    }

    override suspend fun makeTokenDefaultCompany(token: String) {
        cardRestDataStore.makeTokenDefaultCompany(token)
    }

    override suspend fun deleteTokenCompany(token: String) {
        cardRestDataStore.deleteTokenCompany(token)
    }

    override suspend fun tokenizerCompany(cardTokenizer: CardTokenizerEntity): CardTokenEntity {
        val request = cardTokenizerEntityToRequest(cardTokenizer)
        return cardTokenResponseToEntity(cardRestDataStore.tokenizerCompany(request))
    }

    /**
     * Reads the pay public key once per call and uses it for both the PAN and the CVV. The month,
     * currency, names, email and billing address are copied unchanged. A year of exactly two
     * characters is prefixed, so "27" becomes "2027", while "2027" or a value of any other length
     * is sent as it is.
     */
    private fun cardTokenizerEntityToRequest(cardTokenizer: CardTokenizerEntity): CardTokenizerRequest {
        val payPublicKey = SettingsPay.getPayPublicKey(sharedPreferences)
        return CardTokenizerRequest(
            currency = cardTokenizer.currency,
            card = CardTokenizerRequest.CardRequest(
                pan = cardTokenizer.card.pan.encryptRSA(payPublicKey),
                month = cardTokenizer.card.month,
                // Two-digit years get the "20" century prefix
                year = if (cardTokenizer.card.year.length.equal(Int.two)) "20${cardTokenizer.card.year}" else cardTokenizer.card.year,
                cvv = cardTokenizer.card.cvv.encryptRSA(payPublicKey)
            ),
            customer = CardTokenizerRequest.CustomerRequest(
                firstName = cardTokenizer.customer.firstName,
                lastName = cardTokenizer.customer.lastName,
                email = cardTokenizer.customer.email,
                phone = phoneToRestMapper.map(cardTokenizer.customer.phone),
                documentIdentity = documentIdentityToRestMapper.map(cardTokenizer.customer.documentIdentity)
            ),
            billingAddress = CardTokenizerRequest.BillingAddressRequest(
                address = cardTokenizer.billingAddress.address,
                district = cardTokenizer.billingAddress.district,
                department = cardTokenizer.billingAddress.department,
                country = cardTokenizer.billingAddress.country,
                postalCode = cardTokenizer.billingAddress.postalCode
            )
        )
    }

    /**
     * The expiration date starts with the month and ends with the year (as in "MMYY" or "MM/YYYY"):
     * month is characters 0–1 and year is the last two characters. If the value is shorter than 2
     * characters, substring throws and month becomes empty, while takeLast still returns whatever
     * characters exist.
     */
    private fun cardTokenResponseToEntity(cardTokenResponse: CardTokenResponse): CardTokenEntity {
        // Worked examples: "1227" gives month "12" and year "27", and "12/2027" gives month "12"
        // and year "27". With "7", takeLast gives year "7" and the month is empty.
        return CardTokenEntity(
            token = cardTokenResponse.token,
            mask = cardTokenResponse.mask,
            year = cardTokenResponse.expirationDate.takeLast(Int.two),
            month = try {
                cardTokenResponse.expirationDate.substring(Int.zero, Int.two)
            } catch (e: Exception) {
                String.empty
            },
            cardBrandType = cardTokenResponse.cardBrandType
        )
    }

    /**
     * Returns the idTransaction from the server response, not the idTransaction passed in.
     */
    override suspend fun reverse(
        idTransaction: String,
        acquirerType: AcquirerTypeEnum
    ): String {
        // When no last known location is available this is null, and the request is sent with a
        // null location instead of failing.
        val location = locationUtil.getLastKnowLocation()
        val response = transactionRestDataStore.cardReverse(
            TransactionCardReverseRequest(
                idTransaction = idTransaction,
                idAcquirerType = acquirerType.id,
                location = location?.let { LocationRequest(it.latitude, it.longitude) }
            )
        )
        return response.idTransaction
    }

    /**
     * The order of steps matters. The keys must be generated before the request is built, because
     * every encrypt call needs their key and IV. The same response's id is passed as idCrypto, so
     * the encrypted fields and the crypto id come from one generateKeys call. The location is read
     * once and used both in the request and in the returned entity, so the two always match.
     */
    override suspend fun authorize(cardAuthorize: CardAuthorizeEntity): CardTransactionEntity {
        val location = locationUtil.getLastKnowLocation()
        val cryptoGenerateKeyResponse = cryptoRestDataStore.generateKeys()
        val response = transactionRestDataStore.cardAuthorize(
            idCrypto = cryptoGenerateKeyResponse.id,
            transactionCardAuthorizeRequest = cardAuthorizeEntityToRequest(
                cryptoGenerateKeyResponse,
                cardAuthorize,
                location
            )
        )
        // The authorization code, RRN and EMV data are copied from the response. The local
        // location is attached, not a location from the server.
        return CardTransactionEntity(
            idTransaction = response.idTransaction,
            authorizationCode = response.authorizationCode,
            issueDate = Calendar.getInstance().apply {
                // The response issueDate is treated as epoch milliseconds and turned into a
                // java.util.Date through Calendar.
                timeInMillis = response.issueDate
            }.time,
            idRrn = response.idRrn,
            emv = response.emv,
            location = location?.let { LocationEntity(it.latitude, it.longitude) }
        )
    }

    /**
     * Every field encrypted here uses the single key and IV from one generateKeys response. The
     * optional ksn, EMV and panMask fields are encrypted only when non-null, and otherwise stay
     * null. panEnc and expirationDateEnc are copied without a further encrypt call. Company,
     * establishment and MCC values come from SettingsPay, and deviceModel comes from Build.MODEL.
     */
    private fun cardAuthorizeEntityToRequest(
        cryptoGenerateKeyResponse: CryptoGenerateKeysResponse,
        cardAuthorize: CardAuthorizeEntity,
        location: LocationEntity?
    ): TransactionCardAuthorizeRequest {
        return TransactionCardAuthorizeRequest(
            idTransaction = cardAuthorize.idTransaction,
            idCompany = SettingsPay.getPayCompanyId(sharedPreferences),
            commercialName = SettingsPay.getPayCompanyCommercialName(sharedPreferences),
            businessName = SettingsPay.getPayCompanyBusinessName(sharedPreferences),
            idAcquirerType = cardAuthorize.acquirerType.id,
            idMerchant = cardAuthorize.idMerchant,
            idTerminal = cardAuthorize.idTerminal,
            captureType = cardAuthorize.cardCaptureType.id,
            installments = cardAuthorize.installments,
            idCurrency = cardAuthorize.currency.id,
            amount = cardAuthorize.amount,
            track2Enc = cardAuthorize.track2Enc.encrypt(
                cryptoGenerateKeyResponse.key,
                cryptoGenerateKeyResponse.iv
            ),
            pinBlockEnc = cardAuthorize.pinBlockEnc?.let {
                // Unlike the other optional fields, a PIN block that is present but blank is sent
                // as null. For example, both "" and "   " become null, while a non-blank value is
                // encrypted.
                if (it.isNotBlank())
                    it.encrypt(cryptoGenerateKeyResponse.key, cryptoGenerateKeyResponse.iv)
                else null
            },
            ksnDukptPIN = cardAuthorize.ksnDukptPIN?.encrypt(
                cryptoGenerateKeyResponse.key,
                cryptoGenerateKeyResponse.iv
            ),
            ksnDukptTrack2 = cardAuthorize.ksnDukptTrack2?.encrypt(
                cryptoGenerateKeyResponse.key,
                cryptoGenerateKeyResponse.iv
            ),
            emvEnc = cardAuthorize.emvEnc?.encrypt(
                cryptoGenerateKeyResponse.key,
                cryptoGenerateKeyResponse.iv
            ),
            panMask = cardAuthorize.panMask?.encrypt(
                cryptoGenerateKeyResponse.key,
                cryptoGenerateKeyResponse.iv
            ),
            idDevice = cardAuthorize.idDevice,
            deviceModel = Build.MODEL,
            idEstablishment = SettingsPay.getPayEstablishmentId(sharedPreferences),
            establishmentAddress = SettingsPay.getPayEstablishmentAddress(sharedPreferences),
            creditDays = cardAuthorize.creditDays,
            tip = cardAuthorize.tip,
            mcc = SettingsPay.getPayCompanyMcc(sharedPreferences),
            brand = cardAuthorize.brand,
            idPaymentMethod = cardAuthorize.paymentMethod.id,
            idSubPaymentMethod = cardAuthorize.subPaymentMethod.id,
            isQuickPayment = cardAuthorize.isQuickPayment,
            aid = cardAuthorize.aid,
            appLabel = cardAuthorize.appLabel,
            appVersion = cardAuthorize.appVersion,
            bank = cardAuthorize.bank,
            idPaymentCardType = cardAuthorize.paymentCardType.id,
            panEnc = cardAuthorize.panEnc,
            expirationDateEnc = cardAuthorize.expirationDateEnc,
            location = location?.let { LocationRequest(it.latitude, it.longitude) }
        )
    }
}
