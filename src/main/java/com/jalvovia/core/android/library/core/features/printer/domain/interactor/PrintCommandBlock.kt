/*
 * Thin forwarding functions let print code name the printer or the amount as the receiver or first
 * argument. The real work stays in the two printer interactors and TaxUtils. Each function passes
 * its arguments on in the same order, moving the receiver to the front, and returns whatever the
 * wrapped call returns. Nothing is stored between calls, so the only call order is the one the
 * wrapped methods require.
 */
package com.jalvovia.core.android.library.core.features.printer.domain.interactor

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.core.android.library.core_model.product.TaxEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity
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

/**
 * Takes the whole list of preparation areas in one call, where printPreparationArea takes a single
 * area. The list is passed through as is, so an empty list reaches sendSupervisorToPrinter
 * unchanged.
 */
internal fun printSupervisor(
    printer: PrinterEntity,
    interactor: PrinterCheckoutCommandPrintInteractor,
    checkout: CheckoutEntity,
    preparationAreas: List<PreparationAreaEntity>,
    attentionArea: AttentionAreaEntity,
    issueDate: Date
) = interactor.sendSupervisorToPrinter(printer, checkout, preparationAreas, attentionArea, issueDate)

/**
 * Call forms used by PrinterCheckPrintInteractor on each printer: they send the document through
 * sendShoppingCartToPrinter and sendPreparationOrderToPrinter.
 */
internal fun PrinterEntity.printShoppingCartTo(
    interactor: PrinterCheckPrintInteractor,
    shoppingCart: ShoppingCartEntity,
    company: CompanyEntity,
    establishment: EstablishmentEntity,
    device: DeviceEntity
) = interactor.sendShoppingCartToPrinter(this, shoppingCart, company, establishment, device)

/**
 * The receiver printer becomes the first argument. So printer.printPreparationOrderTo(interactor,
 * order, company, establishment, device) equals interactor.sendPreparationOrderToPrinter(printer,
 * order, company, establishment, device).
 */
internal fun PrinterEntity.printPreparationOrderTo(
    interactor: PrinterCheckPrintInteractor,
    preparationOrder: PreparationOrderEntity,
    company: CompanyEntity,
    establishment: EstablishmentEntity,
    device: DeviceEntity
) = interactor.sendPreparationOrderToPrinter(this, preparationOrder, company, establishment, device)

// The company document line as the print layouts read it.
internal val DocumentIdentityEntity.documentOrGeneric: String
    get() = getDocumentOrGeneric()

// Receiver forms of TaxUtils.addTaxes and TaxUtils.getIcbper used by the ticket layouts.
internal fun Double.addTaxes(
    taxOperationType: TaxOperationTypeEnum,
    taxes: List<TaxEntity>,
    applyConsumptionSurcharge: Boolean,
    consumptionSurcharge: Double
): Double = TaxUtils.addTaxes(this, taxOperationType, taxes, applyConsumptionSurcharge, consumptionSurcharge)

/**
 * As with addTaxes above, the receiver becomes the TaxUtils argument. So taxes.getIcbper() is
 * TaxUtils.getIcbper(taxes), and the amount comes entirely from TaxUtils.
 */
internal fun List<TaxEntity>.getIcbper(): Double = TaxUtils.getIcbper(this)
