/*
 * Wraps each account REST call in one of two result parsers inherited from BaseRestDataStore.
 * Every method reads the shared server base URL, asks AccountApiClient for an IAccountApiClient
 * bound to it, and invokes the matching endpoint inside parseResult or parseResultComplete.
 * Registration, verification, login-code, email-check and purchase calls request the client with
 * isUnauthorizedApi = true. Password, PIN, profile and company calls use the default. The class
 * holds no state beyond the preferences handle and the cached URL, and it imposes no call order of
 * its own.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.VerificationModeEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.interfaces.IAccountApiClient
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountBuyDeviceRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountBuySubscriptionRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountChangePasswordRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountLoginGenerateCodeRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountPinChangeRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountPinCreateRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountRegistrationConfirmVerificationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountRegistrationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountRegistrationStartVerificationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountSwitchCompanyRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountUpdatePersonalInformationRequest

/**
 * The SharedPreferences are used only to look up the app environment that picks the server URL;
 * callers outside this module cannot construct the class because it is internal.
 */
internal class AccountRestDataStore(
    private val sharedPreferences: SharedPreferences
) : BaseRestDataStore() {

    /**
     * With lazy, the environment is read and the URL resolved once, on the first call to any
     * method. A later change to the stored environment does not affect this instance, so a new
     * instance is needed to target another server.
     */
    private val ariAdUrlServer: String by lazy {
        ServerCore.ariAdUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    /**
     * Uses parseResultComplete, like the other calls that send a request body to change state,
     * except confirmVerification, loginGenerateCode and buyDevice. idCrypto travels as its own
     * argument next to the body.
     */
    suspend fun changePassword(
        idCrypto: String,
        accountChangePasswordRequest: AccountChangePasswordRequest
    ) = parseResultComplete {
        AccountApiClient.getApiClient<IAccountApiClient>(ariAdUrlServer).changePassword(
            idCrypto = idCrypto,
            accountChangePasswordRequest = accountChangePasswordRequest
        )
    }

    /**
     * Same shape as changePassword: idCrypto plus a creation body, parsed with
     * parseResultComplete.
     */
    suspend fun createPin(
        idCrypto: String,
        accountPinCreateRequest: AccountPinCreateRequest
    ) = parseResultComplete {
        AccountApiClient.getApiClient<IAccountApiClient>(ariAdUrlServer).createPin(
            idCrypto = idCrypto,
            accountPinCreateRequest = accountPinCreateRequest
        )
    }

    /**
     * Same shape as createPin, but sends a change body to the changePin endpoint.
     */
    suspend fun changePin(
        idCrypto: String,
        accountPinChangeRequest: AccountPinChangeRequest
    ) = parseResultComplete {
        AccountApiClient.getApiClient<IAccountApiClient>(ariAdUrlServer).changePin(
            idCrypto = idCrypto,
            accountPinChangeRequest = accountPinChangeRequest
        )
    }

    /**
     * Takes no arguments and uses parseResult; the returned type comes from the client's
     * getProfile declaration.
     */
    suspend fun getProfile() = parseResult {
        AccountApiClient.getApiClient<IAccountApiClient>(ariAdUrlServer).getProfile()
    }

    /**
     * The parameter name differs from the client's argument name accountUpdatePersonalInformation,
     * so the named argument below maps it explicitly.
     */
    suspend fun updatePersonalInformation(
        updatePersonalInformationRequest: AccountUpdatePersonalInformationRequest
    ) = parseResultComplete {
        AccountApiClient.getApiClient<IAccountApiClient>(ariAdUrlServer).updatePersonalInformation(
            accountUpdatePersonalInformation = updatePersonalInformationRequest
        )
    }

    /**
     * Needs the isUnauthorizedApi client because the email is checked during sign-up.
     */
    suspend fun checkEmailAvailability(
        email: String
    ) = parseResult {
        AccountApiClient.getApiClient<IAccountApiClient>(
            ariAdUrlServer,
            isUnauthorizedApi = true
        ).checkEmailAvailability(
            email = email
        )
    }

    /**
     * The enum is not sent as is: only its id is passed as idVerificationMode.
     */
    suspend fun startVerification(
        verificationMode: VerificationModeEnum,
        accountRegistrationStartVerificationRequest: AccountRegistrationStartVerificationRequest
    ) = parseResultComplete {
        AccountApiClient.getApiClient<IAccountApiClient>(
            ariAdUrlServer,
            isUnauthorizedApi = true
        ).startVerification(
            idVerificationMode = verificationMode.id,
            accountRegistrationStartVerificationRequest = accountRegistrationStartVerificationRequest
        )
    }

    /**
     * Unlike startVerification, this uses parseResult, so the caller receives whatever payload the
     * endpoint returns.
     */
    suspend fun confirmVerification(
        verificationMode: VerificationModeEnum,
        accountRegistrationConfirmVerificationRequest: AccountRegistrationConfirmVerificationRequest
    ) = parseResult {
        AccountApiClient.getApiClient<IAccountApiClient>(
            ariAdUrlServer,
            isUnauthorizedApi = true
        )
            .confirmVerification(
                idVerificationMode = verificationMode.id,
                accountRegistrationConfirmVerificationRequest = accountRegistrationConfirmVerificationRequest
            )
    }

    /**
     * idVerification and idCrypto are passed separately from the body. Both are strings supplied
     * by the caller and are not checked here.
     */
    suspend fun registration(
        idVerification: String,
        idCrypto: String,
        accountRegistrationRequest: AccountRegistrationRequest
    ) = parseResultComplete {
        AccountApiClient.getApiClient<IAccountApiClient>(
            ariAdUrlServer,
            isUnauthorizedApi = true
        )
            .registration(
                idVerification = idVerification,
                idCrypto = idCrypto,
                accountRegistrationRequest = accountRegistrationRequest
            )
    }

    /**
     * Uses the isUnauthorizedApi client together with parseResult.
     */
    suspend fun loginGenerateCode(
        loginGenerateCodeRequest: AccountLoginGenerateCodeRequest
    ) = parseResult {
        AccountApiClient.getApiClient<IAccountApiClient>(
            ariAdUrlServer,
            isUnauthorizedApi = true
        )
            .loginGenerateCode(loginGenerateCodeRequest = loginGenerateCodeRequest)
    }

    /**
     * The request is passed positionally rather than by name, unlike the other calls in this
     * class.
     */
    suspend fun switchCompany(
        accountSwitchCompanyRequest: AccountSwitchCompanyRequest
    ) = parseResultComplete {
        AccountApiClient.getApiClient<IAccountApiClient>(ariAdUrlServer)
            .switchCompany(accountSwitchCompanyRequest)
    }

    /**
     * Uses the default client with no arguments and parses with parseResult.
     */
    suspend fun hasCompaniesWithOwnerOrAdminPrivileges() = parseResult {
        AccountApiClient.getApiClient<IAccountApiClient>(ariAdUrlServer)
            .hasCompaniesWithOwnerOrAdminPrivileges()
    }

    /**
     * A purchase call that still requests the client with isUnauthorizedApi = true, and parses
     * with parseResultComplete.
     */
    suspend fun buySubscription(
        accountBuySubscriptionRequest: AccountBuySubscriptionRequest
    ) = parseResultComplete {
        AccountApiClient.getApiClient<IAccountApiClient>(
            ariAdUrlServer,
            isUnauthorizedApi = true
        ).buySubscription(
            accountBuySubscriptionRequest = accountBuySubscriptionRequest
        )
    }

    /**
     * Same client choice as buySubscription, but parses with parseResult instead of
     * parseResultComplete.
     */
    suspend fun buyDevice(
        accountBuyDeviceRequest: AccountBuyDeviceRequest
    ) = parseResult {
        AccountApiClient.getApiClient<IAccountApiClient>(
            ariAdUrlServer,
            isUnauthorizedApi = true
        ).buyDevice(
            accountBuyDeviceRequest = accountBuyDeviceRequest
        )
    }

}
