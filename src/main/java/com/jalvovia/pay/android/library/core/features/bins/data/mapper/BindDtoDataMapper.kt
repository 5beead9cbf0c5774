/*
 * Converts bins database rows into domain entities field by field, and mapOrEmpty turns a missing
 * row into a placeholder entity instead of failing.
 */
package com.jalvovia.pay.android.library.core.features.bins.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.pay.android.library.core.features.bins.data.datasource.database.dto.BinsDto
import com.jalvovia.pay.android.library.core.features.bins.domain.model.BinsEntity

internal class BindDtoDataMapper : Mapper<BinsDto, BinsEntity> {
    /**
     * Copies all four fields with no conversion, so the entity mirrors the row exactly.
     */
    override fun map(origin: BinsDto): BinsEntity {
        return BinsEntity(
            binStart = origin.binStart,
            binEnd = origin.binEnd,
            idGroup = origin.idGroup,
            allowInstallments = origin.allowInstallments,
        )
    }

    /**
     * A non-null origin goes through map unchanged, while null yields an entity built from the
     * Int.zero and String.empty extensions with installments disallowed.
     */
    override fun mapOrEmpty(origin: BinsDto?): BinsEntity {
        return origin?.let { map(it) } ?: BinsEntity(
            binStart = Int.zero,
            binEnd = Int.zero,
            idGroup = String.empty,
            allowInstallments = false,
            )
    }
}
