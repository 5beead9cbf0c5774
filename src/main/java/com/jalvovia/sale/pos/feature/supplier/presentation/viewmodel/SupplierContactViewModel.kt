/*
 * Holds the editable state of a supplier contact form and saves it as a create or an update. Each
 * field setter writes into one immutable SupplierContactVS through _state.update and recomputes
 * actionEnabled with validateFields, which fills omitted fields from the current state. Entering a
 * document number starts a lookup by document identity on the IO dispatcher, which prefills names,
 * email and phone or keeps the typed number on failure. upsert picks create or update by whether
 * an id is held; both set loading during the call and set upsert to true only when the interactor
 * returns without throwing.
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
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isValidName
import com.jalvovia.core.android.library.core.features.contact.presentation.model.ContactVM
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetEntityByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXContactCreateInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXContactUpdateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.contact.ContactEntity
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierContactVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The three interactors are run only inside withContext(Dispatchers.IO) blocks launched on
 * viewModelScope, so the state updates before and after each call run on the collector's side of
 * the coroutine.
 */
class SupplierContactViewModel(
    private val supplierXContactCreateInteractor: SupplierXContactCreateInteractor,
    private val supplierXContactUpdateInteractor: SupplierXContactUpdateInteractor,
    private val customerGetEntityByDocumentIdentityInteractor: CustomerGetEntityByDocumentIdentityInteractor
) : CoreViewModel() {

    /**
     * Built on first use, which happens only when a document lookup succeeds.
     */
    private val documentIdentityVMMapper by lazy { DocumentIdentityVMMapper() }
    private val phoneVMMapper by lazy { PhoneVMMapper() }

    /**
     * Single source of truth for the form; every change replaces the whole value through copy, so
     * collectors always see a consistent snapshot.
     */
    private val _state = MutableStateFlow(SupplierContactVS())
    /**
     * Read-only view of _state, so only this class can write the form state.
     */
    val state: StateFlow<SupplierContactVS> get() = _state

    /**
     * Sheet and snackbar types are stored in the state only; nothing in this class reads them back
     * except the network failure path, which sets snackbarType itself.
     */
    fun changeSideSheetType(sideSheetType: SupplierContactVS.SideSheetType) {
        _state.update { state ->
            state.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: SupplierContactVS.BottomSheetType) {
        _state.update { state ->
            state.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun changeSnackbarType(snackbarType: SupplierContactVS.SnackbarType) {
        _state.update { state ->
            state.copy(
                snackbarType = snackbarType
            )
        }
    }

    /**
     * Restores every field to its default, including id, so the next upsert creates a new contact
     * instead of updating the old one.
     */
    fun clean() {
        _state.update {
            SupplierContactVS()
        }
    }

    /**
     * Used for a new contact: only the owning supplier is stored and id stays as it was, so upsert
     * will call create when id is null or blank.
     */
    fun setParams(idSupplier: String) {
        _state.update { state ->
            state.copy(
                idSupplier = idSupplier
            )
        }
    }

    /**
     * Used to edit an existing contact; all form fields are overwritten from the given ContactVM.
     */
    fun setParams(idSupplier: String, contact: ContactVM) {
        // When the same contact is passed again (its id equals the one already in state), the call
        // returns so edits the user has already made are not overwritten.
        if (contact.id == state.value.id) {
            return
        }

        _state.update { state ->
            state.copy(
                idSupplier = idSupplier,
                id = contact.id,
                firstName = contact.firstName,
                lastName = contact.lastName,
                email = contact.email.ifNullEmpty(),
                type = contact.type,
                phone = contact.phone,
                documentIdentity = contact.documentIdentity.let {
                    // A missing document identity is replaced by an empty DocumentIdentityVM so
                    // later reads of documentIdentity.type and documentIdentity.number have an
                    // object to work on.
                    if (it.isNull())
                        DocumentIdentityVM()
                    else
                        it
                },
                actionEnabled = validateFields(
                    firstName = contact.firstName,
                    lastName = contact.lastName,
                    email = contact.email.ifNullEmpty(),
                    type = contact.type,
                    phoneNumber = contact.phone?.number
                )
            )
        }
    }

    /**
     * Each change passes only its own field to validateFields; the other fields are taken from the
     * state as it was before this update.
     */
    fun changeType(type: ContactTypeEnum) {
        _state.update { state ->
            state.copy(
                type = type,
                actionEnabled = validateFields(
                    type = type
                )
            )
        }
    }

    /**
     * Switching the document type discards the looked-up names and the old number, and disables
     * the action until names are entered or fetched again.
     */
    fun changeTypeDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum) {
        _state.update { state ->
            state.copy(
                firstName = String.empty,
                lastName = String.empty,
                documentIdentity = DocumentIdentityVM(typeDocumentIdentity),
                actionEnabled = false
            )
        }
    }

    /**
     * The typed number is not written to the state directly; it arrives there through the lookup,
     * either from the found entity or copied in by the failure paths.
     */
    fun changeDocumentIdentityNumber(documentIdentityNumber: String) {
        getByDocumentIdentity(documentIdentityNumber)
    }

    /**
     * Example: with a type set and a valid email in state, a valid first name alone enables the
     * action even if the last name is empty, because the names are joined with or.
     */
    fun changeFirstName(firstName: String) {
        _state.update { state ->
            state.copy(
                firstName = firstName,
                actionEnabled = validateFields(
                    firstName = firstName
                )
            )
        }
    }

    fun changeLastName(lastName: String) {
        _state.update { state ->
            state.copy(
                lastName = lastName,
                actionEnabled = validateFields(
                    lastName = lastName
                )
            )
        }
    }

    /**
     * The email is the one field that must always pass isValidEmail for the action to be enabled.
     */
    fun changeEmail(email: String) {
        _state.update { state ->
            state.copy(
                email = email,
                actionEnabled = validateFields(
                    email = email
                )
            )
        }
    }

    /**
     * The prefix is always set to Peru's phone prefix here, whatever prefix the phone had before.
     */
    fun changePhoneNumber(phoneNumber: String) {
        _state.update { state ->
            state.copy(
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

    /**
     * A non-blank id means the contact already exists; after a successful create the generated id
     * is stored, so a second upsert goes to update.
     */
    fun upsert() {
        when {
            state.value.id.isNullOrBlank().not() -> {
                update()
            }

            else -> {
                create()
            }
        }
    }

    /**
     * Launched again on every number change, so several lookups can be in flight; each one writes
     * its own result when it finishes.
     */
    private fun getByDocumentIdentity(documentIdentityNumber: String) {
        viewModelScope.launch {
            try {
                _state.update { state ->
                    state.copy(
                        loading = true
                    )
                }

                // The lookup uses the document type already held in the state with the number just
                // typed; a null result fails the !! and is handled by the catch below like any
                // other non-network failure.
                val entity = withContext(Dispatchers.IO) {
                    customerGetEntityByDocumentIdentityInteractor.execute(
                        CustomerGetEntityByDocumentIdentityInteractor.Params(
                            DocumentIdentityEntity(
                                type = state.value.documentIdentity.type,
                                number = documentIdentityNumber
                            )
                        )
                    )
                }!!

                // The found entity replaces names, email, phone and the whole document identity;
                // type is not passed to validateFields, so the contact type already chosen still
                // counts.
                _state.update { state ->
                    state.copy(
                        loading = false,
                        firstName = entity.firstName.ifNullEmpty(),
                        lastName = entity.lastName.ifNullEmpty(),
                        email = entity.email.ifNullEmpty(),
                        phone = phoneVMMapper.mapOrEmpty(entity.phone),
                        documentIdentity = documentIdentityVMMapper.map(entity.documentIdentity),
                        actionEnabled = validateFields(
                            firstName = entity.firstName.ifNullEmpty(),
                            lastName = entity.lastName.ifNullEmpty(),
                            email = entity.email.ifNullEmpty(),
                            phoneNumber = entity.phone?.number.ifNullEmpty()
                        ),
                        idEntity = entity.idEntity.ifNullEmpty()
                    )
                }
            } catch (exception: Exception) {
                // Every failure path below clears loading, so the form does not stay blocked after
                // an error.
                exception.printStackTrace()

                // A network failure shows the snackbar and keeps the typed number. The other fields
                // stay as they were.
                when (exception) {
                    is Failure.NetworkConnection -> {
                        _state.update { state ->
                            state.copy(
                                loading = false,
                                documentIdentity = state.documentIdentity!!.copy(
                                    number = documentIdentityNumber
                                ),
                                snackbarType = SupplierContactVS.SnackbarType.Network
                            )
                        }
                    }

                    else -> {
                        // Any other failure, including a lookup that finds nothing, keeps the
                        // typed number and leaves the other fields as they are, showing no
                        // snackbar; actionEnabled is recomputed from them.
                        _state.update { state ->
                            state.copy(
                                loading = false,
                                documentIdentity = state.documentIdentity!!.copy(
                                    number = documentIdentityNumber
                                ),
                                actionEnabled = validateFields()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the contact from the current state and sends it to the create interactor; the id is
     * generated here rather than by the interactor so it can be stored in state afterwards.
     */
    private fun create() {
        viewModelScope.launch {
            try {
                _state.update { state ->
                    state.copy(
                        loading = true
                    )
                }

                // Created before the IO call so the exact value sent is the one saved in state
                // after success.
                val id = ObjectId().toHexString()

                withContext(Dispatchers.IO) {
                    // Fields are read from state.value while the entity is being built on the IO
                    // dispatcher, not captured when upsert was called.
                    supplierXContactCreateInteractor.execute(
                        SupplierXContactCreateInteractor.Params(
                            idSupplier = state.value.idSupplier,
                            contact = ContactEntity(
                                id = id,
                                firstName = state.value.firstName,
                                lastName = state.value.lastName,
                                type = state.value.type.let {
                                    // A contact with no type chosen is saved as Sales.
                                    when {
                                        it.isNull() -> {
                                            ContactTypeEnum.Sales
                                        }

                                        else -> {
                                            it
                                        }
                                    }
                                },
                                email = state.value.email,
                                phone = when {
                                    // A blank or missing number sends no phone at all instead of a
                                    // phone with only a prefix.
                                    state.value.phone?.number.isNullOrBlank() -> {
                                        null
                                    }

                                    else -> {
                                        PhoneEntity(
                                            prefix = state.value.phone?.prefix.let { prefix ->
                                                when {
                                                    // A phone without a prefix gets Peru's prefix, the
                                                    // same default changePhoneNumber writes.
                                                    prefix.isNull() -> {
                                                        CountryEnum.Peru.phonePrefix
                                                    }

                                                    else -> {
                                                        prefix
                                                    }
                                                }
                                            },
                                            number = state.value.phone?.number.ifNullEmpty()
                                        )
                                    }
                                },
                                documentIdentity = when {
                                    // Without a number the document identity is left out even when
                                    // a document type has been chosen.
                                    state.value.documentIdentity.number.isNullOrBlank() -> {
                                        null
                                    }

                                    else -> {
                                        DocumentIdentityEntity(
                                            type = state.value.documentIdentity.type,
                                            number = state.value.documentIdentity.number
                                        )
                                    }
                                }
                            )
                        )
                    )
                }

                // upsert is set to true only after the interactor returns without throwing, and
                // storing id turns later upserts into updates.
                _state.update { state ->
                    state.copy(
                        loading = false,
                        id = id,
                        upsert = true
                    )
                }
            } catch (exception: Exception) {
                // On failure only loading is cleared; id stays unset and upsert stays false, so
                // the same data can be submitted again.
                exception.printStackTrace()
                _state.update { state ->
                    state.copy(
                        loading = false
                    )
                }
            }
        }
    }

    /**
     * Sends the current form as an update of the contact with the stored id; it builds the entity
     * with the same defaults as create (Sales type, Peru prefix, phone and document left out when
     * their numbers are blank).
     */
    private fun update() {
        viewModelScope.launch {
            try {
                _state.update { state ->
                    state.copy(
                        loading = true
                    )
                }

                withContext(Dispatchers.IO) {
                    supplierXContactUpdateInteractor.execute(
                        SupplierXContactUpdateInteractor.Params(
                            idSupplier = state.value.idSupplier,
                            contact = ContactEntity(
                                id = state.value.id,
                                firstName = state.value.firstName,
                                lastName = state.value.lastName,
                                type = state.value.type.let {
                                    when {
                                        it.isNull() -> {
                                            ContactTypeEnum.Sales
                                        }

                                        else -> {
                                            it
                                        }
                                    }
                                },
                                email = state.value.email,
                                phone = when {
                                    state.value.phone?.number.isNullOrBlank() -> {
                                        null
                                    }

                                    else -> {
                                        PhoneEntity(
                                            prefix = state.value.phone?.prefix.let { prefix ->
                                                when {
                                                    prefix.isNull() -> {
                                                        CountryEnum.Peru.phonePrefix
                                                    }

                                                    else -> {
                                                        prefix
                                                    }
                                                }
                                            },
                                            number = state.value.phone?.number.ifNullEmpty()
                                        )
                                    }
                                },
                                documentIdentity = when {
                                    state.value.documentIdentity.number.isNullOrBlank() -> {
                                        null
                                    }

                                    else -> {
                                        DocumentIdentityEntity(
                                            type = state.value.documentIdentity.type,
                                            number = state.value.documentIdentity.number
                                        )
                                    }
                                }
                            )
                        )
                    )
                }

                // Unlike create, id is left alone because it already identifies the saved contact.
                _state.update { state ->
                    state.copy(
                        loading = false,
                        upsert = true
                    )
                }
            } catch (exception: Exception) {
                // As in create, a failure only clears loading and sets no snackbar.
                exception.printStackTrace()
                _state.update { state ->
                    state.copy(
                        loading = false
                    )
                }
            }
        }
    }

    // Omitted arguments fall back to the values currently held in the state.
    private fun validateFields(
        firstName: String = state.value.firstName,
        lastName: String = state.value.lastName,
        email: String = state.value.email,
        type: ContactTypeEnum? = state.value.type,
        phoneNumber: String? = state.value.phone?.number
    ): Boolean {
        // The action is enabled only when a type is chosen, at least one of the two names passes
        // isValidName and the email passes isValidEmail; the phone number does not affect the
        // result.
        return type.isNotNull() &&
                (firstName.isValidName() || lastName.isValidName()) &&
                email.isValidEmail()
    }

}
