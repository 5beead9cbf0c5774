/*
 * A view model drives a form that creates a supplier, keeping the whole form in one immutable
 * SupplierCreateVS held in a StateFlow that every method replaces through update or getAndUpdate.
 * Entering a document number clears the form and looks up an existing customer by document
 * identity on the IO dispatcher, then fills the form from it or shows a not-found or network
 * snackbar. Each field change recomputes actionEnabled through validateFields. create() builds a
 * SupplierEntity from the current state and publishes the new id or a snackbar type. Because
 * changing the type, the document type or the document number rebuilds the state, other fields
 * only survive if they are entered after those choices.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isValidName
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetEntityByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierCreateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierCreateVS

import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

/**
 * Both interactors are run inside viewModelScope coroutines on IO, and their exceptions are turned
 * into snackbar types rather than rethrown.
 */
class SupplierCreateViewModel(
    private val customerGetEntityByDocumentIdentityInteractor: CustomerGetEntityByDocumentIdentityInteractor,
    private val supplierCreateInteractor: SupplierCreateInteractor
) : CoreViewModel() {

    /**
     * Turns the looked-up customer's document identity into the form model; a separate phone
     * mapper falls back to an empty phone when the customer has none.
     */
    private val documentIdentityVMMapper = DocumentIdentityVMMapper()
    private val phoneVMMapper = PhoneVMMapper()

    private val _state = MutableStateFlow(SupplierCreateVS())
    /**
     * The UI only gets a read-only view, so all writes go through the methods below.
     */
    val state: StateFlow<SupplierCreateVS> get() = _state

    /**
     * Resets every field, flag, sheet and snackbar to the state's defaults, including any id set
     * by a successful create.
     */
    fun clean() {
        _state.update {
            SupplierCreateVS()
        }
    }

    /**
     * Sheet and snackbar setters change only their own field and leave the form data and
     * actionEnabled untouched.
     */
    fun changeSideSheetType(
        sideSheetType: SupplierCreateVS.SideSheetType
    ) {
        _state.update {
            it.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    fun changeBottomSheetType(
        bottomSheetType: SupplierCreateVS.BottomSheetType
    ) {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun changeSnackbarType(
        snackbarType: SupplierCreateVS.SnackbarType
    ) {
        _state.update {
            it.copy(
                snackbarType = snackbarType
            )
        }
    }

    fun changeType(type: EntityTypeEnum) {
        // Builds a fresh state, so every entered field is dropped; a Person gets Dni as its
        // document type, any other type gets Ruc, with an empty number.
        _state.getAndUpdate {
            SupplierCreateVS(
                type = type,
                documentIdentity = DocumentIdentityVM(
                    if (type == EntityTypeEnum.Person) {
                        TypeDocumentIdentityEnum.Dni
                    } else {
                        TypeDocumentIdentityEnum.Ruc
                    }
                )
            )
        }
    }

    fun changeTypeDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum) {
        // Keeps only the entity type and starts a new document identity of the chosen type, so the
        // number and all other fields are cleared.
        _state.getAndUpdate {
            SupplierCreateVS(
                type = it.type,
                documentIdentity = DocumentIdentityVM(
                    typeDocumentIdentity
                )
            )
        }
    }

    fun changeDocumentIdentityNumber(documentIdentityNumber: String) {
        // Wipes the form down to type and document type with an empty number before the lookup, so
        // stale data from an earlier customer never mixes with the new result.
        _state.getAndUpdate {
            SupplierCreateVS(
                type = it.type,
                documentIdentity = it.documentIdentity.copy(
                    number = String.empty
                )
            )
        }
        // The typed number is not stored here; it only enters the state from the lookup result or,
        // for a person that is not found, in the failure branch.
        getByDocumentIdentity(documentIdentityNumber)
    }

    fun changeFirstName(
        firstName: String
    ) {
        _state.update {
            // The new value is passed in because inside the update lambda state.value still holds
            // the old one; the other fields default to the current state.
            it.copy(
                firstName = firstName,
                actionEnabled = validateFields(
                    firstName = firstName
                )
            )
        }
    }

    fun changeLastName(
        lastName: String
    ) {
        _state.update {
            it.copy(
                lastName = lastName,
                actionEnabled = validateFields(
                    lastName = lastName
                )
            )
        }
    }

    fun changeCommercialName(
        commercialName: String
    ) {
        _state.update {
            // Commercial name is not part of validation, so the flag is recomputed purely from the
            // values already in state.
            it.copy(
                commercialName = commercialName,
                actionEnabled = validateFields()
            )
        }
    }

    fun changeEmail(
        email: String
    ) {
        _state.update {
            it.copy(
                email = email,
                actionEnabled = validateFields(
                    email = email
                )
            )
        }
    }

    fun changePhoneNumber(
        phoneNumber: String
    ) {
        _state.update {
            it.copy(
                phone = PhoneVM(
                    prefix = CountryEnum.Peru.phonePrefix,
                    number = phoneNumber
                ),
                actionEnabled = validateFields(
                    phoneNumber = phoneNumber
                )
            )
        }
    }

    // A person needs a valid name, a company a document number; both need an email or a phone.
    private fun validateFields(
        documentIdentityNumber: String = state.value.documentIdentity.number,
        firstName: String = state.value.firstName,
        lastName: String = state.value.lastName,
        email: String = state.value.email,
        phoneNumber: String = state.value.phone.number,
    ) = if (state.value.type == EntityTypeEnum.Person) {
        (firstName.isValidName() || lastName.isValidName()) && (email.isValidEmail() || phoneNumber.isNotBlank())
    } else {
        // For example a company with number "123", blank email and phone "" yields false, and
        // typing any non-blank phone then makes it true; names are ignored for companies.
        documentIdentityNumber.isNotBlank() && (email.isValidEmail() || phoneNumber.isNotBlank())
    }

    /**
     * Runs the customer lookup and either fills the form from the found customer or decides the
     * not-found outcome by entity type.
     */
    private fun getByDocumentIdentity(
        documentIdentityNumber: String
    ) {
        viewModelScope.launch {
            try {
                // Loading stays on until one of the branches below clears it.
                _state.update {
                    it.copy(
                        loading = true
                    )
                }

                // A null result is forced to throw with !!, so an absent customer is handled by
                // the catch block like a failed lookup.
                val customerEntity = withContext(IO) {
                    customerGetEntityByDocumentIdentityInteractor.execute(
                        CustomerGetEntityByDocumentIdentityInteractor.Params(
                            documentIdentity = DocumentIdentityEntity(
                                type = state.value.documentIdentity.type,
                                number = documentIdentityNumber
                            )
                        )
                    )
                }!!

                // Copies the customer's data and idEntity into the form; actionEnabled is computed
                // from the customer values because the state does not hold them yet.
                _state.update {
                    it.copy(
                        loading = false,
                        idEntity = customerEntity.idEntity,
                        documentIdentity = documentIdentityVMMapper.map(
                            origin = customerEntity.documentIdentity
                        ),
                        firstName = customerEntity.firstName.ifNullEmpty(),
                        lastName = customerEntity.lastName.ifNullEmpty(),
                        businessName = customerEntity.businessName.ifNullEmpty(),
                        commercialName = customerEntity.commercialName.ifNullEmpty(),
                        email = customerEntity.email.ifNullEmpty(),
                        phone = phoneVMMapper.mapOrEmpty(
                            origin = customerEntity.phone
                        ),
                        actionEnabled = validateFields(
                            documentIdentityNumber = customerEntity.documentIdentity?.number.ifNullEmpty(),
                            firstName = customerEntity.firstName.ifNullEmpty(),
                            lastName = customerEntity.lastName.ifNullEmpty(),
                            email = customerEntity.email.ifNullEmpty(),
                            phoneNumber = customerEntity.phone?.number.ifNullEmpty()
                        )
                    )
                }
            } catch (exception: Exception) {
                // The exception is printed, and every path below turns it into a snackbar rather
                // than rethrowing it.
                exception.printStackTrace()

                // On a network failure the form is rebuilt with only type and document identity,
                // whose number was already emptied, and the Network snackbar.
                if (exception is Failure.NetworkConnection) {
                    _state.getAndUpdate {
                        SupplierCreateVS(
                            loading = false,
                            type = state.value.type,
                            documentIdentity = state.value.documentIdentity,
                            snackbarType = SupplierCreateVS.SnackbarType.Network
                        )
                    }
                } else {
                    _state.update {
                        // A company that is not found keeps no number, so validation stays false
                        // until a lookup succeeds. A person keeps the typed number and other
                        // fields, and can go on entering data manually.
                        if (it.type == EntityTypeEnum.Company) {
                            SupplierCreateVS(
                                loading = false,
                                type = state.value.type,
                                documentIdentity = state.value.documentIdentity,
                                snackbarType = SupplierCreateVS.SnackbarType.CompanyNotFound
                            )
                        } else {
                            it.copy(
                                loading = false,
                                documentIdentity = it.documentIdentity.copy(
                                    number = documentIdentityNumber
                                ),
                                actionEnabled = validateFields(
                                    documentIdentityNumber = documentIdentityNumber
                                ),
                                snackbarType = SupplierCreateVS.SnackbarType.PersonNotFound
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the current form as a new supplier and, on success, publishes its generated id in
     * state.
     */
    fun create() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }

                // The id is generated on the client before the call, so the same value can be
                // stored in state after the interactor returns.
                val supplierId = ObjectId().toHexString()

                // Blank texts are sent as null, and the document identity and phone are sent as
                // null when their numbers are blank, so empty optional parts are omitted rather
                // than saved as empty strings.
                withContext(IO) {
                    supplierCreateInteractor.execute(
                        SupplierCreateInteractor.Params(
                            supplier = SupplierEntity(
                                id = supplierId,
                                type = state.value.type,
                                documentIdentity = if (state.value.documentIdentity.number.isBlank()) null else DocumentIdentityEntity(
                                    number = state.value.documentIdentity.number,
                                    type = state.value.documentIdentity.type
                                ),
                                firstName = state.value.firstName.ifBlankNull(),
                                lastName = state.value.lastName.ifBlankNull(),
                                businessName = state.value.businessName.ifBlankNull(),
                                commercialName = state.value.commercialName.ifBlankNull(),
                                phone = if (state.value.phone.number.isBlank()) null else PhoneEntity(
                                    number = state.value.phone.number,
                                    prefix = state.value.phone.prefix
                                ),
                                email = state.value.email.ifBlankNull(),
                                idEntity = state.value.idEntity,
                            )
                        )
                    )
                }

                // Only the id and loading change; the form data stays as it was sent.
                _state.update {
                    it.copy(
                        loading = false,
                        id = supplierId
                    )
                }
            } catch (exception: Exception) {
                exception.printStackTrace()

                // A Conflict with code Int.one becomes CreateExistsDocument, Int.two becomes
                // CreateExistsEmail, and any other code becomes CreateExistsSupplier. Network
                // failures get Network, and every other exception gets the generic Create
                // snackbar.
                val snackbarType =
                    if (exception is Failure.Conflict) {
                        if (exception.code == Int.one) {
                            SupplierCreateVS.SnackbarType.CreateExistsDocument
                        } else if (exception.code == Int.two) {
                            SupplierCreateVS.SnackbarType.CreateExistsEmail
                        } else {
                            SupplierCreateVS.SnackbarType.CreateExistsSupplier
                        }
                    } else if (exception is Failure.NetworkConnection) {
                        SupplierCreateVS.SnackbarType.Network
                    } else {
                        SupplierCreateVS.SnackbarType.Create
                    }

                // The form data is left as entered, so the user can correct a field and call
                // create() again.
                _state.update {
                    it.copy(
                        loading = false,
                        snackbarType = snackbarType
                    )
                }
            }
        }
    }
}
