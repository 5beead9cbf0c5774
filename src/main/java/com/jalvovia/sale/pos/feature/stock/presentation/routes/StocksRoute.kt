/*
 * Connects the stock list screen to its view model and to a top bar that switches between a titled
 * bar and a search bar. StocksRoute collects the view model's state, starts a clean reload when
 * the caller's refresh flag becomes true, and sends search terms, stock updates and paging
 * requests to the view model, while serial-number updates are handed back to the caller. Two
 * previews draw the route in compact and expanded layouts.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.routes

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.collectAsState

import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.magnifer
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.core.enums.StockMovementTypeEnum
import com.jalvovia.sale.pos.feature.stock.R
import com.jalvovia.sale.pos.feature.stock.presentation.model.StockVM
import com.jalvovia.sale.pos.feature.stock.presentation.screens.StocksScreen
import com.jalvovia.sale.pos.feature.stock.presentation.viewmodel.StocksViewModel

import org.koin.androidx.compose.koinViewModel

import timber.log.Timber

/**
 * The model parameter defaults to koinViewModel(), so callers and previews that omit it get the
 * injected StocksViewModel.
 */
@Composable
fun StocksRoute(
    internetState: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    refresh: Boolean,
    updateWithSerialNumber: (stock: StockVM, stockMovementType: StockMovementTypeEnum) -> Unit,
    model: StocksViewModel = koinViewModel(),
) {

    // Recomposes whenever the view model's state emits; the click lambdas below read uiState as it
    // was at the last recomposition.
    val uiState by model.state.collectAsState()

    // Runs on every recomposition, not only when refresh changes, so this log can repeat with the
    // same value.
    Timber.tag("stocksvm").d("refresh -> $refresh")
    // Keyed on refresh: the block reruns only when the flag changes. A change from false to true
    // reloads, a change from true to false does nothing, and a flag that stays true does not
    // reload again. To trigger another reload, the caller must set the flag to false and then back
    // to true.
    LaunchedEffect(refresh) {
        if (refresh) {
            model.list(true)
        }
    }

    // Held with remember rather than rememberSaveable, so search mode is not kept if the activity
    // is recreated.
    var isSearch by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            if (isSearch) {
                // A null terms value is shown as an empty field. Back first clears the terms in
                // the view model and then hides the search bar.
                SearchTopAppBar(
                    value = uiState.terms ?: String.empty,
                    onValueChange = { model.updateTerms(it) },
                    onClickBack = {
                        model.updateTerms(String.empty)
                        isSearch = false
                    },
                    placeholder = stringResource(id = R.string.stocks_search_placeholder)
                )
                // Returns early so the regular TopAppBar below is not also drawn while searching.
                return@Scaffold
            }
            TopAppBar(
                title = {
                    Text(text = stringResource(id = R.string.stocks_title))
                },
                navigationIcon = {
                    MenuAcronym(
                        onClick = onClickOpenNavigationDrawer
                    )
                },
                actions = {
                    TopAppBarIconButton(
                        onClick = {
                            isSearch = true
                        },
                        icon = AriIcons.Icons.Outlined.Search.magnifer
                    )
                    TopAppBarIconButton(
                        onClick = {
                            if (!uiState.isLoading) {
                                // Skipped while a load is running. Like the refresh effect, it
                                // passes clean = true, whereas paging calls list() with its
                                // default arguments.
                                model.list(clean = true)
                            }
                        },
                        icon = AriIcons.Icons.Outlined.Arrows.refresh
                    )
                },
            )
        },
        internet = internetState
    ) {
        // The updateStock lambda forwards all nine values unchanged to the view model.
        StocksScreen(
            uiState = uiState,
            updateStock = { stock, stockMovementType, quantity, increment, reduce, serie, invoiceType, number, observation ->
                model.updateStock(stock, stockMovementType, quantity, increment, reduce, serie, invoiceType, number, observation)
            },
            updateWithSerialNumber = updateWithSerialNumber,
            loadMoreStocks = {
                if (!uiState.isLoading) {
                    // The isLoading check stops repeated end-of-list callbacks from requesting
                    // another page while one is still loading.
                    model.list()
                }
            }
        )
    }
}

/**
 * No model is passed, so koinViewModel supplies one. Because refresh is false, the effect does not
 * start a load.
 */
@Composable
@PreviewNoUiCompactPortrait
private fun StocksRoute_Compact_Preview() {
    AriTheme(WindowSizeEnum.Compact) {
        StocksRoute(
            internetState = true,
            onClickOpenNavigationDrawer = { },
            refresh = false,
            updateWithSerialNumber = { _, _ -> }
        )
    }
}

/**
 * Same setup as the compact preview, drawn under the Expanded window size.
 */
@Composable
@PreviewNoUiExpandedLandscape
private fun StocksRoute_Expanded_Preview() {
    AriTheme(WindowSizeEnum.Expanded) {
        StocksRoute(
            internetState = true,
            onClickOpenNavigationDrawer = { },
            refresh = false,
            updateWithSerialNumber = { _, _ -> }
        )
    }
}

private val userData =
    UserEntity(
        id = ObjectId().toHexString(),
        firstName = "Demo",
        lastName = "Sample User",
        email = "demo.user@company.example",
        color = "#2CB9C5",
        role = RoleEnum.Administrator,
        gender = GenderEnum.Male,
        phone = PhoneEntity(
            prefix = "+51",
            number = "900000000"
        ),
        documentIdentity = DocumentIdentityEntity(
            type = TypeDocumentIdentityEnum.Dni,
            number = "00000000"
        ),
        birthDate = "01/01/1990"
    )
