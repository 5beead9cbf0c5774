/*
 * Describes one printer as an immutable data class: its ip, name, paper width, type, resolution
 * and margins, plus the lists of preparation areas, supervised preparation areas and attention
 * areas linked to it.
 */
package com.jalvovia.core.android.library.core_model.printer

import com.jalvovia.common.android.library.enums.PrinterDpiEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity

/**
 * All parameters have defaults: Ticket80mm width, Ticket type, Dpi203, zero margins and empty area
 * lists, so a caller can use copy() to set only the fields that differ.
 */
data class PrinterEntity(
    val id : String = String.empty,
    val ip : String = String.empty,
    val name : String = String.empty,
    val printerPaperWidth : PrinterPaperWidthEnum = PrinterPaperWidthEnum.Ticket80mm,
    val printerType : PrinterTypeEnum = PrinterTypeEnum.Ticket,
    val printerDpi : PrinterDpiEnum = PrinterDpiEnum.Dpi203,
    val marginTop : Int = Int.zero,
    val marginLeft : Int = Int.zero,
    val preparationAreas: List<PreparationAreaEntity> = listOf(),
    val preparationAreasSupervisor: List<PreparationAreaEntity> = listOf(),
    val attentionAreas: List<AttentionAreaEntity> = listOf()
)
