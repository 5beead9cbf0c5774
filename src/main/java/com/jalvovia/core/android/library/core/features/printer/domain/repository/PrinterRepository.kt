/*
 * Suspending contract for listing printer entities, optionally narrowed by a printer type, and for
 * syncing printer data per company identifier.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.repository

import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity

interface PrinterRepository {

    suspend fun list(printerType: PrinterTypeEnum? = null): List<PrinterEntity>

    suspend fun sync(idCompany: String)

}
