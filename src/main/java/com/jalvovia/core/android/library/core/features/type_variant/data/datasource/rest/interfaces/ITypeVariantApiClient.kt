package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.request.TypeVariantCreateRequest
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.response.TypeVariantCreateResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Type variants (for example "Talla" or "Color") of the sale backend. Paths are relative to the
 * base URL the client is built with.
 */
interface ITypeVariantApiClient {

    /**
     * The new type variant's id comes back in the body.
     */
    @POST("type-variant-service/api/type-variants")
    suspend fun create(
        @Body typeVariantCreateRequest: TypeVariantCreateRequest
    ): Response<TypeVariantCreateResponse>
}
