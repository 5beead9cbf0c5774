/*
 * Loads one CPE by id and exposes it as a single CpeVS state flow for the screen, together with
 * its printable form and whether it can be changed. getById fills the state and keeps the raw
 * entity in printCpeRemote, which print later reuses to record the print. The change* methods only
 * switch which modal, sheet or snackbar the state shows. sendCopyByEmail and print read the loaded
 * state, so they rely on getById having finished first.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeGetByIdInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeSendCopyToAnEmailInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCpePrintInteractor
import com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper.PrintCpeVMMapper
import com.jalvovia.core.android.library.core.features.printer.presentation.printer.Printer
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.sale.pos.feature.cpe.presentation.model.mapper.CpeVMMapper
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate.CpeVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CpeViewModel(
    private val cpeGetByIdInteractor: CpeGetByIdInteractor,
    private val printerCpePrintInteractor: PrinterCpePrintInteractor,
    private val cpeSendCopyToAnEmailInteractor: CpeSendCopyToAnEmailInteractor,
    private val printer: Printer
) : CoreViewModel() {
    /**
     * Set only inside getById and read only by print to register the print, so print must follow a
     * successful load.
     */
    private lateinit var printCpeRemote: CpeEntity

    private val cpeVMMapper: CpeVMMapper by lazy {
        CpeVMMapper()
    }
    private val printCpeVMMapper: PrintCpeVMMapper by lazy {
        PrintCpeVMMapper()
    }

    /**
     * Every change goes through update on this one flow; callers only see the read-only state
     * view.
     */
    private val _state = MutableStateFlow(CpeVS())
    val state: StateFlow<CpeVS> get() = _state

    /**
     * changed is stored unchanged in the state with the loaded data.
     */
    fun getById(id: String, changed: Boolean) {
        viewModelScope.launch {
            try {
                // The loading flag is raised before the IO work and is cleared on both the success
                // and the failure path.
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    // Example: an Accepted cash Ticket with no credit note gives canChange true.
                    // The same ticket paid by another way, or with a credit note, gives false.
                    val cpeRemote =
                        cpeGetByIdInteractor.execute(CpeGetByIdInteractor.Params(id))
                    // Assigned before mapping, so it holds the latest fetched entity even if a
                    // mapper later throws.
                    printCpeRemote = cpeRemote
                    val cpeView = cpeVMMapper.map(cpeRemote)
                    val printCpe = printCpeVMMapper.map(cpeRemote)
                    // Only accepted or pending cash invoices/tickets without a credit note can be changed
                    val cpeCanChange =
                        !cpeRemote.hasCreditNote &&
                                (cpeRemote.typeInvoice == TypeInvoiceEnum.Invoice || cpeRemote.typeInvoice == TypeInvoiceEnum.Ticket) &&
                                cpeRemote.wayToPay == WayToPayEnum.Cash &&
                                (cpeRemote.cpeStatus == CpeStatusEnum.Accepted || cpeRemote.cpeStatus == CpeStatusEnum.PendingSending)
                    // All results are applied in one update, so the UI never sees loading cleared
                    // without the new data.
                    withContext(Dispatchers.Main) {
                        _state.update {
                            it.copy(
                                loading = false,
                                cpe = cpeView,
                                printCpe = printCpe,
                                canChange = cpeCanChange,
                                changed = changed
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure only clears loading; the earlier cpe, printCpe and canChange stay in
                // the state.
                e.printStackTrace()
                _state.update {
                    it.copy(loading = false)
                }
            }
        }
    }

    fun changeModalType(modalType: CpeVS.ModalType) {
        _state.update {
            it.copy(modalType = modalType)
        }
    }

    fun changeBottomSheetType(bottomSheetType: CpeVS.BottomSheetType) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    fun changeSideSheetType(sideSheetType: CpeVS.SideSheetType) {
        _state.update {
            it.copy(sideSheetType = sideSheetType)
        }
    }

    fun changeSnackbarType(snackbarType: CpeVS.SnackbarType) {
        _state.update {
            it.copy(snackbarType = snackbarType)
        }
    }

    /**
     * Shows the SendingCopy snackbar, and the id comes from the loaded cpe. Any exception is
     * swallowed, including a missing cpe, and no later state change reports the result.
     */
    fun sendCopyByEmail(email: String) {
        viewModelScope.launch {
            _state.update {
                it.copy(snackbarType = CpeVS.SnackbarType.SendingCopy)
            }
            withContext(Dispatchers.IO) {
                try {
                    cpeSendCopyToAnEmailInteractor.execute(
                        CpeSendCopyToAnEmailInteractor.Params(
                            id = state.value.cpe!!.id,
                            email = email
                        )
                    )
                } catch (e: Exception) {
                    // Sending failures are ignored
                }
            }
        }
    }

    /**
     * Shows the Printing snackbar, then prints printCpe on IO. If the printer throws, the method
     * returns before any registration.
     */
    fun print() {
        viewModelScope.launch {
            _state.update {
                it.copy(snackbarType = CpeVS.SnackbarType.Printing)
            }
            withContext(Dispatchers.IO) {
                try {
                    printer.cpe(_state.value.printCpe!!)
                } catch (e: Exception) {
                    return@withContext
                }

                // Registers the print only after the printer succeeded
                try {
                    // This child coroutine runs in the withContext scope, so withContext waits for
                    // the registration to finish before returning.
                    launch {
                        try {
                            // Sends the raw entity kept by getById, not the mapped printCpe.
                            printerCpePrintInteractor.execute(PrinterCpePrintInteractor.Params(cpe = printCpeRemote))
                        } catch (e: Exception) {
                            // Registration failures are ignored
                        }
                    }
                } catch (e: Exception) {
                    // Registration failures are ignored
                }
            }
        }
    }
}
