/*
 * Declares the Retrofit modifier group endpoints. Create posts a whole group, while delete and
 * update address one group by the id in the path.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request.ModifierGroupCreateRequest
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request.ModifierGroupUpdateRequest
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.response.ModifierGroupCreateResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IModifierGroupApiClient {

    /**
     * The body is a ModifierGroupCreateRequest, which carries its modifiers with it, so a group
     * and its initial modifiers are created in a single call.
     */
    @POST("modifier-service/api/modifiers-group")
    suspend fun create(
        @Body modifierGroupCreateRequest: ModifierGroupCreateRequest,
    ): Response<ModifierGroupCreateResponse>

    @DELETE("modifier-service/api/modifiers-group/{id}")
    suspend fun deleteById(
        @Path("id") id: String,
    ): Response<Unit>

    @PUT("modifier-service/api/modifiers-group/{id}")
    suspend fun update(
        @Path("id") id: String,
        @Body modifierGroupUpdateRequest: ModifierGroupUpdateRequest,
    ): Response<Unit>
}
