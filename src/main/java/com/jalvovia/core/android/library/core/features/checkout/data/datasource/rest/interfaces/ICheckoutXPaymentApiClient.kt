/*
 * Declares one Retrofit endpoint that cancels a single payment of a checkout, with both ids taken
 * from the path.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutPaymentVoidResponse

import retrofit2.Response
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ICheckoutXPaymentApiClient {

    /**
     * force is a non-null Boolean, so it is sent on every call as true or false.
     */
    @PUT("checkout-service/api/checkout/{idCheckout}/payments/{idCheckoutXPayment}/cancel")
    suspend fun void(
            @Path("idCheckout") idCheckout: String,
            @Path("idCheckoutXPayment") idCheckoutXPayment: String,
            @Query("force") force: Boolean
    ): Response<CheckoutPaymentVoidResponse>

}
