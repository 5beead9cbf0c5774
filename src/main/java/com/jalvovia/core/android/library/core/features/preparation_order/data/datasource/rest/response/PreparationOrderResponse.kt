/*
 * Holds one preparation order as a REST response delivers it, with its waiter, pax counts per
 * guest group, table, discount, state and timestamps, plus nested product, course, fire and
 * authorization lists. Moshi decodes it through a generated adapter, mapping each property from
 * the JSON key in its @Json annotation.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter rejects JSON that lacks any non-null property or gives it null, so
 * only the nullable fields may be missing. Four keys differ from their property names: idCurrency,
 * idState, isFreeCheck and authorizationActions. The enum fields are read from idCurrency and
 * idState by the adapters Moshi has for those enum types.
 */
@JsonClass(generateAdapter = true)
data class PreparationOrderResponse(
    @Json(name = "id")
    val id : String,
    @Json(name = "idCheckout")
    val idCheckout : String?,
    @Json(name = "idWaiter")
    val idWaiter : String,
    @Json(name = "waiterFirstName")
    val waiterFirstName : String,
    @Json(name = "waiterLastName")
    val waiterLastName : String,
    @Json(name = "idCurrency")
    val currency: CurrencyEnum,
    @Json(name = "paxMen")
    val paxMen : Int,
    @Json(name = "paxWomen")
    val paxWomen : Int,
    @Json(name = "paxChild")
    val paxChild : Int,
    @Json(name = "paxOther")
    val paxOther: Int,
    @Json(name = "fireSequence")
    val fireSequence : Int,
    @Json(name = "customerPremium")
    val customerPremium : Boolean,
    @Json(name = "customerReference")
    val customerReference : String,
    @Json(name = "idDiningTable")
    val idDiningTable: String?,
    @Json(name = "diningTableName")
    val diningTableName: String?,
    @Json(name = "idAttentionArea")
    val idAttentionArea : String,
    @Json(name = "note")
    val note : String?,
    @Json(name = "discount")
    val discount : Double,
    @Json(name = "isPercentDiscount")
    val isPercentDiscount: Boolean,
    @Json(name = "orderNumber")
    val orderNumber : String?,
    @Json(name = "idState")
    val statePreparationOrder: StatePreparationOrderEnum,
    @Json(name = "isFreeCheck")
    val isFreeAccount: Boolean?,
    @Json(name = "createdAt")
    val createdAt : Long,
    @Json(name = "updatedAt")
    val updatedAt: Long,
    @Json(name = "products")
    val products : List<PreparationOrderXProductResponse>,
    @Json(name = "courses")
    val courses : List<PreparationOrderXCourseResponse>,
    @Json(name = "fires")
    val fires : List<PreparationOrderXFireResponse>,
    @Json(name = "authorizationActions")
    val authorizeActions : List<PreparationOrderXAuthorizeActionResponse>?
)
