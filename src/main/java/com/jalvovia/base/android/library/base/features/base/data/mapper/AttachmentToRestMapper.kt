/*
 * Builds outgoing AttachmentRequest objects from AttachmentEntity, the reverse direction of
 * AttachmentFromRestMapper. mapOrEmpty sends null to a default-constructed request and every other
 * entity through map.
 */
package com.jalvovia.base.android.library.base.features.base.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AttachmentRequest
import com.jalvovia.base.android.library.base_model.base.AttachmentEntity
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull

class AttachmentToRestMapper : Mapper<AttachmentEntity, AttachmentRequest> {
    /**
     * Here s3Key, not name, is the field passed through ifNullEmpty; the other five fields are
     * copied as they are.
     */
    override fun map(origin: AttachmentEntity): AttachmentRequest =
        AttachmentRequest(
            id = origin.id,
            s3Key = origin.s3Key.ifNullEmpty(),
            url = origin.url,
            name = origin.name,
            mimeType = origin.mimeType,
            size = origin.size
        )

    override fun mapOrEmpty(origin: AttachmentEntity?): AttachmentRequest =
        if (origin.isNull()) AttachmentRequest() else map(origin)
}
