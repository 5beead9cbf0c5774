/*
 * Converts an AttachmentEntity into an AttachmentVM. Each text field is passed through ifNullEmpty
 * and the size through ifNullZero. mapOrEmpty handles a nullable entity and only calls map when
 * one is present.
 */
package com.jalvovia.base.android.library.base.features.base.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.AttachmentVM
import com.jalvovia.base.android.library.base_model.base.AttachmentEntity
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.isNull

class AttachmentVMMapper : Mapper<AttachmentEntity, AttachmentVM> {

    override fun map(origin: AttachmentEntity) =
        AttachmentVM(
            origin.id.ifNullEmpty(),
            origin.s3Key.ifNullEmpty(),
            origin.url.ifNullEmpty(),
            origin.name.ifNullEmpty(),
            origin.mimeType.ifNullEmpty(),
            origin.size.ifNullZero()
        )

    /**
     * A null origin yields AttachmentVM() built from its own defaults, so those defaults decide
     * what an absent attachment looks like.
     */
    override fun mapOrEmpty(origin: AttachmentEntity?): AttachmentVM =
        if (origin.isNull()) AttachmentVM() else map(origin)
}
