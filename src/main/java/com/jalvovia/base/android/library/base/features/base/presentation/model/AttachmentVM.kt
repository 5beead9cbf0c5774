/*
 * Attachment data with id, storage key, URL, name, MIME type and size, all defaulting to empty or
 * zero.
 */
package com.jalvovia.base.android.library.base.features.base.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

data class AttachmentVM(
    val id: String = String.empty,
    val s3Key: String = String.empty,
    val url: String = String.empty,
    val name: String = String.empty,
    val mimeType: String = String.empty,
    val size: Long = Long.zero
)
