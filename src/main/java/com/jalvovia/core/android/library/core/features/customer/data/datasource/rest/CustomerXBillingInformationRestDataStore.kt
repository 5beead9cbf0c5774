/*
 * Sends a customer's billing or shipping information to the server through the customer API
 * client. The base URL is worked out once per instance from the app environment stored in the
 * injected SharedPreferences, and each method builds a client for that URL. Each request runs
 * inside parseResultComplete from BaseRestDataStore, and the methods return nothing. So the caller
 * learns of success or failure only through how that wrapper reports it.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.interfaces.ICustomerApiClient
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request.CustomerCreateBillingInformationRequest
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request.CustomerCreateShippingInformationRequest

class CustomerXBillingInformationRestDataStore constructor(
    private val sharedPreferences: SharedPreferences
) : BaseRestDataStore() {

    //region Url
    private val ariSaleUrlServer: String by lazy {
        // Lazy, so the environment is read on first use only. The URL then stays fixed for this
        // instance even if the stored environment changes later.
        ServerCore.ariSaleUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }
    //endregion



    //region Customer
    suspend fun create(
        idCustomer: String,
        customerCreateBillingInformationRequest: CustomerCreateBillingInformationRequest
    ) {
        // The HTTP response is handed to parseResultComplete instead of being returned, because
        // the endpoint answers with an empty Unit body.
        parseResultComplete {

            // A client is requested on every call, always with the cached URL. This call posts to
            // clients/{idCustomer}/billing-data.
            CustomerApiClient.getApiClient(urlServer = ariSaleUrlServer)
                .createBillingInformation(idCustomer, customerCreateBillingInformationRequest)
        }
    }

    /**
     * Same flow as create, but it posts to the shipping-data endpoint with its own request type.
     */
    suspend fun createShippingInformation(
        idCustomer: String,
        customerCreateShippingInformationRequest: CustomerCreateShippingInformationRequest
    ) {
        parseResultComplete {

            CustomerApiClient.getApiClient(urlServer = ariSaleUrlServer)
                .createShippingInformation(idCustomer, customerCreateShippingInformationRequest)
        }
    }
    //endregion
}
