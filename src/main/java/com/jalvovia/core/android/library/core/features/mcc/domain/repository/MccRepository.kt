package com.jalvovia.core.android.library.core.features.mcc.domain.repository

import com.jalvovia.core.android.library.core_model.mcc.MccEntity

/**
 * repository que nos ayuda a obtener la lista de [MccEntity]
 */
interface MccRepository {

    /**
     * Terms may be null; page and size are not checked here.
     */
    suspend fun list(page: Int, size: Int, terms: String?): List<MccEntity>

    suspend fun top10(): List<MccEntity>

}
