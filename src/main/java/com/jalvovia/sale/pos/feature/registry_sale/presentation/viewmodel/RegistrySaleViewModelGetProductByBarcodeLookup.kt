package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetByBarcodeInteractor
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductCreateInteractor
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Adds one unit of the scanned product as a new cart line and saves it before the state changes.
 * An unavailable product only shows the snackbar and nothing is written.
 */
internal suspend fun RegistrySaleViewModel.lookUpProductByBarcode(
  barcode: String,
) {
  // FETCH PRODUCT BY BARCODE.
  val product = productGetByBarcodeInteractor.execute(
    params = ProductGetByBarcodeInteractor.Params(
      barcode = barcode
    )
  )

  // VALIDATE PRODUCT AVAILABILITY.
  if (!product.available) {
    // SHOW UNAVAILABLE SNACKBAR.
    withContext(Dispatchers.Main) { showProductUnavailable(product = product) }
    // Returning here leaves the cart, the list and the totals as they were.
    return
  }

  // PREPARE SHOPPING CART PRODUCT ENTITY (NEW ID, QUANTITY ONE, EMPTY TEXTS).
  val itemShoppingCartXProduct = ShoppingCartXProductEntity(
    id = ObjectId().toHexString(),
    idShoppingCart = state.value.shoppingCart.id,
    Double.one,
    Double.zero,
    false,
    String.empty,
    String.empty,
    null,
    null,
    product = product
  )

  // SAVE SHOPPING CART PRODUCT.
  shoppingCartXProductCreateInteractor.execute(
    params = ShoppingCartXProductCreateInteractor.Params(
      shoppingCartXProduct = itemShoppingCartXProduct
    )
  )

  // ADD TO STATE.
  val item = ShoppingCartXProductNewVM(
    id = itemShoppingCartXProduct.id,
    idProduct = itemShoppingCartXProduct.product.id,
    null,
    name = itemShoppingCartXProduct.product.name,
    price = itemShoppingCartXProduct.product.price,
    salePrice = TaxUtils.addTaxes(
      product = product,
      applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
      consumptionSurchargePercent = state.value.consumptionSurchargePercent
    ),
    discount = Double.zero,
    saleDiscount = Double.zero,
    currency = itemShoppingCartXProduct.product.currency,
    quantity = itemShoppingCartXProduct.quantity,
    unitMeasurementType = itemShoppingCartXProduct.product.unitMeasurementType,
    productType = itemShoppingCartXProduct.product.productType,
    photo = itemShoppingCartXProduct.product.photo,
    note = itemShoppingCartXProduct.note,
    bundle = String.empty,
    discounts = emptyList(),
    isExpanded = true
  )

  // READ AND UPDATE STATE ON MAIN: the list is read and written with no suspension in between, so
  // a line that another scan or add wrote while this one was stored is kept.
  withContext(Dispatchers.Main) {
    // PREPARE UPDATED LIST.
    val currentList = state.value.shoppingCartXProducts.toMutableList()

    // FIND ANY ALREADY EXPANDED ITEM AND COLLAPSE IT.
    val expandedIndex = currentList.indexOfFirst { current -> current.isExpanded }
    // indexOfFirst gives -1 when no line is expanded, so the collapse runs only on a match.
    // Afterwards the new line is the only expanded one.
    if (expandedIndex.isGteZero()) {
      currentList[expandedIndex] = currentList[expandedIndex].copy(
        isExpanded = false,
        showActions = false
      )
    }

    // ADD NEW ITEM.
    currentList.add(item)

    // RECALCULATE SUBTOTALS/DISCOUNTS.
    val newSubTotalWithGlobalDiscount = calculateSubTotalWithGlobal(currentList)
    // The global discount is derived only from the subtotal of lines it applies to. The other
    // subtotal joins totalNet without any global discount.
    val discountGlobal = calculateGlobalDiscount(newSubTotalWithGlobalDiscount)
    val newSubTotalWithoutGlobalDiscount = calculateSubTotalWithoutGlobal(currentList)

    // UPDATE STATE ATOMICALLY.
    // The scroll index moves one past the last line when the cart note is not blank. For example,
    // three lines give lastIndex 2, so a note makes the index 3.
    _state.update { current ->
      current.copy(
        // UPDATE DATA.
        shoppingCartXProducts = currentList,
        shoppingCart = current.shoppingCart.copy(
          count = currentList.size,
          subTotal = newSubTotalWithGlobalDiscount + newSubTotalWithoutGlobalDiscount,
          discount = discountGlobal
        ),

        // UPDATE UI.
        indexShoppingCartXProduct = currentList.lastIndex + if (
          current.shoppingCart.note.isBlank()
        ) Int.zero else Int.one,

        // SNACKBAR MESSAGE.
        snackbarType = RegistrySaleVS.SnackbarType.ProductBarcodeAdded(
          name = item.name
        ),
      )
    }
  }
}

/**
 * A product found on this device but marked unavailable opens the sheet that offers to make it
 * available again; local is true because the product came from local storage.
 */
private fun RegistrySaleViewModel.showProductUnavailable(product: ProductEntity) {
  _state.update {
    it.copy(
      bottomSheetType = RegistrySaleVS.BottomSheetType.ProductNotAvailable(
        id = product.id,
        name = product.name,
        local = true
      )
    )
  }
}
