/*
 * Renders the general-information section of a category product screen as a collapsible item. The
 * three-argument overload wraps the two-argument overload in MasterCollapseItem. It works out
 * whether this section is the open menu and reports menu changes through onChangeMenu. The
 * two-argument overload draws the section body: a title, then an outlined card with the product's
 * name, its code if present and a color swatch in a flow row, plus an edit button. All data comes
 * in through uiState, and every change goes out through the callbacks.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.screens.category_product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.flowRowItemMinWidth
import com.jalvovia.common.android.library.styles_compose.flowRowItemWidth
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.sale.pos.feature.category_product.R
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.CategoryProductVS

@Composable
fun CategoryProductGeneralInformationScreen(
    uiState: CategoryProductVS,
    onChangeMenu: (CategoryProductVS.Menu) -> Unit,
    onCategoryProductUpdateRequest: () -> Unit,
) {
    // Keying remember on uiState.menu rebuilds the derived state whenever the menu changes, so
    // selected always compares against the current menu value.
    val selected = remember(uiState.menu) {
        derivedStateOf { uiState.menu == CategoryProductVS.Menu.GeneralInformation }
    }
    // The header is disabled only while loading is Loading, so the section can't be toggled during
    // a load.
    MasterCollapseItem(
        onClick = {
            // Toggle: collapse when already open, otherwise open this section
            if (selected.value) onChangeMenu(CategoryProductVS.Menu.None)
            else onChangeMenu(CategoryProductVS.Menu.GeneralInformation)
        },
        label = stringResource(id = R.string.category_product_menu_general_information),
        selected = selected.value,
        enabled = uiState.loading != CategoryProductVS.LoadingType.Loading,
    ) {
        // This calls the two-argument overload, not this function again, because no onChangeMenu
        // is passed.
        CategoryProductGeneralInformationScreen(
            uiState = uiState,
            onCategoryProductUpdateRequest = onCategoryProductUpdateRequest,
        )
    }
}

/**
 * This overload holds no menu state, so it draws the body whether or not the section is selected.
 */
@Composable
fun CategoryProductGeneralInformationScreen(
    uiState: CategoryProductVS,
    onCategoryProductUpdateRequest: () -> Unit,
) {
    Text(
        text = stringResource(id = R.string.category_product_information_title),
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
    )
    OutlinedCard(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.four)
            .fillMaxWidth(),
    ) {
        // The flow row takes all width left over by the button, so the button stays at the
        // trailing edge, aligned to the top.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            // Items wrap onto new lines when they don't fit, with the same spacing horizontally
            // and vertically.
            FlowRow(
                modifier = Modifier.weight(Float.one),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                // Each item has weight one, so the items on a line share any spare width equally.
                LabelValue(
                    modifier = Modifier
                        .flowRowItemWidth()
                        .weight(Float.one),
                    label = stringResource(id = StylesR.string.name),
                    value = uiState.categoryProduct.name
                )
                // A blank code (empty or whitespace only) hides this entry. The name and color
                // entries are always shown.
                if (uiState.categoryProduct.code.isNotBlank()) {
                    LabelValue(
                        modifier = Modifier
                            .flowRowItemWidth()
                            .weight(Float.one),
                        label = stringResource(id = StylesR.string.code),
                        value = uiState.categoryProduct.code
                    )
                }
                // The swatch fills its cell up to flowRowItemMinWidth and is eight dp high.
                // Clipping to CircleShape turns it into a pill, for example a bar with fully
                // rounded ends.
                LabelValue(
                    modifier = Modifier
                        .flowRowItemWidth()
                        .weight(Float.one),
                    label = stringResource(id = StylesR.string.color),
                    content = {
                        Box(
                            modifier = Modifier
                                .padding(end = MaterialTheme.ariPaddingScheme.three)
                                .widthIn(max = flowRowItemMinWidth)
                                .fillMaxWidth()
                                .height(Dp.eight)
                                .clip(CircleShape)
                                .drawBehind {
                                    // With the default size and zero corner radius, this fills the
                                    // whole box with the category color, and the earlier clip
                                    // gives it its rounded outline.
                                    drawRoundRect(color = uiState.categoryProduct.color)
                                }
                        )
                    }
                )
            }
            // The button only forwards the request to the caller and changes no state here.
            FilledTonalIconButton(
                onClick = onCategoryProductUpdateRequest,
                icon = AriIcons.Icons.Outlined.MessagesConversation.pen,
            )
        }
    }
}
