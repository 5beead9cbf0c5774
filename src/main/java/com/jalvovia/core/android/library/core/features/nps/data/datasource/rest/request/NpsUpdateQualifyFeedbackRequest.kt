/*
 * Holds the JSON request body carrying an optional comment and, for each feedback option, whether
 * it was checked. The @Json names set the JSON keys.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NpsUpdateQualifyFeedbackRequest(
    @Json(name = "comment") val comment: String?,
    @Json(name = "options") val npsFeedbackOptions: List<NpsFeedbackOptionRequest>
) {
    /**
     * One entry per option, pairing it with its checked flag.
     */
    @JsonClass(generateAdapter = true)
    data class NpsFeedbackOptionRequest(
        @Json(name = "option") val npsFeedbackOption: NpsFeedbackOptionEnum,
        @Json(name = "checked") val isSelected: Boolean
    )
}
