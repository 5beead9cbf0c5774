/*
 * Wraps device REST endpoints in suspend calls. Each method gets a client for one of two server
 * base URLs with secure set to true, calls one endpoint, and passes that call to an inherited
 * result wrapper. Both base URLs are derived from the app environment stored in the shared
 * preferences given to the constructor. The device id is read from the same preferences each time
 * a call needs it. IoT certificates and link refreshing go to the core server, while cash updates,
 * public listing and linking go to the sale server.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.DeviceTypeEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceLinkRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceLinkWithCodeRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceRefreshLinkingRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceUnLinkRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceUpdateCashCurrentRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceUpdateCashRegisterOpenState

class DeviceRestDataStore(

    private val sharedPreferences: SharedPreferences

): BaseRestDataStore() {

    /**
     * Lazy, so the environment is read once, on first use; changing the environment afterwards
     * leaves this instance on the old core URL.
     */
    private val ariCoreUrlServer by lazy {
        ServerCore.ariCoreUrlServer(
            SettingsCore.getAppEnvironment(sharedPreferences)
        )
    }

    /**
     * Resolved separately from the core URL, with the same one-time read of the environment on
     * first access.
     */
    private val ariSaleUrlServer by lazy {
        ServerCore.ariSaleUrlServer(
            SettingsCore.getAppEnvironment(sharedPreferences)
        )
    }

    /**
     * Wrapped by parseResultComplete, like the cash register state update and unLink, while the
     * other calls use parseResult; the device id is looked up when the call runs, not cached.
     */
    suspend fun updateCurrentCash(
        deviceUpdateCashCurrentRequest: DeviceUpdateCashCurrentRequest
    ) = parseResultComplete {
        // getApiClient is called again on every request, and secure is true for every endpoint in
        // this class.
        DeviceApiClient.getApiClient(
            urlServer = ariSaleUrlServer,
            secure = true
        ).updateCashCurrent(
            deviceUpdateCashCurrentRequest = deviceUpdateCashCurrentRequest,
            idDevice = SettingsCore.getDeviceId(sharedPreferences)
        )
    }

    suspend fun updateCashRegisterOpenState(
        deviceUpdateCashRegisterOpenState: DeviceUpdateCashRegisterOpenState
    ) = parseResultComplete {
        DeviceApiClient.getApiClient(
            urlServer = ariSaleUrlServer,
            secure = true
        ).updateCashRegisterOpenState(
            deviceUpdateCashRegisterOpenState = deviceUpdateCashRegisterOpenState,
            idDevice = SettingsCore.getDeviceId(sharedPreferences)
        )
    }

    /**
     * force defaults to false and is forwarded unchanged together with the stored device id.
     */
    suspend fun getIotCertificates(
        force: Boolean = false
    ) = parseResult {
        DeviceApiClient.getApiClient(
            urlServer = ariCoreUrlServer,
            secure = true
        ).getIotCertificates(
            idDevice = SettingsCore.getDeviceId(sharedPreferences),
            force = force
        )
    }

    /**
     * Sends the enum's id rather than the enum itself; a null establishment id is passed through
     * as is.
     */
    suspend fun listPublic(
        deviceType: DeviceTypeEnum,
        idEstablishment: String?
    ) = parseResult {
        DeviceApiClient.getApiClient(
            urlServer = ariSaleUrlServer,
            secure = true
        ).listPublic(
            idDeviceType = deviceType.id,
            idEstablishment = idEstablishment
        )
    }

    /**
     * idCrypto and the request are passed by position, so their order must match the client
     * method's parameter order.
     */
    suspend fun linkWithCode(
        idCrypto: String,
        deviceLinkWithCodeRequest: DeviceLinkWithCodeRequest
    ) = parseResult {
        DeviceApiClient.getApiClient(
            urlServer = ariSaleUrlServer,
            secure = true
        ).linkWithCode(
            idCrypto,
            deviceLinkWithCodeRequest
        )
    }

    suspend fun link(
        deviceLinkRequest: DeviceLinkRequest
    ) = parseResult {
        DeviceApiClient.getApiClient(
            urlServer = ariSaleUrlServer,
            secure = true
        ).link(
            deviceLinkRequest = deviceLinkRequest
        )
    }

    /**
     * Same request type and server as link; only the endpoint called differs.
     */
    suspend fun reLink(
        deviceLinkRequest: DeviceLinkRequest
    ) = parseResult {
        DeviceApiClient.getApiClient(
            urlServer = ariSaleUrlServer,
            secure = true
        ).reLink(
            deviceLinkRequest = deviceLinkRequest
        )
    }

    suspend fun unLink(
        deviceUnLinkRequest: DeviceUnLinkRequest
    ) = parseResultComplete {
        DeviceApiClient.getApiClient(
            urlServer = ariSaleUrlServer,
            secure = true
        ).unLink(
            deviceUnLinkRequest = deviceUnLinkRequest
        )
    }

    /**
     * Uses the core server, unlike link, reLink and unLink, which target the sale server.
     */
    suspend fun refreshLinking(
        deviceRefreshLinkingRequest: DeviceRefreshLinkingRequest
    ) = parseResult {
        DeviceApiClient.getApiClient(
            urlServer = ariCoreUrlServer,
            secure = true
        ).refreshLinking(
            deviceRefreshLinkingRequest = deviceRefreshLinkingRequest
        )
    }

}
