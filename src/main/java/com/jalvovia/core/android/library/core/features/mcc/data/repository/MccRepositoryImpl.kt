/*
 * Implements MccRepository by fetching MCC lists from MccRestDataStore. Every item is converted to
 * MccEntity through one lazily created mapper that both methods share.
 */
package com.jalvovia.core.android.library.core.features.mcc.data.repository

import com.jalvovia.core.android.library.core.features.mcc.data.datasource.rest.MccRestDataStore
import com.jalvovia.core.android.library.core.features.mcc.data.mapper.MccListResponseDataMapper
import com.jalvovia.core.android.library.core.features.mcc.domain.repository.MccRepository
import com.jalvovia.core.android.library.core_model.mcc.MccEntity

class MccRepositoryImpl(
        private val mccRestDataStore: MccRestDataStore
) : MccRepository {

    private val mccListResponseDataMapper by lazy {
        MccListResponseDataMapper()
    }

    override suspend fun top10(): List<MccEntity> {
        // Each item goes through map rather than mapOrEmpty, so no placeholders are created.
        return mccRestDataStore.top10().map(mccListResponseDataMapper::map)
    }

    override suspend fun list(
            page: Int, size: Int, terms: String?
    ): List<MccEntity> {
        // Paging values and the optional search terms are passed to the data store unchanged.
        return mccRestDataStore.list(page, size, terms).map(mccListResponseDataMapper::map)
    }

}
