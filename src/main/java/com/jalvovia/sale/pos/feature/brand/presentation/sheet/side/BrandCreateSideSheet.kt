/*
 * Shows a side sheet for creating a brand, driven by BrandCreateViewModel state. The name field
 * sends each edit to changeName, and the footer's accept button calls create. When the state gains
 * a non-blank id, the sheet dismisses itself and passes the new brand to onCreateBrand. Leaving
 * the composition calls clean on the view model.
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
import com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.BrandCreateViewModel
import org.koin.androidx.compose.koinViewModel
import com.jalvovia.common.android.library.styles_compose.R as StylesR

/**
 * The view model defaults to the Koin-provided instance, so callers normally pass only the two
 * callbacks.
 */
@Composable
fun BrandCreateSideSheet(
    onDismissRequest: () -> Unit,
    onCreateBrand: (BrandVM) -> Unit,
    model: BrandCreateViewModel = koinViewModel()
) {
    // Collecting the state flow recomposes the sheet on every emitted state, keeping the field,
    // the button and the creation check in sync.
    val uiState by model.state.collectAsState()
    val scrollState = rememberScrollState()
    // Drives the footer divider: it shows while the content can still scroll down, which happens
    // when the field does not fit above the keyboard.
    val divider by remember(scrollState.canScrollForward) { derivedStateOf { scrollState.canScrollForward } }

    // The Unit key means this effect is set up once; clean runs only when the sheet leaves the
    // composition, not on recomposition.
    DisposableEffect(Unit) {
        onDispose {
            model.clean()
        }
    }

    // Accept is enabled only when actionEnabled is true and loading is false, so create cannot be
    // triggered again while loading is set.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.brand_create_bottom_sheet_title),
        footer = {
            Footer(
                showDivider = divider,
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                onAccept = model::create,
                acceptButtonState = uiState.loading,
                acceptText = stringResource(StylesR.string.create)
            )
        },
        content = { dismissOnAction, imePaddingValue ->
            // Once the brand has been created, close the sheet and report it
            LaunchedEffect(uiState.id) {
                // A blank id means no brand exists yet, and the effect relaunches each time the id
                // changes.
                if (uiState.id.isNotBlank()) {
                    // The report callback is handed to the sheet's dismissOnAction rather than
                    // called directly.
                    dismissOnAction {
                        onCreateBrand(BrandVM(id = uiState.id, name = uiState.name))
                    }
                }
            }
            Column(
                modifier = Modifier
                    .imePadding(bottomPadding = imePaddingValue)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The field shows only the name held in the state, so typed text appears once
                // changeName causes a new state to be emitted.
                OutlinedTextField(
                    value = uiState.name,
                    onValueChange = model::changeName,
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.brand_create_bottom_sheet_name),
                )
            }
        }
    )
}
