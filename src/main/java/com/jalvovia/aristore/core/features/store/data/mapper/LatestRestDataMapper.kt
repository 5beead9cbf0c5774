/*
 * Converts a LatestResponse into the same AppVersionEntity that CheckRestDataMapper builds, using
 * the identical thirteen-field positional copy with news passed through ifNullEmpty().
 */
package com.jalvovia.aristore.core.features.store.data.mapper

import com.jalvovia.aristore.core.features.store.data.datasource.rest.response.LatestResponse
import com.jalvovia.aristore.core.features.store.domain.model.AppVersionEntity
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull

class LatestRestDataMapper : Mapper<LatestResponse, AppVersionEntity> {

    /**
     * Field order mirrors CheckRestDataMapper.map, so a change to AppVersionEntity's constructor
     * must be made in both mappers.
     */
    override fun map(origin: LatestResponse): AppVersionEntity {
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
     * If isNull() reports true, a default AppVersionEntity() is returned; otherwise map runs on
     * origin!!, which throws should origin still be null.
     */
    override fun mapOrEmpty(origin: LatestResponse?): AppVersionEntity {
        return origin.isNull().let {
            if (it) AppVersionEntity() else map(origin!!)
        }
    }
}
