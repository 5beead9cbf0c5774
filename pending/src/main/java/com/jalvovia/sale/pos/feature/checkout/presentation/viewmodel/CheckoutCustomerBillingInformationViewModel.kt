package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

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
 * This holds the customer and billing form for one checkout. It finds or creates customers by
 * document identity and links them and their billing entries to the checkout.
 */
class CheckoutCustomerBillingInformationViewModel(
    private val checkoutUpdateCustomerInteractor: CheckoutUpdateCustomerInteractor,
    private val checkoutUpdateBillingInformationInteractor: CheckoutUpdateBillingInformationInteractor,
    private val customerListInteractor: CustomerListInteractor,
    private val customerGetByIdInteractor: CustomerGetByIdInteractor,
    private val customerGetEntityByDocumentIdentityInteractor: CustomerGetEntityByDocumentIdentityInteractor,
    private val customerValidateByDocumentIdentityInteractor: CustomerValidateByDocumentIdentityInteractor,
    private val customerCreateInteractor: CustomerCreateInteractor,
    private val customerXBillingInformationCreateInteractor: CustomerXBillingInformationCreateInteractor,
) : CoreViewModel() {

    /**
     * The mappers are built on first use and then reused for the life of the view model.
     */
    private val documentIdentityVMMapper: DocumentIdentityVMMapper by lazy {
        DocumentIdentityVMMapper()
    }
    private val phoneVMMapper: PhoneVMMapper by lazy {
        PhoneVMMapper()
    }
    /**
     * Only this view model writes the state. Observers get the read-only StateFlow.
     */
    private val _state = MutableStateFlow(CheckoutCustomerBillingInformationVS())
    val state: StateFlow<CheckoutCustomerBillingInformationVS> get() = _state

     fun setParams(
        idCheckout: String,
        canBilling: Boolean,
        canApplyExternalBilling: Boolean,
        applyExternalBilling: Boolean,
        idCustomerXBillingInformation: String?,
        customerVM: CustomerVM?,
    ) {
        // A null customerVM keeps the customer already in the state. The other parameters always
        // overwrite theirs.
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
      * This resets every field to its default. The step becomes Saved and the invoice type becomes
      * Ticket.
      */
     fun clear() {
        _state.update { vs ->
            vs.copy(
                isLoading = false,
                canBilling = false,
                idCheckout = String.empty,
                canApplyExternalBilling = false,
                applyExternalBilling = false,
                idCustomerXBillingInformation = null,
                customer = CustomerVM(),
                billingInformation = CustomerXBillingInformationVM(),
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
                isValidFieldsCustomer = false,
                isEnableByDocumentIdentity = false,
                billingInformationSelected = false,
            )
        }
    }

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

     fun changeTypeInvoice(typeInvoice: TypeInvoiceEnum) {
        _state.update {
            it.copy(
                typeInvoice = typeInvoice,
                documentIdentity = DocumentIdentityVM(
                    when (typeInvoice) {
                        // Invoice forces a RUC document. Every other invoice type starts with a
                        // DNI. The step returns to Create, and the document number is reset.
                        TypeInvoiceEnum.Invoice -> TypeDocumentIdentityEnum.Ruc
                        else -> TypeDocumentIdentityEnum.Dni
                    },
                ),
                step = CheckoutCustomerBillingInformationVS.Step.Create,
            )
        }
    }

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
                isValidFieldsCustomer = false,
                isEnableByDocumentIdentity = false,
                billingInformationSelected = false,
            )
        }
    }

     fun changeDocumentIdentityNumber(
        documentIdentityNumber: String,
    ) {
        // Loading is raised before the lookup starts. The lookup runs in its own coroutines, so
        // this call returns at once.
        _state.update {
            it.copy(
                isLoading = true,
            )
        }
        search(
            documentIdentityNumber = documentIdentityNumber,
        )
    }

     fun changeCommercialName(commercialName: String) {
        _state.update {
            // Commercial name takes no part in validation, so validation runs against the current
            // state only.
            it.copy(
                commercialName = commercialName,
                isValidFieldsCustomer = validateFields(),
            )
        }
    }

     fun changeFirstName(firstName: String) {
        _state.update {
            // The new value is passed explicitly because the defaults of validateFields read
            // state.value, which still holds the previous value inside this update.
            it.copy(
                firstName = firstName,
                isValidFieldsCustomer = validateFields(
                    firstName = firstName,
                ),
            )
        }
    }

     fun changeLastName(lastName: String) {
        _state.update {
            it.copy(
                lastName = lastName,
                isValidFieldsCustomer = validateFields(
                    lastName = lastName,
                ),
            )
        }
    }

     fun changeEmail(email: String) {
        _state.update {
            it.copy(
                email = email,
                isValidFieldsCustomer = validateFields(
                    email = email,
                ),
            )
        }
    }

     fun changePhoneNumber(phoneNumber: String) {
        _state.update {
            it.copy(
                phone = it.phone.copy(
                    number = phoneNumber,
                ),
                isValidFieldsCustomer = validateFields(),
            )
        }
    }

    fun changeGender(
        gender: GenderEnum,
    ) {
        _state.update {
            it.copy(
                gender = gender,
                isValidFieldsCustomer = validateFields(),
            )
        }
    }

    fun changeBillingInformation(
        customerXBillingInformationVM: CustomerXBillingInformationVM?,
        applyExternalBilling: Boolean,
    ) {
        // The checkout is updated on IO first, and the state only changes after that call returns
        // without throwing. A null entry sends a null id and stores an empty billing entry.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                checkoutUpdateBillingInformationInteractor(
                    state.value.idCheckout,
                    customerXBillingInformationVM?.id,
                    applyExternalBilling,
                )
            }
            _state.update {
                it.copy(
                    isLoading = false,
                    billingInformation = if (customerXBillingInformationVM.isNull()) {
                        CustomerXBillingInformationVM()
                    } else {
                        customerXBillingInformationVM!!
                    },
                    applyExternalBilling = applyExternalBilling,
                    billingInformationSelected = true,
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
        return when {
            // An existing customer always passes. For a RUC only the e-mail matters. Any other
            // document needs at least one of first or last name. A blank e-mail is accepted in
            // every case, and a non-blank one must be valid.
            state.value.customer.id.isNotBlank() -> true
            state.value.documentIdentity.type == TypeDocumentIdentityEnum.Ruc -> {
                when {
                    email.isNotBlank() && !email.isValidEmail() -> false
                    else -> true
                }
            }

            (firstName.isBlank() && lastName.isBlank()) -> false
            email.isNotBlank() && !email.isValidEmail() -> false
            else -> true
        }
    }

    private fun search(
        documentIdentityNumber: String,
    ) {
        // A blank customer id means no customer is chosen yet, so the number is looked up.
        // Otherwise the number is checked against the chosen customer's billing entries.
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
        viewModelScope.launch {
            try {
                val id = withContext(Dispatchers.IO) {
                    // Only the first listed customer for this number is used.
                    customerListInteractor(documentIdentityNumber).firstOrNull()?.id
                }
                when {
                    // No stored customer matches, so the entity is fetched by document type and
                    // number instead.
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
                val customerEntity = withContext(Dispatchers.IO) {
                    customerGetByIdInteractor(id)
                }
                // An entry must match the current invoice type, document type and typed number.
                // Otherwise the customer's first billing entry is used. The result is null only
                // when the customer has none, and billingInformationSelected follows that.
                val customerXBillingInformationEntity = customerEntity.billingInformation.firstOrNull {
                    it.typeInvoice == state.value.typeInvoice &&
                            it.documentIdentity.type == state.value.documentIdentity.type &&
                            it.documentIdentity.number == documentIdentityNumber
                } ?: customerEntity.billingInformation.firstOrNull()
                Timber.tag("customer").d(
                    "getById -> customerXBillingInformation: $customerXBillingInformationEntity",
                )
                // The checkout is linked to the customer and the chosen entry before the state
                // changes. If this call throws, the catch shows the Network snackbar and the state
                // keeps its earlier customer.
                withContext(Dispatchers.IO) {
                    checkoutUpdateCustomerInteractor(
                        state.value.idCheckout,
                        customerEntity,
                        customerXBillingInformationEntity,
                    )
                }
                // The stored customer replaces the form customer, and external billing is switched
                // off whenever a customer is loaded by id.
                _state.update {
                    it.copy(
                        isLoading = false,
                        applyExternalBilling = false,
                        billingInformationSelected = customerXBillingInformationEntity.isNotNull(),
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
                        billingInformation = if (customerXBillingInformationEntity.isNull()) {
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
                val customer = withContext(Dispatchers.IO) {
                    customerGetEntityByDocumentIdentityInteractor(
                        state.value.documentIdentity.type,
                        documentIdentityNumber,
                    ).let { entity ->
                        CustomerVM(
                            type = entity.type,
                            businessName = entity.businessName,
                            commercialName = entity.commercialName,
                            firstName = entity.firstName,
                            lastName = entity.lastName,
                            email = entity.email,
                            phone = phoneVMMapper.mapOrNull(entity.phone),
                            documentIdentity = documentIdentityVMMapper.mapOrNull(entity.documentIdentity),
                            gender = entity.gender,
                        )
                    }
                }
                val customerXBillingInformation = customer.billingInformation.firstOrNull {
                    it.typeInvoice == state.value.typeInvoice &&
                            it.documentIdentity.type == state.value.documentIdentity.type &&
                            it.documentIdentity.number == documentIdentityNumber
                }
                // Fields are marked valid here without calling validateFields. The billing name
                // prefers a matching billing entry over the customer's own business name.
                _state.update { vs ->
                    vs.copy(
                        isValidFieldsCustomer = true,
                        isLoading = false,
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
                // A RUC that cannot be resolved resets the customer to an empty company with a RUC
                // document and marks the fields invalid. Any other document is taken as a new
                // person, and the typed number is kept on both the customer and the form.
                when (state.value.documentIdentity.type) {
                    TypeDocumentIdentityEnum.Ruc -> {
                        _state.update {
                            it.copy(
                                isLoading = false,
                                isValidFieldsCustomer = false,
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
                        _state.update { vs ->
                            vs.copy(
                                isValidFieldsCustomer = true,
                                isLoading = false,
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
                val customerXBillingInformation =
                    state.value.customer.billingInformation.firstOrNull {
                        it.typeInvoice == state.value.typeInvoice &&
                                it.documentIdentity.type == state.value.documentIdentity.type &&
                                it.documentIdentity.number == documentIdentityNumber
                    }
                when {
                    // This customer already has this number for the same invoice and document
                    // type. The form is emptied and CreateExistsDocument is shown instead of
                    // creating a duplicate.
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
                                isLoading = false,
                                isValidFieldsCustomer = false,
                                isEnableByDocumentIdentity = false,
                                billingInformationSelected = false,
                            )
                        }
                    }

                    else -> {
                        // The typed number is new for this customer, so the looked-up data fills
                        // the form. The document identity comes from the result, not from the
                        // typed number.
                        val completeBillingInformation = withContext(Dispatchers.IO) {
                            customerValidateByDocumentIdentityInteractor(
                                state.value.customer.id,
                                state.value.documentIdentity.type,
                                documentIdentityNumber,
                            )
                        }
                        _state.update { vs ->
                            vs.copy(
                                isValidFieldsCustomer = true,
                                isEnableByDocumentIdentity = true,
                                isLoading = false,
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
                // On failure a RUC is reported as CompanyNotFound and left invalid. Other
                // documents stay valid with the typed number but are not enabled by document
                // identity.
                when (state.value.documentIdentity.type) {
                    TypeDocumentIdentityEnum.Ruc -> {
                        _state.update {
                            it.copy(
                                isLoading = false,
                                isValidFieldsCustomer = false,
                                snackbarType = CheckoutCustomerBillingInformationVS.SnackbarType.CompanyNotFound
                            )
                        }
                    }

                    else -> {
                        _state.update {
                            it.copy(
                                isValidFieldsCustomer = true,
                                isEnableByDocumentIdentity = false,
                                isLoading = false,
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
     * Without a customer id a new customer is created from the whole form. With one, only a new
     * billing entry is added to that customer. In both cases a blank e-mail is sent as null.
     */
    fun create() {
        viewModelScope.launch {
            // Loading is raised before the try, so every failure branch below resets it.
            _state.update {
                it.copy(
                    isLoading = true,
                )
            }
            try {
                when {
                    state.value.customer.id.isBlank() -> {
                        withContext(Dispatchers.IO) {
                            customerCreateInteractor(
                                state.value.documentIdentity.type,
                                state.value.documentIdentity.number,
                                state.value.businessName,
                                state.value.commercialName,
                                state.value.firstName,
                                state.value.lastName,
                                state.value.email.ifBlankNull(),
                                state.value.phone.number,
                                state.value.gender,
                            )
                        }
                    }

                    else -> {
                        withContext(Dispatchers.IO) {
                            customerXBillingInformationCreateInteractor(
                                state.value.customer.id,
                                state.value.typeInvoice,
                                state.value.documentIdentity.type,
                                state.value.documentIdentity.number,
                                state.value.businessName,
                                state.value.email.ifBlankNull(),
                                state.value.phone.number,
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                when {
                    // A conflict whose code equals Int.two still ends with the Network snackbar,
                    // but a local billing entry is first built from the form and given a fresh
                    // ObjectId hex id, so the entered data stays in the state.
                    e is Failure.Conflict && e.code == Int.two -> {
                        _state.update {
                            it.copy(
                                isLoading = false,
                                isValidFieldsCustomer = false,
                                billingInformation = CustomerXBillingInformationVM(
                                    id = ObjectId().toHexString(),
                                    businessName = when (state.value.documentIdentity.type) {
                                        TypeDocumentIdentityEnum.Ruc -> {
                                            state.value.businessName
                                        }
                                        else -> {
                                            // The trim drops the joining space. For example, "Ana"
                                            // and "" give "Ana", while two blank names give "",
                                            // which falls through to businessName.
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
                        _state.update {
                            it.copy(
                                isLoading = false,
                                isValidFieldsCustomer = true,
                                snackbarType = CheckoutCustomerBillingInformationVS.SnackbarType.Network,
                            )
                        }
                    }
                }
            }
        }
    }
}
