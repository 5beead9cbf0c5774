/*
 * Declares the Retrofit modifier endpoints, all nested under a modifier group path. Every call
 * therefore needs the group id, and delete and update also need the modifier id. The paths are
 * relative and resolve against the base URL of the Retrofit instance that builds the client.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request.ModifierCreateRequest
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request.ModifierUpdateRequest
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.response.ModifierCreateResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IModifierApiClient {

    @POST("modifier-service/api/modifiers-group/{idModifierGroup}/modifier")
    suspend fun create(
        @Path("idModifierGroup") idModifierGroup: String,
        @Body modifierCreateRequest: ModifierCreateRequest,
    ): Response<ModifierCreateResponse>

    /**
     * Response<Unit> carries only the status and headers because no body is read, so the caller
     * decides what a non-success code means.
     */
    @DELETE("modifier-service/api/modifiers-group/{idModifierGroup}/modifier/{id}")
    suspend fun deleteById(
        @Path("idModifierGroup") idModifierGroup: String,
        @Path("id") id: String,
    ): Response<Unit>

    @PUT("modifier-service/api/modifiers-group/{idModifierGroup}/modifier/{id}")
    suspend fun update(
        @Path("idModifierGroup") idModifierGroup: String,
        @Path("id") id: String,
        @Body modifierUpdateRequest: ModifierUpdateRequest,
    ): Response<Unit>
}
