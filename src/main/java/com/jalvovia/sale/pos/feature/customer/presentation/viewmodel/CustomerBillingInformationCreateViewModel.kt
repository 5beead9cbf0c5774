/*
 * Drives a form that adds one billing record (invoice type, identity document, names, contact
 * data) to a customer, keeping every form value in a single StateFlow of
 * CustomerBillingInformationCreateVS. The screen first passes the customer id and its existing
 * records through setParams, then picks an invoice type, which opens the Create step and sets the
 * document type. Entering a document number is checked against the existing records and otherwise
 * triggers a lookup whose result either fills the form or leaves the user to type names. Field
 * changes recompute actionEnabled through validateFields, and create sends the assembled entity to
 * the create interactor on Dispatchers.IO.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isValidName
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerValidateByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerXBillingInformationCreateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerBillingInformationCreateVS
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Both interactors are called only inside withContext(Dispatchers.IO), so their work stays off the
 * main thread.
 */
class CustomerBillingInformationCreateViewModel(
    private val customerValidateByDocumentIdentityInteractor: CustomerValidateByDocumentIdentityInteractor,
    private val customerXBillingInformationCreateInteractor: CustomerXBillingInformationCreateInteractor,
) : CoreViewModel() {
    private val documentIdentityVMMapper = DocumentIdentityVMMapper()
    private val phoneVMMapper = PhoneVMMapper()

    /**
     * Every method writes through update, so each change is applied against the latest state value
     * rather than a stale copy.
     */
    private val _state = MutableStateFlow(CustomerBillingInformationCreateVS())
    val state: StateFlow<CustomerBillingInformationCreateVS> = _state

    /**
     * Holds the running document lookup so that the next number entered can cancel it; create is
     * not tracked here.
     */
    private var lookupJob: Job? = null

    /**
     * Resets idCustomer and billingInformations too, so setParams has to run again before another
     * create or duplicate check.
     */
    fun clean() {
        _state.update { CustomerBillingInformationCreateVS() }
    }

    fun changeSideSheetType(sideSheetType: CustomerBillingInformationCreateVS.SideSheetType) {
        _state.update {
            it.copy(sideSheetType = sideSheetType)
        }
    }

    fun changeBottomSheetType(bottomSheetType: CustomerBillingInformationCreateVS.BottomSheetType) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    fun changeSnackbarType(snackbarType: CustomerBillingInformationCreateVS.SnackbarType) {
        _state.update {
            it.copy(snackbarType = snackbarType)
        }
    }

    /**
     * Rebuilds the state from its defaults but keeps the customer id and existing records, so the
     * form restarts empty while the duplicate check still has its list.
     */
    fun changeStep() {
        _state.update {
            CustomerBillingInformationCreateVS(
                idCustomer = it.idCustomer,
                billingInformations = it.billingInformations,
            )
        }
    }

    fun setParams(
        idCustomer: String,
        billingInformations: List<CustomerXBillingInformationVM>,
    ) {
        _state.update {
            it.copy(
                idCustomer = idCustomer,
                billingInformations = billingInformations,
            )
        }
    }

    /**
     * The invoice type picks the document type: Ticket starts with Dni, any other type with Ruc.
     * Everything typed so far is dropped and the action stays disabled until fields validate
     * again.
     */
    fun changeTypeInvoice(typeInvoice: TypeInvoiceEnum) {
        _state.update {
            it.copy(
                step = CustomerBillingInformationCreateVS.Step.Create,
                typeInvoice = typeInvoice,
                documentIdentity = DocumentIdentityVM(
                    if (typeInvoice == TypeInvoiceEnum.Ticket) TypeDocumentIdentityEnum.Dni
                    else TypeDocumentIdentityEnum.Ruc
                ),
                firstName = String.empty,
                lastName = String.empty,
                businessName = String.empty,
                email = String.empty,
                address = String.empty,
                phone = PhoneVM(),
                documentExists = false,
                actionEnabled = false
            )
        }
    }

    /**
     * Data filled by an earlier lookup belonged to the previous document, so it is cleared and
     * documentExists returns to false, which makes names required again for non-RUC types.
     */
    fun changeTypeDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum) {
        _state.update {
            it.copy(
                documentIdentity = DocumentIdentityVM(
                    type = typeDocumentIdentity,
                ),
                firstName = String.empty,
                lastName = String.empty,
                businessName = String.empty,
                email = String.empty,
                address = String.empty,
                phone = PhoneVM(),
                documentExists = false,
                actionEnabled = false
            )
        }
    }

    fun changeDocumentIdentityNumber(documentIdentityNumber: String) {
        // The number is blanked before any check and only written back by the lookup's success or
        // non-RUC failure path, so a rejected duplicate or a running lookup leaves it empty and
        // validateFields false.
        _state.update {
            it.copy(
                documentIdentity = it.documentIdentity.copy(number = String.empty)
            )
        }

        // A duplicate needs the same document type, number and invoice type: with an existing Dni
        // 12345678 record for Ticket, entering 12345678 as Dni under Ticket shows
        // BillingInformationExists and skips the lookup, while the same number under another
        // invoice type is looked up.
        if (state.value.billingInformations.isNotEmpty() &&
            state.value.billingInformations.any { billingInformation ->
                billingInformation.documentIdentity.type == state.value.documentIdentity.type &&
                        billingInformation.documentIdentity.number == documentIdentityNumber &&
                        billingInformation.typeInvoice == state.value.typeInvoice
            }
        ) {
            _state.update {
                it.copy(snackbarType = CustomerBillingInformationCreateVS.SnackbarType.BillingInformationExists)
            }
        } else {
            validateByDocumentIdentity(documentIdentityNumber)
        }
    }

    fun changeFirstName(firstName: String) {
        // validateFields takes the other fields from the state before this update, which holds
        // because only the first name changes here and it is passed in explicitly.
        _state.update {
            it.copy(
                firstName = firstName,
                actionEnabled = validateFields(firstName = firstName)
            )
        }
    }

    fun changeLastName(lastName: String) {
        _state.update {
            it.copy(
                lastName = lastName,
                actionEnabled = validateFields(lastName = lastName)
            )
        }
    }

    fun changeEmail(email: String) {
        // A blank email keeps the form valid; only a non-blank one must pass isValidEmail.
        _state.update {
            it.copy(
                email = email,
                actionEnabled = validateFields(email = email)
            )
        }
    }

    fun changePhoneNumber(phoneNumber: String) {
        _state.update {
            // The prefix is always Peru's phone prefix; only the number comes from input.
            it.copy(
                phone = PhoneVM(
                    prefix = CountryEnum.Peru.phonePrefix,
                    number = phoneNumber
                ),
                actionEnabled = validateFields(phoneNumber = phoneNumber)
            )
        }
    }

    fun create() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(loading = true)
                }

                // The id is made before the call so the same value can be stored in state once the
                // record is saved.
                val id = ObjectId().toHexString()

                withContext(Dispatchers.IO) {
                    // RUC uses businessName as typed or found; other types join the names, e.g.
                    // "Ana" and "" give "Ana", while two blank names trim to "" and fall back to
                    // businessName, which a successful lookup fills.
                    val businessName = if (state.value.documentIdentity.type == TypeDocumentIdentityEnum.Ruc) {
                        state.value.businessName
                    } else {
                        (state.value.firstName + " " + state.value.lastName)
                            .trim()
                            .ifBlank { state.value.businessName }
                    }

                    val documentIdentity = DocumentIdentityEntity(
                        type = state.value.documentIdentity.type,
                        number = state.value.documentIdentity.number,
                    )
                    val typeInvoice = state.value.typeInvoice
                    val address = state.value.address
                    val email = state.value.email.ifBlankNull()
                    // No phone is sent when the number is blank, even though changePhoneNumber
                    // always sets a prefix.
                    val phone = if (state.value.phone.number.isNotBlank()) {
                        PhoneEntity(
                            prefix = state.value.phone.prefix,
                            number = state.value.phone.number,
                        )
                    } else {
                        null
                    }

                    // idCustomer comes from state, so it is whatever setParams last stored.
                    customerXBillingInformationCreateInteractor.execute(
                        params = CustomerXBillingInformationCreateInteractor.Params(
                            idCustomer = state.value.idCustomer,
                            customerXBillingInformation = CustomerXBillingInformationEntity(
                                id = id,
                                businessName = businessName,
                                documentIdentity = documentIdentity,
                                typeInvoice = typeInvoice,
                                address = address,
                                email = email,
                                phone = phone,
                            )
                        )
                    )
                }

                // The action is disabled after saving, so the same data cannot be submitted again
                // until a field change revalidates it.
                _state.update {
                    it.copy(
                        id = id,
                        loading = false,
                        actionEnabled = false,
                        snackbarType = CustomerBillingInformationCreateVS.SnackbarType.None
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()

                // Any exception ends loading, shows the Network snackbar and re-enables the action
                // so the user can retry.
                _state.update {
                    it.copy(
                        loading = false,
                        actionEnabled = true,
                        snackbarType = CustomerBillingInformationCreateVS.SnackbarType.Network
                    )
                }
            }
        }
    }

    /**
     * Looks up a customer by the current document type and the given number, filling the form when
     * one is found; for RUC a miss rejects the number, for other types the number is kept and
     * names must be typed.
     */
    private fun validateByDocumentIdentity(
        documentIdentityNumber: String
    ) {
        // A new lookup cancels the previous one, so only the latest reaches the form.
        lookupJob?.cancel()
        lookupJob = viewModelScope.launch {
            try {
                _state.update {
                    it.copy(loading = true)
                }

                // The number comes from the parameter because the one in state was blanked by
                // changeDocumentIdentityNumber.
                val customerByDocumentIdentity = withContext(Dispatchers.IO) {
                    customerValidateByDocumentIdentityInteractor.execute(
                        params = CustomerValidateByDocumentIdentityInteractor.Params(
                            documentIdentity = DocumentIdentityEntity(
                                type = state.value.documentIdentity.type,
                                number = documentIdentityNumber,
                            )
                        )
                    )
                }

                // documentExists true makes validateFields skip the name checks, and the action is
                // enabled directly; first and last names are left as they are, so create falls
                // back to the found businessName when they are blank.
                _state.update {
                    it.copy(
                        loading = false,
                        documentExists = true,
                        documentIdentity = documentIdentityVMMapper.map(customerByDocumentIdentity.documentIdentity),
                        businessName = customerByDocumentIdentity.businessName,
                        email = customerByDocumentIdentity.email.ifNullEmpty(),
                        phone = phoneVMMapper.mapOrEmpty(customerByDocumentIdentity.phone),
                        actionEnabled = true,
                    )
                }
            } catch (e: Exception) {
                // A cancelled lookup is rethrown so it never writes its failure state over the
                // newer lookup that replaced it.
                if (e is CancellationException) throw e

                e.printStackTrace()

                // For RUC a company must be found: the number is cleared, the action disabled and
                // CompanyNotFound shown.
                if (state.value.documentIdentity.type == TypeDocumentIdentityEnum.Ruc) {
                    _state.update {
                        it.copy(
                            documentIdentity = it.documentIdentity.copy(number = String.empty),
                            loading = false,
                            documentExists = false,
                            actionEnabled = false,
                            snackbarType = CustomerBillingInformationCreateVS.SnackbarType.CompanyNotFound
                        )
                    }
                } else {
                    // This separate update comes first because validateFields reads state.value,
                    // which inside the next update lambda still holds the earlier value; without
                    // it a previous documentExists true would let missing names pass.
                    _state.update { it.copy(documentExists = false) }
                    _state.update {
                        it.copy(
                            documentIdentity = it.documentIdentity.copy(number = documentIdentityNumber),
                            loading = false,
                            documentExists = false,
                            actionEnabled = validateFields(documentIdentityNumber = documentIdentityNumber)
                        )
                    }
                }
            }
        }
    }

    /**
     * Each default comes from the current state, so callers pass only the field they are changing.
     * Example: a RUC form with number 20123456789, documentExists false and blank email returns
     * true, since names are checked only for other types.
     */
    private fun validateFields(
        documentIdentityNumber: String = state.value.documentIdentity.number,
        firstName: String = state.value.firstName,
        lastName: String = state.value.lastName,
        email: String = state.value.email,
        phoneNumber: String = state.value.phone.number,
    ): Boolean {
        // A blank number always fails, whatever the other fields hold.
        if (documentIdentityNumber.isBlank()) return false

        // Names are required only when no customer was found for the document and the type is not
        // RUC.
        if (!state.value.documentExists) {
            if (state.value.documentIdentity.type != TypeDocumentIdentityEnum.Ruc) {
                if (!firstName.isValidName()) return false

                if (!lastName.isValidName()) return false
            }
        }

        if (email.isNotBlank()) {
            if (!email.isValidEmail()) return false
        }

        return true
    }
}
