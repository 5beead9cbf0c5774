/*
 * Voids a payment attached to a checkout over REST, using the server chosen from the app
 * environment stored in SharedPreferences.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutPaymentVoidResponse

class CheckoutXPaymentRestDataStore(private val sharedPreferences: SharedPreferences): BaseRestDataStore(){
    /**
     * Resolved once, on first use, so later changes to the stored environment do not change this
     * instance's URL.
     */
    private val ariSaleUrlServer by lazy { ServerCore.ariSaleUrlServer(SettingsCore.getAppEnvironment(sharedPreferences)) }

    /**
     * Forwards the three arguments unchanged and returns whatever parseResult produces.
     */
    suspend fun void(
        idCheckout: String,
        idCheckoutXPayment: String,
        force: Boolean
    ) =
        parseResult { CheckoutXPaymentApiClient.getApiClient(ariSaleUrlServer).void(idCheckout, idCheckoutXPayment, force) }

}
