package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity
import java.util.Date

/**
 * Call forms used by PrinterCheckoutCommandPrintInteractor, which passes itself in: they send the
 * command through sendPreparationAreaToPrinter and sendSupervisorToPrinter.
 */
internal fun printPreparationArea(
    printer: PrinterEntity,
    interactor: PrinterCheckoutCommandPrintInteractor,
    checkout: CheckoutEntity,
    preparationArea: PreparationAreaEntity,
    attentionArea: AttentionAreaEntity,
    issueDate: Date
) = interactor.sendPreparationAreaToPrinter(printer, checkout, preparationArea, attentionArea, issueDate)

internal fun printSupervisor(
    printer: PrinterEntity,
    interactor: PrinterCheckoutCommandPrintInteractor,
    checkout: CheckoutEntity,
    preparationAreas: List<PreparationAreaEntity>,
    attentionArea: AttentionAreaEntity,
    issueDate: Date
) = interactor.sendSupervisorToPrinter(printer, checkout, preparationAreas, attentionArea, issueDate)
