/*
 * Converts a REST AppsResponse into the domain AppEntity by copying six fields in order, and
 * returns a default AppEntity when the response is absent.
 */
package com.jalvovia.aristore.core.features.store.data.mapper

import com.jalvovia.aristore.core.features.store.data.datasource.rest.response.AppsResponse
import com.jalvovia.aristore.core.features.store.domain.model.AppEntity
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull

class AppsRestDataMapper : Mapper<AppsResponse, AppEntity> {

    override fun map(origin: AppsResponse): AppEntity {
        return AppEntity(
            origin.id,
            origin.name,
            origin.cover,
            origin.logo,
            origin.createdAt,
            origin.modules,
        )
    }

    /**
     * When isNull() reports true, a no-argument AppEntity() is returned; otherwise map runs on
     * origin!!, which throws if origin is still null.
     */
    override fun mapOrEmpty(origin: AppsResponse?): AppEntity {
        return origin.isNull().let {
            if (it) AppEntity() else map(origin!!)
        }
    }
}
