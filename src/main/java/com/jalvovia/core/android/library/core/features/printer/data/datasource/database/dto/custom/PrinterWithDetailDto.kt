/*
 * Room result type that reads one printer row and every attention area linked to it through the
 * printer-to-attention-area junction table.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.custom

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterXAttentionAreaDto

/**
 * Room matches the printer id to the junction's printer id, then the junction's attention area id
 * to each attention area id. A printer with no junction rows gets an empty list.
 */
data class PrinterWithDetailDto(
    @Embedded
    val printer: PrinterDto,
    @Relation(
        parentColumn = PrinterDto.COLUMN_ID,
        entityColumn = AttentionAreaDto.COLUMN_ID,
        associateBy = Junction(
            value = PrinterXAttentionAreaDto::class,
            parentColumn = PrinterXAttentionAreaDto.COLUMN_ID_PRINTER,
            entityColumn = PrinterXAttentionAreaDto.COLUMN_ID_ATTENTION_AREA
        )
    )
    val attentionAreas: List<AttentionAreaDto>
)
