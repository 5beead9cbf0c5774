/*
 * Shows a side sheet where the user searches CIIU entries and picks one. The sheet collects the
 * view model's state, sends typed text back through updateTerms and renders the ciius list it gets
 * back. Tapping a card hands onChangeCiiu to the sheet's dismissOnAction. clearTerms runs on
 * dispose, so the sheet starts with empty terms when it is opened again. Scrolling the list takes
 * focus away from the search field.
 */
package com.jalvovia.sale.pos.feature.home.presentation.sheet.side.business_information

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.SearchTextField
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.sale.pos.feature.home.presentation.model.CiiuVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyCiiuViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun HomeBusinessInformationCompanyCiiuSideSheet(
    onDismissRequest: () -> Unit,
    onChangeCiiu: (CiiuVM) -> Unit,
    model: HomeBusinessInformationCompanyCiiuViewModel = koinViewModel(),
) {
    // collectAsState recomposes the sheet each time the view model emits new terms or results.
    val uiState by model.state.collectAsState()

    // Resets the view model state once the sheet leaves the composition.
    DisposableEffect(key1 = Unit) {
        // The Unit key sets the effect up once, so clearTerms is not triggered by recompositions,
        // only by disposal.
        onDispose { model.clearTerms() }
    }

    SideSheet(
        onDismissRequest = onDismissRequest,
        title = "Ciiu",
    ) { dismissOnAction, _ ->
        val focusManager = LocalFocusManager.current

        // This state is remembered outside AnimatedContent, so the same list state is reused when
        // the list disappears on empty results and comes back.
        val state = rememberLazyListState()
        // The remember is keyed on the current scroll flag, so the derived state is rebuilt each
        // time scrolling starts or stops; the delegate reads true while a scroll runs.
        val isScrollInProgress by remember(state.isScrollInProgress) { derivedStateOf { state.isScrollInProgress } }

        SearchTextField(
            value = uiState.terms,
            onValueChange = model::updateTerms,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            placeholder = "Busca y selecciona CIIU",
        )

        // The target is only a Boolean, so the animation runs when results switch between empty
        // and non-empty. A change of items within a non-empty list recomposes the list without a
        // transition.
        AnimatedContent(
            targetState = uiState.ciius.isEmpty(),
            modifier = Modifier.fillMaxSize(),
            label = "animated_content",
        ) { isEmpty ->
            // Hides the keyboard while the list is being scrolled.
            LaunchedEffect(isScrollInProgress) {
                if (isScrollInProgress) focusManager.clearFocus()
            }

            // With no results, nothing is drawn below the search field.
            if (!isEmpty) {
                LazyColumn(state = state) {
                    // Each row's onClick is remembered with dismissOnAction, onChangeCiiu and the
                    // item as keys. The lambda is rebuilt only when one of these changes, and the
                    // chosen item is passed on inside dismissOnAction.
                    items(uiState.ciius) { ciiu ->
                        val onClick: () -> Unit = remember(dismissOnAction, onChangeCiiu, ciiu) {
                            { dismissOnAction { onChangeCiiu(ciiu) } }
                        }

                        CiiuItem(onClick = onClick, ciiu = ciiu)
                    }
                }
            }
        }
    }
}

/**
 * The opt-in is needed for animateItemPlacement, which is experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LazyItemScope.CiiuItem(
    onClick: () -> Unit,
    ciiu: CiiuVM,
) {
    OutlinedCard(
        onClick = onClick,
        modifier = Modifier.animateItemPlacement(),
    ) {
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = ciiu.code,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
            Text(
                text = ciiu.name,
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
