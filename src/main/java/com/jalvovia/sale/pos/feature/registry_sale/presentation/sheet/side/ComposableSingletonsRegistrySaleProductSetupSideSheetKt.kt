/*
 * Holds one composable content block for a ColumnScope. It takes a (() -> Unit) -> Unit and a Dp,
 * ignores both, and renders the full product setup form with fixed sample data. Five values are
 * kept with remember. Only manual, tare, discounts and idBundleSectionExpanded are ever written,
 * by the Quantity, Discount and BundleSections callbacks. hasStock stays true. Each write
 * recomposes the column. On every pass the other sections build their sample lists again with new
 * ObjectId hex strings. Sections appear top to bottom in call order: header, variants, bundles,
 * modifiers, price, two quantities, discounts, global discount and note.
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
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.DiscountVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.VariantVM

/**
 * Holds a composable that lays out every product setup section in one scrolling column, filled
 * with fixed sample values. State exists only for the flags and lists that the callbacks below
 * change.
 */
internal object ComposableSingletonsRegistrySaleProductSetupSideSheetKt {
    @JvmField
    public val `lambda-7`: @Composable ColumnScope.((() -> Unit) -> Unit, Dp) -> Unit =
        { _, _ ->
            var manual by remember { mutableStateOf(false) }
            var tare by remember { mutableStateOf(false) }
            var discounts by remember {
                // The list starts with one discount of amount 10.0 whose id is a fresh ObjectId
                // hex string. Because remember keeps the list across recompositions, the id stays
                // the same, and a delete that matches by id can find it.
                mutableStateOf<List<DiscountVM>>(
                    listOf(DiscountVM(id = ObjectId().toHexString(), discount = 10.0))
                )
            }
            var hasStock by remember { mutableStateOf(true) }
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
                // hasStock starts as true and nothing here changes it. As a result every section
                // that takes enabled = hasStock is always enabled. photo is null, so the
                // header is drawn without a picture.
                ProductHeader(
                    photo = null,
                    categoryProduct = CategoryProductVM(
                        name = "Bebidas",
                        color = MaterialTheme.ariColorScheme.secondary
                    ),
                    isSelected = hasStock
                )

                // Each variant id is a fresh ObjectId hex string, created when this block
                // composes. onChangeVariant does nothing, so the selected variants stay as
                // listed.
                TypeVariants(
                    onChangeVariant = {
                    },
                    typeVariants = listOf(
                        TypeVariantVM(
                            id = ObjectId().toHexString(),
                            name = "Leches",
                            variants = listOf(
                                VariantVM(
                                    id = ObjectId().toHexString(),
                                    name = "Entera"
                                ),
                                VariantVM(
                                    idTypeVariant = ObjectId().toHexString(),
                                    name = "Deslactosada",
                                    id = ObjectId().toHexString()
                                )
                            )
                        ),
                        TypeVariantVM(
                            id = ObjectId().toHexString(),
                            name = "Café",
                            variants = listOf(
                                VariantVM(
                                    id = ObjectId().toHexString(),
                                    name = "Illy"
                                ),
                                VariantVM(
                                    idTypeVariant = ObjectId().toHexString(),
                                    name = "De la casa",
                                    id = ObjectId().toHexString()
                                )
                            )
                        )
                    ),
                    variantsSelected = listOf(
                        VariantVM(
                            id = ObjectId().toHexString(),
                            name = "Entera"
                        ),
                        VariantVM(
                            id = ObjectId().toHexString(),
                            name = "Illy"
                        )
                    ),

                    enabled = hasStock
                )

                // The three sections cover ChoiceTypeEnum Single, Multiple and None in that order.
                // All three have minQuantity and maxQuantity of 1. Only the first is marked
                // required. Each section reuses the same three bundle products. The first product
                // in each list has no id argument, so it keeps whatever default BundleProductVM
                // gives it. Picking a bundle product does nothing, so the selected products stay
                // as listed below.
                BundleSections(
                    // Selecting the expanded section again collapses it
                    onChangeBundleSectionExpanded = { newId ->
                        idBundleSectionExpanded = if (newId == idBundleSectionExpanded) String.empty else newId
                    },
                    onChangeBundleProduct = {
                    },
                    bundleSections = listOf(
                        BundleSectionVM(
                            name = "Hamburguesas",
                            required = true,
                            min = 1,
                            max = 1,
                            choiceType = ChoiceTypeEnum.Single,
                            products = listOf(
                                BundleProductVM(
                                    name = "Hamburguesa royal",
                                    quantity = 1.0,
                                    price = 1.0,
                                    salePrice = 1.0,
                                    currency = CurrencyEnum.Pen,
                                    unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                    included = true
                                ),
                                BundleProductVM(
                                    id = ObjectId().toHexString(),
                                    name = "Hamburguesa clásica",
                                    quantity = 1.0,
                                    price = 1.0,
                                    salePrice = 1.0,
                                    currency = CurrencyEnum.Pen,
                                    unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                    included = false
                                ),
                                BundleProductVM(
                                    id = ObjectId().toHexString(),
                                    name = "Hamburguesa pollo",
                                    quantity = 1.0,
                                    price = 1.0,
                                    salePrice = 1.0,
                                    currency = CurrencyEnum.Pen,
                                    unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                    included = true
                                )
                            )
                        ),
                        BundleSectionVM(
                            name = "Bebidas",
                            required = false,
                            min = 1,
                            max = 1,
                            choiceType = ChoiceTypeEnum.Multiple,
                            products = listOf(
                                BundleProductVM(
                                    name = "Hamburguesa royal",
                                    quantity = 1.0,
                                    price = 1.0,
                                    salePrice = 1.0,
                                    currency = CurrencyEnum.Pen,
                                    unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                    included = true
                                ),
                                BundleProductVM(
                                    id = ObjectId().toHexString(),
                                    name = "Hamburguesa clásica",
                                    quantity = 1.0,
                                    price = 1.0,
                                    salePrice = 1.0,
                                    currency = CurrencyEnum.Pen,
                                    unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                    included = false
                                ),
                                BundleProductVM(
                                    id = ObjectId().toHexString(),
                                    name = "Hamburguesa pollo",
                                    quantity = 1.0,
                                    price = 1.0,
                                    salePrice = 1.0,
                                    currency = CurrencyEnum.Pen,
                                    unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                    included = true
                                )
                            )
                        ),
                        BundleSectionVM(
                            name = "Papas",
                            required = false,
                            min = 1,
                            max = 1,
                            choiceType = ChoiceTypeEnum.None,
                            products = listOf(
                                BundleProductVM(
                                    name = "Hamburguesa royal",
                                    quantity = 1.0,
                                    price = 1.0,
                                    salePrice = 1.0,
                                    currency = CurrencyEnum.Pen,
                                    unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                    included = true
                                ),
                                BundleProductVM(
                                    id = ObjectId().toHexString(),
                                    name = "Hamburguesa clásica",
                                    quantity = 1.0,
                                    price = 1.0,
                                    salePrice = 1.0,
                                    currency = CurrencyEnum.Pen,
                                    unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                    included = false
                                ),
                                BundleProductVM(
                                    id = ObjectId().toHexString(),
                                    name = "Hamburguesa pollo",
                                    quantity = 1.0,
                                    price = 1.0,
                                    salePrice = 1.0,
                                    currency = CurrencyEnum.Pen,
                                    unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                    included = true
                                )
                            )
                        )
                    ),
                    bundleProductsSelected = listOf(
                        BundleProductVM(
                            name = "Hamburguesa royal",
                            quantity = 1.0,
                            price = 1.0,
                            salePrice = 1.0,
                            currency = CurrencyEnum.Pen,
                            unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                            included = true
                        )
                    ),
                    expandedId = idBundleSectionExpanded,
                    enabled = hasStock
                )

                // The selection is fixed at "Caliente" because onChangeModifier does nothing.
                Modifiers(
                    onChangeModifier = {

                    },
                    modifiers = listOf("Fría", "Caliente"),
                    modifiersSelected = listOf("Caliente"),
                    enabled = hasStock
                )

                // generic is false, and onChangeUnitPriceRequest does nothing, so the shown value of
                // 10.0 never changes.
                UnitPrice(
                    onChangeUnitPriceRequest = { },
                    generic = false,
                    salePrice = 10.0,
                    currency = CurrencyEnum.Pen,
                    isSelected = hasStock
                )

                // Both Quantity blocks read the same manual and tare flags. A tap in either one
                // flips the flag for both. For example, one tap on the scale-type action sets
                // manual to true, and both blocks then show manual editing. Another tap sets it back
                // to false. The quantity and scale-zero actions do nothing here, so only the
                // scale-type and tare actions change state.
                Quantity(
                    onChangeQuantityRequest = { },
                    onChangeScaleType = { manual = !manual },
                    onChangeScaleZero = { },
                    onChangeScaleTare = { tare = !tare },
                    quantity = 1.0,
                    unitMeasurementType = UnitMeasurementTypeEnum.Kilogram,
                    scale = true,
                    manual = manual,
                    tare = tare,
                    enabled = hasStock
                )

                // Same arguments as the block above except isFractionable = false. This shows both
                // forms side by side with Kilogram as the unit.
                Quantity(
                    onChangeQuantityRequest = { },
                    onChangeScaleType = { manual = !manual },
                    onChangeScaleZero = { },
                    onChangeScaleTare = { tare = !tare },
                    quantity = 1.0,
                    unitMeasurementType = UnitMeasurementTypeEnum.Kilogram,
                    scale = false,
                    manual = manual,
                    tare = tare,
                    enabled = hasStock
                )

                // Delete keeps every discount whose id differs from the one passed in. An unknown
                // id leaves the list as it was. Deleting the only entry leaves an empty list, and
                // Discount then receives an empty list. Adding a discount does nothing, so the
                // list never grows past its first entry.
                Discount(
                    onAddDiscountRequest = {},
                    onRemoveDiscount = {
                        discounts = discounts.filter { discount ->
                            discount.id != it
                        }
                    },
                    saleDiscount = 10.0,
                    currency = CurrencyEnum.Pen,
                    discounts = discounts,
                    enabled = hasStock
                )

                // Only a no-op remove callback and hasStock are passed here, and no discount
                // amount is given. Firing remove writes no state, so this section looks the same
                // on every composition, unlike Discount above, whose list can shrink.
                GlobalDiscount(
                    onRemoveGlobalDiscount = { },
                    enabled = hasStock
                )

                // The note stays "Sin comentarios" because onChangeNoteRequest does nothing.
                Note(
                    onChangeNoteRequest = { },
                    note = "Sin comentarios",
                    enabled = hasStock
                )

            }
        }
}
