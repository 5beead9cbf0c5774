package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import android.graphics.BitmapFactory
import com.brirara.apiservice.aidl.printer.UPrinter
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.utils.PrinterInner

/**
 * Paper width of the built-in printer, as the print layouts read it.
 */
internal val PrinterInner.printerPaperWidth: PrinterPaperWidthEnum
    get() = getPrinterPaperWidth()

/**
 * Adds an image given as encoded bitmap bytes (the PNG the layouts render into a stream).
 */
internal fun UPrinter.addBmpImage(offset: Int, scale: Int, image: ByteArray) =
    addBmpImage(offset, scale, BitmapFactory.decodeByteArray(image, 0, image.size))
