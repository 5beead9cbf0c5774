/*
 * Attachment description sent in requests. Every field except s3Key is nullable and defaults to
 * null, while s3Key, serialized as key, defaults to String.empty.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request

import com.jalvovia.common.android.library.extensions_base.empty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttachmentRequest(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "key")
    val s3Key: String = String.empty,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "mimeType")
    val mimeType: String? = null,
    @Json(name = "size")
    val size: Long? = null
)
