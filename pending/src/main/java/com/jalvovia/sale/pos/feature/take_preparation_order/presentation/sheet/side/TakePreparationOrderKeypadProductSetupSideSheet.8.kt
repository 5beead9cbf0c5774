package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.getAriPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductXRecipeItemVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.RecipeItemVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.getTAKE_PREPARATION_ORDER_CARD_HEIGHT
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.getTAKE_PREPARATION_ORDER_ROW_ITEMS

// Shows the recipe items paged in rows; selecting one reveals its alternatives
// and, when it can be excluded, the option to remove it.
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
@Composable
fun Recipe(
    recipeItems: List<RecipeItemVM>,
    productXRecipeItems: List<ProductXRecipeItemVM>,
    onRemoveRecipeItem: (RecipeItemVM) -> Unit,
    onChangeRecipeItem: (RecipeItemVM, String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            when (MaterialTheme.getWindowSize()) {
                WindowSizeEnum.Expanded ->
                    MaterialTheme.getAriPaddingScheme().three

                else -> MaterialTheme.getAriPaddingScheme().two
            }
        ),
        horizontalAlignment = Alignment.Start,
    ) {

        // Holds the card whose options are open; the options panel shows only while its id is
        // non-blank, and every option click resets it so the panel closes.
        val selectedRecipeItem = remember { mutableStateOf(RecipeItemVM()) }

        Text(
            text = stringResource(R.string.recipe),
            color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )

        // A page holds two rows of cards; with 3 cards per row a page takes 6, so 7 items give 2
        // pages of 6 and 1.
        val pageRows = getTAKE_PREPARATION_ORDER_ROW_ITEMS() * Int.two
        // The page count is read from recipeItems on each call, so it follows list changes; an
        // empty list gives zero pages and no cards.
        val pagerState = rememberPagerState(pageCount = {
            recipeItems.chunked(pageRows).size
        })
        HorizontalPager(
            state = pagerState
        ) { page ->

            val itemsOnPage = recipeItems.chunked(pageRows)[page]

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
                maxItemsInEachRow = getTAKE_PREPARATION_ORDER_ROW_ITEMS(),
            ) {

                // A product entry matches by its own id or by naming this item as its parent; the
                // first match wins and its name replaces the recipe name.
                itemsOnPage.forEach { it ->
                    val childWithParent =
                        productXRecipeItems.firstOrNull { pr -> pr.id == it.id || pr.idProductXRecipeItemParent == it.id }
                    val name = childWithParent?.name ?: it.name

                    RecipeItem(
                        scope = this,
                        title = name,
                        modifyBySelectedRow = selectedRecipeItem.value.id == it.id,
                        isWithoutIt = childWithParent?.removed
                            ?: false,
                        isModifyBySelectedRow = isNotNull(childWithParent?.idProductXRecipeItemParent),
                        onItemClick = { selectedRecipeItem.value = it },
                        isModifyIt = it.canBeExcluded || it.canBeExchangeable
                    )
                }

                // in case that remain elements is not multiple row items then add space to can be good aspect in render
                (itemsOnPage.size % getTAKE_PREPARATION_ORDER_ROW_ITEMS()).also {
                    // Pads a short last row with weighted spacers so the remaining cards keep the
                    // width of a full row; with 3 per row and 7 cards, 7 % 3 = 1, so 2 spacers are
                    // added.
                    if (isGtZero(it)) (getTAKE_PREPARATION_ORDER_ROW_ITEMS() - it).also { countHalfFill ->
                        for (index in 0 until countHalfFill) Spacer(
                            modifier = Modifier
                                .height(getTAKE_PREPARATION_ORDER_CARD_HEIGHT())
                                .weight(Float.one)
                        )
                    }
                }

                // when a page after the first holds at most one row, add a spacer row to keep the page height
                if (isGtZero(page) && isLte(
                        a = itemsOnPage.size,
                        b = getTAKE_PREPARATION_ORDER_ROW_ITEMS()
                    )
                ) {
                    (getTAKE_PREPARATION_ORDER_ROW_ITEMS()).also {
                        // With 3 per row, a later page holding 1 card gets 2 fillers above plus 3
                        // here, matching the two-row height of a full page.
                        for (index in 0 until it) Spacer(
                            modifier = Modifier
                                .height(getTAKE_PREPARATION_ORDER_CARD_HEIGHT())
                                .weight(Float.one)
                        )
                    }
                }

            }
        }

        // Only while a card is selected.
        if (selectedRecipeItem.value.id.isNotBlank()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().one),
                horizontalAlignment = Alignment.Start,
            ) {
                HorizontalDivider(color = MaterialTheme.getAriColorScheme().outline)
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        MaterialTheme.getAriPaddingScheme().three
                    ),
                    verticalArrangement = Arrangement.spacedBy(
                        MaterialTheme.getAriPaddingScheme().three
                    ),
                    maxItemsInEachRow = getTAKE_PREPARATION_ORDER_ROW_ITEMS(),
                ) {

                    // The first option is the selected item itself; it is passed with its own id,
                    // so choosing it sets the slot back to the original.
                    RecipeItemAlternative(
                        scope = this,
                        title = selectedRecipeItem.value.name,
                        onItemClick = {
                            onChangeRecipeItem.invoke(
                                selectedRecipeItem.value,
                                selectedRecipeItem.value.id
                            )
                            selectedRecipeItem.value = RecipeItemVM()
                        }
                    )

                    // Each alternative is sent with the selected item's id, which tells the
                    // callback which recipe slot it replaces.
                    selectedRecipeItem.value.recipeItemAlternatives.forEach {
                        RecipeItemAlternative(
                            scope = this,
                            title = it.name,
                            onItemClick = {
                                onChangeRecipeItem.invoke(
                                    it,
                                    selectedRecipeItem.value.id
                                )
                                selectedRecipeItem.value = RecipeItemVM()
                            }
                        )
                    }

                    // The remove option appears only for items that can be excluded, and it is
                    // counted in the padding below.
                    if (selectedRecipeItem.value.canBeExcluded) {
                        RecipeItemWithout(
                            scope = this,
                            onItemClick = {
                                onRemoveRecipeItem.invoke(selectedRecipeItem.value)
                                selectedRecipeItem.value = RecipeItemVM()
                            }
                        )
                    }

                    // in case that remain elements is not multiple row items then add space to can be good aspect in render
                    (selectedRecipeItem.value.recipeItemAlternatives.size +
                            if (selectedRecipeItem.value.canBeExcluded) Int.two else Int.one).also {
                        (it % getTAKE_PREPARATION_ORDER_ROW_ITEMS()).also {
                            // The option count is the alternatives plus the original, plus the
                            // remove option when shown; with 3 per row, 2 alternatives and an
                            // excludable item this makes 4, and 4 % 3 = 1, so 2 spacers are added.
                            if (isGtZero(it)) (getTAKE_PREPARATION_ORDER_ROW_ITEMS() - it).also { countHalfFill ->
                                for (index in 0 until countHalfFill) Spacer(
                                    modifier = Modifier
                                        .height(getTAKE_PREPARATION_ORDER_CARD_HEIGHT())
                                        .weight(Float.one)
                                )
                            }
                        }
                    }

                }
            }
        }

        PagerIndicator(
            pagerState,
            Modifier
                .fillMaxWidth()
        )

    }
}
