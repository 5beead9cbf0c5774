/*
 * Declares the Retrofit calls that read and update the state of one product chosen inside a bundle
 * item of a product in a preparation order. Unlike the other clients, both headers take a non-null
 * String, so x-local-id is always sent.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateStateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXProductXBundleItemProductResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface IPreparationOrderXProductXBundleItemProductApiClient {

    /**
     * All four ids are required. They fill the path in this order: order, order product, product,
     * bundle item. Each is URL-encoded separately.
     */
    @GET("preparation-order-service/api/preparation-order/get-preparation-order-x-product-x-bundle-item-product/{idPreparationOrder}/{idPreparationOrderXProduct}/{idProduct}/{idBundleItem}")
    suspend fun get(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Path("idPreparationOrder") idPreparationOrder: String,
        @Path("idPreparationOrderXProduct") idPreparationOrderXProduct: String,
        @Path("idProduct") idProduct: String,
        @Path("idBundleItem") idBundleItem: String
    ): Response<PreparationOrderXProductXBundleItemProductResponse>

    /**
     * Shares the state request type of the other clients and returns only a status.
     */
    @PUT("preparation-order-service/api/preparation-order/update-preparation-order-product-bundle-item-product-state")
    suspend fun updateState(
        @Header("x-device-id") idDevice: String,
        @Header("x-local-id") idEstablishment: String,
        @Body preparationOrderUpdateState: PreparationOrderUpdateStateRequest
    ): Response<Unit>

}
