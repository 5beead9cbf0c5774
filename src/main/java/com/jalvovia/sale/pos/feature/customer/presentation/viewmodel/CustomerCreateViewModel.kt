/*
 * Drives a customer-creation form: it holds the whole form in one state flow, lets the UI change
 * the entity type, document, names, contact data and gender, looks up an existing customer
 * whenever the document number changes, and sends a new customer to the create interactor. Every
 * public change function rewrites _state through update. Type and document-type changes rebuild a
 * fresh view state, while field changes copy the current one and recompute actionEnabled through
 * validateFields. The lookup and create run in viewModelScope, do their interactor call on
 * Dispatchers.IO, and report their outcome through loading, the filled fields, id and
 * snackbarType. At most one lookup job is tracked at a time; create is launched on its own and is
 * not tied to that job.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.viewmodel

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
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isValidName
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerCreateInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetEntityByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerCreateVS
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes the two interactors from its caller; the mappers are created here, and every screen change
 * goes through the single _state flow exposed read-only as state.
 */
class CustomerCreateViewModel(private val customerCreateInteractor: CustomerCreateInteractor,
                              private val customerGetEntityByDocumentIdentityInteractor: CustomerGetEntityByDocumentIdentityInteractor) : CoreViewModel() {
    /**
     * Turns the document of a found customer into the form's DocumentIdentityVM during a
     * successful lookup.
     */
    private val documentIdentityVMMapper: DocumentIdentityVMMapper = DocumentIdentityVMMapper()
    /**
     * Used only in the successful lookup, through mapOrEmpty, so a customer without a phone still
     * yields a PhoneVM value.
     */
    private val phoneVMMapper: PhoneVMMapper = PhoneVMMapper()

    /**
     * Single source of truth for the form; every mutation below goes through update so each change
     * applies to the latest value.
     */
    private val _state = MutableStateFlow(value = CustomerCreateVS())
    val state: StateFlow<CustomerCreateVS> = _state

    /**
     * Handle of the running lookup, kept so the next document change can cancel it before starting
     * another.
     */
    private var lookupJob: Job? = null

    fun clean()
    {
        // Replaces the whole state with defaults, dropping entered fields, the created id, the
        // snackbar and the loading flag.
        _state.update {
            CustomerCreateVS()
        }
    }

    fun changeBottomSheetType(bottomSheetType: CustomerCreateVS.BottomSheetType)
    {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun changeSnackbarType(snackbarType: CustomerCreateVS.SnackbarType)
    {
        _state.update {
            it.copy(
                snackbarType = snackbarType
            )
        }
    }

    fun changeType(type: EntityTypeEnum)
    {
        _state.update {
            // Starts from a fresh view state, so all entered data is dropped; a Person gets a Dni
            // document and any other type gets a Ruc, in both cases with no number.
            CustomerCreateVS(
                type = type,
                documentIdentity = DocumentIdentityVM(type = if (type == EntityTypeEnum.Person) TypeDocumentIdentityEnum.Dni else TypeDocumentIdentityEnum.Ruc)
            )
        }
    }

    fun changeTypeDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum)
    {
        _state.update {
            // Keeps only the entity type; the document number, names and contact fields are
            // cleared along with the old document type.
            CustomerCreateVS(
                type = it.type,
                documentIdentity = DocumentIdentityVM(type = typeDocumentIdentity),
            )
        }
    }

    fun changeDocumentIdentityNumber(documentIdentityNumber: String)
    {
        _state.update {
            // Clears every field except type and document; the typed number is not stored here but
            // written later by the lookup, either from the found customer or, for a person who is
            // not found, on the failure path.
            CustomerCreateVS(
                type = it.type,
                documentIdentity = it.documentIdentity,
            )
        }
        // Every change launches a new lookup and cancels the previous one, so only the latest
        // lookup reaches isLoading and the form.
        getByDocumentIdentity(documentIdentityNumber = documentIdentityNumber)
    }

    fun changeFirstName(firstName: String)
    {
        _state.update {
            // The new value is passed explicitly because state.value still holds the old one while
            // this update runs; the other fields are read from state.
            it.copy(
                firstName = firstName,
                actionEnabled = validateFields(firstName = firstName)
            )
        }
    }

    fun changeLastName(lastName: String)
    {
        _state.update {
            it.copy(
                lastName = lastName,
                actionEnabled = validateFields(lastName = lastName)
            )
        }
    }

    fun changeCommercialName(commercialName: String)
    {
        _state.update {
            it.copy(
                commercialName = commercialName,
                actionEnabled = validateFields(commercialName = commercialName)
            )
        }
    }

    fun changeEmail(email: String)
    {
        _state.update {
            it.copy(
                email = email,
                actionEnabled = validateFields(email = email)
            )
        }
    }

    fun changePhoneNumber(phoneNumber: String)
    {
        _state.update {
            // The prefix is always the Peru prefix from CountryEnum, replacing any prefix that
            // came from a looked-up customer.
            it.copy(
                phone = PhoneVM(
                    prefix = CountryEnum.Peru.phonePrefix,
                    number = phoneNumber
                ),
                actionEnabled = validateFields(phoneNumber = phoneNumber)
            )
        }
    }

    /**
     * Gender does not take part in validateFields, so changing it leaves actionEnabled as it was.
     */
    fun changeGender(gender: GenderEnum)
    {
        _state.update {
            it.copy(
                gender = gender
            )
        }
    }

    // Whether the form holds enough data to enable the create button; omitted values come from the current state
    private fun validateFields(documentIdentityNumber: String = state.value.documentIdentity.number,
                               firstName: String = state.value.firstName,
                               lastName: String = state.value.lastName,
                               email: String = state.value.email,
                               phoneNumber: String = state.value.phone.number,
                               commercialName: String = state.value.commercialName) =
        if (state.value.type == EntityTypeEnum.Person)
        {
            // For a person any one of these is enough: for example a blank number, names and email
            // with phone "999" still gives true.
            documentIdentityNumber.isNotBlank() || firstName.isValidName() ||
                    lastName.isValidName() || email.isValidEmail() ||
                    phoneNumber.isNotBlank()
        }
        else
        {
            // A company needs a non-blank number and at least one more field: number "123" with
            // commercialName, email and phone blank gives false, and adding phone "999" makes it
            // true.
            documentIdentityNumber.isNotBlank() && (
                commercialName.isNotBlank() || email.isValidEmail() ||
                phoneNumber.isNotBlank()
            )
        }

    // Looks up an existing customer by document and fills the form with its data
    private fun getByDocumentIdentity(documentIdentityNumber: String)
    {
        // isLoading is set back to false on success and on every failure path of the latest lookup.
        lookupJob?.cancel()
        // The new job replaces the old handle right after cancelling it, so lookupJob always
        // refers to the most recent lookup.
        lookupJob = viewModelScope.launch {
            try {
                // Loading is raised before the IO call so the UI can show progress while the
                // interactor runs.
                _state.update {
                    it.copy(
                        loading = true
                    )
                }

                // The document type is read from the current state at this point while the number
                // comes from the argument; the non-null assertion turns a null result into an
                // exception that lands in the catch, which is neither cancellation nor a network
                // failure, so it follows the not-found branch.
                val customer = withContext(context = Dispatchers.IO) {
                    // Runs on Dispatchers.IO, so the interactor call never blocks the main thread.
                    customerGetEntityByDocumentIdentityInteractor.execute(params = CustomerGetEntityByDocumentIdentityInteractor.Params(documentIdentity = DocumentIdentityEntity(type = state.value.documentIdentity.type, number = documentIdentityNumber)))
                }!!

                // Null customer fields become empty strings via ifNullEmpty, a null gender becomes
                // Male, and the address is taken from the first billing entry whose address is not
                // blank. actionEnabled is computed from the customer's own values because
                // state.value still holds the pre-lookup form. snackbarType is left unchanged.
                _state.update {
                    it.copy(
                        loading = false,
                        idEntity = customer.idEntity.ifNullEmpty(),
                        documentIdentity = documentIdentityVMMapper.map(origin = customer.documentIdentity),
                        firstName = customer.firstName.ifNullEmpty(),
                        lastName = customer.lastName.ifNullEmpty(),
                        businessName = customer.businessName.ifNullEmpty(),
                        commercialName = customer.commercialName.ifNullEmpty(),
                        email = customer.email.ifNullEmpty(),
                        phone = phoneVMMapper.mapOrEmpty(origin = customer.phone),
                        gender = if (customer.gender.isNull()) GenderEnum.Male else customer.gender,
                        address = customer.billingInformation.firstOrNull { billingInformation -> billingInformation.address.isNotNullOrBlank() }?.address.ifNullEmpty(),
                        actionEnabled =
                            validateFields(documentIdentityNumber = customer.documentIdentity?.number.ifNullEmpty(),
                                           firstName = customer.firstName.ifNullEmpty(),
                                           lastName = customer.lastName.ifNullEmpty(),
                                           email = customer.email.ifNullEmpty(),
                                           phoneNumber = customer.phone?.number.ifNullEmpty(),
                                           commercialName = customer.commercialName.ifNullEmpty())
                    )
                }
            }
            catch (exception: Exception)
            {
                // Rethrowing cancellation lets a superseded lookup end without touching state, so
                // it cannot show a not-found snackbar or clear the form that the newer lookup is
                // filling.
                if (exception is CancellationException) throw exception

                exception.printStackTrace()

                // A network failure wipes the form down to its type and document type, so the number
                // can be entered again.
                if (exception is Failure.NetworkConnection)
                {
                    // Builds a fresh view state that keeps the entity type and document type,
                    // leaves the number and every other field at their defaults, and sets the
                    // Network snackbar.
                    _state.update {
                        CustomerCreateVS(
                            loading = false,
                            type = state.value.type,
                            documentIdentity = DocumentIdentityVM(type = it.documentIdentity.type),
                            snackbarType = CustomerCreateVS.SnackbarType.Network
                        )
                    }
                }
                else
                {
                    _state.update {
                        // A missing company discards everything but the document type (RUC), so
                        // another number can be entered. A missing person keeps the typed number
                        // so the rest can be filled in by hand.
                        if (it.type == EntityTypeEnum.Company)
                        {
                            // The type is written as Company directly; the Ruc type chosen by
                            // changeType is carried over through it.documentIdentity.type.
                            CustomerCreateVS(
                                loading = false,
                                type = EntityTypeEnum.Company,
                                documentIdentity = DocumentIdentityVM(type = it.documentIdentity.type),
                                snackbarType = CustomerCreateVS.SnackbarType.CompanyNotFound
                            )
                        }
                        else
                        {
                            // actionEnabled is computed from the typed number while the other
                            // fields come from state, so for a person a non-blank number alone
                            // enables the create action.
                            it.copy(
                                loading = false,
                                actionEnabled = validateFields(documentIdentityNumber = documentIdentityNumber),
                                documentIdentity = it.documentIdentity.copy(
                                    number = documentIdentityNumber
                                ),
                                snackbarType = CustomerCreateVS.SnackbarType.PersonNotFound
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a CustomerEntity from the current form, sends it through the create interactor and,
     * on success, stores the generated id in state; the UI receives only loading, id and
     * snackbarType from this call.
     */
    fun create()
    {
        viewModelScope.launch {
            try {
                // Loading is raised first so the form shows progress during the IO call; both the
                // success and failure paths lower it again.
                _state.update {
                    it.copy(
                        loading = true
                    )
                }

                // The id is generated before the call so the same value can be written into state
                // once the interactor returns without throwing.
                val objectId: String = ObjectId().toHexString()

                withContext(context = Dispatchers.IO) {
                    // Blank text fields are sent as null through ifBlankNull, and phone and
                    // document are null when their numbers are blank. Gender is sent only for a
                    // Person. The company billing entries take businessName as it is and use the
                    // document even when its number is blank.
                    customerCreateInteractor.execute(
                        params = CustomerCreateInteractor.Params(
                            customer = CustomerEntity(
                                id = objectId,
                                type = state.value.type,
                                businessName = state.value.businessName.ifBlankNull(),
                                commercialName = state.value.commercialName.ifBlankNull(),
                                firstName = state.value.firstName.ifBlankNull(),
                                lastName = state.value.lastName.ifBlankNull(),
                                email = state.value.email.ifBlankNull(),
                                phone = if (state.value.phone.number.isBlank())
                                    null
                                else
                                    PhoneEntity(
                                        prefix = state.value.phone.prefix,
                                        number = state.value.phone.number
                                    ),
                                documentIdentity = if (state.value.documentIdentity.number.isBlank())
                                    null
                                else
                                    DocumentIdentityEntity(
                                        type = state.value.documentIdentity.type,
                                        number = state.value.documentIdentity.number
                                    ),
                                gender = if (state.value.type ==  EntityTypeEnum.Person)
                                    state.value.gender
                                else
                                    null,
                                idEntity = state.value.idEntity.ifBlankNull(),
                                billingInformation = if (state.value.type ==  EntityTypeEnum.Person)
                                {
                                    // A person without a document number gets no billing entries
                                    // at all, so its billing list is empty.
                                    if (state.value.documentIdentity.number.isBlank())
                                    {
                                        listOf()
                                    }
                                    else
                                    {
                                        // A person with a document gets a single Ticket entry
                                        // whose business name is first and last name joined by a
                                        // space and trimmed; for example firstName "A" with a
                                        // blank lastName gives "A".
                                        listOf(
                                            CustomerXBillingInformationEntity(
                                                id = ObjectId().toHexString(),
                                                businessName = String.format("%1\$s %2\$s", state.value.firstName, state.value.lastName).trim(),
                                                documentIdentity = DocumentIdentityEntity(
                                                    type = state.value.documentIdentity.type,
                                                    number = state.value.documentIdentity.number
                                                ),
                                                typeInvoice = TypeInvoiceEnum.Ticket,
                                                address = state.value.address.ifBlankNull(),
                                                email = state.value.email.ifBlankNull(),
                                                phone = if (state.value.phone.number.isBlank())
                                                    null
                                                else
                                                    PhoneEntity(
                                                        prefix = state.value.phone.prefix,
                                                        number = state.value.phone.number
                                                    )
                                            )
                                        )
                                    }
                                }
                                else
                                    // Companies get both an invoice and a ticket billing entry
                                    listOf(
                                        CustomerXBillingInformationEntity(
                                            id = ObjectId().toHexString(),
                                            businessName = state.value.businessName,
                                            documentIdentity = DocumentIdentityEntity(
                                                type = state.value.documentIdentity.type,
                                                number = state.value.documentIdentity.number
                                            ),
                                            typeInvoice = TypeInvoiceEnum.Invoice,
                                            address = state.value.address.ifBlankNull(),
                                            email = state.value.email.ifBlankNull(),
                                            phone = if (state.value.phone.number.isBlank())
                                                null
                                            else
                                                PhoneEntity(
                                                    prefix = state.value.phone.prefix,
                                                    number = state.value.phone.number
                                                )
                                        ),
                                        CustomerXBillingInformationEntity(
                                            id = ObjectId().toHexString(),
                                            businessName = state.value.businessName,
                                            documentIdentity = DocumentIdentityEntity(
                                                type = state.value.documentIdentity.type,
                                                number = state.value.documentIdentity.number
                                            ),
                                            typeInvoice = TypeInvoiceEnum.Ticket,
                                            address = state.value.address.ifBlankNull(),
                                            email = state.value.email.ifBlankNull(),
                                            phone = if (state.value.phone.number.isBlank())
                                                null
                                            else
                                                PhoneEntity(
                                                    prefix = state.value.phone.prefix,
                                                    number = state.value.phone.number
                                                )
                                        )
                                    )
                            )
                        )
                    )
                }

                // Only loading and id change on success, so the entered form values stay in state
                // alongside the new id.
                _state.update {
                    it.copy(
                        loading = false,
                        id = objectId
                    )
                }
            }
            catch (exception: Exception)
            {
                // The stack trace is printed and the exception is then mapped to a snackbar below
                // instead of being rethrown.
                exception.printStackTrace()

                // A Conflict is split by its code, a network failure gets its own snackbar, and
                // any other exception falls back to the generic Create snackbar.
                val snackbarType: CustomerCreateVS.SnackbarType = if (exception is Failure.Conflict)
                {
                    when (exception.code)
                    {
                        // Conflict code Int.one is shown as a document that already exists.
                        Int.one -> CustomerCreateVS.SnackbarType.CreateExistsDocument
                        // Conflict code Int.two is shown as an email that already exists; any
                        // other conflict code falls to CreateExistsCustomer.
                        Int.two -> CustomerCreateVS.SnackbarType.CreateExistsEmail
                        else -> CustomerCreateVS.SnackbarType.CreateExistsCustomer
                    }
                }
                else
                {
                    if (exception is Failure.NetworkConnection)
                    {
                        CustomerCreateVS.SnackbarType.Network
                    }
                    else
                    {
                        CustomerCreateVS.SnackbarType.Create
                    }
                }

                // The form values are kept on failure, so the user can correct them or retry
                // create without typing them again.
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
