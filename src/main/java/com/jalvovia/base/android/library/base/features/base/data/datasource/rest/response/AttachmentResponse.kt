/*
 * Attachment metadata from JSON in which every field, including the Long size, may be null or
 * absent; the JSON key "key" fills s3Key.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentResponse(

    @Json(name = "id") val id: String?,

    @Json(name = "key") val s3Key: String?,

    @Json(name = "url") val url: String?,

    @Json(name = "name") val name: String?,

    @Json(name = "mimeType") val mimeType: String?,

    @Json(name = "size") val size: Long?
)
