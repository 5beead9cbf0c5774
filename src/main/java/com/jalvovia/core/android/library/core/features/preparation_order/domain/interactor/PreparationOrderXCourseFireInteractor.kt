/*
 * Saves a fire of a PreparationOrderFireEntity through PreparationOrderXFireRepository, reads the
 * stored PreparationOrderXFireEntity back by the id that call returns, and starts printing it in
 * the background before returning it. The save must finish before the read, because the read needs
 * the new id. The print runs in a separate scope, so execute does not wait for it.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXFireRepository
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderXFireCommandPrintInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreparationOrderXCourseFireInteractor(
    val printerPreparationOrderXFireCommandPrintInteractor: PrinterPreparationOrderXFireCommandPrintInteractor,
    private val preparationOrderXFireRepository: PreparationOrderXFireRepository,
): Interactor<PreparationOrderXCourseFireInteractor.Params, PreparationOrderXFireEntity> {

    override suspend fun execute(params: Params): PreparationOrderXFireEntity {
        val idPreparationOrderXFire = preparationOrderXFireRepository.firePreparationOrderXCourse(
            params.preparationOrderFire
        )
        // Reading back gives the caller, and the printer, the record as the repository stored it
        // rather than the input entity.
        val preparationOrderXFire =
            this@PreparationOrderXCourseFireInteractor.preparationOrderXFireRepository.getById(idPreparationOrderXFire)
        // A new CoroutineScope on the IO dispatcher is created per call and is not tied to the
        // caller's scope, so cancelling the caller does not cancel the print.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                printerPreparationOrderXFireCommandPrintInteractor.execute(
                    PrinterPreparationOrderXFireCommandPrintInteractor.Params(
                        preparationOrderXFire
                    )
                )
            } catch (e: Exception) {
                // A print failure is only logged; the fire stays saved and the entity is still
                // returned.
                e.printStackTrace()
            }
        }
        return preparationOrderXFire
    }

    data class Params(
        val preparationOrderFire: PreparationOrderFireEntity
    )

}
