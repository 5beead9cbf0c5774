package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS.BottomSheetType
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS.ModalType
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS.SideSheetType
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS.SnackbarType
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartNewVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

// State setters that change one field of the registry sale state,
// plus the product and shopping cart actions.
class RegistrySaleViewModel : CoreViewModel() {

  private val _state = MutableStateFlow(RegistrySaleVS())

  fun changeBottomSheetType(bottomSheetType: BottomSheetType, ) {
    // Logs "ClassName.methodName()" under the "rsvm" tag
    val className = this::class.simpleName ?: this::class.hashCode().toString()
    // The anonymous object's enclosing method yields the current method's name without writing it
    // out by hand.
    val methodName = object {}.javaClass.enclosingMethod?.name
    Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

    _state.update { it.copy(bottomSheetType = bottomSheetType) }
  }

  fun changeSnackbarType(snackbarType: SnackbarType, ) {
    val className = this::class.simpleName ?: this::class.hashCode().toString()
    val methodName = object {}.javaClass.enclosingMethod?.name
    Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

    _state.update { it.copy(snackbarType = snackbarType) }
  }

  fun changeSideSheetType(sideSheetType: SideSheetType, ) {
    val className = this::class.simpleName ?: this::class.hashCode().toString()
    val methodName = object {}.javaClass.enclosingMethod?.name
    Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

    // A side sheet can only be opened when none is shown; an open one can only be closed
    if (state.value.sideSheetType == SideSheetType.None ||
      (state.value.sideSheetType != SideSheetType.None && sideSheetType == SideSheetType.None)
    ) _state.update { it.copy(sideSheetType = sideSheetType) }

  }

  fun changeModalType(modalType: ModalType) {
    val className = this::class.simpleName ?: this::class.hashCode().toString()
    val methodName = object {}.javaClass.enclosingMethod?.name
    Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

    _state.update { it.copy(modalType = modalType) }
  }

  fun changeMultiKeypad(multiKeypad: MultiKeypadVM, ) {
    val className = this::class.simpleName ?: this::class.hashCode().toString()
    val methodName = object {}.javaClass.enclosingMethod?.name
    Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

    // Selecting the keypad that is already shown keeps the current state, matched by id alone, so
    // a keypad with the same id but other contents is ignored.
    if (multiKeypad.id == state.value.multiKeypad.id) return

    _state.update { it.copy(multiKeypad = multiKeypad) }
  }

  fun addOrSetupProduct(keypad: KeypadProductVM, ) {
    val className = this::class.simpleName ?: this::class.hashCode().toString()
    val methodName = object {}.javaClass.enclosingMethod?.name
    Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

    viewModelScope.launch form@{
      // Checked inside the coroutine, so it sees the state when the coroutine runs; a closed
      // register only shows the snackbar and adds nothing.
      if (state.value.cashRegisterClosed) {
        changeSnackbarType(SnackbarType.CashRegisterClosed)
        return@form
      }

      // Only services and simple products whose unit has zero decimals are added straight away;
      // any other product type or a decimal unit leaves this method without a change.
      if ((keypad.productType == ProductTypeEnum.Service) || (keypad.productType == ProductTypeEnum.Simple && keypad.unitMeasurementType.decimals.isZero())) {
        addProduct(keypad = keypad)
      }
    }
  }

  private fun createShoppingCart() {
    val className = this::class.simpleName ?: this::class.hashCode().toString()
    val methodName = object {}.javaClass.enclosingMethod?.name
    Timber.tag(if ("rsvm".isNull()) "ari-log" else "rsvm").d("$className.$methodName()")

    viewModelScope.launch form@{
      // The cart is loaded on the IO dispatcher; the state update below runs back on the
      // viewModelScope dispatcher.
      val shoppingCart: ShoppingCartNewVM = withContext(Dispatchers.IO) {
        shoppingCartUseCase.loadShoppingCart(
        )
      }

      // The new cart and the emptied item list are set in one update, so observers never see the
      // new cart paired with the old items.
      _state.update {
        it.copy(
          shoppingCart = shoppingCart,
          cartItems = emptyList()
        )
      }
    }
  }
}
