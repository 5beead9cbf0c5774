/*
 * Shows a side sheet where the user filters a list of MccVM categories by search terms and picks
 * one. State is hoisted: the caller owns terms and mccs, and edits, selections and paging requests
 * go back to it through callbacks. The search field feeds onChangeTerms, the lazy list draws mccs
 * as cards, and reaching the end of the list asks for more through onLoadMoreMcc. Scrolling clears
 * focus, and leaving the composition resets the terms.
 */
package com.jalvovia.sale.pos.feature.account.presentation.sheet.side

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.extensions_compose.rememberLazyScrollState
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

@Composable
internal fun AccountCreateCompanySearchCategorySideSheet(
    onDismissRequest: kotlin.Function0<kotlin.Unit>,
    onChangeTerms: kotlin.Function1<kotlin.String, kotlin.Unit>,
    onChangeCategory: kotlin.Function1<com.jalvovia.sale.pos.feature.account.presentation.model.MccVM, kotlin.Unit>,
    onLoadMoreMcc: kotlin.Function0<kotlin.Unit>,
    mccs: kotlin.collections.List<com.jalvovia.sale.pos.feature.account.presentation.model.MccVM>,
    terms: kotlin.String
) {
    // Clears the search terms when the sheet leaves the composition
    androidx.compose.runtime.DisposableEffect(key1 = Unit) {
        onDispose {
            onChangeTerms.invoke(String.empty)
        }
    }
    // The content lambda receives dismissOnAction, which wraps the selection callback, and
    // bottomPadding, which the list passes on to imePadding.
    com.jalvovia.common.android.library.ui_compose.ui.SideSheet(
        onDismissRequest = onDismissRequest,
        title = "Tipos de negocio"
    ) { dismissOnAction, bottomPadding ->
        com.jalvovia.common.android.library.ui_compose.ui.SearchTextField(
            value = terms,
            onValueChange = onChangeTerms,
            modifier = androidx.compose.ui.Modifier
                .padding(
                    horizontal = MaterialTheme.ariPaddingScheme.four,
                    vertical = MaterialTheme.ariPaddingScheme.three
                )
                .fillMaxWidth(),
            placeholder = "Busca y selecciona una opción"
        )
        // The same LazyListState drives both the LazyColumn and lazyScrollState, so isEnd()
        // reflects this column's scroll position.
        val listState = androidx.compose.foundation.lazy.rememberLazyListState()
        val lazyScrollState = rememberLazyScrollState(
            lazyListState = listState
        )
        androidx.compose.foundation.lazy.LazyColumn(
            state = listState,
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three
            ),
            modifier = androidx.compose.ui.Modifier
                .imePadding(bottomPadding = bottomPadding)
                .fillMaxSize(),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(
                start = MaterialTheme.ariPaddingScheme.three,
                end = MaterialTheme.ariPaddingScheme.three,
                bottom = MaterialTheme.ariPaddingScheme.three
            )
        ) {
            // Rows have no explicit key, so each row is identified by its position in mccs.
            items(
                items = mccs
            ) { category ->
                androidx.compose.material3.OutlinedCard(
                    onClick = {
                        dismissOnAction.invoke {
                            // The selection runs inside dismissOnAction rather than directly from
                            // the click.
                            onChangeCategory(
                                category
                            )
                        }
                    }
                ) {
                    // A long category name is cut to one line.
                    androidx.compose.material3.Text(
                        text = category.name,
                        style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
                        color = androidx.compose.material3.MaterialTheme.ariColorScheme.onSurface,
                        modifier = androidx.compose.ui.Modifier
                            .padding(MaterialTheme.ariPaddingScheme.card)
                            .fillMaxWidth(),
                        maxLines = Int.one
                    )
                }
            }
        }
        // This is read during composition, so focus is cleared on every recomposition while a
        // scroll is running.
        if (listState.isScrollInProgress) {
            androidx.compose.ui.platform.LocalFocusManager.current.clearFocus()
        }
        // Keying on isEnd() restarts the effect only when that value flips. For example, false to
        // true triggers one load, and when new items push the end away, true to false restarts the
        // effect without loading.
        androidx.compose.runtime.LaunchedEffect(
            key1 = lazyScrollState.isEnd()
        ) {
            timber.log.Timber.tag(
                tag = "lvgs"
            ).d(
                message = "isEnd: " + lazyScrollState.isEnd() + ", isScrollInProgress: " + listState.isScrollInProgress
            )
            // Another load needs isEnd() to turn false and then true again.
            if (lazyScrollState.isEnd()) onLoadMoreMcc()
        }
    }
}
