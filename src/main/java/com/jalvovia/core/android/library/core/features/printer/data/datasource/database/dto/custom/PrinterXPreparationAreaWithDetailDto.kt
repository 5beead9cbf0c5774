/*
 * Room result type that pairs one printer-to-preparation-area link row with the preparation area,
 * and its details, that the link points to.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.custom

import androidx.room.Embedded
import androidx.room.Relation
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.PreparationAreaDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.custom.PreparationAreaWithDetailDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterXPreparationAreaDto

/**
 * Matched on the link's preparation area id against the area's id. The field is nullable, so a
 * link whose area row is absent yields null rather than failing.
 */
data class PrinterXPreparationAreaWithDetailDto(
    @Embedded
    val printerXPreparationArea: PrinterXPreparationAreaDto,
    @Relation(
        parentColumn = PrinterXPreparationAreaDto.COLUMN_ID_PREPARATION_AREA,
        entityColumn = PreparationAreaDto.COLUMN_ID,
    )
    val preparationArea: PreparationAreaWithDetailDto?
)
