/*
 * Exposes every print request type through one object by implementing each print interface and
 * forwarding every call to a dedicated implementation. All of those implementations are created
 * eagerly when a Printer is constructed, and each receives the same context, connection utility
 * and preferences. The company repository is passed only to the implementations that need company
 * data. Callers therefore hold a single Printer, while each document type keeps its own printing
 * logic in its own implementation class.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import android.content.Context
import android.content.SharedPreferences
import android.os.RemoteException

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCashRegisterCloseVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCpeVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintExpressCommandVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintInternalControlVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintSaleVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintVoucherVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrinterPreparationOrderVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrinterShoppingCartVM

import java.io.IOException

/**
 * Clase base para la impresora, en ella se unen todas las interfaces de peticiones. NO TOCAR
 */
class Printer(
    context: Context,
    connectionUtil: ConnectionUtil,
    sharedPreferences: SharedPreferences,
    companyRepository: CompanyRepository
) : PrintShoppingCart, PrintCpe, PrintSale, PrintInternalControl, PrintVoucher, PrintExpressCommand, PrintCashRegister,
    PrintPreparationOrder {

    /**
     * Each delegate is built once here and lives as long as this Printer, so every request of a
     * given type is routed to the same instance.
     */
    private val printShoppingCartImpl: PrintShoppingCartImpl =
        PrintShoppingCartImpl(context, connectionUtil, sharedPreferences)
    /**
     * Only the CPE, sale and internal-control printers receive the company repository; the other
     * delegates are built without it.
     */
    private val printCpeImpl: PrintCpeImpl = PrintCpeImpl(context, connectionUtil, sharedPreferences, companyRepository)
    private val printSaleImpl: PrintSaleImpl =
        PrintSaleImpl(context, connectionUtil, sharedPreferences, companyRepository)
    private val printInternalControlImpl: PrintInternalControlImpl =
        PrintInternalControlImpl(context, connectionUtil, sharedPreferences, companyRepository)
    private val printVoucherImpl: PrintVoucherImpl = PrintVoucherImpl(context, connectionUtil, sharedPreferences)
    private val printExpressCommandImpl: PrintExpressCommandImpl =
        PrintExpressCommandImpl(context, connectionUtil, sharedPreferences)
    private val printCashRegisterImpl: PrintCashRegisterImpl =
        PrintCashRegisterImpl(context, connectionUtil, sharedPreferences)
    private val printPreparationOrderImpl: PrintPreparationOrderImpl =
        PrintPreparationOrderImpl(context, connectionUtil, sharedPreferences)

    /**
     * Each override returns whatever its delegate returns, so results and exceptions pass through
     * unchanged.
     */
    override suspend fun cashRegisterClose(printCashRegisterClose: PrintCashRegisterCloseVM) =
        printCashRegisterImpl.cashRegisterClose(printCashRegisterClose)

    override suspend fun cpe(printCpe: PrintCpeVM) = printCpeImpl.cpe(printCpe)

    override suspend fun expressCommand(printExpressCommand: PrintExpressCommandVM) =
        printExpressCommandImpl.expressCommand(printExpressCommand)

    fun check() {

    }

    @Throws(RemoteException::class, IOException::class)
    override suspend fun internalControl(printInternalControl: PrintInternalControlVM) =
        printInternalControlImpl.internalControl(printInternalControl)

    override suspend fun preparationOrder(printerPreparationOrder: PrinterPreparationOrderVM) =
        printPreparationOrderImpl.preparationOrder(printerPreparationOrder)

    override suspend fun sale(printSale: PrintSaleVM) = printSaleImpl.sale(printSale)

    override suspend fun shoppingCart(printerShoppingCart: PrinterShoppingCartVM) =
        printShoppingCartImpl.shoppingCart(printerShoppingCart)

    /**
     * voucherSale is not a suspend function, matching PrintVoucherImpl, so it can be called
     * outside a coroutine.
     */
    override fun voucherSale(printVoucher: PrintVoucherVM) = printVoucherImpl.voucherSale(printVoucher)

    /**
     * voucherVoid must be called from a coroutine because the Landi path in PrintVoucherImpl
     * suspends while it waits on the printer status.
     */
    override suspend fun voucherVoid(printVoucher: PrintVoucherVM) = printVoucherImpl.voucherVoid(printVoucher)

}
