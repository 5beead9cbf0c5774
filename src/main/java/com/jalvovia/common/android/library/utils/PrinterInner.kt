/*
 * Chooses the ticket paper width from the device brand and model reported by android.os.Build and
 * builds print text from that choice. getDividerLine calls getPrinterPaperWidth on every call, so
 * the length of the dash line follows the detected width. The break-line strings and text sizes
 * are fixed constants.
 */
package com.jalvovia.common.android.library.utils

import android.os.Build
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import java.util.Locale

object PrinterInner {
    fun getPrinterPaperWidth(): PrinterPaperWidthEnum {
        return when {
            Build.BRAND.uppercase(Locale.ROOT).contains("SUNMI") -> {
                // Sunmi models whose name contains P2 or V2 get 58 mm paper. Other Sunmi models
                // get 80 mm, as do brands that are neither Sunmi nor Landi.
                if (Build.MODEL.uppercase(Locale.getDefault()).contains("P2") || Build.MODEL.uppercase(Locale.getDefault()).contains("V2"))
                    PrinterPaperWidthEnum.Ticket58mm
                else
                    PrinterPaperWidthEnum.Ticket80mm
            }
            Build.BRAND.uppercase(Locale.ROOT).contains("LANDI") -> PrinterPaperWidthEnum.Ticket58mm
            else -> PrinterPaperWidthEnum.Ticket80mm
        }
    }

    fun getDividerLine(): String {
        return if(getPrinterPaperWidth() == PrinterPaperWidthEnum.Ticket58mm)
            "----------------------------------\n"
        else
            "----------------------------------------------------\n"
    }

    const val BREAK_LINE_ONE = " \n"
    const val BREAK_LINE_TWO = " \n \n"
    const val BREAK_LINE_THREE = " \n \n \n"
    const val BREAK_LINE_FOUR = " \n \n \n \n"


    const val TEXTSIZE_NORMAL = 22f
    const val TEXTSIZE_LARGE = 26f
    const val TEXTSIZE_SMALL = 18f
}
