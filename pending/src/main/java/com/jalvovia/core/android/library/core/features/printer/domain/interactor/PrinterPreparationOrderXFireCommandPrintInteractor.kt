package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import android.content.Context
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Prints a preparation order fire on every ticket printer: one command per matching preparation
// area, plus one supervisor command covering the matching supervised preparation areas.
class PrinterPreparationOrderXFireCommandPrintInteractor(
    private val context: Context,
    private val printerRepository: PrinterRepository
) : Interactor<PrinterPreparationOrderXFireCommandPrintInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // Taken once so every ticket from this fire, across all printers and areas, carries the
        // same issue time.
        val issueDate = Calendar.getInstance().time

        val preparationOrderXFire = params.preparationOrderXFire
        // The dining table's attention area wins over the fire's own one, and is what gets
        // printed.
        val attentionArea = preparationOrderXFire.diningTable?.attentionArea
            ?: preparationOrderXFire.attentionArea

        val printers = printerRepository.list(PrinterTypeEnum.Ticket)

        for (printer in printers) {
            val printerDataWanted =
                printer.preparationAreas.filter { preparationArea ->
                    preparationArea.attentionAreas.any {
                        val attentionAreaId = preparationOrderXFire.diningTable?.attentionArea?.id
                        // Matching accepts either the table's or the fire's own attention area id,
                        // not only the one chosen for printing.
                        it.id == attentionAreaId || it.id == preparationOrderXFire.attentionArea.id
                    }
                }.filter { preparationArea: PreparationAreaEntity ->
                    fun check(productsWanted: List<PreparationOrderXProductEntity>): Boolean {
                        return productsWanted.any {
                            // A product matches this area when its own global preparation area or
                            // any bundle item's product area has the same id.
                            val globalPreparationAreaId = it.product.globalPreparationArea?.id
                            fun check(): Boolean {
                                return globalPreparationAreaId == preparationArea.globalPreparationArea.id
                            }
                            fun checkForBundles(): Boolean {
                                return it.bundleItemProducts.any {
                                    it.bundleItemProduct.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id
                                }
                            }
                            check() || checkForBundles()
                        }
                    }
                    val productsWanted = check(preparationOrderXFire.products)
                    // Products nested in courses count too, so an area with no matching top-level
                    // product still prints if any course matches.
                    val productsWantedBystages =
                        preparationOrderXFire.courses.any { preparationOrderXStage ->
                            check(preparationOrderXStage.products)
                        }
                    productsWanted || productsWantedBystages
                }

            // Prints one ticket per matching area, so one printer can print several tickets for
            // the same fire.
            for (preparationArea in printerDataWanted) {
                preparationArea(
                    issueDate,
                    preparationOrderXFire,
                    printer,
                    preparationArea,
                    attentionArea
                )
            }
            // Supervised areas use the same attention-area and product matching as the regular
            // areas.
            val printerDataSupervisor =
                printer.preparationAreasSupervisor.filter { preparationArea ->
                    preparationArea.attentionAreas.any {
                        val attentionAreaId = preparationOrderXFire.diningTable?.attentionArea?.id
                        it.id == attentionAreaId || it.id == preparationOrderXFire.attentionArea.id
                    }
                }.filter { preparationArea: PreparationAreaEntity ->
                    fun check(productsWanted: List<PreparationOrderXProductEntity>): Boolean {
                        return productsWanted.any {
                            it.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id ||
                                it.bundleItemProducts.any {
                                    it.bundleItemProduct.product.globalPreparationArea?.id == preparationArea.globalPreparationArea.id
                                }
                        }
                    }
                    val productsWanted = check(preparationOrderXFire.products)
                    val productsWantedBystages =
                        preparationOrderXFire.courses.any { preparationOrderXStage ->
                            check(preparationOrderXStage.products)
                        }
                    productsWanted || productsWantedBystages
                }

            // One supervisor ticket covers all matching supervised areas, and it is skipped when
            // none match.
            if (printerDataSupervisor.any()) {
                supervisor(
                    issueDate,
                    preparationOrderXFire,
                    printer,
                    printerDataSupervisor,
                    attentionArea
                )
            }

        }
    }

    private suspend fun preparationArea(
        issueDate: Date,
        preparationOrderXFire: PreparationOrderXFireEntity,
        printer: PrinterEntity,
        preparationArea: PreparationAreaEntity,
        attentionArea: AttentionAreaEntity
    ) {
        // Each print runs on the IO dispatcher and is awaited, so a printer's tickets go out one
        // after another.
        withContext(Dispatchers.IO) {
            printPreparationArea(
                printer,
                context,
                preparationOrderXFire,
                preparationArea,
                attentionArea,
                issueDate
            )
        }
    }

}
