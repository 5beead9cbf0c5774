/*
 * Declares the Retrofit calls for NPS qualifications: a POST creates one from a full request body,
 * and two PUTs change the score or the feedback of an existing one, whose id fills the
 * {idNpsQualify} path segment.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request.NpsCreateQualifyRequest
import com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request.NpsUpdateQualifyFeedbackRequest
import com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request.NpsUpdateQualifyScoreRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface INpsApiClient {

    /**
     * Each call suspends and returns Response<Unit>, so an HTTP error status does not throw and
     * callers must check isSuccessful themselves.
     */
    @POST("nps-service/api/nps/qualify")
    suspend fun createQualify(@Body npsCreateQualify: NpsCreateQualifyRequest): Response<Unit>

    @PUT("nps-service/api/nps/{idNpsQualify}/score")
    suspend fun updateQualifyScore(
            @Path("idNpsQualify")
            idNpsQualify: String,
            @Body
            npsUpdateQualifyScore: NpsUpdateQualifyScoreRequest
    ): Response<Unit>

    @PUT("nps-service/api/nps/{idNpsQualify}/feedback")
    suspend fun updateQualifyFeedback(
            @Path("idNpsQualify")
            idNpsQualify: String,
            @Body
            npsUpdateQualifyFeedback: NpsUpdateQualifyFeedbackRequest
    ): Response<Unit>
}
