/*
 * Drives a Niubiz pinpad and prints its vouchers on the terminal's built-in Sunmi printer. On
 * creation it binds the printer service, registers itself as the pinpad listener and starts the
 * pinpad. The pinpad's connect and disconnect callbacks flip the loading flag in the exposed
 * state. Each public operation runs its pinpad call on the IO dispatcher and then passes the
 * result to print on the main thread. stopPinPad is the counterpart of the startup in init and
 * detaches the listener.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.utils.NiubizPinPad
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.utils.PrinterInner
import com.jalvovia.core.android.library.core.core.utils.Logo
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel.viewstate.PinpadNiubizVS
import com.sunmi.peripheral.printer.InnerPrinterCallback
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.sunmi.peripheral.printer.SunmiPrinterService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class PinpadNiubizViewModel(
    internal val niubizPinPad: NiubizPinPad,
) : CoreViewModel(),
    NiubizPinPad.Listener {
    /**
     * Only the loading flag is changed here: it is cleared on connect and set on disconnect. Every
     * other field keeps its PinpadNiubizVS default.
     */
    private val _state = MutableStateFlow(PinpadNiubizVS())
    val state: StateFlow<PinpadNiubizVS>
        get() = _state

    /**
     * Stays null until the bound service reports onConnected, and returns to null on disconnect.
     * Every printer call uses ?. on it, so a print before binding finishes builds the logo and
     * then sends nothing.
     */
    private var sunmiPrinterService: SunmiPrinterService? = null

    /**
     * Kept in a field so the same callback object is handed to bindService and holds the live
     * service reference.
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
     * The listener is set before startPinPad, so connection events raised while the pinpad starts
     * reach this object.
     */
    init {
        InnerPrinterManager.getInstance().bindService(
            context,
            sunmiInnerPrinterCallback,
        )
        niubizPinPad.setListener(this)
        startPinPad()
    }

    override fun onPinPadConnected() {
        Timber.tag("").d("onPinPadConnected")
        _state.update {
            it.copy(
                loading = false,
            )
        }
    }

    /**
     * Setting loading back to true shows the waiting state until onPinPadConnected fires again.
     */
    override fun onPinPadDisconnected() {
        Timber.tag("").d("onPinPadDisconnected")
        _state.update {
            it.copy(
                loading = true,
            )
        }
    }

    /**
     * Runs stop, then end, then clears the listener. Any exception is only printed, and it skips
     * the remaining steps. For example, if stop throws, the listener stays registered.
     */
    fun stopPinPad() {
        try {
            niubizPinPad.stop()
            niubizPinPad.end()
            niubizPinPad.setListener(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* --------------------------------- PinPad --------------------------------- */

    fun initialization() {
        // Every pinpad operation below follows this pattern. The blocking pinpad call runs on IO
        // and its result is printed on Main. An exception from either step is caught and dropped,
        // so nothing in state changes when an operation fails.
        viewModelScope.launch {
            try {
                val vm = withContext(Dispatchers.IO) {
                    niubizPinPad.initialization()
                }
                withContext(Dispatchers.Main) {
                    print(vm)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun closing() {
        viewModelScope.launch {
            try {
                val vm = withContext(Dispatchers.IO) {
                    niubizPinPad.closing()
                }
                withContext(Dispatchers.Main) {
                    print(vm)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun duplicated() {
        viewModelScope.launch {
            try {
                val vm = withContext(Dispatchers.IO) {
                    niubizPinPad.duplicated()
                }
                withContext(Dispatchers.Main) {
                    print(vm)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun reportDetailed() {
        viewModelScope.launch {
            try {
                val vm = withContext(Dispatchers.IO) {
                    niubizPinPad.reportDetailed()
                }
                withContext(Dispatchers.Main) {
                    print(vm)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun reportTotals() {
        viewModelScope.launch {
            try {
                val vm = withContext(Dispatchers.IO) {
                    niubizPinPad.reportTotals()
                }
                withContext(Dispatchers.Main) {
                    print(vm)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun reportTransactions() {
        viewModelScope.launch {
            try {
                val vm = withContext(Dispatchers.IO) {
                    // This is the only report call here that passes an argument, the fixed code
                    // "P".
                    niubizPinPad.reportTransactions(
                        reportCode = "P",
                    )
                }
                withContext(Dispatchers.Main) {
                    print(vm)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun reportGlobalParams() {
        viewModelScope.launch {
            try {
                val vm = withContext(Dispatchers.IO) {
                    niubizPinPad.reportGlobalParams()
                }
                withContext(Dispatchers.Main) {
                    print(vm)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun reportEmvParams() {
        viewModelScope.launch {
            try {
                val vm = withContext(Dispatchers.IO) {
                    niubizPinPad.reportEmvParams()
                }
                withContext(Dispatchers.Main) {
                    print(vm)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun reportServicesTable() {
        viewModelScope.launch {
            try {
                val vm = withContext(Dispatchers.IO) {
                    niubizPinPad.reportServicesTable()
                }
                withContext(Dispatchers.Main) {
                    print(vm)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun reportBinsTable() {
        viewModelScope.launch {
            try {
                val vm = withContext(Dispatchers.IO) {
                    niubizPinPad.reportBinsTable()
                }
                withContext(Dispatchers.Main) {
                    print(vm)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun echoTest() {
        viewModelScope.launch {
            try {
                val vm = withContext(Dispatchers.IO) {
                    niubizPinPad.echoTest()
                }
                withContext(Dispatchers.Main) {
                    print(vm)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun void() {
        viewModelScope.launch {
            try {
                val vm = withContext(Dispatchers.IO) {
                    // The void call receives null instead of a transaction argument.
                    niubizPinPad.void(null)
                }
                withContext(Dispatchers.Main) {
                    print(vm)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs init before start. A failure is only printed, so loading keeps its initial value and no
     * error reaches the state.
     */
    private fun startPinPad() {
        try {
            niubizPinPad.init()
            niubizPinPad.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prints only when overallStatus is zero; any other status returns before the printer is
     * touched. Each non-blank voucher becomes its own ticket: logo, three feed lines, a blank
     * line, the voucher text, then a cut. With both vouchers present, two tickets print, company
     * first. With both blank, a single logo-only ticket prints.
     */
    internal fun print(vm: NiubizPinPadResultVM) {
        if (!vm.overallStatus.isZero()) {
            return
        }
        // The logo is sized to the printer paper width and built once per call. Every ticket in
        // this print reuses it.
        val bitmap = Logo.generateLogoPrinter(context, PrinterInner.getPrinterPaperWidth())
        // printerInit followed by enterPrinterBuffer(true) queues all commands up to
        // exitPrinterBufferWithCallback at the end.
        sunmiPrinterService?.printerInit(null)
        sunmiPrinterService?.enterPrinterBuffer(true)
        // This branch runs only when both vouchers are blank. The two branches below cannot run in
        // that case, so exactly one ticket prints.
        if (vm.voucherCompany.isBlank() && vm.voucherCustomer.isBlank()) {
            sunmiPrinterService?.sendRAWData(byteArrayOf(), null)
            sunmiPrinterService?.setAlignment(1, null)
            sunmiPrinterService?.printBitmap(bitmap, null)
            sunmiPrinterService?.lineWrap(Int.three, null)
            sunmiPrinterService?.printText(" \n", null)
            // If cutPaper throws, the error is printed and an extra blank line is fed in place of
            // the cut.
            try {
                sunmiPrinterService?.cutPaper(null)
            } catch (e: Exception) {
                e.printStackTrace()
                sunmiPrinterService?.printText(" \n", null)
            }
        }
        // Runs on its own if, not else-if, so the customer branch below can print too.
        if (vm.voucherCompany.isNotBlank()) {
            sunmiPrinterService?.sendRAWData(byteArrayOf(), null)
            sunmiPrinterService?.setAlignment(1, null)
            sunmiPrinterService?.printBitmap(bitmap, null)
            sunmiPrinterService?.lineWrap(3, null)
            sunmiPrinterService?.printText(" \n", null)
            sunmiPrinterService?.printText(vm.voucherCompany, null)
            try {
                sunmiPrinterService?.cutPaper(null)
            } catch (e: Exception) {
                e.printStackTrace()
                sunmiPrinterService?.printText(" \n", null)
            }
        }
        if (vm.voucherCustomer.isNotBlank()) {
            sunmiPrinterService?.sendRAWData(byteArrayOf(), null)
            sunmiPrinterService?.setAlignment(1, null)
            sunmiPrinterService?.printBitmap(bitmap, null)
            sunmiPrinterService?.lineWrap(3, null)
            sunmiPrinterService?.printText(" \n", null)
            sunmiPrinterService?.printText(vm.voucherCustomer, null)
            try {
                sunmiPrinterService?.cutPaper(null)
            } catch (e: Exception) {
                e.printStackTrace()
                sunmiPrinterService?.printText(" \n", null)
            }
        }
        // Committing the buffer with true sends all the queued tickets to the printer in one
        // batch.
        sunmiPrinterService?.exitPrinterBufferWithCallback(true, null)
    }
}
