/*
 * Shows a side sheet where the user picks variants from each variant type of a product, and passes
 * that choice to a footer that can request generation of variant products.
 * ProductTypeVariantsSideSheet keeps the chosen types and variants in local state, seeded from the
 * product. It draws one expandable card per available type through ProductTypeVariantsItem, and
 * chip taps flow back up through onChangeVariant, which rebuilds the chosen list. The forms for
 * creating a type or a variant are opened by boolean flags, which are closed again once loading
 * turns false.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceMultipleChip
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.CardExpandable
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.product.presentation.model.VariantVM

@Composable
internal fun ProductTypeVariantsSideSheet(
    onDismissRequest: () -> Unit,
    loading: Boolean,
    typeVariants: List<TypeVariantVM>,
    product: ProductVM,
    idTypeVariant: String?,
    onCreateTypeVariantRequest: (name: String) -> Unit,
    onCreateVariantRequest: (idTypeVariant: String, name: String) -> Unit,
    onChangeTypeVariant: (idTypeVariant: String) -> Unit,
    onGenerateVariantProductsRequest: (typeVariants: List<TypeVariantVM>) -> Unit,
) {
    // Shared with the type-creation content, so focus can move to it as soon as create mode opens.
    val focusRequester = remember { FocusRequester() }
    val isExpandedState = remember { mutableStateOf(false) }
    var isExpanded by isExpandedState
    // This remember has no key, so it is seeded from product.typeVariants only on first
    // composition. A later change to product does not reset the user's selection.
    val chooseTypeVariantsState = remember { mutableStateOf(product.typeVariants) }
    var chooseTypeVariants by chooseTypeVariantsState
    val typeVariantCreateState = remember { mutableStateOf(false) }
    var typeVariantCreate by typeVariantCreateState
    // Keyed on the chosen list, so the derived state is rebuilt on every reassignment. It is true
    // only if some chosen variant is enabled. For example, a selection holding only the disabled
    // "Morado" gives false.
    val hasVariantsState = remember(chooseTypeVariants) {
        derivedStateOf { chooseTypeVariants.any { it.variants.any { it.enabled } } }
    }
    val hasVariants by hasVariantsState
    // Closes the type-creation form once a pending request finishes, that is, when loading goes
    // false. It also runs on first composition, where it does nothing unless create mode is
    // already on.
    LaunchedEffect(loading) {
        if (!loading && typeVariantCreate) typeVariantCreate = false
    }
    LaunchedEffect(typeVariantCreate) {
        if (typeVariantCreate) {
            focusRequester.requestFocus()
        }
    }
    // The footer receives the MutableState holders rather than their current values, so it reads
    // the live selection and flags.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.product_type_variants_side_sheet_title),
        footer = {
            ProductTypeVariantsSideSheetFooterContent(
                loading = loading,
                actionPressed = isExpandedState,
                actionEnabled = hasVariantsState,
                onGenerateVariantProductsRequest = onGenerateVariantProductsRequest,
                chooseTypeVariants = chooseTypeVariantsState,
            )(it)
        },
    ) { _, innerPadding ->
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = innerPadding)
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
        ) {
            // Swaps the type-creation content in and out, animated, as typeVariantCreate toggles.
            // The helper's result is invoked with the AnimatedContent scope and the target state.
            AnimatedContent(
                targetState = typeVariantCreate,
                label = "animate_create_type_variant",
            ) {
                ProductTypeVariantsSideSheetContent(
                    focusRequester = focusRequester,
                    loading = loading,
                    typeVariantCreate = typeVariantCreateState,
                    onCreateTypeVariantRequest = onCreateTypeVariantRequest
                )(this, it)
            }
            // Draws one card per available type. A card is expanded only when its id equals
            // idTypeVariant.
            typeVariants.forEach { typeVariant ->
                val isActive = typeVariant.id == idTypeVariant
                // Collects the variants already chosen under this type, matched by type id. The
                // result is empty if the type has no entry.
                val chosenVariants =
                    chooseTypeVariants.filter { it.id == typeVariant.id }.flatMap { it.variants }
                // Both change callbacks close the type-creation form before acting, so a selection
                // change never leaves that form open.
                ProductTypeVariantsItem(
                    loading = loading,
                    typeVariantCreate = typeVariantCreate,
                    typeVariant = typeVariant,
                    chooseVariants = chosenVariants,
                    expanded = isActive,
                    onCreateVariantRequest = {
                        onCreateVariantRequest(typeVariant.id, it)
                    },
                    onChangeTypeVariant = {
                        typeVariantCreate = false
                        onChangeTypeVariant(typeVariant.id)
                    },
                    onChangeVariant = { variant ->
                        typeVariantCreate = false
                        if (chooseTypeVariants.firstOrNull { it.variants.any { it.id == variant.id } } != null) {
                            // Removal path, taken when the tapped variant's id is anywhere in the
                            // selection. For example, with Color [Rojo, Azul], tapping Azul leaves
                            // Color [Rojo]. Tapping Rojo then empties it, and the Color entry is
                            // dropped, so no chosen type is kept with an empty variant list.
                            val index = chooseTypeVariants.indexOfFirst { it.id == typeVariant.id }
                            // If the id was found but no entry carries this card's type id, the
                            // selection is left unchanged.
                            if (index.isLtZero()) return@ProductTypeVariantsItem
                            val list = chooseTypeVariants.toMutableList()
                            val vm = list[index]
                            val vmSet = vm.copy(variants = vm.variants.filter { it.id != variant.id })
                            if (vmSet.variants.isEmpty()) {
                                list.removeAt(index)
                            } else {
                                list[index] = vmSet
                            }
                            // Assigning a new list, instead of mutating the old one, is what
                            // triggers recomposition and rekeys hasVariantsState.
                            chooseTypeVariants = list
                        } else {
                            // Add path. If the type is not chosen yet, a copy of the full type is
                            // appended holding only the tapped variant. For example, tapping S
                            // with no Tamaño entry adds Tamaño [S]. Otherwise the variant is
                            // appended to the existing entry.
                            val index = chooseTypeVariants.indexOfFirst { it.id == typeVariant.id }
                            val list = chooseTypeVariants.toMutableList()
                            if (index.isLtZero()) {
                                list.add(
                                    typeVariant.copy(
                                        variants = listOf(variant)
                                    )
                                )
                            } else {
                                val vm = list[index]
                                val vmSet =
                                    vm.copy(variants = vm.variants.plus(variant))
                                list[index] = vmSet
                            }
                            chooseTypeVariants = list
                        }
                    }
                )
            }
        }
    }
}

/**
 * Draws one type as an expandable card of selectable chips. It has its own flag for the
 * variant-creation form.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ProductTypeVariantsItem(
    loading: Boolean,
    typeVariantCreate: Boolean,
    typeVariant: TypeVariantVM,
    chooseVariants: List<VariantVM>,
    expanded: Boolean,
    onCreateVariantRequest: (name: String) -> Unit,
    onChangeTypeVariant: () -> Unit,
    onChangeVariant: (variant: VariantVM) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // This flag is local to each card, so every card tracks its own variant-creation form.
    val variantCreateState = remember { mutableStateOf(false) }
    var variantCreate by variantCreateState
    // Opening the type-creation form closes this card's variant form, so both are never open at
    // once.
    LaunchedEffect(typeVariantCreate) {
        if (typeVariantCreate) variantCreate = false
    }
    // Closes the variant form after a create request finishes, when loading returns to false.
    LaunchedEffect(loading) {
        if (!loading && variantCreate) variantCreate = false
    }
    LaunchedEffect(variantCreate) {
        // Requests focus only while the variant form is actually shown, matching the
        // AnimatedContent target below.
        if (variantCreate && !typeVariantCreate) {
            focusRequester.requestFocus()
        }
    }
    // The card gets the type name, the number of chosen variants as its count, the expanded flag
    // and the toggle callback.
    CardExpandable(
        typeVariant.name,
        chooseVariants.size,
        expanded,
        onChangeTypeVariant
    ) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // The variant form is shown only while this card's flag is on and the type form is
            // closed.
            AnimatedContent(
                targetState = variantCreate && !typeVariantCreate,
                label = "animate_create_variant",
            ) {
                ProductTypeVariantsItemAnimatedContent(
                    focusRequester = focusRequester,
                    loading = loading,
                    onCreateVariantRequest = onCreateVariantRequest,
                    variantCreate = variantCreateState,
                    focusManager = focusManager
                )(this, it)
            }
            // One chip per variant. A chip is selected when its id is in chooseVariants, and
            // disabled variants are drawn but not enabled.
            typeVariant.variants.forEach {
                ChoiceMultipleChip(
                    selected = chooseVariants.any { variant -> variant.id == it.id },
                    onClick = { onChangeVariant(it) },
                    label = it.name,
                    enabled = it.enabled
                )
            }
        }
    }
}

/**
 * Sample types for the previews. The first type has the fixed id "1", which both previews pass as
 * idTypeVariant, so its card is expanded. Every other id is a new ObjectId hex string each time
 * this list is created.
 */
internal val typeVariantsData = listOf(
    TypeVariantVM(
        id = "1",
        name = "Color",
        variants = listOf(
            VariantVM(
                id = ObjectId().toHexString(),
                name = "Rojo",
            ),
            VariantVM(
                id = ObjectId().toHexString(),
                name = "Azul",
            ),
            VariantVM(
                id = ObjectId().toHexString(),
                name = "Verde",
            ),
            VariantVM(
                id = ObjectId().toHexString(),
                name = "Morado",
                enabled = false
            ),
        )
    ),
    TypeVariantVM(
        id = ObjectId().toHexString(),
        name = "Tamaño",
        variants = listOf(
            VariantVM(
                id = ObjectId().toHexString(),
                name = "S",
            ),
            VariantVM(
                id = ObjectId().toHexString(),
                name = "M",
            ),
            VariantVM(
                id = ObjectId().toHexString(),
                name = "L",
            ),
            VariantVM(
                id = ObjectId().toHexString(),
                name = "XL",
                enabled = false
            ),
        )
    )
)

/**
 * Compact-screen preview of the sheet built from the sample data.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductTypeVariantsSideSheet_Compact_Screen() {
    PreviewCompactScreen {
        // The arguments are positional in the declared order: dismiss, loading, types, product,
        // active type id, then the four callbacks as no-ops.
        ProductTypeVariantsSideSheet(
            {},
            false,
            typeVariantsData,
            ProductVM(),
            "1",
            {},
            { _, _ -> },
            {},
            {}
        )
    }
}

/**
 * Expanded-landscape preview with the same arguments as the compact preview.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductTypeVariantsSideSheet_Expanded_Screen() {
    PreviewExpandedScreen {
        ProductTypeVariantsSideSheet(
            {},
            false,
            typeVariantsData,
            ProductVM(),
            "1",
            {},
            { _, _ -> },
            {},
            {}
        )
    }
}
