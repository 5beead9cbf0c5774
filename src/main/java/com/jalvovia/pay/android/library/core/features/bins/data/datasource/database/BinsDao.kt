/*
 * Declares the suspend lookup that gives back the bins row for a single bin value.
 */
package com.jalvovia.pay.android.library.core.features.bins.data.datasource.database

import com.jalvovia.pay.android.library.core.features.bins.data.datasource.database.dto.BinsDto

interface BinsDao {
    suspend fun getBinBetweenStartAndEndBin(bin: Int): BinsDto
}
