/*
 * Declares the Retrofit endpoints for sub-categories, which sit as a nested collection under one
 * parent category. Both calls take the parent id as the first path value, and update also needs
 * the sub-category's own id.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request.SubCategoryProductCreateRequest
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request.SubCategoryProductUpdateRequest
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response.SubCategoryProductCreateResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ISubCategoryProductApiClient {

    /**
     * For parent "c1" the request goes to category-service/api/categories/c1/subcategories,
     * relative to the client's base URL.
     */
    @POST("category-service/api/categories/{idCategoryProduct}/subcategories")
    suspend fun create(
        @Path("idCategoryProduct") idCategoryProduct: String,
        @Body subCategoryProductCreateRequest: SubCategoryProductCreateRequest
    ): Response<SubCategoryProductCreateResponse>

    /**
     * Both ids are separate path segments; the returned Response<Unit> carries no body, only the
     * status.
     */
    @PUT("category-service/api/categories/{idCategoryProduct}/subcategories/{id}")
    suspend fun update(
        @Path("idCategoryProduct") idCategoryProduct: String,
        @Path("id") id: String,
        @Body subCategoryProductUpdateRequest: SubCategoryProductUpdateRequest
    ): Response<Unit>
}
