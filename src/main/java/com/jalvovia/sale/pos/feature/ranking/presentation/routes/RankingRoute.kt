/*
 * Shows a ranking of customers, establishments, products or sellers by tying a view model's state
 * to a top bar and a list screen. Whenever the filter arguments change, it asks the view model to
 * load data. It then collects the view model's state and recomposes on each new value. A local
 * flag switches the top bar between a titled bar and a search bar, and search text goes to the
 * view model through updateTerms. The list screen asks for more rows with list(), while the
 * refresh action calls list(true).
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.magnifer
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.sale.pos.core.enums.RankingTypeEnum
import com.jalvovia.sale.pos.feature.ranking.R
import com.jalvovia.sale.pos.feature.ranking.presentation.screens.RankingScreen
import com.jalvovia.sale.pos.feature.ranking.presentation.viewmodel.RankingViewModel
import org.koin.androidx.compose.koinViewModel
import java.util.Date

/**
 * internetState drives the Scaffold's offline indicator, while the refresh action checks
 * uiState.isLoading from the view model.
 */
@Composable
fun RankingRoute(
    internetState: Boolean,
    back: () -> Unit,
    currency: CurrencyEnum,
    dateRangeType: DateRangeTypeEnum,
    rankingType: RankingTypeEnum,
    startDate: Date,
    endDate: Date,
    model: RankingViewModel = koinViewModel()
) {
    // The effect is keyed on the five filter arguments, so initData runs once per distinct
    // combination rather than on every recomposition; changing only endDate, for example, cancels
    // the running block and starts it again.
    LaunchedEffect(
        currency, dateRangeType, rankingType, startDate, endDate
    ) {
        // The model is not a key, so a different view model instance with the same filters would
        // not trigger this call.
        model.initData(currency, dateRangeType, rankingType, startDate, endDate)
    }

    // Because the state is read through a delegate, each read of uiState in the lambdas below sees
    // the latest collected value, not the one from when the lambda was created.
    val uiState by model.state.collectAsState()

    // Kept with remember only, so it survives recomposition but starts as false again when the
    // route re-enters composition.
    var isSearch by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            if (isSearch) {
                // A null terms value is shown as an empty field.
                SearchTopAppBar(
                    (uiState.terms ?: String.empty),
                    { value ->
                        model.updateTerms(value)
                    },
                    {
                        // Terms are cleared before search mode is left, so the list is not left
                        // filtered by text that is no longer shown.
                        model.updateTerms(String.empty)
                        isSearch = false
                    },
                    stringResource(
                        when (uiState.rankingType) {
                            // The placeholder follows the ranking type held in uiState, not the
                            // rankingType parameter; the when has no else branch, so a new enum
                            // value will not compile here until it is mapped.
                            RankingTypeEnum.Customer -> R.string.ranking_search_placeholder_customers
                            RankingTypeEnum.Establishment -> R.string.ranking_search_placeholder_establishments
                            RankingTypeEnum.Product -> R.string.ranking_search_placeholder_products
                            RankingTypeEnum.Seller -> R.string.ranking_search_placeholder_sellers
                        }
                    )
                )
            } else {
                // The refresh action below ignores taps while a load is in progress, so one tap
                // cannot start a second list(true) on top of a running one.
                TopAppBar(
                    title = {
                        TopAppBarTitle(
                            stringResource(
                                when (uiState.rankingType) {
                                    // Titles use the same mapping from ranking type to resource as
                                    // the search placeholders above, so both must change together.
                                    RankingTypeEnum.Customer -> {
                                        R.string.ranking_title_customers
                                    }

                                    RankingTypeEnum.Establishment -> {
                                        R.string.ranking_title_establishments
                                    }

                                    RankingTypeEnum.Product -> {
                                        R.string.ranking_title_products
                                    }

                                    RankingTypeEnum.Seller -> {
                                        R.string.ranking_title_sellers
                                    }
                                }
                            )
                        )
                    },
                    navigationIcon = {
                        NavigationBackIconButton(
                            onClick = back
                        )
                    },
                    actions = {
                        TopAppBarIconButton(
                            onClick = { isSearch = true },
                            imageVector = AriIcons.Icons.Outlined.Search.magnifer
                        )
                        TopAppBarIconButton(
                            onClick = { if (!uiState.isLoading) model.list(true) },
                            imageVector = AriIcons.Icons.Outlined.Arrows.refresh
                        )
                    }
                )
            }
        },
        internet = internetState,
        content = {
            RankingScreen(
                uiState = uiState,
                loadMoreItems = { model.list() }
            )
        }
    )
}
