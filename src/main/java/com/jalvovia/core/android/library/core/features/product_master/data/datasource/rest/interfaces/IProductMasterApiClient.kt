/*
 * Retrofit interface with two GET endpoints of the product service, returning the raw Response so
 * the caller can check status and body.
 */
package com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.response.ProductMasterGetResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface IProductMasterApiClient {

    @GET("product-service/api/product/{id}")
    suspend fun getById(@Path("id") id: String): Response<ProductMasterGetResponse>

    @GET("product-service/api/product/barcode/{barcode}")
    suspend fun getByBarcode(@Path("barcode") barcode: String): Response<ProductMasterGetResponse>

}
