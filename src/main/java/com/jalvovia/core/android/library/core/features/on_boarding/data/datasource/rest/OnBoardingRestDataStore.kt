/*
 * Turns each onboarding REST call into a suspend method that gets an authorized client from
 * OnBoardingApiClient and runs the call inside one of the base class's result handlers. All six
 * methods use the same base URL, which is chosen by the app environment stored in the injected
 * SharedPreferences. getStatus returns the response produced by parseResult. The five write
 * methods go through parseResultComplete and return nothing. The only state kept between calls is
 * the lazily resolved URL.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingCreateCommerceCodeRequest
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingCreateEbillingSetupRequest
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingTaxCollectorCredentialsRequest
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingTaxCollectorRequest
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingUpdateBusinessInformationRequest
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.response.OnBoardingGetStatusResponse

/**
 * The SharedPreferences instance is read only to find the app environment when the server URL is
 * first needed.
 */
internal class OnBoardingRestDataStore(private val sharedPreferences: SharedPreferences) :
    BaseRestDataStore() {

    /**
     * This is resolved once per instance on first use, so an existing data store does not see a
     * later environment change in the preferences.
     */
    private val ariSaleUrlServer by lazy {
        ServerCore.ariSaleUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    // The three timeouts keep their defaults from CoreApiClient.
    suspend fun getStatus(): OnBoardingGetStatusResponse {
        // getApiClient is asked for an authorized client on every call, rather than the client
        // being held in a field.
        return parseResult {
            val client = OnBoardingApiClient.getApiClient(
                ariSaleUrlServer,
                withAuthorization = true
            )
            client.getStatus()
        }
    }

    suspend fun createCommerceCode(
        onBoardingCreateCommerceCodeRequest: OnBoardingCreateCommerceCodeRequest
    ) {
        // The result of parseResultComplete is not kept, so callers get no value back, and any
        // outcome has to surface through parseResultComplete itself.
        parseResultComplete {
            val client = OnBoardingApiClient.getApiClient(
                ariSaleUrlServer,
                withAuthorization = true
            )
            client.createCommerceCode(onBoardingCreateCommerceCodeRequest)
        }
    }

    suspend fun updateBusinessInformation(
        idCrypto: String,
        onBoardingUpdateBusinessInformationRequest: OnBoardingUpdateBusinessInformationRequest
    ) {
        parseResultComplete {
            val client = OnBoardingApiClient.getApiClient(
                ariSaleUrlServer,
                withAuthorization = true
            )
            // idCrypto is passed to the service as a separate argument before the request body, in
            // the same order it is received here.
            client.updateBusinessInformation(
                idCrypto,
                onBoardingUpdateBusinessInformationRequest
            )
        }
    }

    suspend fun updateTaxCollector(
        onBoardingTaxCollectorRequest: OnBoardingTaxCollectorRequest
    ) {
        parseResultComplete {
            val client = OnBoardingApiClient.getApiClient(
                ariSaleUrlServer,
                withAuthorization = true
            )
            // Unlike the business-information and credentials updates, this call takes no idCrypto
            // and sends only the request body.
            client.updateTaxCollector(onBoardingTaxCollectorRequest)
        }
    }

    suspend fun updateTaxCollectorCredentials(
        idCrypto: String,
        onBoardingTaxCollectorCredentialsRequest: OnBoardingTaxCollectorCredentialsRequest
    ) {
        parseResultComplete {
            val client = OnBoardingApiClient.getApiClient(
                ariSaleUrlServer,
                withAuthorization = true
            )
            client.updateTaxCollectorCredentials(idCrypto, onBoardingTaxCollectorCredentialsRequest)
        }
    }

    suspend fun createEbillingSetup(
        onBoardingCreateEbillingSetupRequest: OnBoardingCreateEbillingSetupRequest
    ) {
        parseResultComplete {
            val client = OnBoardingApiClient.getApiClient(
                ariSaleUrlServer,
                withAuthorization = true
            )
            // Like the other write methods, this one builds its client with the same shared URL
            // and authorization flag.
            client.createEbillingSetup(onBoardingCreateEbillingSetupRequest)
        }
    }
}
