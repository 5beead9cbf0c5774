/*
 * Holds seven composable lambdas, each built once as a field of a singleton object so callers
 * reuse one instance instead of creating a new lambda on every composition. The first three render
 * an EmptyPanel from string resources. The last four build a StocksVS and call StocksScreen with
 * no-op callbacks: two pass stocksData and two pass an empty list. Each field comes from
 * composableLambdaInstance with its own integer key and false for tracking, then is cast to the
 * function type that takes a Composer and an Int.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.core.enums.StockMovementIncrementConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementReduceConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementTypeEnum
import com.jalvovia.sale.pos.feature.stock.R
import com.jalvovia.sale.pos.feature.stock.presentation.model.StockVM
import com.jalvovia.sale.pos.feature.stock.presentation.viewmodel.viewstate.StocksVS

// Shared composable lambdas for the stocks screen and its previews.
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object `ComposableSingletons$StocksScreenKt` {
    /**
     * Empty panel with a title only. The suppressed UNCHECKED_CAST covers narrowing the returned
     * ComposableLambda to a function returning Unit, which generics cannot check at runtime.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            124025579,
            false,
            @Composable {
                // stringResource reads the current configuration during composition, so the title
                // follows locale changes whenever this lambda recomposes.
                EmptyPanel(
                    title = stringResource(R.string.stocks_empty),
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Empty panel with both a title and a message, taken from the search-related string resources.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -912984822,
            false,
            @Composable {
                EmptyPanel(
                    title = stringResource(R.string.stocks_empty_search_title),
                    message = stringResource(R.string.stocks_empty_search_message),
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Renders the same title and message resources as lambda_2, but holds its own instance and
     * key, so each call site keeps a separate composition identity.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1230056060,
            false,
            @Composable {
                EmptyPanel(
                    title = stringResource(R.string.stocks_empty_search_title),
                    message = stringResource(R.string.stocks_empty_search_message),
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Renders StocksScreen filled with stocksData and with callbacks that do nothing.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1574966348,
            false,
            @Composable {
                // A new StocksVS is built on each recomposition of this lambda. Its first argument
                // is false and its second is the stock list.
                val vs = StocksVS(false, stocksData)
                // Each callback is wrapped in remember so the same lambda instance is passed on
                // every recomposition. The nine-argument callback matches the screen's movement
                // callback parameters and ignores every argument, so actions on the screen change
                // nothing.
                StocksScreen(
                    vs,
                    remember {
                        { _: StockVM,
                            _: StockMovementTypeEnum,
                            _: Double,
                            _: StockMovementIncrementConceptTypeEnum?,
                            _: StockMovementReduceConceptTypeEnum?,
                            _: String?,
                            _: TypeInvoiceEnum?,
                            _: String?,
                            _: String?,
                            ->
                        }
                    },
                    remember { { _: StockVM, _: StockMovementTypeEnum -> } },
                    remember { { } },
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Same content as lambda_4, built with a different key.
     */
    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1086592074,
            false,
            @Composable {
                val vs = StocksVS(false, stocksData)
                // All three callbacks are no-ops, so the list shown stays whatever stocksData
                // holds.
                StocksScreen(
                    vs,
                    remember {
                        { _: StockVM,
                            _: StockMovementTypeEnum,
                            _: Double,
                            _: StockMovementIncrementConceptTypeEnum?,
                            _: StockMovementReduceConceptTypeEnum?,
                            _: String?,
                            _: TypeInvoiceEnum?,
                            _: String?,
                            _: String?,
                            ->
                        }
                    },
                    remember { { _: StockVM, _: StockMovementTypeEnum -> } },
                    remember { { } },
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Renders StocksScreen with an empty list, which shows the screen's no-stocks state.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            588881286,
            false,
            @Composable {
                // emptyList() returns the standard library's shared empty list, so no new list is
                // allocated per recomposition.
                val vs = StocksVS(false, emptyList())
                StocksScreen(
                    vs,
                    remember {
                        { _: StockVM,
                            _: StockMovementTypeEnum,
                            _: Double,
                            _: StockMovementIncrementConceptTypeEnum?,
                            _: StockMovementReduceConceptTypeEnum?,
                            _: String?,
                            _: TypeInvoiceEnum?,
                            _: String?,
                            _: String?,
                            ->
                        }
                    },
                    remember { { _: StockVM, _: StockMovementTypeEnum -> } },
                    remember { { } },
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * Same empty-list setup as lambda_6, with its own key.
     */
    internal val lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            786857372,
            false,
            @Composable {
                val vs = StocksVS(false, emptyList())
                // The third remember holds a callback that takes no arguments and does nothing.
                StocksScreen(
                    vs,
                    remember {
                        { _: StockVM,
                            _: StockMovementTypeEnum,
                            _: Double,
                            _: StockMovementIncrementConceptTypeEnum?,
                            _: StockMovementReduceConceptTypeEnum?,
                            _: String?,
                            _: TypeInvoiceEnum?,
                            _: String?,
                            _: String?,
                            ->
                        }
                    },
                    remember { { _: StockVM, _: StockMovementTypeEnum -> } },
                    remember { { } },
                )
            },
        ) as Function2<Composer, Int, Unit>
}
