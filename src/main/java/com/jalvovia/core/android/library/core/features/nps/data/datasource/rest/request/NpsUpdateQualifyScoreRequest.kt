/*
 * Holds the JSON body that sends a numeric score and where the rating came from, under the keys
 * "score" and "qualificationOrigin".
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NpsUpdateQualifyScoreRequest(
    @Json(name = "score") val score: Int,
    @Json(name = "qualificationOrigin") val npsQualifyOrigin: NpsQualifyOriginEnum,
)
