/*
 * Turns network MccListResponse items into MccEntity domain objects, copying id and name
 * unchanged. mapOrEmpty instead returns an entity with String.empty fields when it is given null.
 */
package com.jalvovia.core.android.library.core.features.mcc.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.mcc.data.datasource.rest.response.MccListResponse
import com.jalvovia.core.android.library.core_model.mcc.MccEntity

class MccListResponseDataMapper : Mapper<MccListResponse, MccEntity> {
    override fun map(origin: MccListResponse): MccEntity {
        return MccEntity(
                id = origin.id,
                name = origin.name
        )
    }

    override fun mapOrEmpty(origin: MccListResponse?): MccEntity {
        return if (origin.isNull()) {
            // Null input gives a placeholder entity instead of throwing, so callers need no null
            // check.
            MccEntity(id = String.empty, name = String.empty)
        } else map(origin!!)
    }
}
