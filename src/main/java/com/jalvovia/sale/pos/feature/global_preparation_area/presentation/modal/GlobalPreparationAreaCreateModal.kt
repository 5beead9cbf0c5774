/*
 * Shows a modal form that collects a name and a color for a new preparation area and passes both
 * to the caller. The form state lives inside the Modal content lambda: the text field writes the
 * name, and each circle in the color grid writes the chosen color. The dialog's action is enabled
 * only once both values are filled in. Confirming passes a lambda that calls onCreateRequest into
 * dismissOnAction. The two previews render the modal on compact and expanded screens with no-op
 * callbacks.
 */
package com.jalvovia.sale.pos.feature.global_preparation_area.presentation.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.twentyFour
import com.jalvovia.common.android.library.extensions_compose.two
import com.jalvovia.common.android.library.styles_compose.theme.ariColorCategoryProductScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.sale.pos.feature.global_preparation_area.R

/**
 * Passes dismissOnClickOutside = false to Modal, so the dialog's own dismiss and action callbacks
 * are the paths this code wires for closing it.
 */
@Composable
fun GlobalPreparationAreaCreateModal(
    onDismissRequest: () -> Unit,
    onCreateRequest: (String, Color) -> Unit,
) = Modal(
    onDismissRequest = onDismissRequest,
    dismissOnClickOutside = false,
) { dismissOnAction ->
    var name by remember { mutableStateOf(String.empty) }
    // Color.Unspecified marks that no color has been picked yet. Any color from the palette
    // replaces it, and the action stays disabled while it remains.
    var color by remember { mutableStateOf(Color.Unspecified) }

    // Each entry of this palette becomes one circle in the grid, in palette order.
    val scheme = MaterialTheme.ariColorCategoryProductScheme

    // actionEnabled needs both values. For example, a picked color with the name "  " stays
    // disabled, because the name is blank. Both callbacks are remembered, so they are rebuilt only
    // when their keys change.
    Dialog(
        title = stringResource(R.string.global_preparation_area_create_title),
        actionEnabled = color != Color.Unspecified && name.isNotBlank(),
        onDismissRequest = remember(dismissOnAction) { { dismissOnAction { } } },
        onActionRequest = remember(onCreateRequest, dismissOnAction) {
            {
                // name and color are delegated state locals, so the remembered lambda reads their
                // current values when the action fires, not the values from the first composition.
                dismissOnAction {
                    // The name is passed exactly as typed, with surrounding spaces included. The
                    // blank check only gates the button.
                    onCreateRequest(name, color)
                }
            }
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Word capitalization is a keyboard hint only; the stored text is whatever the field
            // reports.
            TextField(
                value = name,
                onValueChange = { name = it },
                label = { Text(text = stringResource(R.string.global_preparation_area_create_name)) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                )
            )

            // Adaptive columns fit as many cells of at least 24dp as the width allows. For
            // example, at 300dp wide with 8dp gaps, (300 + 8) / (24 + 8) gives 9 columns.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(
                    minSize = Dp.twentyFour,
                ),
                horizontalArrangement = Arrangement.spacedBy(
                    space = 8.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(
                    space = 8.dp,
                ),
            ) {
                items(scheme) {
                    // Selection is tested by color equality, so if the palette holds the same
                    // color twice, both circles show as selected.
                    GlobalPreparationAreaCreateColorItem(
                        onClick = {
                            color = it
                        },
                        selected = it == color,
                        color = it,
                    )
                }
            }
        }
    }
}

/**
 * Draws one round, square swatch. aspectRatio sets the height from the width the grid cell gives.
 * clip comes before clickable, so the touch feedback stays inside the circle.
 */
@Composable
private fun GlobalPreparationAreaCreateColorItem(
    onClick: () -> Unit,
    selected: Boolean,
    color: Color,
) = Box(
    modifier = Modifier
        .background(
            color = color,
            shape = CircleShape,
        )
        .then(
            if (selected) {
                // The selected swatch gets a 2dp ring in the theme's primary color.
                Modifier.border(
                    width = Dp.two,
                    color = MaterialTheme.ariColorScheme.primary,
                    shape = CircleShape,
                )
            } else {
                // An empty Modifier adds nothing to the chain, so unselected swatches have no
                // ring.
                Modifier
            }
        )
        .defaultMinSize(
            minWidth = Dp.twentyFour,
            minHeight = Dp.twentyFour,
        )
        .aspectRatio(
            ratio = Float.one,
            matchHeightConstraintsFirst = false,
        )
        .clip(shape = CircleShape)
        .clickable(onClick = onClick)
)

/**
 * Preview on a compact portrait screen with callbacks that do nothing.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun GlobalPreparationAreaCreateModal_Compact_Preview() = PreviewCompactScreen {
    GlobalPreparationAreaCreateModal(
        onDismissRequest = {},
        onCreateRequest = { _, _ -> },
    )
}

/**
 * Same preview, on an expanded landscape screen.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun GlobalPreparationAreaCreateModal_Expanded_Preview() = PreviewExpandedScreen {
    GlobalPreparationAreaCreateModal(
        onDismissRequest = {},
        onCreateRequest = { _, _ -> },
    )
}
