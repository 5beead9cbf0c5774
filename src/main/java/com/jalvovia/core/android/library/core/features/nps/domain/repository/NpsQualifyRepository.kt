/*
 * Declares suspending operations on NPS qualify records: add a record, update a record's score by
 * id along with its origin, and sync.
 */
package com.jalvovia.core.android.library.core.features.nps.domain.repository

import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.core.android.library.core_model.nps.NpsQualifyEntity

interface NpsQualifyRepository {

    suspend fun addQualify(npsQualify: NpsQualifyEntity)

    suspend fun updateScore(id: String, score: Int, npsQualifyOrigin: NpsQualifyOriginEnum)

    suspend fun sync()

}
