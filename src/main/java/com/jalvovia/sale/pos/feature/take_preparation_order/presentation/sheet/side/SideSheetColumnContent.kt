/*
 * Builds the body of the product setup side sheet as a composable lambda on ColumnScope, which the
 * sheet calls with a dismiss callback and a Dp that is ignored here. State is read through the
 * given State delegate, so recomposition follows view model updates. A LaunchedEffect keyed on the
 * updated flag runs the product-updated action. The sections render in a fixed order, and each
 * gets a callback built from the view model, so edits go back through the model and return as new
 * state.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.AriLoader
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.RecipeTypeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderKeypadProductSetupVS

// Side sheet body: a loader while loading, otherwise the product setup sections.
internal fun SideSheetColumnContent(
    uiStateDelegate: State<TakePreparationOrderKeypadProductSetupVS>,
    onProductChange: (String) -> Unit,
    scrollState: ScrollState,
    model: TakePreparationOrderKeypadProductSetupViewModel,
): @Composable ColumnScope.((() -> Unit) -> Unit, Dp) -> Unit {
    // A delegated local reads uiStateDelegate.value on every access, and those reads happen inside
    // the returned lambda during composition, so Compose tracks them and recomposes this content
    // when the state changes.
    val uiState by uiStateDelegate
    // Only dismissOnAction is used; the Dp argument is discarded.
    return { dismissOnAction, _ ->
        LaunchedEffect(uiState.updated) {
            // Runs on first composition and again each time uiState.updated changes, cancelling
            // any earlier run. The action gets the State object rather than a snapshot so it can
            // read the current value, and it is invoked with the effect's coroutine scope.
            ProductUpdatedAction(
                dismissOnAction = dismissOnAction,
                uiState = uiStateDelegate,
                onProductChange = onProductChange,
            )(this)
        }
        // Only the Loading type shows the loader; every other loading type renders the sections.
        if (uiState.loadingType == TakePreparationOrderKeypadProductSetupVS.LoadingType.Loading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                AriLoader()
            }
        } else
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.four,
                    ),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                horizontalAlignment = Alignment.Start,
            ) {
                // The variant section tests and reads uiState.product, while most later sections
                // read uiState.productChoose.
                if (uiState.product.productType == ProductTypeEnum.Configurable)
                    TypeVariants(
                        ChangeVariantFunction(model),
                        uiState.product.typeVariants,
                        uiState.productSetup,
                    )
                // An empty notes list skips the section entirely, and the same holds for modifier
                // groups and additionals.
                if (uiState.productChoose.preparationNotes.isNotEmpty())
                    PreparationNotes(
                        ChangePreparationNote(model),
                        uiState.productChoose.preparationNotes,
                        uiState.productSetup,
                    )
                // Modifiers get only productSetup.modifiers, not the whole setup.
                if (uiState.productChoose.modifierGroups.isNotEmpty())
                    ModifierGroups(
                        ChangeModifier(model),
                        uiState.productChoose.modifierGroups,
                        uiState.productSetup.modifiers,
                    )
                // The condition reads productChoose's type, but the sections come from
                // uiState.product.
                if (uiState.productChoose.productType == ProductTypeEnum.Bundle)
                    BundleSections(
                        ChangeBundleProduct(model),
                        uiState.product.bundleSections,
                        uiState.productSetup,
                    )
                // Only RecipeFinal shows the recipe section; any other recipe type shows none.
                if (uiState.productChoose.recipeType == RecipeTypeEnum.RecipeFinal)
                    Recipe(
                        uiState.productChoose.recipeItems,
                        uiState.productSetup.productXRecipeItems,
                        RemoveRecipeItem(model),
                        ChangeRecipeItem(model),
                    )
                if (uiState.productChoose.additionals.isNotEmpty())
                    Additionals(
                        uiState.productChoose.additionals,
                        uiState.productSetup.additionals,
                        ChangeAdditional(model),
                        RemoveAdditional(model),
                    )
                // Always shown; tapping does not edit inline but sets the ChangeNote modal type on
                // the model.
                Note(uiState.productSetup.note) {
                    model.changeModalType(TakePreparationOrderKeypadProductSetupVS.ModalType.ChangeNote)
                }
                // Always shown, with both the available packagings and the ones already selected.
                ShippingType(
                    uiState.productSetup.shippingType,
                    uiState.productChoose.packagings,
                    uiState.productSetup.packagings,
                    onChangePackaging = ChangePackagingFunction(model),
                    onChangeShippingType = ChangeShippingTypeFunction(model),
                )
            }
    }
}
