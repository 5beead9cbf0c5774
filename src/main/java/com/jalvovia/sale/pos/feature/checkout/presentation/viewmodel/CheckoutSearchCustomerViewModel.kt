/*
 * Drives the checkout step that looks up, picks or registers the checkout's customer. Every screen
 * value lives in one CheckoutSearchCustomerVS held in a StateFlow, and each change replaces it
 * through copy. setParams should run first, because getById sends its checkout writes with the id,
 * canBilling and applyExternalBilling that setParams leaves in state. Typed terms go from
 * updateTerms into list, which pages customers into the result list. A typed document number goes
 * from changeDocumentIdentityNumber into a list lookup, then into getById for a known customer, or
 * into a document lookup that prefills the form for create.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.base.android.library.base_model.base.FindCriteriaModel
import com.jalvovia.base.android.library.base_model.base.FindOrderModel
import com.jalvovia.base.android.library.base_model.base.PaginationModel
import com.jalvovia.common.android.library.enums.CriteriaOperationEnum
import com.jalvovia.common.android.library.enums.DataTypeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.OperationEnum
import com.jalvovia.common.android.library.enums.OrderEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateBillingInformationInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateCustomerInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerCreateInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetByIdInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetEntityByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerListInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutSearchCustomerVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The six interactors are the only way this view model reads or writes customers and checkouts,
 * and each of them is called inside a withContext(Dispatchers.IO) block.
 */
class CheckoutSearchCustomerViewModel(
    internal val checkoutUpdateCustomerInteractor: CheckoutUpdateCustomerInteractor,
    internal val checkoutUpdateBillingInformationInteractor: CheckoutUpdateBillingInformationInteractor,
    internal val customerListInteractor: CustomerListInteractor,
    internal val customerGetByIdInteractor: CustomerGetByIdInteractor,
    internal val customerGetEntityByDocumentIdentityInteractor: CustomerGetEntityByDocumentIdentityInteractor,
    internal val customerCreateInteractor: CustomerCreateInteractor
) : CoreViewModel() {
    /**
     * Holds the running search of list so the next call can cancel it. getById, create and the
     * document lookups launch coroutines that are not tracked here.
     */
    private var jobList: Job? = null

    internal val documentIdentityVMMapper = DocumentIdentityVMMapper()
    internal val phoneVMMapper = PhoneVMMapper()
    /**
     * Page size. It is used both as the request size and to work out the next page number from how
     * many customers are already loaded.
     */
    internal val size = Int.twenty

    /**
     * The only writable copy of the screen state. Every method changes it through update with
     * copy, so any field a method does not name keeps its value.
     */
    private val _state = MutableStateFlow(CheckoutSearchCustomerVS())
    val state: StateFlow<CheckoutSearchCustomerVS> = _state

    /**
     * These values are kept by clean() except applyExternalBilling, which clean() resets to false.
     */
    fun setParams(id: String, applyExternalBilling: Boolean, canBilling: Boolean) {
        _state.update {
            it.copy(
                id = id,
                applyExternalBilling = applyExternalBilling,
                canBilling = canBilling
            )
        }
    }

    /**
     * This resets the search and form to a blank DNI person. id, canBilling and
     * snackbarType are left untouched.
     */
    fun clean() {
        // actionEnabled is turned off, so the form action stays disabled until updateCustomer or a
        // document lookup turns it back on.
        _state.update {
            it.copy(
                applyExternalBilling = false,
                loading = false,
                terms = String.empty,
                searchMode = SearchModeEnum.Search,
                customers = emptyList(),
                customer = CustomerVM(
                    documentIdentity = DocumentIdentityVM(type = TypeDocumentIdentityEnum.Dni)),
                customerXBillingInformation = null,
                actionEnabled = false,
                step = CheckoutSearchCustomerVS.Step.Search,
                bottomSheetType = CheckoutSearchCustomerVS.BottomSheetType.None
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: CheckoutSearchCustomerVS.BottomSheetType) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    fun changeSnackbarType(snackbarType: CheckoutSearchCustomerVS.SnackbarType) {
        _state.update {
            it.copy(snackbarType = snackbarType)
        }
    }

    fun changeStep(step: CheckoutSearchCustomerVS.Step) {
        _state.update {
            it.copy(step = step)
        }
    }

    fun updateTerms(terms: String) {
        _state.update {
            it.copy(terms = terms)
        }
        // This always uses clean = true, so a changed query fetches page one instead of appending
        // to the results of the previous terms.
        list()
    }

    /**
     * clean = false appends the next page to the customers already loaded. clean = true drops them
     * and fetches page one.
     */
    fun list(clean: Boolean = true) {
        // Cancelling first keeps an older, slower search from overwriting the results for newer
        // terms.
        jobList?.cancel()
        jobList = viewModelScope.launch {
            try {
                // Empty terms clear the results and end the search without any request.
                if (state.value.terms.isEmpty()) {
                    _state.update {
                        it.copy(loading = false, searchMode = SearchModeEnum.Search, customers = emptyList())
                    }
                    return@launch
                }
                _state.update {
                    it.copy(searchMode = SearchModeEnum.Searching, loading = true)
                }
                val customers = withContext(Dispatchers.IO) {
                    var customerList = state.value.customers
                    val pagination = PaginationModel(
                        page = 1, size = size, criteria = listOf(
                            FindCriteriaModel(
                                field = "customer.businessName",
                                type = DataTypeEnum.String,
                                operation = OperationEnum.Contains,
                                value = state.value.terms
                            ), FindCriteriaModel(
                                field = "customer.firstName",
                                type = DataTypeEnum.String,
                                operation = OperationEnum.Contains,
                                value = state.value.terms
                            ), FindCriteriaModel(
                                field = "customer.lastName",
                                type = DataTypeEnum.String,
                                operation = OperationEnum.Contains,
                                value = state.value.terms
                            )
                        ), criteriaOperation = CriteriaOperationEnum.Or, order = listOf(
                            FindOrderModel(
                                order = OrderEnum.Asc, field = "customer.businessName"
                            )
                        )
                    )
                    // With clean, the list is emptied and count is set to 1. The size check below
                    // then compares 0 with 1 and cannot stop the fetch, and page works out to 0 /
                    // size + 1 = 1.
                    if (clean) {
                        customerList = emptyList()
                        pagination.count = 1
                    }
                    // When not cleaning, a loaded size equal to count returns the current list
                    // unchanged, without a request.
                    if (customerList.size == pagination.count) {
                        return@withContext customerList
                    }
                    // Integer division turns the loaded size into the next page. For example, with
                    // size 10 and 30 customers loaded, page = 30 / 10 + 1 = 4.
                    pagination.page = (customerList.size / size) + 1
                    pagination.count = pagination.page
                    // The interactor receives the terms directly. Its results are mapped with
                    // mapCustomer and appended after the customers already in the list.
                    val newCustomerList = customerListInteractor.execute(
                        CustomerListInteractor.Params(
                            page = pagination.page,
                            size = size,
                            type = null,
                            terms = state.value.terms,
                        )
                    )
                    // toMutableList builds a new list, so the list held in state is never changed
                    // in place.
                    customerList.toMutableList().apply {
                        addAll(newCustomerList.map { c -> mapCustomer(c) })
                    }
                }
                // A search that was cancelled after its request returned does not write its
                // results over those of a newer search.
                if (isActive) {
                    _state.update {
                        it.copy(
                            loading = false, customers = customers
                        )
                    }
                }
            } catch (ex: Exception) {
                // CancellationException is an Exception, so a search cancelled by a newer call
                // also ends here and sets loading to false.
                ex.printStackTrace()
                _state.update {
                    it.copy(loading = false)

                }
            }
        }
    }

    /**
     * fromFind is true only when findCustomer calls this. It lets the call through even though
     * findCustomer has already set loading.
     */
    fun getById(id: String, fromFind: Boolean = false) {
        // Outside findCustomer, a call made while anything is loading is ignored.
        if (state.value.loading && !fromFind) {
            return
        }
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(loading = true, searchMode = SearchModeEnum.None)
                }
                val c = withContext(Dispatchers.IO) {
                    // The !! turns a missing customer into an exception. The catch below only
                    // prints it, so neither the checkout nor the form changes.
                    customerGetByIdInteractor.execute(CustomerGetByIdInteractor.Params(id = id))!!
                }
                // Prefer the billing information that matches the customer's own document for its invoice type
                val customerXBillingInformation: CustomerXBillingInformationEntity? = if (state.value.canBilling) {
                    // Example: a Ruc customer with number N and the entries [Ticket Dni M, Invoice
                    // Ruc N] gets the Invoice Ruc N entry. A Dni customer with no Ticket entry for
                    // its own number gets the first entry of the list, whatever its type.
                    c.billingInformation.find { customerXBillingInformation ->
                        if (c.documentIdentity?.type == TypeDocumentIdentityEnum.Ruc) {
                            customerXBillingInformation.typeInvoice == TypeInvoiceEnum.Invoice && customerXBillingInformation.documentIdentity.type == c.documentIdentity?.type && customerXBillingInformation.documentIdentity.number == c.documentIdentity?.number
                        } else {
                            customerXBillingInformation.typeInvoice == TypeInvoiceEnum.Ticket && customerXBillingInformation.documentIdentity.type == c.documentIdentity?.type && customerXBillingInformation.documentIdentity.number == c.documentIdentity?.number
                        }
                    } ?: c.billingInformation.firstOrNull()
                } else {
                    null
                }
                Timber.tag("customer").d("customerXBillingInformation: $customerXBillingInformation")

                withContext(Dispatchers.IO) {
                    // state.value.id here is the checkout id given to setParams, not the customer
                    // id held in c.
                    checkoutUpdateCustomerInteractor.execute(
                        CheckoutUpdateCustomerInteractor.Params(id = state.value.id, customer = c)
                    )
                    // This is reached only after the customer update succeeded, because execute
                    // throws first and skips every billing change.
                    if (!state.value.canBilling) {
                        // When billing is not allowed, customerXBillingInformation is already
                        // null. The checkout becomes a Ticket with external billing, whatever
                        // entries the customer has.
                        checkoutUpdateBillingInformationInteractor.execute(
                            CheckoutUpdateBillingInformationInteractor.Params(
                                id = state.value.id, typeInvoice = TypeInvoiceEnum.Ticket, applyExternalBilling = true, customerXBillingInformation = null
                            )
                        )
                    } else {
                        // The invoice type follows the chosen billing entry. Without one, external
                        // billing falls back to Ticket, and otherwise a plain Ticket is sent.
                        if (customerXBillingInformation != null) {
                            // If the fallback picked the first entry, that entry's typeInvoice is
                            // sent even though its document differs from the customer's own.
                            checkoutUpdateBillingInformationInteractor.execute(
                                CheckoutUpdateBillingInformationInteractor.Params(
                                    id = state.value.id, typeInvoice = customerXBillingInformation.typeInvoice, applyExternalBilling = false, customerXBillingInformation = customerXBillingInformation
                                )
                            )
                        } else if (state.value.applyExternalBilling) {
                            checkoutUpdateBillingInformationInteractor.execute(
                                CheckoutUpdateBillingInformationInteractor.Params(
                                    id = state.value.id, typeInvoice = TypeInvoiceEnum.Ticket, applyExternalBilling = true, customerXBillingInformation = null
                                )
                            )
                        } else {
                            checkoutUpdateBillingInformationInteractor.execute(
                                CheckoutUpdateBillingInformationInteractor.Params(
                                    id = state.value.id, typeInvoice = TypeInvoiceEnum.Ticket, applyExternalBilling = false, customerXBillingInformation = null
                                )
                            )
                        }
                    }
                }
                // The form is rebuilt from the loaded entity, so anything typed into it before is
                // replaced. Unlike mapCustomer, this copy also carries every billing entry of the
                // customer.
                _state.update {
                    // && binds tighter than ||, so applyExternalBilling ends true when billing is
                    // not allowed, or when no entry was chosen and the flag was already true. This
                    // matches the two branches above that send applyExternalBilling = true.
                    // Example: canBilling true, no entries and applyExternalBilling false give
                    // false.
                    it.copy(loading = false,
                        applyExternalBilling = !state.value.canBilling || customerXBillingInformation.isNull && state.value.applyExternalBilling,
                        customer = CustomerVM(id = c.id,
                            type = c.type,
                            businessName = c.businessName,
                            commercialName = c.commercialName,
                            firstName = c.firstName,
                            lastName = c.lastName,
                            email = c.email,
                            phone = phoneVMMapper.mapOrNull(c.phone),
                            documentIdentity = documentIdentityVMMapper.mapOrNull(c.documentIdentity),
                            gender = c.gender,
                            idEntity = c.idEntity,
                            billingInformation = c.billingInformation.map { customerXBillingInformationEntity ->
                                CustomerXBillingInformationVM(
                                    id = customerXBillingInformationEntity.id,
                                    businessName = customerXBillingInformationEntity.businessName,
                                    documentIdentity = documentIdentityVMMapper.map(customerXBillingInformationEntity.documentIdentity),
                                    typeInvoice = customerXBillingInformationEntity.typeInvoice,
                                    address = customerXBillingInformationEntity.address,
                                    email = customerXBillingInformationEntity.email,
                                    phone = phoneVMMapper.mapOrNull(customerXBillingInformationEntity.phone))
                            },
                        ),
                        customerXBillingInformation = customerXBillingInformation?.let {
                            // This stays null when canBilling is false or when the customer has no
                            // billing entries at all.
                            CustomerXBillingInformationVM(
                                id = it.id,
                                businessName = it.businessName,
                                documentIdentity = documentIdentityVMMapper.map(it.documentIdentity),
                                typeInvoice = it.typeInvoice,
                                address = it.address,
                                email = it.email,
                                phone = phoneVMMapper.mapOrNull(it.phone)
                            )
                        })
                }
            } catch (ex: Exception) {
                // A failure in either checkout write also ends here, before the form is updated.
                ex.printStackTrace()
            }
        }
    }

    /**
     * Replaces the whole form with an empty customer of the new type. A Person gets a Dni
     * document, and any other type gets a Ruc document.
     */
    fun changeCustomerType(customerType: EntityTypeEnum) {
        _state.update {
            it.copy(customer = CustomerVM(
                type = customerType,
                documentIdentity = DocumentIdentityVM(
                    type = if (customerType == EntityTypeEnum.Person) TypeDocumentIdentityEnum.Dni else TypeDocumentIdentityEnum


                        .Ruc
                )
            ), actionEnabled = false)
        }
    }

    /**
     * Discards every other field, the customer type included, and keeps only the new document
     * type. getEntityByDocumentIdentityNumber later sends this type along with the number.
     */
    fun changeTypeDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum) {
        _state.update {
            it.copy(customer = CustomerVM(
                documentIdentity = DocumentIdentityVM(
                    type = typeDocumentIdentity
                )
            ), actionEnabled = false)
        }
    }

    /**
     * Each number change starts a new lookup, and earlier lookups keep running.
     */
    fun changeDocumentIdentityNumber(documentIdentityNumber: String) {
        findCustomer(
            documentIdentityNumber = documentIdentityNumber
        )
    }

    /**
     * The action turns on only when the document number is not blank and a name is present: for a
     * Person a first or last name, for any other type a business name. Example: a Person with a
     * number and only lastName gives true. A Company with a number but a blank businessName gives
     * false.
     */
    fun updateCustomer(customer: CustomerVM) {
        _state.update {
            it.copy(
                customer = customer,
                actionEnabled = customer.documentIdentity.isNotNull && customer.documentIdentity!!.number.isNotNullOrBlank && if (customer.type == EntityTypeEnum.Person) customer.firstName.isNotNullOrBlank || customer.lastName.isNotNullOrBlank else customer.businessName.isNotNullOrBlank
            )
        }
    }

    /**
     * Stores the form as a new customer under a fresh id, then picks a Ticket billing entry built
     * from the customer's own data. loading is set before the try, so both the success path and
     * the catch reset it.
     */
    fun create() {
        viewModelScope.launch {
            _state.update {
                it.copy(loading = true)
            }
            try {
                // The same generated id goes to the stored entity and to the form's customer.
                val id = ObjectId().toHexString()
                val customerXBillingInformation =
                    withContext(Dispatchers.IO) {
                        // A form without a type stores nothing and yields no billing entry.
                        if (state.value.customer.type == null) {
                            null
                        } else {
                            val createCustomerInteractor = CustomerEntity(
                                id = id,
                                type = state.value.customer.type!!,
                                businessName = state.value.customer.businessName,
                                commercialName = state.value.customer.commercialName,
                                firstName = state.value.customer.firstName,
                                lastName = state.value.customer.lastName,
                                email = state.value.customer.email,
                                phone = state.value.customer.phone?.let { PhoneEntity(prefix = it.prefix, number = it.number) },
                                gender = state.value.customer.gender,
                                documentIdentity = state.value.customer.documentIdentity?.let {
                                    DocumentIdentityEntity(type = it.type, number = it.number.ifNullEmpty())
                                }
                            )
                            // A failure of the create call skips the billing step and goes
                            // straight to the catch.
                            customerCreateInteractor.execute(CustomerCreateInteractor.Params(customer = createCustomerInteractor))

                            // plus returns a new list with one Ticket entry built from the
                            // customer's own business name, document, email and phone. find then
                            // takes the first Ticket entry whose document type and number match
                            // the customer's. When the customer has a document, that is this new
                            // entry, unless an entry already in billingInformation matches first.
                            createCustomerInteractor.billingInformation.plus(
                                CustomerXBillingInformationEntity(
                                    businessName = createCustomerInteractor.businessName.ifNullEmpty(),
                                    documentIdentity = createCustomerInteractor.documentIdentity ?: DocumentIdentityEntity(),
                                    typeInvoice = TypeInvoiceEnum.Ticket,
                                    email = createCustomerInteractor.email,
                                    phone = createCustomerInteractor.phone
                                )
                            ).find {
                                it.typeInvoice == TypeInvoiceEnum.Ticket && it.documentIdentity.type == createCustomerInteractor.documentIdentity?.type && it.documentIdentity.number == createCustomerInteractor.documentIdentity?.number
                            }
                        }
                    }
                // This uses the same rule as getById. When the form has a document an entry is
                // always found, so applyExternalBilling reduces to !canBilling.
                _state.update {
                    it.copy(loading = false,
                        applyExternalBilling = !state.value.canBilling || customerXBillingInformation.isNull && state.value.applyExternalBilling,
                        customer = it.customer.copy(
                            id = id
                        ),
                        customerXBillingInformation = customerXBillingInformation?.let {
                            CustomerXBillingInformationVM(
                                id = it.id,
                                businessName = it.businessName,
                                documentIdentity = documentIdentityVMMapper.map(it.documentIdentity),
                                typeInvoice = it.typeInvoice,
                                address = it.address,
                                email = it.email,
                                phone = phoneVMMapper.mapOrNull(it.phone)
                            )
                        })
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // After any failure the form is reset to an empty customer with the action off.
                _state.update {
                    it.copy(
                        loading = false,
                        customer = CustomerVM(),
                        actionEnabled = false,
                        snackbarType = if (ex is Failure.Conflict && ex.code == Int.two) {
                            CheckoutSearchCustomerVS.SnackbarType.CreateExistsEmail
                        } else {
                            CheckoutSearchCustomerVS.SnackbarType.None
                        }
                    )
                }
            }
        }
    }

    /**
     * Searches for the number as list terms first. Only when that returns no customer does it ask
     * for the entity by document.
     */
    private fun findCustomer(documentIdentityNumber: String) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(loading = true)
                }
                withContext(Dispatchers.IO) {
                    // size 1 keeps just the first match, so whichever customer the interactor
                    // returns first for these terms is used.
                    customerListInteractor.execute(
                        CustomerListInteractor.Params(page = 1, size = 1, type = null, terms = documentIdentityNumber)
                    ).firstOrNull()?.id
                }.let {
                    if (it.isNull) {
                        getEntityByDocumentIdentityNumber(
                            documentIdentityNumber = documentIdentityNumber
                        )
                    } else {
                        // fromFind = true is needed because loading was set above, and getById
                        // would otherwise return at once.
                        getById(id = it!!, fromFind = true)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Fills the form from a document lookup for a number that is not among the listed customers.
     * The result has no id, idEntity or billing entries, and the action is enabled so it can go
     * straight to create.
     */
    private fun getEntityByDocumentIdentityNumber(
        documentIdentityNumber: String
    ) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(loading = true)
                }
                withContext(Dispatchers.IO) {
                    // The document type comes from the current form, with Dni when the form has no
                    // document. A null result throws through !! into the catch.
                    val customer = customerGetEntityByDocumentIdentityInteractor.execute(
                        CustomerGetEntityByDocumentIdentityInteractor.Params(
                            documentIdentity = DocumentIdentityEntity(
                                type = state.value.customer.documentIdentity?.type ?: TypeDocumentIdentityEnum.Dni,
                                number = documentIdentityNumber
                            )
                        )
                    )!!
                    CustomerVM(
                        type = customer.type,
                        businessName = customer.businessName,
                        commercialName = customer.commercialName,
                        firstName = customer.firstName,
                        lastName = customer.lastName,
                        email = customer.email,
                        phone = phoneVMMapper.mapOrNull(customer.phone),
                        documentIdentity = documentIdentityVMMapper.mapOrNull(customer.documentIdentity),
                        gender = customer.gender
                    )
                }.let {
                    _state.update { VS ->
                        VS.copy(loading = false, actionEnabled = true, customer = it)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // A Company that is not found is reset to an empty Company with a Ruc document and
                // the CompanyNotFound message, and the action is turned off.
                if (state.value.customer.type == EntityTypeEnum.Company) {
                    _state.update {
                        it.copy(
                            loading = false, customer = CustomerVM(
                                type = EntityTypeEnum.Company,
                                documentIdentity = DocumentIdentityVM(
                                    type = TypeDocumentIdentityEnum.Ruc,
                                )
                            ), actionEnabled = false, snackbarType = CheckoutSearchCustomerVS.SnackbarType.CompanyNotFound
                        )
                    }
                } else {
                    // For any other type, the typed number is kept in the form, and a Dni document
                    // is created if there was none. The action is enabled even without a name, so
                    // the rest can be filled in by hand.
                    _state.update { vs ->
                        vs.copy(
                            loading = false, actionEnabled = true, customer = vs.customer.copy(
                                documentIdentity = vs.customer.documentIdentity?.copy(number = documentIdentityNumber) ?: DocumentIdentityVM(
                                    type = TypeDocumentIdentityEnum.Dni, number = documentIdentityNumber
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /** Maps a stored customer to the list and form model. */
    private fun mapCustomer(c: CustomerEntity): CustomerVM = CustomerVM(
        id = c.id,
        type = c.type,
        businessName = c.businessName,
        commercialName = c.commercialName,
        firstName = c.firstName,
        lastName = c.lastName,
        email = c.email,
        phone = phoneVMMapper.mapOrNull(c.phone),
        documentIdentity = documentIdentityVMMapper.mapOrNull(c.documentIdentity),
        gender = c.gender,
        idEntity = c.idEntity,
    )
}
