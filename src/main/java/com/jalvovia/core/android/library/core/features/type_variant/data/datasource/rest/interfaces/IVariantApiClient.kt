package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.request.VariantCreateRequest
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.response.VariantCreateResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Variants always live under their type variant, so its id is part of every path.
 */
interface IVariantApiClient {

    /**
     * The new variant's id comes back in the body.
     */
    @POST("type-variant-service/api/type-variants/{idTypeVariant}/variants")
    suspend fun create(
        @Path("idTypeVariant") idTypeVariant: String,
        @Body variantCreateRequest: VariantCreateRequest
    ): Response<VariantCreateResponse>
}
