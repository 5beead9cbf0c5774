/*
 * Holds, as immutable values, everything a printed receipt needs: issuer, device and cashier data,
 * invoice identifiers, customer, amount breakdown, surcharge, payment terms, survey settings, and
 * lists of payments and products. The class only carries data and computes nothing, so totals and
 * taxes must arrive already worked out. Every top-level field has a default, so a bare constructor
 * call yields a blank receipt, and callers change fields through the data class copy.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.Empty
import com.jalvovia.common.android.library.extensions_base.Zero

import java.util.Calendar
import java.util.Date

/**
 * The issueDate default is evaluated on each construction, so two instances built without it each
 * get their own creation moment, not a shared time. Nothing here ties total, subTotal, discount or
 * the tax fields together; they are kept exactly as given.
 */
data class PrintCpeVM(

    // identificador principal de la CPE
    val id: String = String.Empty,

    // datos de empresa, establecimiento, dispositivo y cajero
    val company: PrintCompanyVM = PrintCompanyVM(),
    val establishment: PrintEstablishmentVM = PrintEstablishmentVM(),
    val device: PrintDeviceVM = PrintDeviceVM(),
    val cashier: PrintUserVM = PrintUserVM(),

    // si el comprobante es para facturacion externa
    val applyExternalBilling: Boolean = false,

    // datos del comprobante/factura
    val typeInvoice: TypeInvoiceEnum = TypeInvoiceEnum.Ticket,
    val serial: String = String.Empty,
    val sequence: String = String.Empty,
    val issueDate: Date = Calendar.getInstance().time,
    val orderSerial: String = String.Empty,
    val orderSequence: String = String.Empty,

    // divisa y cliente
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val customer: PrintCustomerVM = PrintCustomerVM(),

    // desglose de precios
    val subTotal: Double = Double.Zero,
    val discount: Double = Double.Zero,
    val total: Double = Double.Zero,
    val taxedOperations: Double = Double.Zero,
    val exoneratedOperations: Double = Double.Zero,
    val inactiveOperations: Double = Double.Zero,
    val freeOperations: Double = Double.Zero,
    val iscTax: Double = Double.Zero,
    val icbperTax: Double = Double.Zero,
    val mainTax: Double = Double.Zero,
    val tip: Double = Double.Zero,

    // recargo al consumo y metodos de pago
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.Zero,
    val consumptionSurchargeValue: Double = Double.Zero,
    val wayToPay: WayToPayEnum = WayToPayEnum.Cash,
    val creditDays: Int = Int.Zero,

    // encuesta nps al cliente
    val idNpsQualify: String = String.Empty,
    val npsRatingStyle: NpsRatingStyleEnum = NpsRatingStyleEnum.Standard,

    // desgloce de pagos y productos
    val payments: List<Payment> = listOf(),
    val products: List<PrintProductVM> = listOf()
) {

    // One payment line. Unlike the outer class it has no defaults, so every field must be passed,
    // and only subPaymentMethod may be null. received, amount and change are stored as given, with
    // no check between them.
    data class Payment(
        val paymentMethod: PaymentMethodEnum,
        val subPaymentMethod: SubPaymentMethodEnum?,
        val thirdPartyReferenceCode: String,
        val received: Double,
        val amount: Double,
        val change: Double,
        val voucher: String
    )

}
