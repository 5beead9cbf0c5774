/*
 * Holds the data for an express print command: one customer, the products to print, and a
 * free-text note.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty

data class PrintExpressCommandVM(
    val customer: Customer,
    val products: List<Product>,
    val note: String
) {
    /**
     * The name defaults to String.empty when no name is passed.
     */
    data class Customer(
        val name: String = String.empty
    )

    /**
     * Quantity is a Double paired with a unit type, so fractional amounts fit; only the name has a
     * default.
     */
    data class Product(
        val name: String = String.empty,
        val quantity: Double,
        val unitMeasurementType: UnitMeasurementTypeEnum,
        val description: String,
        val note: String
    )
}
