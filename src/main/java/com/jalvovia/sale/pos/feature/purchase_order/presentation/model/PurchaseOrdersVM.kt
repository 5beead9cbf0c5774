/*
 * Holds one purchase order as a row for a grid list panel. Every field has a default, so an
 * instance can be built with no arguments. idKey hands the panel the order id as the row key.
 */
package com.jalvovia.sale.pos.feature.purchase_order.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM
import java.util.Date

data class PurchaseOrdersVM(
  val id: String = String.empty,
  val sequence: String = String.empty,
  val issueDate: Date = Date(),
  val arrivalDate: Date = Date(),
  val status: PurchaseOrderStatusEnum = PurchaseOrderStatusEnum.Draft,
  val supplier: SupplierVM = SupplierVM(),
  val currency: CurrencyEnum = CurrencyEnum.Pen,
  val total: Double = Double.zero
): GridListPanelVM {
  override val idKey: String get() = id
}
