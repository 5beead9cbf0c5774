/*
 * Holds the form state for editing an existing supplier and publishes it as a StateFlow of
 * SupplierEditVS for the screen to observe. setParam loads a SupplierVM, the change methods edit
 * one field at a time and recompute actionEnabled through validateFields, and a new document
 * number starts a lookup that fills in the entity id, document and names. update sends the form as
 * a SupplierEntity to the update interactor off the main thread and sets updated on success. Both
 * network calls raise loading while they run and turn failures into a snackbarType, and clean
 * resets the whole form.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isValidName
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetEntityByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierUpdateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierEditVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * All screen state lives in _state, and every change goes through MutableStateFlow.update, so each
 * copy is applied to the latest value.
 */
class SupplierEditViewModel(
    private val customerGetEntityByDocumentIdentityInteractor: CustomerGetEntityByDocumentIdentityInteractor,
    private val supplierUpdateInteractor: SupplierUpdateInteractor,
) : CoreViewModel() {
    /**
     * Converts the DocumentIdentityEntity returned by the lookup into the DocumentIdentityVM kept
     * in state; getByDocumentIdentity is its only user.
     */
    private val documentIdentityVMMapper = DocumentIdentityVMMapper()
    private val _state: MutableStateFlow<SupplierEditVS> = MutableStateFlow(SupplierEditVS())
    /**
     * Read-only view of _state; the getter returns the same flow each time, so collectors see
     * every update made here.
     */
    val state: StateFlow<SupplierEditVS> get() = _state

    /**
     * Replaces the whole state with a fresh SupplierEditVS, id included, so a later setParam
     * compares against the default id rather than the last supplier and loads that supplier again.
     */
    fun clean() {
        _state.update { SupplierEditVS() }
    }

    fun changeSideSheetType(sideSheetType: SupplierEditVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: SupplierEditVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    /**
     * Apart from clean, this is the only way to move snackbarType off a value set by the lookup or
     * update failure paths, since those paths never clear it.
     */
    fun changeSnackbarType(snackbarType: SupplierEditVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * If the id already matches the one in state the call returns at once, so any edits made since
     * the first load are kept.
     */
    fun setParam(supplier: SupplierVM) {
        if (state.value.id == supplier.id) {
            return
        }
        // Every argument to validateFields is passed explicitly because state.value still holds
        // the previous form inside this update, and the default parameters would read it.
        // documentEnabled is true only when the supplier has no document or a blank number, so an
        // existing document is locked. A null document, or a phone with a blank number, becomes an
        // empty VM so later code never sees null.
        _state.update {
            it.copy(
                id = supplier.id,
                idEntity = supplier.idEntity,
                type = supplier.type,
                documentIdentity = if (supplier.documentIdentity.isNull()) DocumentIdentityVM() else supplier.documentIdentity,
                firstName = supplier.firstName.ifNullEmpty(),
                lastName = supplier.lastName.ifNullEmpty(),
                businessName = supplier.businessName.ifNullEmpty(),
                commercialName = supplier.commercialName.ifNullEmpty(),
                email = supplier.email.ifNullEmpty(),
                phone = if (supplier.phone.isNull() || supplier.phone.number.isBlank()) PhoneVM() else supplier.phone,
                documentEnabled = supplier.documentIdentity.isNull() || supplier.documentIdentity.number.isBlank(),
                actionEnabled = validateFields(
                    documentIdentityNumber = supplier.documentIdentity?.number.ifNullEmpty(),
                    firstName = supplier.firstName.ifNullEmpty(),
                    lastName = supplier.lastName.ifNullEmpty(),
                    email = supplier.email.ifNullEmpty(),
                    phoneNumber = supplier.phone?.number.ifNullEmpty(),
                    commercialName = supplier.commercialName.ifNullEmpty()
                )
            )
        }
    }

    /**
     * A new document type starts with an empty number, and the names are cleared because they came
     * from a lookup under the previous type. actionEnabled is checked again without them.
     */
    fun changeTypeDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum) {
        // validateFields still reads email, phone and commercialName from state; for a non-Person
        // the cleared number alone makes actionEnabled false, while for a Person a valid email or
        // a phone can keep it true.
        _state.update {
            it.copy(
                documentIdentity = DocumentIdentityVM(type = typeDocumentIdentity),
                firstName = String.empty,
                lastName = String.empty,
                actionEnabled = validateFields(
                    documentIdentityNumber = String.empty,
                    firstName = String.empty,
                    lastName = String.empty
                )
            )
        }
    }

    /**
     * The typed number is not stored here. Only the lookup writes it to state: from the found
     * entity on success, or as typed on failure. Each call launches a lookup of its own.
     */
    fun changeDocumentIdentityNumber(documentIdentityNumber: String) {
        getByDocumentIdentity(documentIdentityNumber = documentIdentityNumber)
    }

    /**
     * Only the changed field is passed in and the rest come from state. Example: for a Person with
     * every field blank, typing a first name that isValidName accepts turns actionEnabled on.
     */
    fun changeFirstName(firstName: String) {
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

    fun changeCommercialName(commercialName: String) {
        _state.update {
            it.copy(
                commercialName = commercialName,
                actionEnabled = validateFields(commercialName = commercialName)
            )
        }
    }

    /**
     * For a non-Person with a document number, a valid email alone enables the action; without a
     * document number no email can.
     */
    fun changeEmail(email: String) {
        _state.update {
            it.copy(
                email = email,
                actionEnabled = validateFields(email = email)
            )
        }
    }

    /**
     * The prefix is always set to CountryEnum.Peru.phonePrefix, which replaces any prefix loaded
     * by setParam. A blank number still produces a PhoneVM here, but update then sends no phone.
     */
    fun changePhoneNumber(phoneNumber: String) {
        _state.update {
            it.copy(
                phone = PhoneVM(
                    prefix = CountryEnum.Peru.phonePrefix,
                    number = phoneNumber
                ),
                actionEnabled = validateFields(phoneNumber = phoneNumber)
            )
        }
    }

    // A person needs any one filled field; other entities need a document number plus a contact field.
    private fun validateFields(
        documentIdentityNumber: String = state.value.documentIdentity.number,
        firstName: String = state.value.firstName,
        lastName: String = state.value.lastName,
        email: String = state.value.email,
        phoneNumber: String = state.value.phone.number,
        commercialName: String = state.value.commercialName
    ): Boolean =
        if (state.value.type == EntityTypeEnum.Person) {
            // Person example: document, names and email blank with phone "987" gives true, because
            // any one field is enough.
            !documentIdentityNumber.isBlank() || firstName.isValidName() || lastName.isValidName() || email.isValidEmail() || !phoneNumber.isBlank()
        } else {
            // Other types example: document "20100" with commercialName, email and phone all blank
            // gives false, and adding a non-blank phone makes it true. The type checked is the one
            // already in state.value.
            !documentIdentityNumber.isBlank() && (!commercialName.isBlank() || email.isValidEmail() || !phoneNumber.isBlank())
        }

    /**
     * Looks up an entity by the current document type and the given number. loading is raised
     * before the call and lowered on success and on every failure.
     */
    private fun getByDocumentIdentity(documentIdentityNumber: String) {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                // The interactor runs on Dispatchers.IO. The !! turns a null result into a
                // NullPointerException, which the catch treats like any other failure that is not
                // a network error, so it is reported as PersonNotFound.
                val supplierReniecVM = withContext(Dispatchers.IO) {
                    // The type is read from state when the call is made, so it follows the last
                    // changeTypeDocumentIdentity.
                    customerGetEntityByDocumentIdentityInteractor.execute(
                        CustomerGetEntityByDocumentIdentityInteractor.Params(
                            DocumentIdentityEntity(
                                type = state.value.documentIdentity.type,
                                number = documentIdentityNumber
                            )
                        )
                    )
                }!!
                // The found entity replaces idEntity, the document, the names, businessName and
                // commercialName, while email and phone keep their current values. ifNullEmpty
                // keeps each string non-null.
                _state.update {
                    it.copy(
                        loading = false,
                        idEntity = supplierReniecVM.idEntity,
                        documentIdentity = documentIdentityVMMapper.map(supplierReniecVM.documentIdentity),
                        firstName = supplierReniecVM.firstName.ifNullEmpty(),
                        lastName = supplierReniecVM.lastName.ifNullEmpty(),
                        businessName = supplierReniecVM.businessName.ifNullEmpty(),
                        commercialName = supplierReniecVM.commercialName.ifNullEmpty(),
                        actionEnabled = validateFields(
                            documentIdentityNumber = supplierReniecVM.documentIdentity?.number.ifNullEmpty(),
                            firstName = supplierReniecVM.firstName.ifNullEmpty(),
                            lastName = supplierReniecVM.lastName.ifNullEmpty(),
                            phoneNumber = supplierReniecVM.phone?.number.ifNullEmpty(),
                            commercialName = supplierReniecVM.commercialName.ifNullEmpty()
                        )
                    )
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // A network failure keeps the form and the typed number, and reports the network
                // error.
                if (exception is Failure.NetworkConnection) {
                    _state.update {
                        it.copy(
                            loading = false,
                            documentIdentity = it.documentIdentity.copy(
                                number = documentIdentityNumber
                            ),
                            actionEnabled = validateFields(
                                documentIdentityNumber = documentIdentityNumber
                            ),
                            snackbarType = SupplierEditVS.SnackbarType.Network
                        )
                    }
                } else {
                    // Any other exception, including the null result above, also keeps the typed
                    // number and rechecks actionEnabled with it, but reports PersonNotFound.
                    _state.update {
                        it.copy(
                            loading = false,
                            documentIdentity = it.documentIdentity.copy(
                                number = documentIdentityNumber
                            ),
                            actionEnabled = validateFields(
                                documentIdentityNumber = documentIdentityNumber
                            ),
                            snackbarType = SupplierEditVS.SnackbarType.PersonNotFound
                        )
                    }
                }
            }
        }
    }

    /**
     * Saves the form through the update interactor. On success it sets updated to true, which only
     * clean resets. On failure it lowers loading, leaves the form fields unchanged and picks a
     * snackbar.
     */
    fun update() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                // The entity is built from state.value as read when this block runs. Blank strings
                // become null through ifBlankNull, and phone and documentIdentity are sent as null
                // when their number is blank.
                withContext(Dispatchers.IO) {
                    supplierUpdateInteractor.execute(
                        SupplierUpdateInteractor.Params(
                            SupplierEntity(
                                id = state.value.id,
                                type = state.value.type,
                                businessName = state.value.businessName.ifBlankNull(),
                                commercialName = state.value.commercialName.ifBlankNull(),
                                firstName = state.value.firstName.ifBlankNull(),
                                lastName = state.value.lastName.ifBlankNull(),
                                email = state.value.email.ifBlankNull(),
                                phone = if (state.value.phone.number.isBlank()) null else PhoneEntity(
                                    prefix = state.value.phone.prefix,
                                    number = state.value.phone.number
                                ),
                                documentIdentity = if (state.value.documentIdentity.number.isBlank()) null else DocumentIdentityEntity(
                                    type = state.value.documentIdentity.type,
                                    number = state.value.documentIdentity.number
                                ),
                                idEntity = state.value.idEntity
                            )
                        )
                    )
                }
                _state.update { it.copy(loading = false, updated = true) }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Example: a Failure.Conflict whose code is Int.two shows CreateExistsEmail. A
                // conflict with any code other than Int.one or Int.two shows CreateExistsSupplier.
                // A network failure shows Network, and anything else shows Update.
                _state.update {
                    it.copy(
                        loading = false,
                        snackbarType = if (exception is Failure.Conflict)
                            when (exception.code) {
                                Int.one -> SupplierEditVS.SnackbarType.CreateExistsDocument
                                Int.two -> SupplierEditVS.SnackbarType.CreateExistsEmail
                                else -> SupplierEditVS.SnackbarType.CreateExistsSupplier
                            }
                        else
                            if (exception is Failure.NetworkConnection)
                                SupplierEditVS.SnackbarType.Network
                            else
                                SupplierEditVS.SnackbarType.Update
                    )
                }
            }
        }
    }
}
