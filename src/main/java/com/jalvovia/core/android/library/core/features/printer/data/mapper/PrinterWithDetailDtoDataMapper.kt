/*
 * Builds a printer model from a printer joined with its attention areas. The printer fields go
 * through PrinterDtoDataMapper first, and then the mapped attention areas are attached with copy.
 */
package com.jalvovia.core.android.library.core.features.printer.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.attention_area.data.mapper.AttentionAreaDtoDataMapper
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.custom.PrinterWithDetailDto
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity

class PrinterWithDetailDtoDataMapper : Mapper<PrinterWithDetailDto, PrinterEntity> {
    private val printerDtoDataMapper = PrinterDtoDataMapper()
    private val attentionAreaDtoMapper = AttentionAreaDtoDataMapper()

    /**
     * copy keeps every field from the base mapping and replaces only attentionAreas.
     */
    override fun map(origin: PrinterWithDetailDto) = printerDtoDataMapper.map(origin.printer).copy(
        attentionAreas = attentionAreaDtoMapper.map(origin.attentionAreas),
    )

    /**
     * Null input gives the no-argument PrinterEntity, not the placeholder from
     * PrinterDtoDataMapper.mapOrEmpty.
     */
    override fun mapOrEmpty(origin: PrinterWithDetailDto?) = if (origin.isNull()) PrinterEntity() else map(origin)
}
