/*
 * Holds the six values for moving a preparation order to a dining table. Moshi maps them to JSON
 * under the names given, with isFreeAccount written as isFreeCheck.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Calendar

/**
 * If the caller leaves out updatedAt, it is set to the current epoch milliseconds when the object
 * is built.
 */
@JsonClass(generateAdapter = true)
data class PreparationOrderUpdateDiningTableRequest (
	@Json(name = "id") val id: String,
	@Json(name = "idDiningTable") val idDiningTable: String,
	@Json(name = "diningTableName") val diningTableName: String,
	@Json(name = "idAttentionArea") val idAttentionArea: String,
	@Json(name = "isFreeCheck") val isFreeAccount: Boolean,
	@Json(name = "updatedAt") val updatedAt: Long = Calendar.getInstance().timeInMillis
)
