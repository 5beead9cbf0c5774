package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductSetupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_ROW_ITEMS

// Lays out the preparation-note cards in a horizontal pager, with a page
// indicator below them.
@Composable
private fun PreparationNotes(
    onChangePreparationNote: (String) -> Unit,
    preparationNotes: List<String>,
    productSetup: ProductSetupVM
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Notas de preparación",
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )

        val chunkedSize = TAKE_PREPARATION_ORDER_ROW_ITEMS
        // Page count is the number of chunks, rounded up: with four notes per row, ten notes give
        // pages of 4, 4 and 2. An empty list gives zero pages.
        val pagerState = rememberPagerState(
            pageCount = { preparationNotes.chunked(chunkedSize).size }
        )

        HorizontalPager(state = pagerState) {
            // The page index always falls inside this list because it is chunked with the same
            // size as the page count.
            val chunkedPreparationNote = preparationNotes.chunked(chunkedSize)[it]
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selection is read from productSetup, not held here. A tap only reports the note,
                // and the caller decides whether it is added or removed.
                chunkedPreparationNote.forEach { preparationNote ->
                    val isSelected =
                        productSetup.preparationNotes.contains(
                            preparationNote
                        )
                    // A fixed height and equal weight give every card the same size, whatever the
                    // note length.
                    OutlinedCard(
                        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
                        modifier = Modifier
                            .height(48.dp)
                            .weight(Float.one),
                        isSelected = isSelected,
                        onClick = {
                            onChangePreparationNote(
                                preparationNote
                            )
                        }
                    ) {
                        PreparationNoteCardContent(
                            preparationNote = preparationNote
                        )
                    }
                }

                // Fill the remaining slots of the last page so cards keep the same width
                val weight =
                    TAKE_PREPARATION_ORDER_ROW_ITEMS - chunkedPreparationNote.size
                // This is zero on full pages, and never negative, because a chunk holds at most
                // TAKE_PREPARATION_ORDER_ROW_ITEMS notes.
                repeat(weight) {
                    Spacer(
                        modifier = Modifier
                            .weight(Float.one)
                    )
                }
            }
        }

        // Sharing pagerState keeps the indicator in step with swipes.
        PagerIndicator(
            state = pagerState,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
