/*
 * Drives a screen that creates an internal control for a shopping cart and prints its receipt,
 * exposing all progress through one state flow. On construction it loads the company in the
 * background and stores it as printCompany for receipt headers. create moves the step to Loading,
 * runs the create interactor on the IO dispatcher, prints through a mapper built from
 * printCompany, and ends at Result with the serial, sequence and formatted total. Failures either
 * open an out-of-stock modal or send the step back to Reason, while clear and changeModalType
 * reset the screen or switch modals.
 */
package com.jalvovia.sale.pos.feature.internal_control.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.common.android.library.enums.InternalControlReasonEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.internal_control.domain.interactor.InternalControlCreateInteractor
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.mapper.PrintInternalControlVMMapper
import com.jalvovia.core.android.library.core.features.printer.presentation.printer.Printer
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.internal_control.presentation.viewmodel.viewstate.InternalControlCreateVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class InternalControlCreateViewModel(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val internalControlCreateInteractor: InternalControlCreateInteractor,
    private val printer: Printer
) : CoreViewModel() {

    /**
     * Single mutable source of screen state; every change goes through update with copy, which
     * applies atomically, so coroutines touching different fields keep each other's changes.
     */
    private val _state = MutableStateFlow(InternalControlCreateVS())
    /**
     * Read-only view for the UI; the getter returns the same flow typed as StateFlow, so
     * collectors see every update but cannot write.
     */
    val state: StateFlow<InternalControlCreateVS> get() = _state

    /**
     * Loads the company once per view model so receipts can carry its header data; if the lookup
     * fails, printCompany keeps its current value.
     */
    init {
        viewModelScope.launch {
            val entity = try {
                withContext(Dispatchers.IO) {
                    companyGetByIdInteractor.execute(
                        CompanyGetByIdInteractor.Params()
                    )
                }
            } catch (e: Exception) {
                return@launch
            }

            // Copies the entity field by field into print-ready types, rebuilding the document
            // identity from its type and number.
            _state.update {
                it.copy(
                    printCompany = PrintCompanyVM(
                        businessName = entity.businessName,
                        commercialName = entity.commercialName,
                        documentIdentity = DocumentIdentityVM(
                            entity.documentIdentity.type,
                            entity.documentIdentity.number
                        ),
                        fiscalAddress = entity.fiscalAddress,
                        district = entity.district,
                        province = entity.province,
                        department = entity.department
                    )
                )
            }
        }
    }

    fun create(
        idShoppingCart: String,
        internalControlReason: InternalControlReasonEnum,
        note: String?
    ) {
        viewModelScope.launch {
            try {
                // Set before the interactor call so the UI shows progress while the IO work runs.
                _state.update { it.copy(internalControlStep = InternalControlCreateVS.InternalControlStepEnum.Loading) }

                // Runs off the main thread; the returned entity supplies the serial, sequence,
                // total and currency used below and the data for the receipt.
                val result = withContext(Dispatchers.IO) {
                    internalControlCreateInteractor.execute(
                        InternalControlCreateInteractor.Params(
                            idShoppingCart,
                            internalControlReason,
                            note
                        )
                    )
                }

                // Printing runs before the step moves to Result; a printing exception does not
                // stop the Result update.
                try {
                    // The first call here builds the lazy mapper, fixing the printCompany value it
                    // reads at that moment.
                    val printerVM = printerInternalControlMapper.map(result)
                    printer.internalControl(printerVM)
                } catch (e: Exception) {
                }

                _state.update {
                    it.copy(
                        internalControlStep = InternalControlCreateVS.InternalControlStepEnum.Result,
                        serial = result.serial,
                        sequence = result.sequence,
                        total = result.total.toStringCurrencyWithSymbol(result.currency)
                    )
                }
            } catch (e: Exception) {
                // A Conflict opens the out-of-stock modal; any other exception returns the step
                // to Reason.
                when (e) {
                    is Failure.Conflict -> {
                        // internalControlStep is not changed on this path, so it stays at Loading
                        // while the modal shows the failure's msg.
                        _state.update { it.copy(modalType = InternalControlCreateVS.ModalType.OutStock(e.msg)) }
                    }
                    else -> {
                        // No message is kept, so the screen returns to choosing a reason and
                        // create can be called again.
                        _state.update { it.copy(internalControlStep = InternalControlCreateVS.InternalControlStepEnum.Reason) }
                    }
                }
            }
        }
    }

    /**
     * Built on first access and reused afterwards; it reads printCompany only once, so if the
     * company load in init has not finished by the first print, this mapper keeps the default
     * printCompany for the view model's lifetime.
     */
    private val printerInternalControlMapper by lazy {
        PrintInternalControlVMMapper(_state.value.printCompany)
    }

    /**
     * Returns to the Reason step and empties the previous result, but keeps printCompany, so
     * another control can be created without reloading the company.
     */
    // ViewModel has an internal clear() of its own; this one only resets the screen's state.
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun clear() {
        // Also closes any open modal, so an out-of-stock modal left from a failed create does not
        // reappear on the next attempt.
        _state.update {
            it.copy(
                internalControlStep = InternalControlCreateVS.InternalControlStepEnum.Reason,
                serial = String.empty,
                sequence = String.empty,
                total = String.empty,
                modalType = InternalControlCreateVS.ModalType.None
            )
        }
    }

    /**
     * Replaces only the modal and leaves the step and result as they are; passing None, for
     * example, closes an OutStock modal while the step stays unchanged.
     */
    fun changeModalType(modalType: InternalControlCreateVS.ModalType) {
        _state.update {
            it.copy(
                modalType = modalType
            )
        }
    }
}
