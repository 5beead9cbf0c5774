/*
 * Declares the Retrofit endpoints of the store server, with paths relative to the base URL given
 * to StoreApiClient. Every call sends the key in the x-api-key header and returns the raw
 * Response, so both the HTTP status and a possibly null body reach StoreRestDataStore.
 */
package com.jalvovia.aristore.core.features.store.data.datasource.rest.interfaces

import com.jalvovia.aristore.core.features.store.data.datasource.rest.response.AppsResponse
import com.jalvovia.aristore.core.features.store.data.datasource.rest.response.CheckResponse
import com.jalvovia.aristore.core.features.store.data.datasource.rest.response.LatestResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IStoreApiClient {

    /**
     * Returns a list whose elements may be null; StoreRestDataStore filters those out.
     */
    @GET("app/")
    suspend fun apps(
        @Header("x-api-key") apiKey: String,
    ): Response<List<AppsResponse?>>

    /**
     * Each Kotlin argument maps to the query name in its annotation. For example, idApp is sent as
     * appId, and the enum ids are sent as appEnvironment and appUpdateChannel.
     */
    @GET("app-version/check")
    suspend fun check(
        @Header("x-api-key") apiKey: String,
        @Query("identifier") identifier : String,
        @Query("appId") idApp : String,
        @Query("build") build : Int,
        @Query("module") module : String,
        @Query("appEnvironment") idAppEnvironment : String,
        @Query("appUpdateChannel") idAppUpdateChannel : String
    ): Response<CheckResponse?>

    @GET("app-version/latest")
    suspend fun latest(
        @Header("x-api-key") apiKey: String,
        @Query("appId") idApp : String,
        @Query("module") module: String,
        @Query("appEnvironment") idAppEnvironment : String,
        @Query("appUpdateChannel") idAppUpdateChannel : String
    ): Response<LatestResponse?>

}
