/*
 * Talks to the Niubiz digital-voucher REST service for the configured environment. securityVoucher
 * sends the environment's credentials as the Authorization header and returns the result as a
 * String. createVoucher posts a voucher with an Authorization token that the caller supplies. Both
 * calls build their client from NiubizApiClient with the same server URL. The credentials and URL
 * are resolved from SharedPreferences.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.base.android.library.niubiz_pinpad.core.platform.ServerNiubizPinpad
import com.jalvovia.base.android.library.niubiz_pinpad.core.platform.SettingsNiubizPinpad
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.rest.interfaces.INiubizApiClient
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.rest.request.CreateVoucherRequest

class NiubizRestDataStore(private val sharedPreferences: SharedPreferences): BaseRestDataStore() {

    /**
     * The environment is read on first use and then cached, so a later change to the stored
     * environment does not reach this instance.
     */
    private val niubizDigitalVoucherCredentials: String by lazy {
        ServerNiubizPinpad.niubizDigitalVoucherCredentials(
            SettingsNiubizPinpad.getNiubizPinpadAppEnvironment(sharedPreferences))
    }

    private val niubizDigitalVoucherUrlServer: String by lazy {
        ServerNiubizPinpad.niubizDigitalVoucherUrlServer(
            SettingsNiubizPinpad.getNiubizPinpadAppEnvironment(sharedPreferences)
        )
    }

    suspend fun securityVoucher(): String = parseResult {
        NiubizApiClient.getApiClient(niubizDigitalVoucherUrlServer)
            .securityVoucher(niubizDigitalVoucherCredentials)
    }

    /**
     * The endpoint returns Response<Unit>, so parseResultComplete is used and nothing is returned
     * to the caller.
     */
    suspend fun createVoucher(token: String, createVoucherRequest: CreateVoucherRequest) {
        parseResultComplete {
            NiubizApiClient.getApiClient(niubizDigitalVoucherUrlServer)
                .createVoucher(token, createVoucherRequest)
        }
    }

}
