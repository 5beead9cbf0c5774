/*
 * Shows the keypad search: a header whose text drives the shared KeypadViewModel, above an
 * adaptive grid of the products held in its state. Each text change calls keypadSearch with clean
 * = true, the view model publishes keypadResults, and the collected state recomposes the grid. A
 * tap hands the chosen KeypadProductVM to onClickKeypadProduct. Reaching the end of the grid calls
 * keypadSearch again without clean for the text already in state, guarded by loading so this
 * screen starts no second page request while one runs. Tile ratio and column width follow the
 * keypad size and isCompact, and scrolling clears focus.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.rememberLazyScrollState
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad.KeypadProductItem
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Search mode of the keypad: a search bar over a grid of the matching products. It shares the
 * keypad's view model, so the search runs inside the multi keypad chosen on the keypad screen.
 * Typing replaces the results; scrolling to the end loads the next page for the same text.
 */
@Composable
fun KeypadSearchScreen(
    modifier: Modifier,
    isCompact: Boolean,
    onClickKeypadSearchNavigation: () -> Unit,
    onClickKeypadProduct: (KeypadProductVM) -> Unit,
    keypadViewModel: KeypadViewModel = koinViewModel<KeypadViewModel>()
) {
    // Every new state from the view model recomposes the screen, so ration, column width and the
    // results all track the latest keypadSize and keypadResults.
    val uiState by keypadViewModel.state.collectAsState()
    val lazyGridState = rememberLazyGridState()
    // Built on the same grid state that the grid uses below; its isEnd flag is the only trigger
    // for loading more results.
    val lazyScrollState = lazyGridState.rememberLazyScrollState()

    // Same sizing rule as the keypad grid, so a product looks the same in both screens
    val ration = when {
        // Compact keypad size wins over isCompact, so a Compact keypad gets Float.one whatever the
        // window. The other two ratios apply only to sizes other than Compact.
        uiState.keypadSize == KeypadSizeEnum.Compact -> Float.one
        isCompact -> 0.84090906f
        else -> 0.83838385f
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        KeypadSearchHeaderScreen(
            onClickNavigation = onClickKeypadSearchNavigation,
            onSearchValueChange = { text ->
                // A new text starts a new result list
                keypadViewModel.keypadSearch(text = text, clean = true)
            }
        )

        // Adaptive fits as many columns as the minimum allows. For example, a 600dp wide expanded
        // grid has 552dp left after 24dp side padding. With 166dp cells and 12dp gaps, (552 + 12)
        // / (166 + 12) gives 3 columns, each widened to fill the row.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(
                minSize = when {
                    // Order matters: the case where both are compact must come first, since the
                    // next branch would also match it.
                    uiState.keypadSize == KeypadSizeEnum.Compact && isCompact -> 108.dp
                    uiState.keypadSize == KeypadSizeEnum.Compact -> 120.dp
                    isCompact -> 148.dp
                    else -> 166.dp
                }
            ),
            modifier = Modifier.fillMaxSize(),
            state = lazyGridState,
            contentPadding = if (isCompact) {
                PaddingValues(all = 8.dp)
            } else {
                PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp)
            },
            verticalArrangement = Arrangement.spacedBy(space = if (isCompact) 12.dp else 16.dp),
            horizontalArrangement = Arrangement.spacedBy(space = if (isCompact) 8.dp else 12.dp)
        ) {
            // Keys by product id so that items keep their identity when the results change. Ids
            // must be unique within keypadResults, because a lazy grid rejects duplicate keys.
            items(
                items = uiState.keypadResults,
                key = { it.id }
            ) { keypad ->
                KeypadProductItem(
                    keypad = keypad,
                    ratio = ration,
                    keypadSize = uiState.keypadSize,
                    onClick = {
                        onClickKeypadProduct(keypad)
                    }
                )
            }
        }

        // Scrolling the results hides the keyboard
        if (lazyGridState.isScrollInProgress) {
            // Runs during composition, so focus is cleared on each recomposition while a scroll is
            // in progress, which also dismisses the keyboard.
            LocalFocusManager.current.clearFocus()
        }

        // Pagination: the next page of the current text
        LaunchedEffect(lazyScrollState.isEnd) {
            // The effect restarts only when isEnd flips, so staying at the end fires once. A blank
            // text never paginates. If a load is still running when the end is reached, the
            // request is skipped until isEnd changes again.
            if (lazyScrollState.isEnd && uiState.loading.not() && uiState.text.isNotBlank()) {
                // Omitting clean makes the call take the view model's default for it. It reuses
                // the text already in state, not new input.
                keypadViewModel.keypadSearch(text = uiState.text)
            }
        }
    }
}
