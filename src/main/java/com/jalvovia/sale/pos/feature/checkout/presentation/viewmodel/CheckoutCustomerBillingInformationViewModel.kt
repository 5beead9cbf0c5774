/*
 * Drives the checkout screen where a customer and the billing entry for the sale are chosen or
 * created, keeping all screen data in one immutable view state held in a StateFlow. Screen events
 * call the change methods, and each of them replaces the state with an edited copy. Typing a
 * document number starts a lookup that depends on whether a customer is already set. Without one,
 * the customer is looked up by that document. With one, the number is checked against that
 * customer's billing entries and then remotely. Blocking calls run on Dispatchers.IO inside
 * viewModelScope, and their results or failures are written back as field values, flags and a
 * snackbar type. setParams loads the caller's values, create saves either a new customer or a new
 * billing entry, and clean resets everything.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateBillingInformationInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateCustomerInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerCreateInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetByIdInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetEntityByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerListInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerValidateByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerXBillingInformationCreateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCustomerBillingInformationVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The interactors are internal rather than private, so code in the same module that is handed this
 * instance, such as ChangeBillingInformationAction, can reach them.
 */
class CheckoutCustomerBillingInformationViewModel(
    internal val checkoutUpdateCustomerInteractor: CheckoutUpdateCustomerInteractor,
    internal val checkoutUpdateBillingInformationInteractor: CheckoutUpdateBillingInformationInteractor,
    internal val customerListInteractor: CustomerListInteractor,
    internal val customerGetByIdInteractor: CustomerGetByIdInteractor,
    internal val customerGetEntityByDocumentIdentityInteractor: CustomerGetEntityByDocumentIdentityInteractor,
    internal val customerValidateByDocumentIdentityInteractor: CustomerValidateByDocumentIdentityInteractor,
    internal val customerCreateInteractor: CustomerCreateInteractor,
    internal val customerXBillingInformationCreateInteractor: CustomerXBillingInformationCreateInteractor,
) : CoreViewModel() {

    /**
     * The mapper is built on first use and then shared by every lookup that turns entities into
     * view models.
     */
    internal val documentIdentityVMMapper: DocumentIdentityVMMapper by lazy {
        DocumentIdentityVMMapper()
    }
    /**
     * The mapper is built lazily like the one above, and getById, validateByDocumentIdentity and
     * both billing-entry mappings use it for phone values.
     */
    internal val phoneVMMapper: PhoneVMMapper by lazy {
        PhoneVMMapper()
    }
    /**
     * This is the single source of truth for the screen. Every change goes through update with a
     * copy, so the state is never edited in place.
     */
    internal val _state = MutableStateFlow(CheckoutCustomerBillingInformationVS())
    /**
     * The screen gets the same flow typed as a read-only StateFlow, so only code that can reach
     * _state can change it.
     */
    val state: StateFlow<CheckoutCustomerBillingInformationVS> get() = _state

     /**
      * The checkout flags and ids are always overwritten. The customer is replaced only when one
      * is passed, so a null customerVM keeps the customer already in the state.
      */
     fun setParams(
        idCheckout: String,
        canBilling: Boolean,
        canApplyExternalBilling: Boolean,
        applyExternalBilling: Boolean,
        idCustomerXBillingInformation: String?,
        customerVM: CustomerVM?,
    ) {
        // All parameters are applied in one update, so collectors never see a state with a new
        // checkout id and the old flags.
        _state.update { vs ->
            vs.copy(
                idCheckout = idCheckout,
                canBilling = canBilling,
                canApplyExternalBilling = canApplyExternalBilling,
                applyExternalBilling = applyExternalBilling,
                idCustomerXBillingInformation = idCustomerXBillingInformation,
                customer = if (customerVM.isNull()) {
                    vs.customer
                } else {
                    customerVM!!
                },
            )
        }
    }

     /**
      * Every field goes back to its starting value: the invoice type becomes Ticket, the step
      * becomes Saved, all flags become false and the form strings become empty. The next screen
      * session then starts with no customer, which routes the next document search to
      * findCustomer.
      */
     fun clean() {
        _state.update { vs ->
            vs.copy(
                loading = false,
                canBilling = false,
                idCheckout = String.empty,
                canApplyExternalBilling = false,
                applyExternalBilling = false,
                idCustomerXBillingInformation = null,
                customer = CustomerVM(),
                customerXBillingInformation = CustomerXBillingInformationVM(),
                typeInvoice = TypeInvoiceEnum.Ticket,
                businessName = String.empty,
                commercialName = String.empty,
                firstName = String.empty,
                lastName = String.empty,
                documentIdentity = DocumentIdentityVM(),
                email = String.empty,
                phone = PhoneVM(),
                gender = null,
                bottomSheetType = CheckoutCustomerBillingInformationVS.BottomSheetType.None,
                snackbarType = CheckoutCustomerBillingInformationVS.SnackbarType.None,
                step = CheckoutCustomerBillingInformationVS.Step.Saved,
                actionEnabled = false,
                documentExists = false,
                documentUpdated = false,
            )
        }
    }

     /**
      * This only sets the snackbar type. Resetting it to None afterwards is up to the caller.
      */
     fun changeSnackbarType(snackbarType: CheckoutCustomerBillingInformationVS.SnackbarType) {
        _state.update { vs ->
            vs.copy(
                snackbarType = snackbarType,
            )
        }
    }

     fun changeBottomSheetType(bottomSheetType: CheckoutCustomerBillingInformationVS.BottomSheetType) {
        _state.update { vs ->
            vs.copy(
                bottomSheetType = bottomSheetType,
            )
        }
    }

     fun changeStep(step: CheckoutCustomerBillingInformationVS.Step) {
        _state.update { vs ->
            vs.copy(
                step = step,
            )
        }
    }

     /**
      * A change of invoice type also picks the document type: Invoice maps to RUC, and every other
      * type maps to DNI. The old document is replaced by a new DocumentIdentityVM built from that
      * type alone, and the step moves to Create.
      */
     fun changeTypeInvoice(typeInvoice: TypeInvoiceEnum) {
        _state.update {
            it.copy(
                typeInvoice = typeInvoice,
                documentIdentity = DocumentIdentityVM(
                    when (typeInvoice) {
                        TypeInvoiceEnum.Invoice -> TypeDocumentIdentityEnum.Ruc
                        else -> TypeDocumentIdentityEnum.Dni
                    },
                ),
                step = CheckoutCustomerBillingInformationVS.Step.Create,
            )
        }
    }

     /**
      * The document type is changed, and all typed customer fields and the three flags are
      * cleared. An identified customer (non-blank id) is kept, so the next search still validates
      * against that customer. An unidentified customer is reset, so the next search looks the
      * customer up again.
      */
     fun changeTypeDocumentIdentity(
        typeDocumentIdentity: TypeDocumentIdentityEnum,
    ) {
        _state.update {
            it.copy(
                documentIdentity = DocumentIdentityVM(typeDocumentIdentity),
                customer = if (state.value.customer.id.isBlank()) {
                    CustomerVM()
                } else {
                    state.value.customer
                },
                firstName = String.empty,
                lastName = String.empty,
                businessName = String.empty,
                commercialName = String.empty,
                email = String.empty,
                phone = PhoneVM(),
                gender = null,
                actionEnabled = false,
                documentExists = false,
                documentUpdated = false,
            )
        }
    }

     /**
      * loading is raised before the search starts, so the screen shows progress while the lookup
      * coroutines run. The matching lookup branch lowers it again on success.
      */
     fun changeDocumentIdentityNumber(
        documentIdentityNumber: String,
    ) {
        // This runs synchronously before search, so the launched lookups see loading already set.
        _state.update {
            it.copy(
                loading = true,
            )
        }
        search(
            documentIdentityNumber = documentIdentityNumber,
        )
    }

     /**
      * Commercial name is not an input to validateFields, so the current values are enough to
      * recompute actionEnabled.
      */
     fun changeCommercialName(commercialName: String) {
        _state.update {
            it.copy(
                commercialName = commercialName,
                actionEnabled = validateFields(),
            )
        }
    }

     /**
      * The new first name is passed in explicitly because state.value still holds the old value
      * while this update lambda runs.
      */
     fun changeFirstName(firstName: String) {
        _state.update {
            it.copy(
                firstName = firstName,
                actionEnabled = validateFields(
                    firstName = firstName,
                ),
            )
        }
    }

     /**
      * The new last name is passed for the same reason as in changeFirstName. Without it,
      * validation would judge the previous last name.
      */
     fun changeLastName(lastName: String) {
        _state.update {
            it.copy(
                lastName = lastName,
                actionEnabled = validateFields(
                    lastName = lastName,
                ),
            )
        }
    }

     /**
      * The new e-mail is passed explicitly, so an address such as "a@b" is checked as typed rather
      * than the one stored before this keystroke.
      */
     fun changeEmail(email: String) {
        _state.update {
            it.copy(
                email = email,
                actionEnabled = validateFields(
                    email = email,
                ),
            )
        }
    }

     /**
      * Only the phone number is replaced, and the prefix is kept. Phone is not a validation input,
      * so actionEnabled is recomputed from the stored fields.
      */
     fun changePhoneNumber(phoneNumber: String) {
        _state.update {
            it.copy(
                phone = it.phone.copy(
                    number = phoneNumber,
                ),
                actionEnabled = validateFields(),
            )
        }
    }

    /**
     * Gender does not take part in validation. actionEnabled is recomputed only to keep it current
     * with the stored fields.
     */
    fun changeGender(
        gender: GenderEnum,
    ) {
        _state.update {
            it.copy(
                gender = gender,
                actionEnabled = validateFields(),
            )
        }
    }

    fun changeBillingInformation(
        customerXBillingInformationVM: CustomerXBillingInformationVM?,
        applyExternalBilling: Boolean,
    ) {
        // The checkout is updated on IO first, and the state only changes after that call returns
        // without throwing. A null entry sends no billing entry and stores an empty one.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ChangeBillingInformationAction(
                    this@CheckoutCustomerBillingInformationViewModel,
                    customerXBillingInformationVM,
                    applyExternalBilling,
                ).run()
            }
            // documentUpdated becomes true here whichever entry was chosen, including the empty
            // one stored for a null argument.
            _state.update {
                it.copy(
                    loading = false,
                    customerXBillingInformation = if (customerXBillingInformationVM.isNull()) {
                        CustomerXBillingInformationVM()
                    } else {
                        customerXBillingInformationVM!!
                    },
                    applyExternalBilling = applyExternalBilling,
                    documentUpdated = true,
                )
            }
        }
    }

    // An existing customer is always valid; a new one needs a valid e-mail if given and, without RUC, a name.
    private fun validateFields(
        firstName: String = state.value.firstName,
        lastName: String = state.value.lastName,
        email: String = state.value.email,
    ): Boolean {
        // The branches are checked in order. For example, with no customer id and a DNI document,
        // first "Ana" with a blank last name and e-mail "x" reaches the e-mail check and returns
        // false. Changing the e-mail to blank makes it true. Under RUC, the names are never looked
        // at.
        return when {
            state.value.customer.id.isNotBlank() -> true
            // For RUC the names are ignored, because the company data comes from the lookup. Only
            // a non-blank e-mail is checked.
            state.value.documentIdentity.type == TypeDocumentIdentityEnum.Ruc -> {
                when {
                    email.isNotBlank() && !email.isValidEmail() -> false
                    else -> true
                }
            }

            (firstName.isBlank() && lastName.isBlank()) -> false
            // This check is reached only for non-RUC documents where at least one name part is
            // present.
            email.isNotBlank() && !email.isValidEmail() -> false
            else -> true
        }
    }

    private fun search(
        documentIdentityNumber: String,
    ) {
        // A blank customer id means no customer is chosen yet, so the customer is found by
        // document. Otherwise the number is treated as a new billing document for the chosen
        // customer.
        when {
            state.value.customer.id.isBlank() -> {
                findCustomer(
                    documentIdentityNumber = documentIdentityNumber,
                )
            }

            else -> {
                validateByDocumentIdentity(
                    documentIdentityNumber = documentIdentityNumber,
                )
            }
        }
    }

    private fun findCustomer(
        documentIdentityNumber: String,
    ) {
        // Only the id lookup sits in this try. The follow-up calls launch their own coroutines
        // with their own error handling, so their failures are not caught here.
        viewModelScope.launch {
            try {
                val id = withContext(Dispatchers.IO) {
                    findCustomerId(documentIdentityNumber)
                }
                when {
                    // A null id sends the number to the document lookup, which can fill the form
                    // or fall back to a new-customer form. A found id loads the full customer
                    // through getById.
                    id.isNull() -> {
                        getEntityByDocumentIdentityNumber(
                            documentIdentityNumber = documentIdentityNumber,
                        )
                    }

                    else -> {
                        getById(
                            id = id!!,
                            documentIdentityNumber = documentIdentityNumber,
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure of the id lookup only raises the Network snackbar. The other fields
                // stay as they are.
                _state.update {
                    it.copy(
                        snackbarType = CheckoutCustomerBillingInformationVS.SnackbarType.Network,
                    )
                }
            }
        }
    }

    private fun getById(
        id: String,
        documentIdentityNumber: String,
    ) {
        viewModelScope.launch {
            try {
                // The !! turns a null result into an exception, which the catch below reports as
                // the Network snackbar.
                val customerEntity = withContext(Dispatchers.IO) {
                    getByIdCustomer(id)!!
                }
                // An entry must match the current invoice type, document type and typed number.
                // Otherwise the customer's first billing entry is used. The result is null only
                // when the customer has none, and documentUpdated follows that.
                val customerXBillingInformationEntity = customerEntity.billingInformation.firstOrNull {
                    it.typeInvoice == state.value.typeInvoice &&
                            it.documentIdentity.type == state.value.documentIdentity.type &&
                            it.documentIdentity.number == documentIdentityNumber
                } ?: customerEntity.billingInformation.firstOrNull()
                Timber.tag("customer").d(
                    "getById -> customerXBillingInformation: $customerXBillingInformationEntity",
                )
                // The customer and the chosen entry, which may be null, are passed on before the
                // state changes. If this call throws, the catch shows the Network snackbar and the
                // customer is not written to the state.
                withContext(Dispatchers.IO) {
                    updateCustomerAndBillingInformation(
                        customerEntity,
                        customerXBillingInformationEntity,
                    )
                }
                // The whole entity is copied into a CustomerVM, including every billing entry, so
                // a later search with this customer can match entries locally in
                // validateByDocumentIdentity. applyExternalBilling is reset to false for a freshly
                // loaded customer.
                _state.update {
                    it.copy(
                        loading = false,
                        applyExternalBilling = false,
                        documentUpdated = customerXBillingInformationEntity.isNotNull(),
                        customer = CustomerVM(
                            id = customerEntity.id,
                            type = customerEntity.type,
                            businessName = customerEntity.businessName,
                            commercialName = customerEntity.commercialName,
                            firstName = customerEntity.firstName,
                            lastName = customerEntity.lastName,
                            email = customerEntity.email,
                            phone = phoneVMMapper.mapOrNull(customerEntity.phone),
                            documentIdentity = documentIdentityVMMapper.mapOrNull(customerEntity.documentIdentity),
                            gender = customerEntity.gender,
                            idEntity = customerEntity.idEntity,
                            billingInformation = customerEntity.billingInformation.map { billingInformation ->
                                CustomerXBillingInformationVM(
                                    id = billingInformation.id,
                                    businessName = billingInformation.businessName,
                                    documentIdentity = documentIdentityVMMapper.map(
                                        billingInformation.documentIdentity,
                                    ),
                                    typeInvoice = billingInformation.typeInvoice,
                                    address = billingInformation.address,
                                    email = billingInformation.email,
                                    phone = phoneVMMapper.mapOrNull(billingInformation.phone),
                                )
                            },
                        ),
                        customerXBillingInformation = if (customerXBillingInformationEntity.isNull()) {
                            CustomerXBillingInformationVM(
                            )
                        } else {
                            customerXBillingInformationEntity.let {
                                CustomerXBillingInformationVM(
                                    id = it!!.id,
                                    businessName = it.businessName,
                                    documentIdentity = documentIdentityVMMapper.map(
                                        it.documentIdentity,
                                    ),
                                    typeInvoice = it.typeInvoice,
                                    address = it.address,
                                    email = it.email,
                                    phone = phoneVMMapper.mapOrNull(it.phone),
                                )
                            }
                        },
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update {
                    it.copy(
                        snackbarType = CheckoutCustomerBillingInformationVS.SnackbarType.Network,
                    )
                }
            }
        }
    }

    private fun getEntityByDocumentIdentityNumber(
        documentIdentityNumber: String,
    ) {
        viewModelScope.launch {
            try {
                // The result is used as a CustomerVM directly, and any exception from this call is
                // handled by the catch below, split by document type.
                val customer = withContext(Dispatchers.IO) {
                    getEntityByDocumentIdentityNumberCustomer(documentIdentityNumber)
                }
                // Unlike getById, there is no fallback to the first entry. A customer without an
                // exact match on invoice type, document type and number leaves this null, and the
                // business name then comes from the customer.
                val customerXBillingInformation = customer.billingInformation.firstOrNull {
                    it.typeInvoice == state.value.typeInvoice &&
                            it.documentIdentity.type == state.value.documentIdentity.type &&
                            it.documentIdentity.number == documentIdentityNumber
                }
                // The found customer is put into the form as is, and actionEnabled is set to true
                // without calling validateFields. Null strings become empty, and a missing phone
                // becomes an empty PhoneVM.
                _state.update { vs ->
                    vs.copy(
                        actionEnabled = true,
                        loading = false,
                        customer = customer,
                        businessName = (customerXBillingInformation?.businessName ?: customer.businessName)
                            .ifNullEmpty(),
                        commercialName = customer.commercialName.ifNullEmpty(),
                        firstName = customer.firstName.ifNullEmpty(),
                        lastName = customer.lastName.ifNullEmpty(),
                        email = customer.email.ifNullEmpty(),
                        phone = customer.phone ?: PhoneVM(),
                        documentIdentity = vs.documentIdentity.copy(
                            number = documentIdentityNumber,
                        ),
                        gender = customer.gender,
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed lookup is handled differently per document type. For RUC, no company
                // data can be typed in, so the customer is reset to an empty company and the
                // action stays off. For other types, a new person can be entered by hand.
                when (state.value.documentIdentity.type) {
                    TypeDocumentIdentityEnum.Ruc -> {
                        // The customer becomes a new Company carrying only the RUC type. The typed
                        // number is not kept, and CompanyNotFound is shown.
                        _state.update {
                            it.copy(
                                loading = false,
                                actionEnabled = false,
                                customer = CustomerVM(
                                    type = EntityTypeEnum.Company,
                                    documentIdentity = DocumentIdentityVM(
                                        type = TypeDocumentIdentityEnum.Ruc,
                                    ),
                                ),
                                snackbarType = CheckoutCustomerBillingInformationVS.SnackbarType.CompanyNotFound
                            )
                        }
                    }

                    else -> {
                        // The typed number is stored both in the form's document and in the
                        // customer's document, the customer is marked as a Person, and the action
                        // is enabled so the person's data can be typed and saved.
                        _state.update { vs ->
                            vs.copy(
                                actionEnabled = true,
                                loading = false,
                                customer = vs.customer.copy(
                                    type = EntityTypeEnum.Person,
                                    documentIdentity = vs.documentIdentity.copy(
                                        number = documentIdentityNumber,
                                    ),
                                ),
                                documentIdentity = vs.documentIdentity.copy(
                                    number = documentIdentityNumber,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    private fun validateByDocumentIdentity(
        documentIdentityNumber: String,
    ) {
        viewModelScope.launch {
            try {
                // The check first runs against the entries already loaded for this customer,
                // without any call. The triple match on invoice type, document type and number is
                // the same one used in the lookups above.
                val customerXBillingInformation =
                    state.value.customer.billingInformation.firstOrNull {
                        it.typeInvoice == state.value.typeInvoice &&
                                it.documentIdentity.type == state.value.documentIdentity.type &&
                                it.documentIdentity.number == documentIdentityNumber
                    }
                when {
                    // The document is already one of this customer's billing entries. The form is
                    // cleared, the action is disabled and CreateExistsDocument is shown, so the
                    // same entry cannot be created twice.
                    customerXBillingInformation.isNotNull() -> {
                        _state.update {
                            it.copy(
                                firstName = String.empty,
                                lastName = String.empty,
                                businessName = String.empty,
                                commercialName = String.empty,
                                email = String.empty,
                                phone = PhoneVM(),
                                gender = null,
                                snackbarType = CheckoutCustomerBillingInformationVS.SnackbarType.CreateExistsDocument,
                                loading = false,
                                actionEnabled = false,
                                documentExists = false,
                                documentUpdated = false,
                            )
                        }
                    }

                    else -> {
                        // Only a document that is new for this customer reaches this remote call.
                        // Its result fills the business name, the document, the e-mail and the
                        // phone.
                        val completeBillingInformation = withContext(Dispatchers.IO) {
                            validateByDocumentIdentityCustomerXBillingInformation(documentIdentityNumber)
                        }
                        // The document in the state is replaced by the mapped result rather than
                        // the typed number. documentExists marks that the data came from the
                        // lookup.
                        _state.update { vs ->
                            vs.copy(
                                actionEnabled = true,
                                documentExists = true,
                                loading = false,
                                businessName = completeBillingInformation.businessName,
                                documentIdentity =
                                    documentIdentityVMMapper.map(completeBillingInformation.documentIdentity),
                                email = completeBillingInformation.email.ifNullEmpty(),
                                phone = phoneVMMapper.mapOrEmpty(completeBillingInformation.phone),
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // For RUC a failed check leaves the action disabled with CompanyNotFound. For
                // other types, the typed number is kept and the action is enabled so the details
                // can be entered manually, with documentExists false.
                when (state.value.documentIdentity.type) {
                    TypeDocumentIdentityEnum.Ruc -> {
                        _state.update {
                            it.copy(
                                loading = false,
                                actionEnabled = false,
                                snackbarType = CheckoutCustomerBillingInformationVS.SnackbarType.CompanyNotFound
                            )
                        }
                    }

                    else -> {
                        _state.update {
                            it.copy(
                                actionEnabled = true,
                                documentExists = false,
                                loading = false,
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
     * create saves the form in one of two ways. Without a customer id it creates a whole customer,
     * and with one it adds a billing entry to that customer. Either way the form values are read
     * from state.value at call time.
     */
    fun create() {
        viewModelScope.launch {
            // loading is raised before the try, so it is already set when either save path or the
            // error handling runs.
            _state.update {
                it.copy(
                    loading = true,
                )
            }
            try {
                when {
                    // The new customer gets a fresh ObjectId hex string as id. The type is Company
                    // for RUC and Person for every other document, the string fields pass through
                    // ifBlankNull, and the phone is sent only when its number is not blank.
                    state.value.customer.id.isBlank() -> {
                        withContext(Dispatchers.IO) {
                            customerCreateInteractor.execute(
                                CustomerCreateInteractor.Params(
                                    customer = CustomerEntity(
                                        id = ObjectId().toHexString(),
                                        type = if (state.value.documentIdentity.type == TypeDocumentIdentityEnum.Ruc) EntityTypeEnum.Company else EntityTypeEnum.Person,
                                        businessName = state.value.businessName.ifBlankNull(),
                                        commercialName = state.value.commercialName.ifBlankNull(),
                                        firstName = state.value.firstName.ifBlankNull(),
                                        lastName = state.value.lastName.ifBlankNull(),
                                        email = state.value.email.ifBlankNull(),
                                        phone = if (state.value.phone.number.isBlank()) null else PhoneEntity(prefix = state.value.phone.prefix, number = state.value.phone.number),
                                        documentIdentity = DocumentIdentityEntity(
                                            type = state.value.documentIdentity.type,
                                            number = state.value.documentIdentity.number,
                                        ),
                                        gender = state.value.gender,
                                    )
                                )
                            )
                        }
                    }

                    else -> {
                        // The entry is attached to state.value.customer.id with a fresh ObjectId.
                        // Its business name is sent as stored, while the e-mail goes through
                        // ifBlankNull and a blank phone number sends no phone.
                        withContext(Dispatchers.IO) {
                            customerXBillingInformationCreateInteractor.execute(
                                CustomerXBillingInformationCreateInteractor.Params(
                                    idCustomer = state.value.customer.id,
                                    customerXBillingInformation = CustomerXBillingInformationEntity(
                                        id = ObjectId().toHexString(),
                                        businessName = state.value.businessName,
                                        documentIdentity = DocumentIdentityEntity(
                                            type = state.value.documentIdentity.type,
                                            number = state.value.documentIdentity.number,
                                        ),
                                        typeInvoice = state.value.typeInvoice,
                                        email = state.value.email.ifBlankNull(),
                                        phone = if (state.value.phone.number.isBlank()) null else PhoneEntity(prefix = state.value.phone.prefix, number = state.value.phone.number),
                                    )
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                when {
                    // Only a Conflict carrying code two takes this path. A billing entry is then
                    // built locally from the form, with a new id and no address, and the action is
                    // disabled. Every other failure keeps the action enabled so the save can be
                    // retried.
                    e is Failure.Conflict && e.code == Int.two -> {
                        _state.update {
                            it.copy(
                                loading = false,
                                actionEnabled = false,
                                customerXBillingInformation = CustomerXBillingInformationVM(
                                    id = ObjectId().toHexString(),
                                    businessName = when (state.value.documentIdentity.type) {
                                        TypeDocumentIdentityEnum.Ruc -> {
                                            state.value.businessName
                                        }
                                        else -> {
                                            // The person's name is first and last name joined by a
                                            // space and trimmed. For example, "Ana" and "" give
                                            // "Ana". Two blank parts trim to "", which falls back
                                            // to the stored business name.
                                            val name =
                                                "${state.value.firstName} ${state.value.lastName}".trim()
                                            when {
                                                name.isNullOrBlank() -> {
                                                    state.value.businessName
                                                }
                                                else -> {
                                                    name
                                                }
                                            }
                                        }

                                    },
                                    documentIdentity = state.value.documentIdentity,
                                    typeInvoice = state.value.typeInvoice,
                                    address = null,
                                    email = state.value.email.ifBlankNull(),
                                    phone = when (state.value.phone.number.isBlank()) {
                                        true -> null
                                        else -> state.value.phone
                                    },
                                ),
                                snackbarType = CheckoutCustomerBillingInformationVS.SnackbarType.Network,
                            )
                        }
                    }

                    else -> {
                        // The form stays as typed and the action stays enabled, so a retry sends
                        // the same values. Only the Network snackbar signals the failure.
                        _state.update {
                            it.copy(
                                loading = false,
                                actionEnabled = true,
                                snackbarType = CheckoutCustomerBillingInformationVS.SnackbarType.Network,
                            )
                        }
                    }
                }
            }
        }
    }
}
