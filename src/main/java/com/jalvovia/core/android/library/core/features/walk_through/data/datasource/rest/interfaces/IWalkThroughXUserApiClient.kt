/*
 * Retrofit declaration of the walk-through creation call, which sends the request as a JSON body.
 */
package com.jalvovia.core.android.library.core.features.walk_through.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.walk_through.data.datasource.rest.request.WalkThroughXUserCreateRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IWalkThroughXUserApiClient {

    /**
     * Relative path resolved against the base URL of the built client. Response<Unit> exposes the
     * status and discards any body.
     */
    @POST("walkthrough-service/api/walkthrough")
    suspend fun create(
        @Body walkThroughXUserCreate: WalkThroughXUserCreateRequest
    ): Response<Unit>

}
