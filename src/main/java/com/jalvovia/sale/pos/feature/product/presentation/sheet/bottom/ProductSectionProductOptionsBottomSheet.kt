/*
 * Shows a bottom sheet of actions for one product, whose name is formatted into the sheet title.
 * It offers an edit item and a delete card that opens an inline confirmation row. The local
 * `editRequest` flag drives that row: tapping the card toggles it, Cancel clears it, and Accept
 * runs the delete. Neither callback is called directly; both are handed to the `dismissOnAction`
 * lambda that `MenuBottomSheet` gives its content. Padding and spacing are picked separately at
 * each place from the current `WindowSizeEnum`.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.bottom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.four
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.extensions_compose.thirtyTwo
import com.jalvovia.common.android.library.extensions_compose.twentyFour
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.bagProducts
import com.jalvovia.common.android.library.icons_compose.symbols.deleteTrash
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.MenuBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.MenuOptionItem
import com.jalvovia.common.android.library.ui_compose.ui.Symbol
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.common.android.library.styles_compose.R as StylesR

@Composable
fun ProductSectionProductOptionsBottomSheet(
    onDismissRequest: () -> Unit,
    onEditRequest: () -> Unit,
    onDeleteRequest: () -> Unit,
    name: String
) {
    // Remembered so the flag survives recomposition. It starts false, so the confirmation row is
    // hidden when the sheet first appears, and it is set back to false only by Cancel or by
    // tapping the card again.
    var editRequest by remember { mutableStateOf(false) }

    // The title resource takes `name` as its format argument. The content lambda receives
    // `dismissOnAction`, which both action paths below use to run their callback.
    MenuBottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(
            R.string.product_sections_product_option_bottom_sheet_title,
            name
        )
    ) { dismissOnAction ->

        MenuOptionItem(
            icon = AriIcons.Symbols.bagProducts,
            title = stringResource(R.string.product_sections_product_option_bottom_sheet_edit_title),
            message = stringResource(R.string.product_sections_product_option_bottom_sheet_edit_message),
            onClick = { dismissOnAction(onEditRequest) }
        )

        // Tapping anywhere on the card flips the flag, so a second tap collapses an open
        // confirmation. The card gets a minimum width of 416dp plus a weight of one inside the
        // sheet's layout.
        OutlinedCard(
            onClick = { editRequest = !editRequest },
            modifier = Modifier.widthIn(min = 416.dp).weight(Float.one)
        ) {
            // The top row's padding depends on whether the confirmation is open. Collapsed on
            // Compact, it is 16dp on all sides. Expanded, it keeps 16dp horizontal and top but
            // drops the bottom, because the confirmation row below adds its own bottom padding.
            Row(
                modifier = Modifier
                    .then(
                        if (editRequest) {
                            // This `when` is an expression without `else`, so it covers every
                            // `WindowSizeEnum` entry. A new entry would stop this and the other
                            // size switches from compiling until each one handles it.
                            when (MaterialTheme.windowSize) {
                                WindowSizeEnum.Compact, WindowSizeEnum.Medium ->
                                    Modifier.padding(horizontal = Dp.sixteen).padding(top = Dp.sixteen)
                                WindowSizeEnum.Expanded ->
                                    Modifier.padding(horizontal = Dp.twentyFour).padding(top = Dp.twentyFour)
                                WindowSizeEnum.Totem ->
                                    Modifier.padding(horizontal = Dp.thirtyTwo).padding(top = Dp.thirtyTwo)
                            }
                        } else {
                            // In the collapsed state, padding is uniform per size: 16dp for
                            // Compact and Medium, 24dp for Expanded and 32dp for Totem.
                            when (MaterialTheme.windowSize) {
                                WindowSizeEnum.Compact, WindowSizeEnum.Medium -> Modifier.padding(Dp.sixteen)
                                WindowSizeEnum.Expanded -> Modifier.padding(Dp.twentyFour)
                                WindowSizeEnum.Totem -> Modifier.padding(Dp.thirtyTwo)
                            }
                        }
                    ),
                horizontalArrangement = Arrangement.spacedBy(Dp.sixteen),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Symbol(
                    symbol = AriIcons.Symbols.deleteTrash
                )
                // The gap between the delete title and its message is 4dp on Compact and Medium
                // screens and 8dp on Expanded and Totem screens.
                Column(
                    verticalArrangement = Arrangement.spacedBy(
                        when (MaterialTheme.windowSize) {
                            WindowSizeEnum.Compact, WindowSizeEnum.Medium -> Dp.four
                            WindowSizeEnum.Expanded, WindowSizeEnum.Totem -> Dp.eight
                        }
                    )
                ) {
                    // Both texts are clipped to a single line. The title uses `onSurfaceVariant`
                    // and the message uses `onSurface`.
                    Text(
                        text = stringResource(R.string.product_sections_product_option_bottom_sheet_delete_title),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        maxLines = Int.one,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = stringResource(R.string.product_sections_product_option_bottom_sheet_delete_message),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        maxLines = Int.one,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // Animates the confirmation row in and out whenever `editRequest` changes. It is not
            // composed at all while the flag is false.
            AnimatedVisibility(editRequest) {
                // The top padding comes from `ariPaddingScheme` rather than a fixed Dp. The
                // horizontal and bottom padding match the card's row above for the same window
                // size, so both rows line up.
                Row(
                    modifier = Modifier
                        .then(
                            when (MaterialTheme.windowSize) {
                                WindowSizeEnum.Compact, WindowSizeEnum.Medium -> {
                                    Modifier.padding(horizontal = Dp.sixteen)
                                        .padding(top = MaterialTheme.ariPaddingScheme.four, bottom = Dp.sixteen)
                                }

                                WindowSizeEnum.Expanded -> {
                                    Modifier.padding(horizontal = Dp.twentyFour)
                                        .padding(top = MaterialTheme.ariPaddingScheme.four, bottom = Dp.twentyFour)
                                }

                                WindowSizeEnum.Totem -> {
                                    Modifier.padding(horizontal = Dp.thirtyTwo)
                                        .padding(top = MaterialTheme.ariPaddingScheme.four, bottom = Dp.thirtyTwo)
                                }
                            }
                        ).fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Cancel only hides the confirmation; the sheet stays open and no callback
                    // runs.
                    OutlinedButton(
                        text = stringResource(StylesR.string.cancel),
                        onClick = { editRequest = false },
                        modifier = Modifier.padding(end = MaterialTheme.ariPaddingScheme.three)
                    )

                    // Delete therefore takes two taps, first on the card and then here. Like the
                    // edit item, Accept passes its callback through `dismissOnAction` instead of
                    // calling it directly.
                    Button(
                        text = stringResource(StylesR.string.accept),
                        onClick = { dismissOnAction(onDeleteRequest) }
                    )
                }
            }
        }
    }
}
