/*
 * Renders a preview of the product setup side sheet as a Compose lambda with a ColumnScope
 * receiver, and ignores both of its arguments. Local remembered state drives the interactive
 * parts: the manual and tare flags are shared by both Quantity rows, so toggling one row flips the
 * other too. Tapping the expanded bundle section's id collapses it back to an empty id, while any
 * other id expands that section. The rest of the data is fixed sample input, built inline on each
 * composition, for a scrolling, padded column of sections whose enabled or selected flag comes
 * from isTab.
 */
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
        // The initial discount list is built once inside remember, so its single entry keeps the
        // same id across recompositions. That stable id is what lets onRemoveDiscount filter the
        // entry out by id. For example, with the list holding one discount of id d, removing d
        // leaves an empty list. Nothing in this preview adds entries back, so the list stays empty
        // for as long as this composition keeps its remembered state.
        mutableStateOf(
            listOf(
                DiscountVM(
                    id = ObjectId().toHexString(),
                    discount = Double.ten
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
                    name = "Bebidas", color = MaterialTheme.ariColorScheme.secondary
                ),
                isSelected = isTab
            )
            /** Variants */
            TypeVariants(
                typeVariants = listOf(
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
                variantsSelected = listOf(
                    VariantVM(
                        id = ObjectId().toHexString(),
                        name = "Entera",
                    ),
                    VariantVM(
                        id = ObjectId().toHexString(),
                        name = "Illy",
                    )
                ),
                onChangeVariant = {},
                enabled = isTab
            )
            /** Bundle */
            BundleSections(
                onChangeBundleSectionExpanded = {
                    idBundleSectionExpanded = if (idBundleSectionExpanded == it) String.empty
                    else it
                },
                onChangeBundleProduct = {},
                bundleSections = listOf(
                    BundleSectionVM(
                        name = "Hamburguesas",
                        required = true,
                        choiceType = ChoiceTypeEnum.Single,
                        min = Int.one,
                        max = Int.one,
                        products = listOf(
                            BundleProductVM(
                                name = "Hamburguesa royal",
                                price = Double.one,
                                salePrice = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                included = true,
                            ),
                            BundleProductVM(
                                id = ObjectId().toHexString(),
                                name = "Hamburguesa clásica",
                                price = Double.one,
                                salePrice = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                included = false,
                            ),
                            BundleProductVM(
                                id = ObjectId().toHexString(),
                                name = "Hamburguesa pollo",
                                price = Double.one,
                                salePrice = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                included = true,
                            ),
                        )
                    ),
                    BundleSectionVM(
                        name = "Bebidas",
                        required = false,
                        choiceType = ChoiceTypeEnum.Multiple,
                        min = Int.one,
                        max = Int.one,
                        products = listOf(
                            BundleProductVM(
                                name = "Hamburguesa royal",
                                price = Double.one,
                                salePrice = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                included = true,
                            ),
                            BundleProductVM(
                                id = ObjectId().toHexString(),
                                name = "Hamburguesa clásica",
                                price = Double.one,
                                salePrice = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                included = false,
                            ),
                            BundleProductVM(
                                id = ObjectId().toHexString(),
                                name = "Hamburguesa pollo",
                                price = Double.one,
                                salePrice = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                included = true,
                            ),
                        )
                    ),
                    BundleSectionVM(
                        name = "Papas",
                        required = false,
                        choiceType = ChoiceTypeEnum.None,
                        min = Int.one,
                        max = Int.one,
                        products = listOf(
                            BundleProductVM(
                                name = "Hamburguesa royal",
                                price = Double.one,
                                salePrice = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                included = true,
                            ),
                            BundleProductVM(
                                id = ObjectId().toHexString(),
                                name = "Hamburguesa clásica",
                                price = Double.one,
                                salePrice = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                included = false,
                            ),
                            BundleProductVM(
                                id = ObjectId().toHexString(),
                                name = "Hamburguesa pollo",
                                price = Double.one,
                                salePrice = Double.one,
                                currency = CurrencyEnum.Pen,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                included = true,
                            ),
                        )
                    )
                ),
                bundleProductsSelected = listOf(
                    BundleProductVM(
                        name = "Hamburguesa royal",
                        price = Double.one,
                        salePrice = Double.one,
                        currency = CurrencyEnum.Pen,
                        unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                        included = true,
                    )
                ),
                expandedId = idBundleSectionExpanded,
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
                onChangeUnitPriceRequest = {},
                generic = false,
                salePrice = Double.ten,
                currency = CurrencyEnum.Pen,
                isSelected = isTab
            )
            /** Quantity with decimals */
            Quantity(
                onChangeQuantityRequest = {},
                onChangeScaleType = { manual = !manual },
                onChangeScaleZero = {},
                onChangeScaleTare = { tare = !tare },
                quantity = Double.one,
                unitMeasurementType = UnitMeasurementTypeEnum.Kilogram,
                scale = true,
                manual = manual,
                tare = tare,
                enabled = isTab
            )
            /** Quantity without decimals */
            Quantity(
                onChangeQuantityRequest = {},
                onChangeScaleType = { manual = !manual },
                onChangeScaleZero = {},
                onChangeScaleTare = { tare = !tare },
                quantity = Double.one,
                unitMeasurementType = UnitMeasurementTypeEnum.Kilogram,
                scale = false,
                manual = manual,
                tare = tare,
                enabled = isTab
            )
            /** Discount */
            Discount(
                onAddDiscountRequest = {},
                onRemoveDiscount = {
                    discounts = discounts.filterNot { discount -> discount.id == it }
                },
                saleDiscount = Double.ten,
                currency = CurrencyEnum.Pen,
                discounts = discounts,
                enabled = isTab
            )
            /** Global discount */
            GlobalDiscount(onRemoveGlobalDiscount = {}, enabled = isTab)
            /** Note */
            Note(onChangeNoteRequest = {}, note = "Sin comentarios", enabled = isTab)
    }
}
