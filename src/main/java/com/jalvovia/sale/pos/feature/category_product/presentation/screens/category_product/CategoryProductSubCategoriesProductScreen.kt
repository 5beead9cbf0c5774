/*
 * Renders the sub-categories section of the category product screen as a collapsible entry whose
 * body lists sub-category cards. The outer overload wraps the inner one in MasterCollapseItem. It
 * switches the menu between SubCategoriesProduct and None through onChangeMenu, and passes enabled
 * as false while loading. The inner overload draws a title row with an add button. When the list
 * has items, it also draws a flow grid of cards, and each card hands its sub-category to the
 * update callback. All data comes from the CategoryProductVS passed in, and the composables keep
 * only derived flags.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.screens.category_product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.flowRowItemWidth
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriIconColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.sale.pos.feature.category_product.R
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.CategoryProductVS

/**
 * Header-level overload that makes the section a toggle. A click sends Menu.None when this section
 * is already selected, and SubCategoriesProduct otherwise. The header is enabled for every loading
 * value except Loading.
 */
@Composable
internal fun CategoryProductSubCategoriesProductsScreen(
    uiState: CategoryProductVS,
    onChangeMenu: (CategoryProductVS.Menu) -> Unit,
    onSubCategoryProductCreateRequest: () -> Unit,
    onSubCategoryProductUpdateRequest: (SubCategoryProductVM) -> Unit,
) {
    // Keyed on uiState.menu, so the flag is rebuilt when a new menu value arrives. It is true only
    // when the menu equals SubCategoriesProduct.
    val selected by remember(uiState.menu) {
        derivedStateOf { uiState.menu == CategoryProductVS.Menu.SubCategoriesProduct }
    }

    MasterCollapseItem(
        onClick = {
            if (selected) {
                onChangeMenu(CategoryProductVS.Menu.None)
            } else {
                onChangeMenu(CategoryProductVS.Menu.SubCategoriesProduct)
            }
        },
        label = stringResource(id = R.string.category_product_menu_sub_category_products),
        selected = selected,
        enabled = uiState.loading != CategoryProductVS.LoadingType.Loading,
    ) {
        // Calls the other overload, which has no onChangeMenu parameter, so this is an overload
        // call and not recursion.
        CategoryProductSubCategoriesProductsScreen(
            uiState = uiState,
            onSubCategoryProductCreateRequest = onSubCategoryProductCreateRequest,
            onSubCategoryProductUpdateRequest = onSubCategoryProductUpdateRequest
        )
    }
}

/**
 * Body overload, drawn as the content of the collapse item. It reads the sub-category list from
 * uiState and never changes the menu.
 */
@Composable
internal fun CategoryProductSubCategoriesProductsScreen(
    uiState: CategoryProductVS,
    onSubCategoryProductCreateRequest: () -> Unit,
    onSubCategoryProductUpdateRequest: (SubCategoryProductVM) -> Unit,
) {
    // The title shares its row with the add button, which asks for the create sheet.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight one gives the title all remaining width, so the add button keeps its natural size
        // at the end of the row.
        Text(
            modifier = Modifier.weight(weight = Float.one),
            text = stringResource(id = R.string.category_product_sub_categories_title),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium,
        )
        // Takes no argument and only forwards the click, so the create flow starts with no
        // sub-category chosen.
        Button(
            text = stringResource(id = StylesR.string.add),
            icon = AriIcons.Icons.Outlined.EssentionalUI.add,
            onClick = onSubCategoryProductCreateRequest
        )
    }

    // When the list is empty, only the title row is shown, with no FlowRow and no spacer.
    if (uiState.categoryProduct.subCategoriesProduct.isNotEmpty()) {
        // Keyed on the list size. For example, 3 items give 3 % 2 = 1, so the flag is true; 4
        // items give 0, so it is false.
        val isOdd by remember(uiState.categoryProduct.subCategoriesProduct.size) {
            derivedStateOf { uiState.categoryProduct.subCategoriesProduct.size % Int.two != Int.zero }
        }
        // Every child gets flowRowItemWidth plus weight one, so the children placed on one line
        // share its width equally.
        FlowRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // Each card captures its own subCategory, so a click on it passes that exact item to
            // the update callback. The list is iterated without keys, so the cards follow list
            // order.
            uiState.categoryProduct.subCategoriesProduct.forEach { subCategory ->
                OutlinedCard(
                    modifier = Modifier
                        .flowRowItemWidth()
                        .weight(
                            weight = Float.one
                        ),
                    onClick = {
                        onSubCategoryProductUpdateRequest(subCategory)
                    },
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Takes the remaining width beside the pen icon, so long names do not push
                        // the icon out of the row.
                        Text(
                            modifier = Modifier
                                .weight(weight = Float.one),
                            text = subCategory.name,
                            style = MaterialTheme.typography.labelLarge,
                            color = LocalAriLabelColor.current
                        )
                        Icon(
                            imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen,
                            tint = LocalAriIconColor.current,
                        )
                    }
                    // The code is trimmed before display, so leading and trailing whitespace is
                    // hidden. A code that is all blanks shows as empty text.
                    Text(
                        text = subCategory.code.trim(),
                        color = LocalAriValueColor.current,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
            // Fills the free slot of the last row when the item count is odd
            if (isOdd) {
                // Uses the same width and weight as a card, so it takes a card's share of the last
                // line. For example, with 3 items and two fitting per line, the third card takes
                // half the width instead of stretching across the whole line.
                Spacer(
                    modifier = Modifier
                        .flowRowItemWidth()
                        .weight(
                            weight = Float.one
                        )
                )
            }
        }
    }
}
