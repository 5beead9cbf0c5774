/*
 * Shows a side sheet for editing a brand's name, backed by BrandEditViewModel. On entry the brand
 * goes to the view model through setParams, and clean runs when the sheet leaves composition.
 * Typing goes to changeName and the update button calls edit. When the state's updated flag
 * becomes true, the sheet dismisses itself and then passes a BrandVM built from the state's id and
 * name to onEditBrand.
 */
package com.jalvovia.sale.pos.feature.brand.presentation.sheet.side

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.brand.R
import com.jalvovia.sale.pos.feature.brand.presentation.model.BrandVM
import com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.BrandEditViewModel

import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to one supplied by Koin, so callers can pass their own instance.
 */
@Composable
fun BrandEditSideSheet(
    onDismissRequest: () -> Unit,
    onEditBrand: (BrandVM) -> Unit,
    brand: BrandVM,
    model: BrandEditViewModel = koinViewModel()
) {
    // State is read through value inside the footer and content lambdas, so those lambdas see the
    // latest state when they recompose.
    val uiState = model.state.collectAsState()

    val scrollState = rememberScrollState()
    // divider is true while content extends below the visible area, for example a form taller than
    // a small screen, and false once scrolled to the bottom.
    val divider by remember(scrollState.canScrollForward) {
        derivedStateOf {
            scrollState.canScrollForward
        }
    }

    // Keyed on Unit, so setParams runs once per entry into composition, and a later change to the
    // brand argument is not passed on.
    DisposableEffect(Unit) {
        model.setParams(brand)
        onDispose {
            model.clean()
        }
    }

    // Accept is enabled only when actionEnabled is true and no load is running; during loading the
    // button shows its busy state instead.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.brand_edit_bottom_sheet_title, brand.name),
        footer = { dismissOnAction ->
            Footer(
                showDivider = divider,
                acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.update),
                acceptEnabled = uiState.value.actionEnabled && !uiState.value.loading,
                acceptButtonState = uiState.value.loading,
                onAccept = model::edit
            )
        },
        content = { dismissOnAction, contentPadding ->
            LaunchedEffect(uiState.value.updated) {
                // The effect also runs with updated false on first composition, so this check
                // skips it.
                if (uiState.value.updated) {
                    // Close the sheet, then report the edited brand from the current state
                    dismissOnAction { onEditBrand(BrandVM(uiState.value.id, uiState.value.name)) }
                }
            }

            Column(
                modifier = Modifier
                    .imePadding(bottomPadding = contentPadding)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                    .padding(top = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.five),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The field shows the state's name, so each keystroke goes through changeName and
                // comes back through the state.
                OutlinedTextField(
                    value = uiState.value.name,
                    onValueChange = model::changeName,
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.brand_edit_bottom_sheet_name),
                )
            }
        }
    )
}
