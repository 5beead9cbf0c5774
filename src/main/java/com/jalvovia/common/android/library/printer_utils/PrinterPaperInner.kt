/*
 * Builds plain-text ticket lines as Strings: dividers, blank lines and weighted columns. Each
 * builder asks PrinterPaperGeneral.getCharactersCount how many characters fit for the paper width,
 * font and size. It passes that count to a PrinterPaperGeneral helper and, when breakLine is true,
 * appends a newline through printTextWithBreakLine. Nothing is encoded here, unlike the byte-array
 * builders in PrinterPaperRemote.
 */
package com.jalvovia.common.android.library.printer_utils

import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum

object PrinterPaperInner {
    /**
     * font and size only change how many characters fit on the line; they are not applied to the
     * returned text.
     */
    fun divider(
        font: ByteArray = PrinterPaperGeneral.FONT_A,
        size: ByteArray = PrinterPaperGeneral.FONT_SIZE_NORMAL,
        printerPaperWidth: PrinterPaperWidthEnum = PrinterPaperWidthEnum.Ticket80mm,
        breakLine: Boolean = true
    ) = PrinterPaperGeneral.getCharactersCount(
        printerPaperWidth = printerPaperWidth,
        font = font,
        size = size
    ).let { PrinterPaperGeneral.divider(it) }
        .let { if (breakLine) printTextWithBreakLine(it) else it }

    fun blankLine(
        font: ByteArray = PrinterPaperGeneral.FONT_A,
        size: ByteArray = PrinterPaperGeneral.FONT_SIZE_NORMAL,
        printerPaperWidth: PrinterPaperWidthEnum = PrinterPaperWidthEnum.Ticket80mm,
        breakLine: Boolean = true
    ) = PrinterPaperGeneral.getCharactersCount(
        printerPaperWidth = printerPaperWidth,
        font = font,
        size = size
    ).let { PrinterPaperGeneral.space(it) }
        .let { if (breakLine) printTextWithBreakLine(it) else it }

    fun printTextWithBreakLine(text: String) = "$text\n"

    fun printColumns(
        texts: List<String>,
        alignments: List<Int>,
        weights: List<Int>,
        font: ByteArray = PrinterPaperGeneral.FONT_A,
        size: ByteArray = PrinterPaperGeneral.FONT_SIZE_NORMAL,
        printerPaperWidth: PrinterPaperWidthEnum = PrinterPaperWidthEnum.Ticket80mm,
        breakLine: Boolean = true
    ): String {
        // All three lists must be the same size and are matched by index; empty lists pass this
        // check. A mismatch throws with no message.
        if (texts.size != alignments.size || texts.size != weights.size || alignments.size != weights.size)
            throw IllegalArgumentException()

        // columnWidth is the character count for the whole line, the same count divider uses, not
        // the width of one column.
        val columnWidth = PrinterPaperGeneral.getCharactersCount(
            printerPaperWidth = printerPaperWidth,
            font = font,
            size = size
        )
        return PrinterPaperGeneral.getColumns(
            texts = texts,
            alignments = alignments,
            weights = weights,
            columnWidth = columnWidth,
            breakLine = breakLine
        )
    }
}
