/*
 * Shows a side-sheet form for creating a subcategory under a given category. The composable reads
 * its state from a view model, sends name and code edits and the create action back to it, and
 * reports the created item to the caller. The view model receives the category id when the sheet
 * enters composition and is cleaned when it leaves. When the state marks creation as done, the
 * sheet dismisses itself and passes on the new subcategory.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.sheet.side

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.category_product.R
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.SubCategoryProductCreateViewModel
import org.koin.androidx.compose.koinViewModel
import com.jalvovia.common.android.library.styles_compose.R as StylesR

/**
 * Callers supply the parent category id and two callbacks. The view model defaults to one resolved
 * by Koin, so a caller can also pass its own.
 */
@Composable
fun SubCategoryProductCreateSideSheet(
    onDismissRequest: () -> Unit,
    idCategoryProduct: String,
    onCreateSubCategoryProduct: (SubCategoryProductVM) -> Unit,
    model: SubCategoryProductCreateViewModel = koinViewModel(),
) {
    // collectAsState recomposes the sheet on every new state, so the fields, button and creation
    // effect all read the same snapshot.
    val uiState by model.state.collectAsState()

    // One scroll state drives the form's scrolling and is also handed to the footer.
    val scrollState = rememberScrollState()

    val manager = LocalFocusManager.current

    // Keyed on Unit, this effect runs once per entry into composition. A later change of
    // idCategoryProduct is therefore not passed on while the sheet stays shown.
    DisposableEffect(Unit) {
        model.setParams(idCategoryProduct)
        onDispose {
            model.clean()
        }
    }

    // The create button is enabled only when the state allows the action and nothing is loading,
    // which blocks a second create while one is in progress.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(
            R.string.subcategory_product_create_side_sheet_title
        ),
        footer = {
            Footer(
                scrollableState = scrollState,
                acceptText = stringResource(StylesR.string.create),
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                onAccept = model::create,
                acceptButtonState = uiState.loading
            )
        }
    ) { dismissOnAction, footerHeight ->
        // Once created, dismiss the sheet and hand the new subcategory to the caller
        LaunchedEffect(uiState.created) {
            // The effect also runs on first composition, when created is false, and this check
            // keeps that run from dismissing the sheet.
            if (uiState.created) {
                dismissOnAction {
                    onCreateSubCategoryProduct(
                        SubCategoryProductVM(
                            id = uiState.id,
                            name = uiState.name,
                            code = uiState.code
                        )
                    )
                }
            }
        }

        // Padding comes after verticalScroll, so it applies inside the scrolled content rather
        // than around the viewport.
        Column(
            modifier = Modifier
                .imePadding(
                    bottomPadding = footerHeight,
                )
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                .padding(
                    top = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five
                )
        ) {
            // Both fields are disabled while loading, so the name and code cannot change during
            // creation.
            OutlinedTextField(
                value = uiState.name,
                onValueChange = model::changeName,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.loading,
                label = stringResource(StylesR.string.name)
            )

            OutlinedTextField(
                value = uiState.code,
                onValueChange = model::changeCode,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth(),
                enabled = !uiState.loading,
                label = stringResource(R.string.subcategory_product_create_side_sheet_code)
            )
        }
    }
}
