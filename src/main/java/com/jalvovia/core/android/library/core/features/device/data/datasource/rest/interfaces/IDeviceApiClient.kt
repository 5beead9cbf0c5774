/*
 * Declares the device-service HTTP endpoints as Retrofit suspend functions. Each one returns a
 * Response wrapper, so callers read the status code and body themselves instead of catching HTTP
 * errors. Paths have no leading slash, so Retrofit resolves them against the base URL the client
 * was built with. Request bodies are the Moshi-mapped classes from the request package.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceLinkRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceLinkWithCodeRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceRefreshLinkingRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceUnLinkRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceUpdateCashCurrentRequest
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request.DeviceUpdateCashRegisterOpenState
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response.DeviceGetIotCertificatesResponse
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response.DeviceLinkResponse
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response.DeviceLinkWithCodeResponse
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response.DeviceListPublicResponse
import com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response.DeviceRefreshLinkingResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IDeviceApiClient {

    /**
     * Uses the same request and response types as reLink, so both calls send only the deviceId
     * key.
     */
    @POST("device-service/api/devices/link")
    suspend fun link(
        @Body deviceLinkRequest: DeviceLinkRequest,
    ): Response<DeviceLinkResponse>

    /**
     * The crypto id travels in the x-crypto-id header, while the code goes in the JSON body.
     */
    @POST("device-service/api/devices/link-with-code")
    suspend fun linkWithCode(
        @Header("x-crypto-id") idCrypto: String,
        @Body deviceLinkWithCodeRequest: DeviceLinkWithCodeRequest,
    ): Response<DeviceLinkWithCodeResponse>

    @POST("device-service/api/devices/re-link")
    suspend fun reLink(
        @Body deviceLinkRequest: DeviceLinkRequest,
    ): Response<DeviceLinkResponse>

    /**
     * Unlike link, this posts both the device id and the linked device id.
     */
    @POST("device-service/api/device/refresh-pairing")
    suspend fun refreshLinking(
        @Body deviceRefreshLinkingRequest: DeviceRefreshLinkingRequest,
    ): Response<DeviceRefreshLinkingResponse>

    /**
     * Response<Unit> means any body is ignored, so success is judged from the status code alone.
     */
    @POST("device-service/api/devices/unlink")
    suspend fun unLink(
        @Body deviceUnLinkRequest: DeviceUnLinkRequest,
    ): Response<Unit>

    /**
     * Both PUT calls carry the device id in the URL path, beside a separate JSON body.
     */
    @PUT("device-service/api/devices/{idDevice}/current-cash")
    suspend fun updateCashCurrent(
        @Path("idDevice") idDevice: String,
        @Body deviceUpdateCashCurrentRequest: DeviceUpdateCashCurrentRequest,
    ): Response<Unit>

    @PUT("device-service/api/devices/{idDevice}/cash-register-open-state")
    suspend fun updateCashRegisterOpenState(
        @Path("idDevice") idDevice: String,
        @Body deviceUpdateCashRegisterOpenState: DeviceUpdateCashRegisterOpenState,
    ): Response<Unit>

    /**
     * Calling this without force still sends force=false as a query parameter, because the default
     * is filled in before Retrofit sees the call.
     */
    @GET("device-service/api/device/{idDevice}/certificate")
    suspend fun getIotCertificates(
        @Path("idDevice") idDevice: String,
        @Query("force") force: Boolean = false,
    ): Response<DeviceGetIotCertificatesResponse>


    /**
     * A null idEstablishment leaves the localId parameter out of the URL, so only deviceType is
     * sent.
     */
    @GET("device-service/api/devices/public")
    suspend fun listPublic(
        @Query("deviceType") idDeviceType: String,
        @Query("localId") idEstablishment: String?,
    ): Response<List<DeviceListPublicResponse>>
}
