/*
 * Builds ESC/POS printer output from four pieces: command byte arrays, a characters-per-line count
 * from paper width, font and size, a column layout that turns texts into fixed-width lines, and a
 * Bitmap-to-raster converter. getCharactersCount recognises font and size only by comparing the
 * given arrays with these constants, and any other array counts as font A at normal size. Its
 * result is the natural columnWidth for getColumns.
 */
package com.jalvovia.common.android.library.printer_utils

import android.graphics.Bitmap
import android.graphics.Color
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_base.hexToByteArray

/**
 * ESC/POS commands and the text layout shared by PrinterPaperInner (Strings) and
 * PrinterPaperRemote (bytes). Each command is a new array on every read.
 */
object PrinterPaperGeneral {
    // ESC @
    val INITIALIZE get() = "1B40".hexToByteArray()

    // ESC a n: 0 left, 1 centre
    val ALIGN_LEFT get() = "1B6100".hexToByteArray()
    val ALIGN_CENTER get() = "1B6101".hexToByteArray()

    // ESC M n: font A 12x24, font B 9x17
    val FONT_A get() = "1B4D00".hexToByteArray()
    val FONT_B get() = "1B4D01".hexToByteArray()

    // ESC E n
    val FONT_EMPHASIS_NORMAL get() = "1B4500".hexToByteArray()
    val FONT_EMPHASIS_BOLD get() = "1B4501".hexToByteArray()

    // GS ! n: width and height multiplier
    val FONT_SIZE_NORMAL get() = "1D2100".hexToByteArray()
    val FONT_SIZE_DOUBLE get() = "1D2111".hexToByteArray()
    val FONT_SIZE_TRIPLE get() = "1D2122".hexToByteArray()

    // ESC 2 default line spacing, ESC 3 n line spacing of n dots
    val FONT_LINE_SPACING_DEFAULT get() = "1B32".hexToByteArray()
    val FONT_LINE_SPACING_FOUR get() = "1B3304".hexToByteArray()
    val FONT_LINE_SPACING_40 get() = "1B3328".hexToByteArray()

    /**
     * Characters per line for the paper width (80 mm: 48 in font A, 64 in font B; narrower
     * paper: 32 and 42), divided by the size multiplier.
     */
    fun getCharactersCount(printerPaperWidth: PrinterPaperWidthEnum, font: ByteArray, size: ByteArray): Int {
        // The arrays are compared by content, not identity, because each read of FONT_B makes a
        // new array.
        val isFontB = font.contentEquals(FONT_B)
        val count = when (printerPaperWidth) {
            PrinterPaperWidthEnum.Ticket80mm -> if (isFontB) 64 else 48
            else -> if (isFontB) 42 else 32
        }
        val multiplier = when {
            size.contentEquals(FONT_SIZE_TRIPLE) -> 3
            size.contentEquals(FONT_SIZE_DOUBLE) -> 2
            else -> 1
        }
        // Integer division drops any remainder: 48 columns in font A at triple size gives 16, and
        // 42 in font B at double size gives 21.
        return count / multiplier
    }

    fun divider(count: Int) = "-".repeat(count.coerceAtLeast(0))

    fun space(count: Int) = " ".repeat(count.coerceAtLeast(0))

    /**
     * Lays texts out side by side over columnWidth characters. Each column gets a share of the
     * width by its weight (the last one takes the rest) and is aligned by alignments
     * (0 left, 1 centre, 2 right). A text longer than its column wraps onto the next lines.
     * Lines are joined with "\n"; breakLine adds a "\n" after the last one.
     */
    fun getColumns(
        texts: List<String>,
        alignments: List<Int>,
        weights: List<Int>,
        columnWidth: Int,
        breakLine: Boolean
    ): String {
        val totalWeight = weights.sum().coerceAtLeast(1)
        // Example: width 48, weights [1, 2, 1], total 4. The first two columns get 48*1/4 = 12 and
        // 48*2/4 = 24, and the last gets 48 − 36 = 12, so rounding loss lands in the last column
        // and the widths add up to columnWidth.
        val widths = weights.mapIndexed { index, weight ->
            if (index == weights.lastIndex) columnWidth - weights.dropLast(1).sumOf { columnWidth * it / totalWeight }
            else columnWidth * weight / totalWeight
        }.map { it.coerceAtLeast(1) }
        // An empty text gives no chunks, so it is replaced by one empty chunk, which still pads
        // its column on the first row.
        val chunks = texts.mapIndexed { index, text -> text.chunked(widths[index]).ifEmpty { listOf("") } }
        val rows = chunks.maxOf { it.size }
        val lines = (0 until rows).map { row ->
            chunks.indices.joinToString("") { index ->
                val text = chunks[index].getOrElse(row) { "" }
                val width = widths[index]
                when (alignments[index]) {
                    // Centring pads the left to (width + length) / 2. A 3-character text in width
                    // 10 becomes 6 wide (3 spaces, then the text) and is then padded right to 10.
                    1 -> text.padStart((width + text.length) / 2).padEnd(width)
                    2 -> text.padStart(width)
                    else -> text.padEnd(width)
                }
            }
        }
        return lines.joinToString("\n") + if (breakLine) "\n" else ""
    }

    /**
     * GS v 0 raster image: a pixel prints black when it is opaque and darker than mid grey.
     */
    fun printBitmap(bitmap: Bitmap): ByteArray {
        val width = bitmap.width
        val height = bitmap.height
        // Each row packs 8 pixels per byte, rounded up: a 100-pixel-wide bitmap needs (100 + 7) /
        // 8 = 13 bytes per row.
        val bytesPerRow = (width + 7) / 8
        val header = byteArrayOf(
            0x1D, 0x76, 0x30, 0x00,
            (bytesPerRow % 256).toByte(), (bytesPerRow / 256).toByte(),
            (height % 256).toByte(), (height / 256).toByte()
        )
        val data = ByteArray(bytesPerRow * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = bitmap.getPixel(x, y)
                // Integer-weighted luminance: pure red (255, 0, 0) gives 255*299/1000 = 76, below
                // 128, so it prints black when opaque.
                val luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    val index = y * bytesPerRow + x / 8
                    // The leftmost pixel of each 8-pixel group takes the high bit: x = 10 sets
                    // 0x80 shr 2 = 0x20 in byte 1 of its row.
                    data[index] = (data[index].toInt() or (0x80 shr (x % 8))).toByte()
                }
            }
        }
        return header + data
    }
}
