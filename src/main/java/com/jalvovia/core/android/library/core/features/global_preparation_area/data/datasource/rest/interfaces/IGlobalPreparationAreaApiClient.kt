/*
 * Declares the REST call that creates an area: a POST with name and color as the JSON body,
 * answered by a Retrofit Response that wraps the create response.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.request.GlobalPreparationAreaCreateRequest
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.response.GlobalPreparationAreaCreateResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IGlobalPreparationAreaApiClient {
    /**
     * The path has no leading slash, so Retrofit resolves it against the client's base URL.
     */
    @POST("area-service/api/area/create")
    suspend fun create(@Body globalPreparationAreaCreateRequest: GlobalPreparationAreaCreateRequest): Response<GlobalPreparationAreaCreateResponse>
}
