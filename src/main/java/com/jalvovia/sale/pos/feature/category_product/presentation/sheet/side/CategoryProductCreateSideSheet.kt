/*
 * Shows a side sheet for creating a product category and collects a name and a color from a
 * palette. It relays edits, color picks and the create action to CategoryProductCreateViewModel,
 * and renders everything from the view model's state. The footer's scroll state is shared with the
 * form column. When the state reports a created category, the sheet builds a CategoryProductVM
 * from that state and hands it to the caller through the sheet's dismissOnAction wrapper. The view
 * model is cleaned once the sheet leaves composition.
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import org.koin.androidx.compose.koinViewModel

import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.extensions_compose.twentyFour
import com.jalvovia.common.android.library.extensions_compose.two
import com.jalvovia.common.android.library.styles_compose.theme.ariColorCategoryProductScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.category_product.R
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.CategoryProductCreateViewModel

@Composable
fun CategoryProductCreateSideSheet(
    onDismissRequest: () -> Unit,
    onCreateCategoryProduct: (created: CategoryProductVM) -> Unit,
    model: CategoryProductCreateViewModel = koinViewModel(),
) {
    // Every control below reads this snapshot, so enabled flags, the selected swatch and the
    // created flag all follow the view model's state flow.
    val uiState by model.state.collectAsState()

    // The same scroll state drives both the footer and the form column, so the footer is built
    // from the form's scroll position.
    val scrollState = rememberScrollState()

    // Used to drop focus from the name field whenever a color swatch is tapped.
    val manager = LocalFocusManager.current

    // Reset the view model when the sheet leaves composition
    DisposableEffect(Unit) {
        // The Unit key makes this run only on leaving composition, not on recomposition. A
        // koinViewModel is scoped to the surrounding ViewModelStoreOwner, so it can outlive this
        // sheet.
        onDispose {
            model.clean()
        }
    }

    // Accept is enabled only when the state allows the action and no request is loading, which
    // blocks a second create while one is in flight.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(id = R.string.category_product_create_side_sheet_title),
        footer = { dismissOnAction ->
            Footer(
                scrollableState = scrollState,
                acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.create),
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                onAccept = model::create,
                acceptButtonState = uiState.loading,
            )
        },
    ) { dismissOnAction, padding ->
        LaunchedEffect(uiState.created) {
            // The effect restarts whenever created changes, but it acts only when created turns
            // true. The callback gets the id, name, color, photo and code held in the state at
            // that moment.
            if(uiState.created) {
                dismissOnAction {
                    onCreateCategoryProduct(
                        CategoryProductVM(
                            id = uiState.id,
                            name = uiState.name,
                            color = uiState.color,
                            photo = uiState.photo,
                            code = uiState.code,
                        )
                    )
                }
            }
        }

        // imePadding takes the sheet's padding as its bottom inset and is applied first.
        // verticalScroll sits before the inner padding, so that padding scrolls along with the
        // content.
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = padding)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                .padding(
                    top = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every edit goes straight to changeName. The field is read-only while loading, so
            // input can't change during a create request.
            OutlinedTextField(
                value = uiState.name,
                onValueChange = model::changeName,
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = !uiState.loading,
                label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.name),
            )

            Text(
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
                text = stringResource(id = R.string.category_product_create_side_sheet_pick_color),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )

            // Swatches wrap onto new lines and are centered horizontally, with the same spacing
            // between columns and rows.
            FlowRow(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.four,
                    alignment = Alignment.CenterHorizontally
                ),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
            ) {
                // One swatch per palette color. A swatch is selected by equality with the state's
                // color, so no swatch is highlighted when the state's color is not in the palette.
                for (color in MaterialTheme.ariColorCategoryProductScheme) {
                    CategoryProductCreateColorItem(
                        onClick = {
                            model.changeColor(color = color)
                            manager.clearFocus()
                        },
                        selected = color == uiState.color,
                        color = color,
                        enabled = !uiState.loading
                    )
                }
            }
        }
    }
}

/**
 * Draws one circular color swatch, with a primary-colored ring when it is selected.
 */
@Composable
private fun CategoryProductCreateColorItem(
    onClick: () -> Unit,
    selected: Boolean,
    color: Color,
    enabled: Boolean
) {
    // The animation moves toward primary when selected and toward transparent otherwise.
    val borderColor by animateColorAsState(
        targetValue = if (selected) MaterialTheme.ariColorScheme.primary else Color.Transparent,
        label = "animated_color_border"
    )

    // The border is attached only while selected, so the animated color shows only while fading
    // in; on deselection the ring disappears at once. Clipping comes before clickable, so the
    // touch ripple stays inside the circle.
    Box(
        modifier = Modifier
            .size(
               Dp.twentyFour
            )
            .background(color = color, shape = CircleShape)
            .then(
                if (!selected)
                    Modifier
                else Modifier
                    .border(
                        width = Dp.two,
                        color = borderColor,
                        shape = CircleShape
                    )
            )
            .clip(shape = CircleShape)
            .clickable(
                enabled = enabled,
                onClick = onClick
            )
    )
}
