/*
 * Suspending contract that lists preparation-area entities for a printer identifier and a
 * supervisor flag, and syncs data per company identifier.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.repository

import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity

interface PrinterXPreparationAreaRepository {

    suspend fun listByIdPrinterAndSupervisor(idPrinter: String, supervisor: Boolean): List<PreparationAreaEntity>

    suspend fun sync(idCompany: String)

}
