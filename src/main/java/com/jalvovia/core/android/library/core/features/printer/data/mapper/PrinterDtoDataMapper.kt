/*
 * Converts a stored printer record into the domain printer model by copying its id, ip, name,
 * paper width, type, dpi and margins. A null record instead yields a placeholder with String.empty
 * text, 80mm ticket paper, ticket type, 203 dpi and zero margins.
 */
package com.jalvovia.core.android.library.core.features.printer.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.PrinterDpiEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterDto
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity

class PrinterDtoDataMapper : Mapper<PrinterDto, PrinterEntity> {
    /**
     * Arguments are positional, so their order must follow the PrinterEntity constructor; swapping
     * neighbours of the same type, such as id and ip or the two margins, would still compile.
     */
    override fun map(origin: PrinterDto): PrinterEntity {
        return PrinterEntity(
            origin.id,
            origin.ip,
            origin.name,
            origin.printerPaperWidth,
            origin.printerType,
            origin.printerDpi,
            origin.marginTop,
            origin.marginLeft
        )
    }

    /**
     * Null input returns the fixed defaults instead of failing. PrinterWithDetailDtoDataMapper
     * uses PrinterEntity() for the same case.
     */
    override fun mapOrEmpty(origin: PrinterDto?) = if (origin.isNull()) PrinterEntity(
        String.empty,
        String.empty,
        String.empty,
        PrinterPaperWidthEnum.Ticket80mm,
        PrinterTypeEnum.Ticket,
        PrinterDpiEnum.Dpi203,
        Int.zero,
        Int.zero
    ) else map(origin)
}
