/*
 * Declares the Retrofit endpoints for top-level categories: create posts a body to the categories
 * collection, while get and update address one category through the id path segment. All three are
 * suspend functions that return the raw Retrofit Response, so checking the HTTP status is left to
 * the caller.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request.CategoryProductCreateRequest
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request.CategoryProductUpdateRequest
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response.CategoryProductCreateResponse
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response.CategoryProductGetResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ICategoryProductApiClient {

    @POST("category-service/api/categories")
    suspend fun create(
        @Body categoryProductCreateRequest: CategoryProductCreateRequest
    ): Response<CategoryProductCreateResponse>

    /**
     * The id replaces {id} in the path and is URL-encoded by Retrofit, so an id containing a slash
     * stays one segment.
     */
    @GET("category-service/api/categories/{id}")
    suspend fun get(
        @Path("id") id: String
    ): Response<CategoryProductGetResponse>

    /**
     * Response<Unit> means no response body is read; only the status tells success.
     */
    @PUT("category-service/api/categories/{id}")
    suspend fun update(
        @Path("id") id: String,
        @Body categoryProductUpdateRequest: CategoryProductUpdateRequest
    ): Response<Unit>
}
