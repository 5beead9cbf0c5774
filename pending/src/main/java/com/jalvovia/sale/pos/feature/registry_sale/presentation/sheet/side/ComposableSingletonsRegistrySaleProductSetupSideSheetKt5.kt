package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.DiscountVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.VariantVM

/**
 * Preview content of the product setup side sheet
 */
internal val productSetupSideSheetPreviewContent: @Composable ColumnScope.((() -> Unit) -> Unit, Dp) -> Unit =
    { _, _ ->
    var manual by remember { mutableStateOf(false) }
    var tare by remember { mutableStateOf(false) }

    var discounts by remember {
        // Holding the discount list in state lets the Discount row's click remove the entry whose
        // id matches, through filterNot, so the preview shows a discount being removed. The id is
        // generated inside remember, so it is created once and stays the same across
        // recompositions. An id generated on every recomposition would never equal the one the
        // click passes back, and nothing would be removed. After the only entry is removed the
        // list stays empty, and nothing in this preview adds a discount back. The list starts
        // again with one entry only when this content leaves composition and is composed anew.
        mutableStateOf(
            listOf(
                DiscountVM(
                    id = ObjectId().toHexString(),
                    amount = Double.ten
                )
            )
        )
    }

    var isTab by remember { mutableStateOf(true) }
    var idBundleSectionExpanded by remember { mutableStateOf(String.empty) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = MaterialTheme.ariPaddingScheme.three,
                    top = MaterialTheme.ariPaddingScheme.three,
                    end = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five
                ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.Start
        ) {
            /** Product header */
            ProductHeader(
                photo = null,
                categoryProduct = CategoryProductVM(
                    description = "Bebidas", color = MaterialTheme.ariColorScheme.secondary,
                    image = null
                ),
                isSelected = isTab
            )
            /** Variants */
            TypeVariants(
                variants = listOf(
                    TypeVariantVM(
                        id = ObjectId().toHexString(),
                        name = "Leches",
                        variants = listOf(
                            VariantVM(
                                id = ObjectId().toHexString(),
                                name = "Entera",
                            ),
                            VariantVM(
                                id = ObjectId().toHexString(),
                                idTypeVariant = ObjectId().toHexString(),
                                name = "Deslactosada",
                            )
                        )
                    ),
                    TypeVariantVM(
                        id = ObjectId().toHexString(),
                        name = "Café",
                        variants = listOf(
                            VariantVM(
                                id = ObjectId().toHexString(),
                                name = "Illy",
                            ),
                            VariantVM(
                                id = ObjectId().toHexString(),
                                idTypeVariant = ObjectId().toHexString(),
                                name = "De la casa",
                            )
                        )
                    )
                ),
                variantSelected = listOf(
                    VariantVM(
                        id = ObjectId().toHexString(),
                        name = "Entera",
                    ),
                    VariantVM(
                        id = ObjectId().toHexString(),
                        name = "Illy",
                    )
                ),
                onClick = {},
                enabled = isTab
            )
            /** Bundle */
            BundleSections(
                label = {
                    idBundleSectionExpanded = if (idBundleSectionExpanded == it) String.empty
                    else it
                },
                onChangeBundleProduct = {},
                bundleSections = listOf(
                    BundleSectionVM(
                        description = "Hamburguesas",
                        isHighlighted = true,
                        choiceType = ChoiceTypeEnum.Single,
                        min = Int.one,
                        max = Int.one,
                        products = listOf(
                            BundleProductVM(
                                description = "Hamburguesa royal",
                                price = Double.one,
                                subtotal = Double.one,
                                total = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                isMarkedAsFavorite = true,
                            ),
                            BundleProductVM(
                                id = ObjectId().toHexString(),
                                description = "Hamburguesa clásica",
                                price = Double.one,
                                subtotal = Double.one,
                                total = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                isMarkedAsFavorite = false,
                            ),
                            BundleProductVM(
                                id = ObjectId().toHexString(),
                                description = "Hamburguesa pollo",
                                price = Double.one,
                                subtotal = Double.one,
                                total = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                isMarkedAsFavorite = true,
                            ),
                        )
                    ),
                    BundleSectionVM(
                        description = "Bebidas",
                        isHighlighted = false,
                        choiceType = ChoiceTypeEnum.Multiple,
                        min = Int.one,
                        max = Int.one,
                        products = listOf(
                            BundleProductVM(
                                description = "Hamburguesa royal",
                                price = Double.one,
                                subtotal = Double.one,
                                total = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                isMarkedAsFavorite = true,
                            ),
                            BundleProductVM(
                                id = ObjectId().toHexString(),
                                description = "Hamburguesa clásica",
                                price = Double.one,
                                subtotal = Double.one,
                                total = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                isMarkedAsFavorite = false,
                            ),
                            BundleProductVM(
                                id = ObjectId().toHexString(),
                                description = "Hamburguesa pollo",
                                price = Double.one,
                                subtotal = Double.one,
                                total = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                isMarkedAsFavorite = true,
                            ),
                        )
                    ),
                    BundleSectionVM(
                        description = "Papas",
                        isHighlighted = false,
                        choiceType = ChoiceTypeEnum.None,
                        min = Int.one,
                        max = Int.one,
                        products = listOf(
                            BundleProductVM(
                                description = "Hamburguesa royal",
                                price = Double.one,
                                subtotal = Double.one,
                                total = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                isMarkedAsFavorite = true,
                            ),
                            BundleProductVM(
                                id = ObjectId().toHexString(),
                                description = "Hamburguesa clásica",
                                price = Double.one,
                                subtotal = Double.one,
                                total = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                isMarkedAsFavorite = false,
                            ),
                            BundleProductVM(
                                id = ObjectId().toHexString(),
                                description = "Hamburguesa pollo",
                                price = Double.one,
                                subtotal = Double.one,
                                total = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                isMarkedAsFavorite = true,
                            ),
                        )
                    )
                ),
                bundleProductsSelected = listOf(
                    BundleProductVM(
                        description = "Hamburguesa royal",
                        price = Double.one,
                        subtotal = Double.one,
                        total = Double.one,
                        currency = CurrencyEnum.Pen,
                        unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                        isMarkedAsFavorite = true,
                    )
                ),
                onChangeBundleSectionExpanded = idBundleSectionExpanded,
                enabled = isTab
            )
            /** Modifier */
            Modifiers(
                onChangeModifier = {},
                modifiers = listOf("Fría", "Caliente"),
                modifiersSelected = listOf("Caliente"),
                enabled = isTab,
            )
            /** Unit price */
            UnitPrice(
                generic = {},
                salePrice = false,
                onChangeUnitPriceRequest = Double.ten,
                currency = CurrencyEnum.Pen,
                isSelected = isTab
            )
            /** Quantity with decimals */
            Quantity(
                onValueChange = {},
                onMeasurementUnitSelector = { manual = !manual },
                onTextFieldError = {},
                onTareCheckboxChange = { tare = !tare },
                quantity = Double.one,
                measurementUnitTypeSelected = UnitMeasurementTypeEnum.Kilogram,
                isDecimal = true,
                isManual = manual,
                isTareChecked = tare,
                enabled = isTab
            )
            /** Quantity without decimals */
            Quantity(
                onValueChange = {},
                onMeasurementUnitSelector = { manual = !manual },
                onTextFieldError = {},
                onTareCheckboxChange = { tare = !tare },
                quantity = Double.one,
                measurementUnitTypeSelected = UnitMeasurementTypeEnum.Kilogram,
                isDecimal = false,
                isManual = manual,
                isTareChecked = tare,
                enabled = isTab
            )
            /** Discount */
            Discount(
                onValueChange = {},
                onClick = {
                    discounts = discounts.filterNot { discount -> discount.id == it }
                },
                amountDiscount = Double.ten,
                currency = CurrencyEnum.Pen,
                discounts = discounts,
                enabled = isTab
            )
            /** Global discount */
            GlobalDiscount(onClick = {}, enabled = isTab)
            /** Note */
            Note(onValueChange = {}, note = "Sin comentarios", enabled = isTab)
    }
}
