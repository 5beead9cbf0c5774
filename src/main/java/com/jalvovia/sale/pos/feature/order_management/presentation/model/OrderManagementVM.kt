/*
 * Summary of one order: its id, order number, issue date, shipping type and customer.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.model

import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import java.util.Date

data class OrderManagementVM(
        val id: String,
        val orderNumber: String,
        val issueDate: Date,
        val shippingType: ShippingTypeEnum,
        val customer: CustomerVM
)
