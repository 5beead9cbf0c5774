/*
 * Turns a CheckResponse from the REST layer into an AppVersionEntity by copying thirteen fields
 * positionally, with news passed through ifNullEmpty(). mapOrEmpty returns a default entity when
 * the response is absent.
 */
package com.jalvovia.aristore.core.features.store.data.mapper

import com.jalvovia.aristore.core.features.store.data.datasource.rest.response.CheckResponse
import com.jalvovia.aristore.core.features.store.domain.model.AppVersionEntity
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull

class CheckRestDataMapper : Mapper<CheckResponse, AppVersionEntity> {

    /**
     * Arguments are positional, so reordering fields here or in the AppVersionEntity constructor
     * silently assigns values to the wrong fields wherever their types happen to match.
     */
    override fun map(origin: CheckResponse): AppVersionEntity {
        return AppVersionEntity(
            origin.id,
            origin.identifier,
            origin.idApp,
            origin.version,
            origin.build,
            origin.url,
            origin.size,
            origin.news.ifNullEmpty(),
            origin.createdAt,
            origin.required,
            origin.module,
            origin.environment,
            origin.updateChannel,
        )
    }

    /**
     * A true isNull() gives AppVersionEntity(); otherwise origin!! is mapped.
     */
    override fun mapOrEmpty(origin: CheckResponse?): AppVersionEntity {
        return origin.isNull().let {
            if (it) AppVersionEntity() else map(origin!!)
        }
    }
}
