/*
 * Serves bin lookups for the domain layer by querying the DAO and converting the returned row into
 * a BinsEntity.
 */
package com.jalvovia.pay.android.library.core.features.bins.data.repository

import com.jalvovia.pay.android.library.core.features.bins.data.datasource.database.BinsDao
import com.jalvovia.pay.android.library.core.features.bins.data.mapper.BindDtoDataMapper
import com.jalvovia.pay.android.library.core.features.bins.domain.model.BinsEntity
import com.jalvovia.pay.android.library.core.features.bins.domain.repository.BinsRepository

internal class BinsRepositoryImpl(
    private val binsDao: BinsDao,
) : BinsRepository {
    /**
     * Created lazily on the first lookup and reused for this repository instance afterwards.
     */
    private val bindDtoDataMapper by lazy {
        BindDtoDataMapper()
    }

    override suspend fun getBinBetweenStartAndEndBin(bin: Int): BinsEntity {
        val binDto = binsDao.getBinBetweenStartAndEndBin(bin)
        // Uses map rather than mapOrEmpty because the DAO declares a non-null BinsDto result.
        return bindDtoDataMapper.map(binDto)
    }
}
