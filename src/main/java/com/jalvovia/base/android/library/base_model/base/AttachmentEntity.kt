/*
 * Holds metadata for one attached file; every field is optional except name, which defaults to
 * empty.
 */
package com.jalvovia.base.android.library.base_model.base

import com.jalvovia.common.android.library.extensions_base.empty

data class AttachmentEntity(
    val id: String? = null,
    val s3Key: String? = null,
    val url: String? = null,
    val name: String = String.empty,
    val mimeType: String? = null,
    val size: Long? = null
)
