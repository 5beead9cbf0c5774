/*
 * Wraps the authentication REST calls. Each suspend method builds an API client for a server URL
 * and passes the call to a result parser inherited from BaseRestDataStore. The URL is derived from
 * the app environment stored in the shared preferences and is resolved once, on first use. The
 * login calls are parsed into AuthenticationLoginResponse, while the check and validation calls go
 * through parseResultComplete. Every call except validateAccessConfiguration asks for an
 * authenticated client, and several calls also read the device id from the same preferences.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.interfaces.IAuthenticationApiClient
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationCheckWithPasswordRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationCheckWithPinRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginCodeRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginDeviceRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginEmailPasswordRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginPinRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AuthenticationLoginResponse

internal class AuthenticationRestDataStore(private val sharedPreferences: SharedPreferences): BaseRestDataStore() {

    /**
     * Because this is lazy, the environment is read on the first call only. If the stored
     * environment changes later, this instance keeps using the URL it already resolved.
     */
    private val ariAdUrlServer by lazy {
        ServerCore.ariAdUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    /**
     * The password check sends only idCrypto and the request body, with no device id. The result
     * goes through parseResultComplete rather than a typed parseResult.
     */
    suspend fun checkWithPassword(idCrypto: String,
                                  authenticationCheckWithPasswordRequest: AuthenticationCheckWithPasswordRequest) = parseResultComplete {
        AuthenticationApiClient.getApiClient<IAuthenticationApiClient>(
            ariAdUrlServer,
            authenticated = true)
            .checkWithPassword(idCrypto,
                authenticationCheckWithPasswordRequest)
    }

    /**
     * This follows the same pattern as checkWithPassword, but sends the PIN request to
     * checkWithPin.
     */
    suspend fun checkWithPin(idCrypto: String,
                             authenticationCheckWithPinRequest: AuthenticationCheckWithPinRequest) = parseResultComplete {
        AuthenticationApiClient.getApiClient<IAuthenticationApiClient>(
            ariAdUrlServer,
            authenticated = true)
            .checkWithPin(idCrypto,
                authenticationCheckWithPinRequest)
    }

    /**
     * The device id comes from getDeviceIdOrNull. If that returns null, the safe call skips
     * ifBlankNull and null is passed to loginCode.
     */
    suspend fun loginCode(idCrypto: String,
                          authenticationLoginCodeRequest: AuthenticationLoginCodeRequest,
    ) = parseResult<AuthenticationLoginResponse> {
        AuthenticationApiClient.getApiClient<IAuthenticationApiClient>(
            ariAdUrlServer,
            authenticated = true)
            .loginCode(SettingsCore.getDeviceIdOrNull(sharedPreferences)?.ifBlankNull(),
                idCrypto,
                authenticationLoginCodeRequest = authenticationLoginCodeRequest)
    }

    /**
     * This handles the device id the same way as loginCode, so the id may be null when it is sent
     * with the email and password request.
     */
    suspend fun loginEmailPassword(idCrypto: String,
                                   authenticationLoginEmailPasswordRequest: AuthenticationLoginEmailPasswordRequest,
    ) = parseResult<AuthenticationLoginResponse> {
        AuthenticationApiClient.getApiClient<IAuthenticationApiClient>(
            ariAdUrlServer,
            authenticated = true)
            .loginEmailPassword(SettingsCore.getDeviceIdOrNull(sharedPreferences)?.ifBlankNull(),
                idCrypto,
                authenticationLoginEmailPasswordRequest = authenticationLoginEmailPasswordRequest)
    }

    /**
     * Unlike loginCode and loginEmailPassword, this reads the id with getDeviceId rather than the
     * OrNull variant. It also applies no ifBlankNull step.
     */
    suspend fun loginPin(idCrypto: String,
                                   authenticationLoginPinRequest: AuthenticationLoginPinRequest,
    ) = parseResult<AuthenticationLoginResponse> {
        AuthenticationApiClient.getApiClient<IAuthenticationApiClient>(
            ariAdUrlServer,
            authenticated = true)
            .loginPin(
                SettingsCore.getDeviceId(sharedPreferences),
                idCrypto,
                authenticationLoginPinRequest = authenticationLoginPinRequest)
    }

    /**
     * The device login passes no device id argument, only idCrypto and the device request.
     */
    suspend fun loginDevice(idCrypto: String,
                            authenticationLoginDeviceRequest: AuthenticationLoginDeviceRequest,
    ) = parseResult<AuthenticationLoginResponse> {
        AuthenticationApiClient.getApiClient<IAuthenticationApiClient>(
            ariAdUrlServer,
            authenticated = true)
            .loginDevice(
                idCrypto,
                authenticationLoginDeviceRequest = authenticationLoginDeviceRequest)
    }

    /**
     * This is the only call made with authenticated set to false. It sends the device id from
     * getDeviceId and has no request body.
     */
    suspend fun validateAccessConfiguration() = parseResultComplete {
        AuthenticationApiClient.getApiClient<IAuthenticationApiClient>(
            ariAdUrlServer,
            authenticated = false)
            .validateAccessConfiguration(SettingsCore.getDeviceId(sharedPreferences))
    }
}
