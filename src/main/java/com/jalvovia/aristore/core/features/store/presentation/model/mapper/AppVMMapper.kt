/*
 * Converts a domain AppVersionEntity into the presentation AppVM by copying nine fields under the
 * same names, with no transformation. mapOrEmpty adds a null guard that returns a default AppVM
 * instead of mapping.
 */
package com.jalvovia.aristore.core.features.store.presentation.model.mapper

import com.jalvovia.aristore.core.features.store.domain.model.AppVersionEntity
import com.jalvovia.aristore.core.features.store.presentation.model.AppVM
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull

class AppVMMapper : Mapper<AppVersionEntity, AppVM> {
    override fun map(origin: AppVersionEntity): AppVM {
        return AppVM(
            id = origin.id,
            idApp = origin.idApp,
            version = origin.version,
            build = origin.build,
            url = origin.url,
            size = origin.size,
            news = origin.news,
            createdAt = origin.createdAt,
            required = origin.required
        )
    }

    override fun mapOrEmpty(origin: AppVersionEntity?): AppVM {
        // The !! relies on isNull having ruled out null first; any other value goes through map
        // unchanged.
        return if (origin.isNull()) AppVM() else map(origin!!)
    }
}
