/*
 * Drives a screen that moves an existing CPE to another invoice type and billing customer, keeping
 * all screen data in one CpeChangeVS held in a StateFlow that the UI observes. The usual path is
 * setParams with the CPE, then changeTypeInvoice, which presets the document type and opens the
 * BillingInformation step. After that come a document-number lookup, edits to email, business name
 * and phone, and finally change(). Every change of step, document type or number first clears the
 * customer fields and actionEnabled, so earlier lookup results never mix with a new document. Both
 * interactor calls run on Dispatchers.IO inside viewModelScope, and their outcomes, failures
 * included, reach the UI only through loading, id and snackbarType.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.seven
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeChangeInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerValidateByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeVM
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate.CpeChangeVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Uses one interactor to resolve a customer from a document identity and another to submit the
 * change.
 */
class CpeChangeViewModel(
    private val cpeChangeInteractor: CpeChangeInteractor,
    private val customerValidateByDocumentIdentityInteractor: CustomerValidateByDocumentIdentityInteractor,
) : CoreViewModel() {

    /**
     * Created on first use; only a successful lookup needs it, to turn the returned phone into a
     * PhoneVM.
     */
    private val phoneVMMapper by lazy { PhoneVMMapper() }

    /**
     * Every mutation goes through update, so each copy is built from the latest state rather than
     * from a stale read; state exposes the same flow read-only.
     */
    private val _state = MutableStateFlow(CpeChangeVS())
    val state: StateFlow<CpeChangeVS> = _state

    /**
     * Stores the CPE being edited. changeDocumentIdentityNumber compares against its customer, and
     * change() sends its id and old invoice type. Other fields, typeInvoice included, are left as
     * they are.
     */
    fun setParams(
        cpe: CpeVM,
    ) {
        _state.update {
            it.copy(
                loading = false,
                cpe = cpe,
            )
        }
    }

    /**
     * Returns the screen to the TypeInvoice step with a blank CPE and id. snackbarType and
     * typeInvoice are not reset here, so both survive a clean().
     */
    fun clean() {
        _state.update {
            it.copy(
                loading = false,
                cpe = CpeVM(),
                step = CpeChangeVS.Step.TypeInvoice,
                documentIdentity = DocumentIdentityVM(),
                businessName = String.empty,
                address = null,
                email = String.empty,
                phone = PhoneVM(),
                actionEnabled = false,
                id = String.empty,
                bottomSheetType = CpeChangeVS.BottomSheetType.None,
            )
        }
    }

    /**
     * Nothing in this class clears snackbarType after showing one; it changes only when this
     * method or a failure path writes a new value.
     */
    fun changeSnackbarType(snackbarType: CpeChangeVS.SnackbarType) {
        _state.update {
            it.copy(
                snackbarType = snackbarType,
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: CpeChangeVS.BottomSheetType) {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType,
            )
        }
    }

    /**
     * documentIdentity is replaced by a default DocumentIdentityVM, so the document type goes back
     * to that default rather than the one changeTypeInvoice picked.
     */
    fun changeStep(step: CpeChangeVS.Step) {
        _state.update {
            it.copy(
                step = step,
                businessName = String.empty,
                documentIdentity = DocumentIdentityVM(),
                address = null,
                email = String.empty,
                phone = PhoneVM(),
                actionEnabled = false,
            )
        }
    }

    /**
     * Invoice maps to a RUC document and every other invoice type maps to DNI. For example,
     * choosing Invoice gives documentIdentity(type = Ruc) with a default number and jumps to
     * BillingInformation. Customer fields are not cleared here, but the new documentIdentity drops
     * any earlier number.
     */
    fun changeTypeInvoice(typeInvoice: TypeInvoiceEnum) {
        _state.update {
            it.copy(
                typeInvoice = typeInvoice,
                documentIdentity = DocumentIdentityVM(type = if (typeInvoice == TypeInvoiceEnum.Invoice) TypeDocumentIdentityEnum.Ruc else TypeDocumentIdentityEnum.Dni),
                step = CpeChangeVS.Step.BillingInformation,
            )
        }
    }

    /**
     * Switching the type discards the number and all looked-up customer data, since they belonged
     * to the old document type.
     */
    fun changeTypeDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum) {
        _state.update {
            it.copy(
                documentIdentity = DocumentIdentityVM(type = typeDocumentIdentity),
                businessName = String.empty,
                address = null,
                email = String.empty,
                phone = PhoneVM(),
                actionEnabled = false,
            )
        }
    }

    /**
     * Three-way dispatch that reads state.value directly. A number that, with the same invoice
     * type and document type, matches the CPE's current customer gets SameDocument. A DNI of eight
     * zeros gets GenericDocument. Only other numbers reach the lookup. Both rejections clear the
     * customer fields and never write the number into documentIdentity.
     */
    fun changeDocumentIdentityNumber(documentIdentityNumber: String) {
        when {
            state.value.cpe.typeInvoice == state.value.typeInvoice && state.value.cpe.customer.typeDocumentIdentity == state.value.documentIdentity.type &&
                state.value.cpe.customer.documentIdentityNumber == documentIdentityNumber -> {
                _state.update {
                    it.copy(
                        businessName = String.empty,
                        address = null,
                        email = String.empty,
                        phone = PhoneVM(),
                        actionEnabled = false,
                        snackbarType = CpeChangeVS.SnackbarType.SameDocument,
                    )
                }
            }
            // This check applies only to DNI; the same string entered as a RUC goes on to the
            // lookup.
            state.value.documentIdentity.type == TypeDocumentIdentityEnum.Dni && documentIdentityNumber == "00000000" -> {
                _state.update {
                    it.copy(
                        businessName = String.empty,
                        address = null,
                        email = String.empty,
                        phone = PhoneVM(),
                        actionEnabled = false,
                        snackbarType = CpeChangeVS.SnackbarType.GenericDocument,
                    )
                }
            }
            else -> validateByDocumentIdentity(documentIdentityNumber = documentIdentityNumber)
        }
    }

    /**
     * Sets loading and blanks the customer fields before the call, so while the lookup runs the
     * screen keeps no data from the previous document and actionEnabled stays false.
     */
    private fun validateByDocumentIdentity(documentIdentityNumber: String) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true,
                        businessName = String.empty,
                        address = null,
                        email = String.empty,
                        phone = PhoneVM(),
                        actionEnabled = false,
                    )
                }
                // The document type is read from state when the call runs, so it is whatever type
                // is current at that moment.
                val customer = withContext(Dispatchers.IO) {
                    customerValidateByDocumentIdentityInteractor.execute(
                        CustomerValidateByDocumentIdentityInteractor.Params(
                            documentIdentity = DocumentIdentityEntity(
                                type = state.value.documentIdentity.type,
                                number = documentIdentityNumber,
                            ),
                        ),
                    )
                }
                // The number is written into documentIdentity only here, after a successful
                // lookup. actionEnabled gets the returned values explicitly because the stored email and
                // business name were just cleared.
                _state.update {
                    it.copy(
                        loading = false,
                        documentIdentity = it.documentIdentity.copy(
                            number = documentIdentityNumber,
                        ),
                        businessName = customer.businessName,
                        address = customer.address,
                        email = customer.email.ifNullEmpty(),
                        phone = phoneVMMapper.mapOrEmpty(customer.phone),
                        actionEnabled = validateFields(
                            email = customer.email.ifNullEmpty(),
                            businessName = customer.businessName,
                        ),
                    )
                }
            } catch (exception: Exception) {
                // Failures split three ways. A Failure.NetworkConnection also blanks the stored
                // number and shows Network. For any other exception, the branch is chosen by the
                // document type read from state at catch time. RUC shows RucNotFound carrying the
                // typed number. Every other type stores the number with empty customer fields and
                // no snackbar, so actionEnabled becomes true only after changeBusinessName and
                // changeEmail pass validateFields.
                exception.printStackTrace()
                when {
                    exception is Failure.NetworkConnection -> {
                        _state.update {
                            it.copy(
                                loading = false,
                                businessName = String.empty,
                                documentIdentity = it.documentIdentity.copy(
                                    number = String.empty,
                                ),
                                address = null,
                                email = String.empty,
                                phone = PhoneVM(),
                                actionEnabled = false,
                                snackbarType = CpeChangeVS.SnackbarType.Network,
                            )
                        }
                    }
                    // documentIdentity is not touched here, so whatever number was stored before
                    // this lookup stays in place.
                    state.value.documentIdentity.type == TypeDocumentIdentityEnum.Ruc -> {
                        _state.update {
                            it.copy(
                                loading = false,
                                businessName = String.empty,
                                address = null,
                                email = String.empty,
                                phone = PhoneVM(),
                                actionEnabled = false,
                                id = String.empty,
                                bottomSheetType = CpeChangeVS.BottomSheetType.None,
                                snackbarType = CpeChangeVS.SnackbarType.RucNotFound(
                                    documentIdentityNumber = documentIdentityNumber,
                                ),
                            )
                        }
                    }
                    else -> {
                        _state.update {
                            it.copy(
                                loading = false,
                                businessName = String.empty,
                                address = null,
                                email = String.empty,
                                phone = PhoneVM(),
                                actionEnabled = false,
                                id = String.empty,
                                bottomSheetType = CpeChangeVS.BottomSheetType.None,
                                documentIdentity = it.documentIdentity.copy(
                                    number = documentIdentityNumber,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The whole PhoneVM is replaced, so any previous prefix is dropped. The phone has no effect on
     * actionEnabled.
     */
    fun changePhoneNumber(phoneNumber: String) {
        _state.update {
            it.copy(
                phone = PhoneVM(
                    number = phoneNumber,
                ),
            )
        }
    }

    /**
     * Only the email is passed, so the default argument supplies the stored business name; a blank
     * email alone does not disable the action.
     */
    fun changeEmail(email: String) {
        _state.update {
            it.copy(
                email = email,
                actionEnabled = validateFields(email = email),
            )
        }
    }

    /**
     * Mirrors changeEmail: the stored email comes in through the default argument, so both rules
     * are checked against the newest value of this field.
     */
    fun changeBusinessName(businessName: String) {
        _state.update {
            it.copy(
                businessName = businessName,
                actionEnabled = validateFields(businessName = businessName),
            )
        }
    }

    /**
     * A blank email is accepted, while a non-blank one must pass isValidEmail. The business name
     * is trimmed first, so surrounding spaces never count, and its length is then checked against
     * Int.three through isLt. The defaults read current state, so callers pass only the field they
     * just changed.
     */
    private fun validateFields(email: String = state.value.email, businessName: String = state.value.businessName): Boolean {
        return when {
            email.isNotBlank() && !email.isValidEmail() -> false
            businessName.trim().length.isLt(Int.three) -> false
            else -> true
        }
    }

    /**
     * Builds the billing information from the current state and gives it a fresh ObjectId hex id
     * on every call. A blank email is sent as null through ifBlankNull, and a blank phone number
     * sends no PhoneEntity at all. This method does not check actionEnabled itself.
     */
    fun change() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true,
                    )
                }
                // The state is read on the IO thread when the call executes, so edits made before
                // that moment are included in the request.
                val entityId = withContext(Dispatchers.IO) {
                    cpeChangeInteractor.execute(
                        CpeChangeInteractor.Params(
                            id = state.value.cpe.id,
                            oldTypeInvoice = state.value.cpe.typeInvoice,
                            newTypeInvoice = state.value.typeInvoice,
                            customerXBillingInformation = CustomerXBillingInformationEntity(
                                id = ObjectId().toHexString(),
                                businessName = state.value.businessName,
                                documentIdentity = DocumentIdentityEntity(
                                    type = state.value.documentIdentity.type,
                                    number = state.value.documentIdentity.number,
                                ),
                                address = state.value.address,
                                email = state.value.email.ifBlankNull(),
                                phone = if (state.value.phone.number.isBlank()) {
                                    null
                                } else {
                                    PhoneEntity(
                                        prefix = state.value.phone.prefix.ifNullEmpty(),
                                        number = state.value.phone.number.ifNullEmpty(),
                                    )
                                },
                            ),
                        ),
                    )
                }
                // id is cleared again by clean() and by a failed document lookup.
                _state.update {
                    it.copy(
                        loading = false,
                        id = entityId,
                    )
                }
            } catch (exception: Exception) {
                // Only Failure.Conflict is examined further: its code is matched against Int.five,
                // Int.six and Int.seven to pick CpeTypeWrong, CpeWayToPayCredit or CpeCreditNote,
                // and any other code shows CpeChangeError. Every other exception shows Network. id
                // is left unchanged on failure.
                exception.printStackTrace()
                when {
                    exception is Failure.Conflict -> {
                        _state.update {
                            it.copy(
                                loading = false,
                                snackbarType = when (exception.code) {
                                    Int.five -> CpeChangeVS.SnackbarType.CpeTypeWrong
                                    Int.six -> CpeChangeVS.SnackbarType.CpeWayToPayCredit
                                    Int.seven -> CpeChangeVS.SnackbarType.CpeCreditNote
                                    else -> CpeChangeVS.SnackbarType.CpeChangeError
                                },
                            )
                        }
                    }
                    else -> {
                        _state.update {
                            it.copy(
                                loading = false,
                                snackbarType = CpeChangeVS.SnackbarType.Network,
                            )
                        }
                    }
                }
            }
        }
    }
}
