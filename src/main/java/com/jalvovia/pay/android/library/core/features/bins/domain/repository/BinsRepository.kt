/*
 * Declares the suspending lookup of the BIN range entity for one card BIN.
 */
package com.jalvovia.pay.android.library.core.features.bins.domain.repository

import com.jalvovia.pay.android.library.core.features.bins.domain.model.BinsEntity

interface BinsRepository {
    suspend fun getBinBetweenStartAndEndBin(bin: Int): BinsEntity
}
