/*
 * Builds fixed sample products and keypad lines for previews. There are three: a product sold by
 * weight with a 1.25 quantity line, a configurable product with a default child, and a service
 * that supports license plates. Each value is created once, when first read, as a top-level val or
 * object property, and nothing in this file changes it afterwards.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.PreparationNoteVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/*
 * Sample data for the keypad setup previews (used by @Preview functions and preview lambdas only).
 */

/** A simple product sold by weight, with two preparation notes. */
internal fun previewProductVMPackEligiblePesoBilancia(): ProductVM = ProductVM(
    id = "preview-product",
    name = "Queso fresco",
    price = 16.95,
    salePrice = 20.0,
    unitMeasurementType = UnitMeasurementTypeEnum.Kilogram,
    preparationNotes = listOf(PreparationNoteVM(name = "En tajadas"), PreparationNoteVM(name = "Entero")),
    supportLicensePlate = false,
)

/**
 * This line belongs to the weighed product: its idProduct matches that product's id, and its
 * prices repeat that product's 16.95 and 20.0.
 */
internal fun previewKeypadProductSetupNew(): KeypadProductSetupNewVM = KeypadProductSetupNewVM(
    id = "preview-line",
    idProduct = "preview-product",
    name = "Queso fresco",
    price = 16.95,
    salePrice = 20.0,
    quantity = 1.25,
)

/** Product shown by the setup screen previews. */
internal val productData: ProductVM = previewProductVMPackEligiblePesoBilancia()

/**
 * Pairs the configurable sample with a default ProductVM as child. It reuses the weighed product's
 * line, whose idProduct points to that product rather than to the configurable one.
 */
internal object Samples {
    const val SampleBoolean: Boolean = false
    val SampleProduct: ProductVM = ProductVM(
        id = "preview-configurable",
        name = "Polo básico",
        price = 25.42,
        salePrice = 30.0,
        productType = ProductTypeEnum.Configurable,
    )
    val SampleProductChild: ProductVM = ProductVM()
    val SampleKeypadProductSetupNew: KeypadProductSetupNewVM = previewKeypadProductSetupNew()
}

/**
 * Holds a service product with license plate support, plus a line that references it through
 * idProduct and repeats its 25.42 and 30.0 prices.
 */
internal object KeypadDataProvider {
    val productVM: ProductVM = ProductVM(
        id = "preview-service",
        name = "Lavado de auto",
        price = 25.42,
        salePrice = 30.0,
        productType = ProductTypeEnum.Service,
        supportLicensePlate = true,
    )
    val keypadProductSetupNewVM: KeypadProductSetupNewVM = KeypadProductSetupNewVM(
        id = "preview-service-line",
        idProduct = "preview-service",
        name = "Lavado de auto",
        price = 25.42,
        salePrice = 30.0,
        productType = ProductTypeEnum.Service,
    )
}
