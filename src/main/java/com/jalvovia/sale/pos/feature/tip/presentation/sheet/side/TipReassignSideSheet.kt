/*
 * Shows a side sheet that moves a tip to another user in two steps: a searchable, paged user list
 * and a confirmation view. TipReassignSideSheet collects the view model's state, hands it the tip
 * when the sheet enters composition and calls clean when it leaves, and renders the screen that
 * matches uiState.step. Typing search terms, picking a user and reaching the list end are passed
 * to the view model. In the Confirm step the footer's accept calls reassign, and once reasigned
 * turns true the sheet closes through dismissOnAction with onReassigned.
 */
package com.jalvovia.sale.pos.feature.tip.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.extensions_compose.rememberLazyScrollState
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.arrows.RoundAltArrowLeft
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.SearchTextField
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetAction
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.sale.pos.feature.tip.presentation.model.TipVM
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.TipReassignNewViewModel
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.viewstate.TipReassignNewVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to the one Koin supplies, so callers usually pass only the tip and the
 * two callbacks.
 */
@Composable
fun TipReassignSideSheet(
    onDismissRequest: () -> Unit,
    onReassigned: () -> Unit,
    tip: TipVM,
    model: TipReassignNewViewModel = koinViewModel(),
) {
    // Every read below uses this collected state, so a change to step, loading or reasigned
    // recomposes the buttons, footer and content together.
    val uiState by model.state.collectAsState()
    // Keyed on Unit, this effect runs once each time the sheet enters composition, so setParams
    // gets the tip before any interaction. If a different tip is passed while the sheet stays
    // shown, it is not sent again because the key never changes.
    DisposableEffect(Unit) {
        model.setParams(tip)
        onDispose {
            model.clean()
        }
    }
    // During Confirm, swipe, outside taps and the trailing action are turned off. Leaving
    // that step is only possible through the leading arrow or a finished reassignment.
    SideSheet(
        onDismissRequest = onDismissRequest,
        swipeEnabled = uiState.step != TipReassignNewVS.Step.Confirm,
        dismissOnClickOutside = uiState.step != TipReassignNewVS.Step.Confirm,
        title = "Reasignar propina",
        leadingButton = if (uiState.step == TipReassignNewVS.Step.List) null else SideSheetAction(
            AriIcons.Icons.Filled.Arrows.RoundAltArrowLeft,
            model::goToList
        ),
        trailingButton = SideSheetDefaults.trailing(uiState.step != TipReassignNewVS.Step.Confirm),
        footer = { _ ->
            AnimatedVisibility(uiState.step == TipReassignNewVS.Step.Confirm) {
                // Shown only during Confirm. While loading is true the accept button is disabled
                // and shows its loading state, so reassign cannot be pressed again until the
                // request settles.
                Footer(
                    acceptText = stringResource(com.jalvovia.sale.pos.feature.tip.R.string.tips_action_reassign),
                    onAccept = model::reassign,
                    acceptEnabled = !uiState.loading,
                    acceptButtonState = uiState.loading
                )
            }
        }
    ) { dismissOnAction, bottomPadding ->
        LaunchedEffect(uiState.reasigned) {
            // The effect also runs on first composition with reasigned false, so this check keeps
            // the sheet open until the flag actually turns true; dismissOnAction is then given
            // onReassigned.
            if (uiState.reasigned) {
                dismissOnAction(onReassigned)
            }
        }
        // Keyed on the step value, so each step change swaps the whole content with an animation.
        AnimatedContent(
            uiState.step,
            modifier = Modifier.fillMaxSize(),
            label = "animated_content_step"
        ) {
            // Branches on the lambda's own step argument rather than uiState.step, so during the
            // transition the outgoing content keeps rendering its old step.
            when (it) {
                TipReassignNewVS.Step.Confirm -> TipReassignConfirm(uiState)

                // bottomPadding comes from the sheet content and is handed to the list, which
                // combines it with the keyboard padding.
                TipReassignNewVS.Step.List -> TipReassignList(
                    bottomPadding = bottomPadding,
                    vs = uiState,
                    loadMoreItems = model::list,
                    onChooseUser = model::chooseUser,
                    onChangeTerms = model::changeTerms
                )
            }
        }
    }
}

/**
 * Search field above a lazy user list; term changes, selection and paging are all delegated to the
 * callbacks, and the list keeps no data of its own.
 */
@Composable
private fun TipReassignList(
    bottomPadding: Dp,
    vs: TipReassignNewVS,
    loadMoreItems: () -> Unit,
    onChooseUser: (UserVM) -> Unit,
    onChangeTerms: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .imePadding(bottomPadding = bottomPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchTextField(
            value = vs.terms,
            onValueChange = onChangeTerms,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            placeholder = "Ingresa el nombre del usuario",
        )
        val focusManager = LocalFocusManager.current
        val listState = rememberLazyListState()
        // tracker is built from listState; its isEnd() result drives the paging effect at the
        // bottom of this function.
        val tracker = listState.rememberLazyScrollState()
        // scrolling mirrors isScrollInProgress and only feeds the effect that clears focus.
        val scrolling by remember(listState.isScrollInProgress) {
            derivedStateOf { listState.isScrollInProgress }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(
                start = MaterialTheme.ariPaddingScheme.three,
                top = MaterialTheme.ariPaddingScheme.four,
                end = MaterialTheme.ariPaddingScheme.three,
                bottom = MaterialTheme.ariPaddingScheme.five
            ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
        ) {
            // Rows are keyed by user id so they keep their identity when pages are appended or the
            // terms change; LazyColumn throws if vs.users holds two users with the same id.
            items(
                items = vs.users,
                key = { it.id }
            ) { item ->
                val onClick = remember(onChooseUser, item) { {
                    onChooseUser(item)
                } }
                TipReassignListItem(item, onClick = onClick)
            }
        }
        // Hide the keyboard while the list is being scrolled
        LaunchedEffect(scrolling) {
            if (scrolling) {
                focusManager.clearFocus()
            }
        }
        // Keyed on isEnd(), the effect reruns only when that result changes, so loadMoreItems
        // fires once each time it turns true rather than on every recomposition. Reaching the end
        // calls list once, and it is called again only after isEnd goes false and then back to
        // true.
        LaunchedEffect(tracker.isEnd()) {
            if (tracker.isEnd()) loadMoreItems()
        }
    }
}

/**
 * One tappable outlined card per user: the Acronym avatar followed by the full name.
 */
@Composable
private fun TipReassignListItem(
    user: UserVM,
    onClick: () -> Unit
) {
    OutlinedCard(
        onClick = onClick
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Receives both names, the user's color and the photo URL; Acronym decides what to
            // draw from them.
            Acronym(
                firstName = user.firstName,
                lastName = user.lastName,
                primaryColor = user.color,
                imageUrl = user.photo
            )
            Text(
                text = user.fullName,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Read-only summary for the Confirm step. Every value comes from the view state, so it shows the
 * tip and both users exactly as the view model holds them.
 */
@Composable
private fun TipReassignConfirm(uiState: TipReassignNewVS) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.Start
    ) {
        ColoredCard {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Monto de la propina",
                    modifier = Modifier.weight(Float.one),
                    style = MaterialTheme.typography.labelLarge
                )
                // The total is formatted with the tip's own currency, not a fixed one.
                Text(
                    text = uiState.tip.totalAmount.toStringCurrencyWithSymbol(uiState.tip.currency),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
        // current is shown as the tip's origin and user, below, as its destination; user is the
        // entry picked from the list before the step changed to Confirm.
        LabelValue(
            label = "Propina de:",
            value = uiState.current.fullName
        )
        LabelValue(
            label = "Para:",
            value = uiState.user.fullName
        )
    }
}
