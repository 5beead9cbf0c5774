/*
 * Holds the screen state for viewing and editing one supplier and exposes it to the UI as a single
 * StateFlow. Every change copies the current SupplierVS, so observers always receive a whole new
 * snapshot rather than a modified object. Calls that go through an interactor run on
 * Dispatchers.IO inside viewModelScope. The local list or field changes only after the interactor
 * returns without throwing; a failure is printed and the state stays as it was. The delete and
 * bank-account calls take the supplier id from the current state, so they act on whichever
 * supplier getById last loaded.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.mapper.BankAccountVMMapper
import com.jalvovia.core.android.library.core.features.contact.presentation.model.ContactVM
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierGetByIdInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXBankAccountDeleteByIdSupplierAndIdInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXBankAccountListByIdSupplierInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXContactDeleteByIdSupplierAndIdInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXDetractionAccountDeleteByIdSupplierInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM
import com.jalvovia.sale.pos.feature.supplier.presentation.model.mapper.SupplierVMMapper
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.updateAndGet

internal class SupplierViewModel(
    private val supplierGetByIdInteractor: SupplierGetByIdInteractor,
    private val supplierXContactDeleteByIdSupplierAndIdInteractor: SupplierXContactDeleteByIdSupplierAndIdInteractor,
    private val supplierXBankAccountListByIdSupplierInteractor: SupplierXBankAccountListByIdSupplierInteractor,
    private val supplierXBankAccountDeleteByIdSupplierAndIdInteractor: SupplierXBankAccountDeleteByIdSupplierAndIdInteractor,
    private val supplierXDetractionAccountDeleteByIdSupplierInteractor: SupplierXDetractionAccountDeleteByIdSupplierInteractor,
    private val sharedPreferences: SharedPreferences,
) : CoreViewModel() {

    /**
     * Both mappers are built on first use: getById uses supplierVMMapper and updateBankAccount
     * uses bankAccountVMMapper.
     */
    private val supplierVMMapper by lazy { SupplierVMMapper() }
    private val bankAccountVMMapper by lazy { BankAccountVMMapper() }
    /**
     * Only this class writes _state; callers get the read-only state view.
     */
    private val _state = MutableStateFlow(SupplierVS())
    val state: StateFlow<SupplierVS> = _state

    /**
     * The national currency is read from SharedPreferences once, at construction, so this instance
     * does not see later changes to that setting.
     */
    init {
        _state.updateAndGet { it.copy(
            currencyNational = SettingsCore.getCompanyCurrencyNational(sharedPreferences)
        ) }
    }

    /**
     * Each change method replaces only its own field and keeps the rest of the state.
     */
    fun changeSideSheetType(sideSheetType: SupplierVS.SideSheetType) {
        _state.updateAndGet { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: SupplierVS.BottomSheetType) {
        _state.updateAndGet { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: SupplierVS.SnackbarType) {
        _state.updateAndGet { it.copy(snackbarType = snackbarType) }
    }

    fun changeMenu(menu: SupplierVS.Menu) {
        _state.updateAndGet { it.copy(menu = menu) }
    }

    /**
     * A blank id, or the id of the supplier already in state, is ignored. For example, with
     * supplier "A" loaded, getById("A") does nothing and getById("B") starts a load.
     */
    fun getById(id: String) {
        if (id.isNotBlank() && id!=state.value.supplier.id) {
            viewModelScope.launch {
                try {
                    // loading is set before the fetch and cleared on both the success and the
                    // failure path.
                    _state.updateAndGet { it.copy(loading = true) }
                    val supplier = withContext(Dispatchers.IO) {
                        supplierGetByIdInteractor.execute(
                            params = SupplierGetByIdInteractor.Params(id)
                        ).let { withContext(Dispatchers.IO) { supplierVMMapper.map(it) } }
                    }
                    _state.updateAndGet { it.copy(loading = false, supplier = supplier) }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // On failure the previously loaded supplier is kept.
                    _state.updateAndGet { it.copy(loading = false) }
                }
            }
        }
    }

    /**
     * Changes only the in-memory contact list; no interactor is called. A contact is matched by
     * id. A match is replaced at its position, and no match (index -1) is appended. Example: with
     * [a, b], upserting b' gives [a, b'], and upserting c gives [a, b, c].
     */
    fun upsertContact(contact: ContactVM) {
        val contacts = state.value.supplier.contacts.toMutableList()
        val index = contacts.indexOfFirst { it.id==contact.id }
        if (index.isLtZero()) contacts.add(contact)
        else contacts[index] = contact
        _state.updateAndGet {
            it.copy(
                supplier = it.supplier.copy(contacts = contacts)
            )
        }
    }

    /**
     * The stored contact is removed first, then the local list is filtered by id. If execute
     * throws, the contact stays on screen.
     */
    fun deleteContact(contact: ContactVM) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    supplierXContactDeleteByIdSupplierAndIdInteractor.execute(
                        params = SupplierXContactDeleteByIdSupplierAndIdInteractor.Params(
                            idSupplier = state.value.supplier.id,
                            id = contact.id
                        )
                    )
                }
                _state.updateAndGet {
                    it.copy(
                        supplier = it.supplier.copy(
                            contacts = it.supplier.contacts.filter { it.id != contact.id }
                        )
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Reloads the supplier's full bank-account list and replaces supplier.bankAccounts entirely
     * rather than merging. The mapping runs on Dispatchers.Default.
     */
    fun updateBankAccount() {
        viewModelScope.launch {
            try {
                val bankAccounts = withContext(Dispatchers.IO) {
                    supplierXBankAccountListByIdSupplierInteractor.execute(
                        params = SupplierXBankAccountListByIdSupplierInteractor.Params(
                            idSupplier = state.value.supplier.id
                        )
                    ).let { withContext(Dispatchers.Default) { it.map { bankAccountVMMapper.map(it) } } }
                }
                _state.updateAndGet {
                    it.copy(
                        supplier = it.supplier.copy(
                            bankAccounts = bankAccounts
                        )
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Deletes the stored account first; the local list drops every entry with that id only when
     * the call succeeds.
     */
    fun deleteBankAccount(bankAccount: BankAccountVM) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    supplierXBankAccountDeleteByIdSupplierAndIdInteractor.execute(
                        params = SupplierXBankAccountDeleteByIdSupplierAndIdInteractor.Params(
                            idSupplier = state.value.supplier.id,
                            id = bankAccount.id
                        )
                    )
                }
                _state.updateAndGet {
                    it.copy(
                        supplier = it.supplier.copy(
                            bankAccounts = it.supplier.bankAccounts.filter { it.id != bankAccount.id }
                        )
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Copies only the eight identity and contact fields from the argument. The id, contacts,
     * bankAccounts and detractionAccount stay as they are in the current state. Nothing is
     * persisted here.
     */
    fun updateSupplier(supplier: SupplierVM) {
        _state.updateAndGet {
            it.copy(
                supplier = it.supplier.copy(
                    businessName = supplier.businessName,
                    commercialName = supplier.commercialName,
                    firstName = supplier.firstName,
                    lastName = supplier.lastName,
                    documentIdentity = supplier.documentIdentity,
                    phone = supplier.phone,
                    email = supplier.email,
                    idEntity = supplier.idEntity
                )
            )

        }
    }

    /**
     * Sets the detraction account in memory only, with no interactor call.
     */
    fun updateDetractionAccount(detractionAccount: BankAccountVM) {
        _state.updateAndGet {
            it.copy(
                supplier = it.supplier.copy(
                    detractionAccount = detractionAccount
                )
            )
        }
    }

    /**
     * Clears detractionAccount to null only after the stored detraction account is deleted; on
     * failure it remains set.
     */
    fun deleteDetractionAccount() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    supplierXDetractionAccountDeleteByIdSupplierInteractor.execute(
                        params = SupplierXDetractionAccountDeleteByIdSupplierInteractor.Params(
                            idSupplier = state.value.supplier.id
                        )
                    )
                }
                _state.updateAndGet {
                    it.copy(
                        supplier = it.supplier.copy(
                            detractionAccount = null
                        )
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
