/*
 * Produces ticket content as byte arrays for an ESC/POS printer: raw command sequences, a QR-code
 * block, and the dividers, blank lines and columns that PrinterPaperInner returns as Strings.
 * Layout comes from PrinterPaperGeneral just as in the String version, and every text result is
 * then encoded by printText, whose default charset is IBM850. The fixed commands are getters, so
 * each read builds a new array.
 */
package com.jalvovia.common.android.library.printer_utils

import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_base.hexToByteArray

import java.nio.charset.Charset

object PrinterPaperRemote {
    /**
     * A getter rather than a stored array, so a caller that changes the returned bytes does not
     * affect later reads.
     */
    val CHARACTER_MODE get() = "1B7402".hexToByteArray()
    /**
     * Single-byte code page used by default for all text this object encodes.
     */
    val charset: Charset = Charset.forName("IBM850")
    val BREAK_LINE get() = "0A".hexToByteArray()
    val CUT_PAPER get() = byteArrayOf(0x1D, 0x56, 0x42, 0)
    val DENSITY_STANDARD get() = "1D284B02004906".hexToByteArray()

    // ESC/POS QR code: model, module size, error correction, store data, then print
    fun qr(text: String): ByteArray {
        // Low and high bytes of text.length plus 3; for a 300-character text, 303 gives 47 and 1.
        val sizeByteArr1 = (text.length + 3) % 256
        val sizeByteArr2 = (text.length + 3) / 256
        val first = byteArrayOf(
            0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00,
            0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, 0x08,
            0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x30,
            0x1D, 0x28, 0x6B, sizeByteArr1.toByte(), sizeByteArr2.toByte(), 0x31, 0x50, 0x30
        )
        val third = byteArrayOf(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30)
        // The encoded text must sit between the store command that carries its length and the
        // final print command.
        return first + printText(text) + third
    }

    /**
     * With breakLine false the line is still encoded through printText, so both branches return a
     * ByteArray.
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
        .let { if (breakLine) printTextWithBreakLine(it) else printText(it) }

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
        .let { if (breakLine) printTextWithBreakLine(it) else printText(it) }

    /**
     * String.toByteArray replaces characters the charset cannot encode with a replacement byte
     * instead of throwing.
     */
    fun printText(text: String, cs: Charset = charset) = text.toByteArray(cs)

    /**
     * The newline is added before encoding, so it goes through the same charset as the text.
     */
    fun printTextWithBreakLine(text: String, cs: Charset = charset): ByteArray {
        return printText("$text\n", cs)
    }

    fun printColumns(
        texts: List<String>,
        alignments: List<Int>,
        weights: List<Int>,
        font: ByteArray = PrinterPaperGeneral.FONT_A,
        size: ByteArray = PrinterPaperGeneral.FONT_SIZE_NORMAL,
        printerPaperWidth: PrinterPaperWidthEnum = PrinterPaperWidthEnum.Ticket80mm,
        breakLine: Boolean = true
    ): ByteArray {
        if (texts.size != alignments.size || texts.size != weights.size || alignments.size != weights.size)
            throw IllegalArgumentException()

        val columnWidth = PrinterPaperGeneral.getCharactersCount(
            printerPaperWidth = printerPaperWidth,
            font = font,
            size = size
        )
        // breakLine is handled by getColumns; the String it builds is encoded here with the
        // default charset.
        return printText(
            PrinterPaperGeneral.getColumns(
                texts = texts,
                alignments = alignments,
                weights = weights,
                columnWidth = columnWidth,
                breakLine = breakLine
            )
        )
    }
}
