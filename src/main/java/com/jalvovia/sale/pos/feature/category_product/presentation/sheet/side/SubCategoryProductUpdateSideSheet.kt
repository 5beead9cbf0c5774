/*
 * Shows a side sheet for editing a subcategory's name and code, and hands the edited item back
 * once the update succeeds. On entry it gives the category id and the original item to the view
 * model, and it cleans the view model when it leaves composition. The text fields and footer read
 * the view model's state and send edits and the accept action to it. When that state reports an
 * update, the sheet closes through SideSheet and passes a new item built from the state to the
 * change callback.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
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
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.SubCategoryProductUpdateViewModel
import org.koin.androidx.compose.koinViewModel
import com.jalvovia.common.android.library.styles_compose.R as AriStyles

/**
 * The view model defaults to one supplied by Koin, so callers only need to pass it to override it.
 */
@Composable
fun SubCategoryProductUpdateSideSheet(
    onDismissRequest: () -> Unit,
    onChangeSubCategoryProduct: (SubCategoryProductVM) -> Unit,
    idCategoryProduct: String,
    subCategoryProduct: SubCategoryProductVM,
    model: SubCategoryProductUpdateViewModel = koinViewModel(),
) {
    // Each new state emission recomposes the sheet, which keeps the fields, footer and update
    // check current.
    val uiState by model.state.collectAsState()
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current


    // Keyed on Unit, this runs once per entry into composition. If idCategoryProduct or
    // subCategoryProduct change while the sheet stays shown, they are not passed on.
    DisposableEffect(Unit) {
        model.setParams(idCategoryProduct, subCategoryProduct)

        // Cleaning on dispose means the next time the sheet opens, setParams starts again from the
        // item passed in.
        onDispose {
            model.clean()
        }
    }

    // The title uses the original name passed in, not the state's name, so it does not change
    // while the user types.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(
            id = R.string.subcategory_product_update_side_sheet_title,
            subCategoryProduct.name,
        ),
        footer = {
            Footer(
                scrollState,
                acceptText = stringResource(id = AriStyles.string.update),
                acceptButtonState = uiState.loading,
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                onAccept = model::edit,
            )
        },
        content = { dismissOnAction, bottomPadding ->
            // Once the update succeeds, close the sheet and hand the edited item back
            LaunchedEffect(uiState.updated) {
                // The effect also runs on first composition, when updated is false, so this check
                // keeps the sheet from closing then.
                if (uiState.updated) {
                    dismissOnAction {
                        // The item is built from the state rather than the parameter, so the
                        // caller receives the edited name and code.
                        onChangeSubCategoryProduct(SubCategoryProductVM(uiState.id,uiState.name,uiState.code))
                    }
                }
            }

            Column(
                modifier = Modifier
                    .imePadding(bottomPadding = bottomPadding)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                    .padding(top = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.five),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both fields are disabled while loading, so their values cannot change during a
                // request.
                OutlinedTextField(
                    value = uiState.name,
                    onValueChange = model::changeName,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.loading,
                    label = stringResource(id = AriStyles.string.name),
                )

                OutlinedTextField(
                    value = uiState.code,
                    onValueChange = model::changeCode,
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five)
                        .fillMaxWidth(),
                    enabled = !uiState.loading,
                    label = stringResource(id = R.string.subcategory_product_update_side_sheet_code),
                )
            }
        }
    )
}
