/*
 * Sends qualification requests to the remote server: creating a qualification and updating its
 * score or its feedback. Each call builds a client for a URL chosen from the stored app
 * environment, asks for authorization, and runs the request inside parseResultComplete.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request.NpsCreateQualifyRequest
import com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request.NpsUpdateQualifyFeedbackRequest
import com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request.NpsUpdateQualifyScoreRequest

internal class NpsRestDataStore(private val sharedPreferences: SharedPreferences): BaseRestDataStore() {

    /**
     * Resolved from the environment in sharedPreferences on first use, then reused for the
     * lifetime of this instance.
     */
    private val ariSaleUrlServer by lazy {
        ServerCore.ariSaleUrlServer( SettingsCore.getAppEnvironment(sharedPreferences))
    }

    /**
     * Builds the client inside the parseResultComplete block, so client creation is part of the
     * same block as the request itself.
     */
    suspend fun updateQualifyScore(idNpsQualify: String, npsUpdateQualifyScore: NpsUpdateQualifyScoreRequest) {
        parseResultComplete {
            val client = NpsApiClient.getApiClient(ariSaleUrlServer, withAuthorization = true)
            client.updateQualifyScore(idNpsQualify, npsUpdateQualifyScore)
        }
    }

    suspend fun updateQualifyFeedback(idNpsQualify: String, npsUpdateQualifyFeedback: NpsUpdateQualifyFeedbackRequest) {
        parseResultComplete {
            val client = NpsApiClient.getApiClient(ariSaleUrlServer, withAuthorization = true)
            client.updateQualifyFeedback(idNpsQualify, npsUpdateQualifyFeedback)
        }
    }

    /**
     * Unlike the update calls, takes no idNpsQualify and passes only the request body.
     */
    suspend fun createQualify(npsCreateQualify: NpsCreateQualifyRequest) {
        parseResultComplete {
            val client = NpsApiClient.getApiClient(ariSaleUrlServer, withAuthorization = true)
            client.createQualify(npsCreateQualify)
        }
    }

}
