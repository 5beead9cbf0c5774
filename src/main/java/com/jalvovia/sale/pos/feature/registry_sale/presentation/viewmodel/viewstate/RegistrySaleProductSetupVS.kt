/*
 * Holds the immutable state of the screen for setting up a product in a registry sale. It carries
 * the loaded product, the chosen product and its setup, along with scale, tare and surcharge
 * flags. It also records which modal, bottom sheet, side sheet or snackbar is open, each as one
 * nested object. The hand-written equals and hashCode read every field in the same order to decide
 * when two states match.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.ProductSetupVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.ProductVM

/**
 * The defaults give the first state: loading, empty products and cart id, no surcharge, no
 * expanded bundle section and no overlay open.
 */
data class RegistrySaleProductSetupVS(
  val loadingType: LoadingType = LoadingType.Loading,
  val product: ProductVM = ProductVM(),
  val productChoose: ProductVM = ProductVM(),
  val productSetup: ProductSetupVM = ProductSetupVM(),
  val actionEnabled: Boolean = false,
  val tare: Boolean = false,
  val manualScale: Boolean = false,
  val scale: Boolean = false,
  val idBundleSectionExpanded: String? = null,
  val idShoppingCart: String = String.empty,
  val applyConsumptionSurcharge: Boolean = false,
  val consumptionSurchargePercent: Double = Double.zero,
  val edit: Boolean = false,
  val updated: Boolean = false,

  val modalType: ModalType = ModalType.None,
  val bottomSheetType: BottomSheetType = BottomSheetType.None,
  val sideSheetType: SideSheetType = SideSheetType.None,
  val snackbarType: SnackbarType = SnackbarType.None
) {

  /**
   * These are plain interfaces rather than sealed types, so a when over their values needs an else
   * branch. The same holds for ModalType, BottomSheetType and SideSheetType.
   */
  interface LoadingType {
    data object None : LoadingType
    data object Loading : LoadingType
    data object Updating : LoadingType
  }

  interface ModalType {
    data object None : ModalType
    data object ChangeName : ModalType
    data object ChangeNote : ModalType
    data object ChangeLicensePlate : ModalType
  }

  interface BottomSheetType {
    data object None : BottomSheetType
    data object ChangeQuantity : BottomSheetType
    data object ChangeUnitPrice : BottomSheetType
    data object AddDiscount : BottomSheetType
    data object CantLoadProduct : BottomSheetType
  }

  interface SideSheetType {
    data object None : SideSheetType
  }

  /**
   * Each snackbar case may carry a status color; None passes no color, so its color stays null.
   */
  sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
    data object None : SnackbarType()
  }

  /**
   * Compares every constructor field, so any change to one makes the two states unequal, even just
   * an overlay switching.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegistrySaleProductSetupVS) return false
    if (loadingType != other.loadingType) return false
    if (product != other.product) return false
    if (productChoose != other.productChoose) return false
    if (productSetup != other.productSetup) return false
    if (actionEnabled != other.actionEnabled) return false
    if (tare != other.tare) return false
    if (manualScale != other.manualScale) return false
    if (scale != other.scale) return false
    if (idBundleSectionExpanded != other.idBundleSectionExpanded) return false
    if (idShoppingCart != other.idShoppingCart) return false
    if (applyConsumptionSurcharge != other.applyConsumptionSurcharge) return false
    // compareTo gives a total order, unlike == on Double: NaN equals NaN here, while 0.0 and -0.0
    // differ. This matches Double.hashCode below.
    if (consumptionSurchargePercent.compareTo(other.consumptionSurchargePercent) != 0) return false
    if (edit != other.edit) return false
    if (updated != other.updated) return false
    if (modalType != other.modalType) return false
    if (bottomSheetType != other.bottomSheetType) return false
    if (sideSheetType != other.sideSheetType) return false
    if (snackbarType != other.snackbarType) return false
    return true
  }

  /**
   * Folds each field's hash with the factor 31 in the same order as equals, so equal states give
   * equal hashes. A field added to one method must be added to the other.
   */
  override fun hashCode(): Int {
    var result = loadingType.hashCode()
    result = 31 * result + product.hashCode()
    result = 31 * result + productChoose.hashCode()
    result = 31 * result + productSetup.hashCode()
    result = 31 * result + actionEnabled.hashCode()
    result = 31 * result + tare.hashCode()
    result = 31 * result + manualScale.hashCode()
    result = 31 * result + scale.hashCode()
    // A null expanded section id adds 0 to the hash.
    result = 31 * result + (idBundleSectionExpanded?.hashCode() ?: 0)
    result = 31 * result + idShoppingCart.hashCode()
    result = 31 * result + applyConsumptionSurcharge.hashCode()
    result = 31 * result + consumptionSurchargePercent.hashCode()
    result = 31 * result + edit.hashCode()
    result = 31 * result + updated.hashCode()
    result = 31 * result + modalType.hashCode()
    result = 31 * result + bottomSheetType.hashCode()
    result = 31 * result + sideSheetType.hashCode()
    result = 31 * result + snackbarType.hashCode()
    return result
  }
}
