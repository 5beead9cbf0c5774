/*
 * Holds the body of a category create call; Moshi maps each property to the key in its @Json name,
 * so subCategoriesProduct travels as "subCategories". Only photo and code may be null.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhotoRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryProductCreateRequest(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "color") val color: String,
    @Json(name = "photo") val photo: PhotoRequest?,
    @Json(name = "code") val code: String?,
    @Json(name = "subCategories") val subCategoriesProduct: List<SubCategoryProductCreateRequest>
)
