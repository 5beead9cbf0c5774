/*
 * Defines the body of a credit-note creation request as a Moshi-serialisable data class. It sends
 * the id under the JSON name "cpeId", along with two flags, a refund type, a serial and a sequence
 * that all have defaults, plus nested device and user objects that have none.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter has Moshi codegen pair this class with
 * CpeCreateCreditNoteByIdCpeRequestJsonAdapter. In that adapter the five defaulted parameters may
 * be absent from the JSON, while id, device and user must be present.
 */
@JsonClass(generateAdapter = true)
data class CpeCreateCreditNoteByIdCpeRequest(
    @Json(name = "cpeId")           val id: String,
    @Json(name = "automaticallyReplenishInventory")           val automaticallyReplenishInventory: Boolean =  false,
    @Json(name = "generateReturnExpense")           val generateReturnExpense: Boolean =  false,
    @Json(name = "refundType")      val refundType: Int = Int.one,
    @Json(name = "serial")          var serial: String = String.empty,
    @Json(name = "sequence")        var sequence: String = String.empty,
    @Json(name = "device")          var device: DeviceRequest,
    @Json(name = "user")          var user: UserRequest,
){
    @JsonClass(generateAdapter = true)
    data class DeviceRequest(
        @Json(name = "id")      val id: String,
        @Json(name = "name")    val name: Any,
    )
    @JsonClass(generateAdapter = true)
    data class UserRequest(
        @Json(name = "id")              val id: String,
        @Json(name = "firstname")       val firstName: String,
        @Json(name = "lastname")        val lastName: String,
    )
}
