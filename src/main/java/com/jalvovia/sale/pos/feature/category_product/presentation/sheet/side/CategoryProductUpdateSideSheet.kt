/*
 * Builds a side sheet for editing a product category's name, code and color, with colors chosen
 * from a theme palette. On entry the composable passes the category to the view model, and it
 * calls clean when the sheet leaves composition. The text fields and color swatches forward each
 * edit to the view model. The view model's collected state then drives the field values, the
 * enabled flags and the footer button. When the state reports updated, the sheet dismisses and
 * passes a new CategoryProductVM, built from that state, back to the caller.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.sheet.side

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.collectAsState

import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.extensions_compose.twentyFour
import com.jalvovia.common.android.library.extensions_compose.two
import com.jalvovia.common.android.library.styles_compose.theme.ariColorCategoryProductScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.CategoryProductUpdateViewModel
import com.jalvovia.sale.pos.feature.category_product.R

import org.koin.androidx.compose.koinViewModel

/**
 * The caller supplies the category to edit, and the view model defaults to one resolved through
 * Koin. onChangeCategoryProduct is called only from the updated branch below, never on a plain
 * dismiss.
 */
@Composable
fun CategoryProductUpdateSideSheet(onDismissRequest: () -> Unit, onChangeCategoryProduct: (CategoryProductVM) -> Unit, categoryProduct: CategoryProductVM, categoryProductUpdateViewModel: CategoryProductUpdateViewModel = koinViewModel()) {
    // A single state snapshot feeds every field value, enabled flag and footer button property, so
    // any state change recomposes the whole sheet.
    val uiState by categoryProductUpdateViewModel.state.collectAsState()
    // The scrolling Column and the Footer receive the same scroll state object.
    val scrollState = rememberScrollState()
    // Used only by the color swatches to remove focus from whichever text field holds it.
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so setParams runs once when the sheet enters composition, not on each
    // recomposition. A later change to categoryProduct is not forwarded to the view model. clean
    // runs when the sheet leaves composition.
    DisposableEffect(Unit) {
        categoryProductUpdateViewModel.setParams(categoryProduct = categoryProduct)
        onDispose { categoryProductUpdateViewModel.clean() }
    }

    // The footer's accept action calls update. It is enabled only when the state allows an action
    // and nothing is loading, and loading is also passed as the button state.
    SideSheet(
        onDismissRequest = onDismissRequest,

        title = stringResource(R.string.category_product_update_side_sheet_title, categoryProduct.name),

        footer = {
            Footer(
                scrollableState = scrollState,

                acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.update),
                onAccept = categoryProductUpdateViewModel::update,
                acceptButtonState = uiState.loading,
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
            )
        },

        content = { dismissOnAction, padding ->
            // Once the update succeeds, close the sheet and hand the edited category back
            LaunchedEffect(uiState.updated) {
                // The effect restarts only when updated changes, and this check skips the run
                // where it is still false.
                if (uiState.updated) {
                    // The callback runs inside the block that SideSheet hands to content as
                    // dismissOnAction.
                    dismissOnAction {
                        // Every field, id included, is read from the view model state rather than
                        // from the categoryProduct parameter, so the caller gets whatever the view
                        // model last stored.
                        onChangeCategoryProduct(
                            CategoryProductVM(
                                id = uiState.id,
                                name = uiState.name,
                                color = uiState.color,
                                photo = uiState.photo,
                                code = uiState.code
                            )
                        )
                    }
                }
            }
            Column(
                modifier = Modifier
                    .imePadding(bottomPadding = padding)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                    .padding(top = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.five),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This field and the others are disabled while loading, so values cannot change
                // during a running update.
                OutlinedTextField(
                    value = uiState.name,
                    onValueChange = categoryProductUpdateViewModel::changeName,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.loading,
                    label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.name)
                )
                // The code field follows the name field's pattern: its value comes from state, and
                // each keystroke goes to changeCode.
                OutlinedTextField(
                    value = uiState.code,
                    onValueChange = categoryProductUpdateViewModel::changeCode,
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five)
                        .fillMaxWidth(),
                    enabled = !uiState.loading,
                    label = stringResource(R.string.category_product_update_side_sheet_code)
                )
                Text(
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
                    text = stringResource(R.string.category_product_update_side_sheet_pick_color),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleMedium
                )
                // Swatches wrap onto new rows as needed, centered horizontally, with the same
                // spacing between columns and between rows.
                FlowRow(
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four, Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
                ) {
                    // Each palette color gets one swatch. A swatch counts as selected when its
                    // color equals the state color, so a color not in the palette leaves no swatch
                    // marked.
                    MaterialTheme.ariColorCategoryProductScheme.forEach {
                        // Tapping a swatch clears text-field focus as well as setting the color.
                        CategoryProductEditColorItem(
                            onClick = {
                                categoryProductUpdateViewModel.changeColor(color = it)
                                focusManager.clearFocus()
                            },
                            selected = it == uiState.color,
                            color = it,
                            enabled = !uiState.loading
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws a 24 dp circle filled with the given color, with a 2 dp border while selected.
 */
@Composable
private fun CategoryProductEditColorItem(onClick: () -> Unit, selected: Boolean, color: Color, enabled: Boolean) {
    // The border color animates toward the primary color when selected and toward transparent
    // otherwise.
    val borderColorAnimated by animateColorAsState(
        targetValue = if (selected) MaterialTheme.ariColorScheme.primary else Color.Transparent,
        label = "animated_color_border"
    )
    // clip comes before clickable, so the touch area and click feedback stay circular. Because the
    // border modifier is applied only while selected, the border disappears at once on
    // deselection.
    Box(
        modifier = Modifier
            .size(Dp.twentyFour)
            .background(color, CircleShape)
            .then(if (selected) Modifier.border(Dp.two, borderColorAnimated, CircleShape) else Modifier)
            .clip(CircleShape)
            .clickable(enabled = enabled, onClick = onClick)
    )
}
