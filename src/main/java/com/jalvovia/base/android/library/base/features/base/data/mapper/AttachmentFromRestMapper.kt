/*
 * Converts attachment REST responses into AttachmentEntity objects by copying each field by name.
 * mapOrEmpty sends a null response to a default-constructed entity and any other response to map.
 */
package com.jalvovia.base.android.library.base.features.base.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.AttachmentResponse
import com.jalvovia.base.android.library.base_model.base.AttachmentEntity
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull

class AttachmentFromRestMapper : Mapper<AttachmentResponse, AttachmentEntity> {
    /**
     * Only name goes through ifNullEmpty; id, s3Key, url, mimeType and size are passed on
     * unchanged.
     */
    override fun map(origin: AttachmentResponse): AttachmentEntity =
        AttachmentEntity(
            id = origin.id,
            s3Key = origin.s3Key,
            url = origin.url,
            name = origin.name.ifNullEmpty(),
            mimeType = origin.mimeType,
            size = origin.size
        )

    override fun mapOrEmpty(origin: AttachmentResponse?): AttachmentEntity =
        if (origin.isNull()) AttachmentEntity() else map(origin)
}
