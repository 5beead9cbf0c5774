/*
 * Describes one tip as returned in a per-user tip list, parsed by a Moshi-generated adapter, with
 * a nested type for the users involved when a tip was reassigned. Several Kotlin names differ from
 * their JSON keys, such as orderNumber to orderSequence and annuledDate to voidDate, so the @Json
 * names, not the property names, must match the payload.
 */
package com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TipConceptEnum
import com.jalvovia.common.android.library.enums.TipStateEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Parsing fails when id, issueDate, concept, state or currency is missing or null, while the
 * nullable fields become null when absent. Moshi has no built-in java.util.Date adapter, so the
 * parsing Moshi instance must supply one.
 */
@JsonClass(generateAdapter = true)
data class TipListByIdUserResponse
    (
    @Json(name = "id")                  val id : String,
    @Json(name = "issueDate")           val issueDate : Date,
    @Json(name = "concept")             val tipConcept : TipConceptEnum,
    @Json(name = "state")               val tipState : TipStateEnum,
    @Json(name = "currency")            val currency : CurrencyEnum,
    @Json(name = "orderSerial")         val orderSerial : String?,
    @Json(name = "orderNumber")         val orderSequence : String?,
    @Json(name = "checkoutId")          val idCheckout : String?,
    @Json(name = "tipAmount")           val tipAmount : Double?,
    @Json(name = "retentionAmount")     val retentionAmount : Double?,                
    @Json(name = "grossAmount")         val totalAmount : Double?,
    @Json(name = "paidDate")            val paidDate : Date?,
    @Json(name = "annuledDate")         val voidDate : Date?,
    @Json(name = "reassignedDate")      val reassignedDate : Date?,
    @Json(name = "reassignedUser")      val reassignedUser : UserResponse?,
    @Json(name = "previousOwnerUser")   val previousUser : UserResponse?,
)
{
        // Serves both reassignedUser and previousUser, and all four fields are non-null, so a
        // present user object lacking any of them fails the whole tip's parse.
        @JsonClass(generateAdapter = true)
        data class UserResponse(
            @Json(name = "id")              val id : String,
            @Json(name = "firstname")       val firstName : String,
            @Json(name = "lastname")        val lastName : String,
            @Json(name = "color")           val color : String
        )
}
