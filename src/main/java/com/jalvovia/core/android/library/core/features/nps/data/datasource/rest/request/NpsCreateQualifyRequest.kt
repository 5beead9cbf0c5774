/*
 * Carries the body sent to create an NPS qualification, with JSON names that differ from several
 * Kotlin names, such as saleId for idCheckout, companyId for idCompany and localId for
 * idEstablishment.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.NpsAppliedModuleEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * generateAdapter makes Moshi use the generated NpsCreateQualifyRequestJsonAdapter instead of
 * reflection; every field is required except idCheckout, and issueDate needs a Date adapter
 * registered on the Moshi instance, since Moshi has none built in.
 */
@JsonClass(generateAdapter = true)
internal data class NpsCreateQualifyRequest(
        @Json(name = "npsId")
        val id: String,

        @Json(name = "score")
        val score: Int,

        @Json(name = "issueDate")
        val issueDate: Date,

        @Json(name = "appliedModule")
        val npsAppliedModule: NpsAppliedModuleEnum,

        @Json(name = "ratingStyle")
        val npsRatingStyle: NpsRatingStyleEnum,

        @Json(name = "qualificationOrigin")
        val npsQualifyOrigin: NpsQualifyOriginEnum,

        @Json(name = "shippingType")
        val shippingType: ShippingTypeEnum,

        @Json(name = "channelId")
        val channel: ChannelEnum,

        @Json(name = "saleId")
        val idCheckout: String?,

        @Json(name = "companyId")
        val idCompany: String,

        @Json(name = "localId")
        val idEstablishment: String,

        @Json(name = "deviceId")
        val idDevice: String
)
