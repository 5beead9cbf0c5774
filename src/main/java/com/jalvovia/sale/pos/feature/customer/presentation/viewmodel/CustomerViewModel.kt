/*
 * Keeps the customer screen's UI state in one StateFlow and changes it only through copy-based
 * updates. The sheet, snackbar and menu setters each replace a single field. getById loads a
 * customer on the IO dispatcher inside viewModelScope, sets the loading flag around the call, and
 * maps the entity and its billing entries into view models. addBillingInformation appends to the
 * loaded list, so a later getById for a different id replaces those additions.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CustomerViewModel(
  private val customerGetByIdInteractor: CustomerGetByIdInteractor
) : CoreViewModel() {
  private val documentIdentityVMMapper = DocumentIdentityVMMapper()

  private val phoneVMMapper = PhoneVMMapper()

  /**
   * Only this class writes the mutable flow; callers observe it through the read-only state below.
   */
  private val _state: MutableStateFlow<CustomerVS> = MutableStateFlow(CustomerVS())
  val state: StateFlow<CustomerVS> = _state

  fun changeSideSheetType(
    sideSheetType: CustomerVS.SideSheetType
  ) {
    // update applies the copy against the latest value, so setters called close together do not
    // overwrite each other's fields.
    _state.update {
      it.copy(
        sideSheetType = sideSheetType
      )
    }
  }

  fun changeBottomSheetType(
    bottomSheetType: CustomerVS.BottomSheetType
  ) {
    _state.update {
      it.copy(
        bottomSheetType = bottomSheetType
      )
    }
  }

  fun changeSnackbarType(
    snackbarType: CustomerVS.SnackbarType
  ) {
    _state.update {
      it.copy(
        snackbarType = snackbarType
      )
    }
  }

  fun changeMenu(
    menu: CustomerVS.Menu
  ) {
    _state.update {
      it.copy(
        menu = menu
      )
    }
  }

  fun getById(
    id: String
  ) {
    // Blank ids and the id already loaded are skipped. For example, once "42" has loaded,
    // getById("42") does nothing, while getById("43") starts a new fetch.
    if (
      id.isNotBlank() &&
      id != state.value.customer.id
    ) {
      viewModelScope.launch {
        try {
          _state.update {
            it.copy(
              loading = true
            )
          }
          // The interactor runs on Dispatchers.IO. The !! turns a null result into a
          // NullPointerException, which the catch below handles like any other failure.
          val entity = withContext(Dispatchers.IO) {
            customerGetByIdInteractor.execute(
              CustomerGetByIdInteractor.Params(
                id = id
              )
            )
          }!!
          // Loading is cleared in the same update that sets the customer and replaces the billing
          // list, so observers never see the new data still marked as loading.
          _state.update {
            it.copy(
              loading = false,
              customer = CustomerVM(
                id = entity.id,
                type = entity.type,
                businessName = entity.businessName,
                commercialName = entity.commercialName,
                firstName = entity.firstName,
                lastName = entity.lastName,
                email = entity.email,
                phone = phoneVMMapper.mapOrNull(entity.phone),
                documentIdentity = documentIdentityVMMapper.mapOrNull(entity.documentIdentity),
                gender = entity.gender,
                idEntity = entity.idEntity
              ),
              billingInformations = entity.billingInformation.map { billingInformationEntity ->
                CustomerXBillingInformationVM(
                  id = billingInformationEntity.id,
                  businessName = billingInformationEntity.businessName,
                  documentIdentity = documentIdentityVMMapper.map(billingInformationEntity.documentIdentity),
                  typeInvoice = billingInformationEntity.typeInvoice,
                  address = billingInformationEntity.address,
                  email = billingInformationEntity.email,
                  phone = phoneVMMapper.mapOrNull(billingInformationEntity.phone)
                )
              }
            )
          }
        } catch (exception: Exception) {
          exception.printStackTrace()
          // On failure only loading is reset, and the previously shown customer and billing list
          // stay unchanged.
          _state.update {
            it.copy(
              loading = false
            )
          }
        }
      }
    }
  }

  fun addBillingInformation(
    customerXBillingInformation: CustomerXBillingInformationVM
  ) {
    // Appends at the end without checking for an existing entry with the same id.
    _state.update {
      it.copy(
        billingInformations = it.billingInformations + customerXBillingInformation
      )
    }
  }

}
