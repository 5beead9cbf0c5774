/*
 * Base class that gives subclasses access to the built-in thermal printers on Sunmi and Landi
 * devices. Construction binds to the Sunmi inner printer service, and the callback sets
 * sunmiPrinterService only when the connection arrives and clears it when the connection drops.
 * Until then, every Sunmi call here goes through a safe call and does nothing. The Landi printer
 * is fetched lazily, and only on devices whose brand contains "LANDI". The logo bitmap is built
 * once, sized for the paper width that the Sunmi service reports or that PrinterInner gives, and
 * then cached.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.printer

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.RemoteException
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.printer_utils.PrinterPaperGeneral
import com.jalvovia.common.android.library.printer_utils.PrinterPaperInner
import com.jalvovia.common.android.library.utils.PrinterInner
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.core.utils.Logo
import com.alnolix.acc.UsdkManager
import com.sunmi.peripheral.printer.InnerPrinterCallback
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.sunmi.peripheral.printer.SunmiPrinterService
import com.brirara.apiservice.aidl.printer.UPrinter
import java.util.Locale

open class PrinterCore(
    protected val context: Context,
    protected val connectionUtil: ConnectionUtil,
    protected val sharedPreferences: SharedPreferences,
) {

    protected var sunmiPrinterService: SunmiPrinterService? = null

    /**
     * Resolved from the stored app environment on first access only, so this instance never sees a
     * later change to that setting.
     */
    protected val ariNpsUrlServer: String by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariNpsUrlServer(appEnvironment)
    }

    protected val landiPaperWidth = 384

    /**
     * Stays null on other brands or if getPrinter throws; the lazy value is computed once, so a
     * failed lookup is not retried.
     */
    protected val landiPrinter: UPrinter? by lazy {
        var landiPrinter: UPrinter? = null

        try {
            val androidBrand = Build.BRAND.uppercase(Locale.ROOT)
            if (
                androidBrand.contains("LANDI")
            ) {
                landiPrinter = UsdkManager.getPrinter()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        landiPrinter
    }

    /**
     * These callbacks are the only writers of sunmiPrinterService in this class, so its value
     * follows the state of the service binding.
     */
    private val sunmiInnerPrinterCallback = object : InnerPrinterCallback() {
        override fun onConnected(service: SunmiPrinterService?) {
            sunmiPrinterService = service
        }

        override fun onDisconnected() {
            sunmiPrinterService = null
        }
    }

    /**
     * Runs for every instance, on any brand; binding is asynchronous, so sunmiPrinterService may
     * still be null right after construction.
     */
    init {
        InnerPrinterManager.getInstance().bindService(context, sunmiInnerPrinterCallback)
    }

    /**
     * Backing cache for logoPrinter; it is never reset once set.
     */
    private var _logoPrinter: Bitmap? = null
    protected val logoPrinter: Bitmap
        get() {
            // After the first build the same bitmap is returned, even if the paper width changes
            // later.
            if (!_logoPrinter.isNull()) return _logoPrinter!!
            val androidBrand = Build.BRAND.uppercase(Locale.ROOT)

            val printerPaperWidth: PrinterPaperWidthEnum =
                if (androidBrand.contains("SUNMI")) {
                    // Sunmi reports the paper size: 1 for 58mm, anything else for 80mm
                    val size: Int?
                    try {
                        // Before the service connects this yields null, and the code falls back to
                        // PrinterInner rather than assuming 80mm.
                        size = sunmiPrinterService?.printerPaper
                        if (size.isNull()) PrinterInner.getPrinterPaperWidth()
                        else if (size == Int.one) PrinterPaperWidthEnum.Ticket58mm
                        else PrinterPaperWidthEnum.Ticket80mm
                    } catch (e: Exception) {
                        // Any failure, such as a RemoteException from the service, also falls back
                        // to PrinterInner.
                        e.printStackTrace()
                        PrinterInner.getPrinterPaperWidth()
                    }
                } else PrinterInner.getPrinterPaperWidth()

            _logoPrinter = Logo.generateLogoPrinter(context, printerPaperWidth)
            return _logoPrinter!!
        }

    /**
     * Font, emphasis, size and alignment are reset before the text, so the divider prints the same
     * whatever earlier output left set.
     */
    // Receiver form used by the layouts: printerPaperWidth.sunmiDivider().
    @JvmName("sunmiDividerOf")
    internal fun PrinterPaperWidthEnum.sunmiDivider() = sunmiDivider(this)

    /**
     * Does nothing while the service is unbound; a RemoteException from the service reaches the
     * caller.
     */
    @Throws(RemoteException::class)
    internal fun sunmiDivider(printerPaperWidth: PrinterPaperWidthEnum) {
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_A, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_EMPHASIS_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.FONT_SIZE_NORMAL, null)
        sunmiPrinterService?.sendRAWData(PrinterPaperGeneral.ALIGN_LEFT, null)
        sunmiPrinterService?.printText(
            PrinterPaperInner.divider(printerPaperWidth = printerPaperWidth),
            null
        )
    }
}
