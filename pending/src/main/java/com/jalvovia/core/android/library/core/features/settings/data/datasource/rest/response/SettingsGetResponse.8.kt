package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.LabelPrintingWhenEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds no fields itself; it only groups the nested response types.
 */
@JsonClass(generateAdapter = true)
class SettingsGetResponse {

    /**
     * id, name and address are non-null, so parsing fails when they are missing or null; the other
     * fields may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class EstablishmentResponse(
        @Json(name = "id") val id: String,
        @Json(name = "code") val code: String?,
        @Json(name = "name") val name: String,
        @Json(name = "oms") val oms: OmsResponse?,
        @Json(name = "localServerIp") val localServerIP: String?,
        @Json(name = "address") val address: String,
        @Json(name = "isRegisterInSunat") val isRegisterInSunat: Boolean?,
        @Json(name = "annexedCode") val annexedCode: String?,
        @Json(name = "canBilling") val canBilling: Boolean?,
    ) {

        /**
         * A missing or null labelPrintingWhen fails parsing of the whole establishment.
         */
        @JsonClass(generateAdapter = true)
        data class OmsResponse(
            @Json(name = "labelPrintingWhen") val labelPrintingWhen: LabelPrintingWhenEnum,
        )
    }
}
