/*
 * Declares the Retrofit endpoint that asks the server to generate a SQLite resource for an
 * establishment and device.
 */
package com.jalvovia.core.android.library.core.features.sqlite.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.sqlite.data.datasource.rest.response.GenerateResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ISqliteApiClient {

    /**
     * Both ids are sent as query parameters. Callers must check the Response status before reading
     * the GenerateResponse body.
     */
    @GET("sqlite-service/api/sqlite/generate/v2")
    suspend fun generate(
        @Query("localId") idEstablishment: String,
        @Query("deviceId") idDevice:String
    ): Response<GenerateResponse>

}
