/*
 * Models a purchase order as an immutable value that links a supplier, contact, establishment,
 * warehouse and cost center, and carries its dates, payment terms, status, currency and monetary
 * totals.
 */
package com.jalvovia.core.android.library.core_model.purchase_order

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.contact.ContactEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity
import com.jalvovia.core.android.library.core_model.warehouse.WarehouseEntity
import java.util.Date

/**
 * Every field has a default, so the no-argument constructor builds a complete, non-null order.
 * Both dates default to the construction time, so two default instances made at different moments
 * are not equal under data-class equality. The class never computes subTotal or total from the
 * operation amounts or discount, so whoever builds or copies an order must keep those figures
 * consistent.
 */
data class PurchaseOrderEntity(
    val id: String = String.empty,
    val sequence: Int = Int.one,
    val issueDate: Date = Date(),
    val arrivalDate: Date = Date(),
    val wayToPay: WayToPayEnum = WayToPayEnum.Cash,
    val purchaseOrderStatus: PurchaseOrderStatusEnum = PurchaseOrderStatusEnum.Draft,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val creditDays: Int = Int.zero,
    val supplier: SupplierEntity = SupplierEntity(),
    val contact: ContactEntity = ContactEntity(),
    val establishment: EstablishmentEntity = EstablishmentEntity(),
    val warehouse: WarehouseEntity = WarehouseEntity(),
    val taxedOperations: Double = Double.zero,
    val exoneratedOperations: Double = Double.zero,
    val freeOperations: Double = Double.zero,
    val unaffectedOperations: Double = Double.zero,
    val discount: Double = Double.zero,
    val subTotal: Double = Double.zero,
    val total: Double = Double.zero,
    val costCenter: ContactEntity = ContactEntity(),
)
