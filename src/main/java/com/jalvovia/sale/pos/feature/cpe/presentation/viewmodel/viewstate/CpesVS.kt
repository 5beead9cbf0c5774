/*
 * Immutable screen state for a list of CpesVM items: a loading flag, the items, filters for
 * invoice type, search mode and terms, and a date range, plus the display mode and which bottom
 * sheet is open.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.addDays
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpesVM
import java.util.Calendar
import java.util.Date

/**
 * Being a data class, state changes are made with copy(). Default values are evaluated on each
 * construction, so the default dates come from the clock at that moment.
 */
data class CpesVS(
    val loading: Boolean = true,
    val cpes: List<CpesVM> = emptyList(),
    val typeInvoice: TypeInvoiceEnum? = null,                     //Filtro por tipo de comprobante
    val searchMode: SearchModeEnum = SearchModeEnum.None,         //Modo de búsqueda
    val displayMode: DisplayModeEnum = DisplayModeEnum.List,      //Modo de visualización
    val terms: String = String.empty(),                           //Texto de Búsqueda
    val dateRangeType: DateRangeTypeEnum = DateRangeTypeEnum.Day, //Tipo de rango de fecha
    val startDate: Date = Calendar.getInstance().apply {          //Fecha inicio del rango
        toStartOfDay()
    }.time,
    val endDate: Date = Calendar.getInstance().apply {            //Fecha fin del rango
        toStartOfDay()
        // addDays() runs after toStartOfDay(), so the end date is offset from the same normalized
        // point as the start date.
        addDays()
    }.time,
    val bottomSheetType: BottomSheetType = BottomSheetType.None
) {
    // Sealed, so a when over the sheet type is exhaustive. None means no sheet is shown.
    sealed interface BottomSheetType {
        data object DateRange : BottomSheetType
        data object None : BottomSheetType
    }
}
