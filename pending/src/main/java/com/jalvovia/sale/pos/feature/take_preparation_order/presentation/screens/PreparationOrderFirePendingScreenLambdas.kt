/*
 * Holds preview composables for the pending-fire screen as lambda values on an object, so each is
 * created once and then reused. lambda_2 is the main sample. It builds a view state with one fire
 * and passes it to PreparationOrderFirePendingScreen with every callback doing nothing, so the
 * screen can be drawn without a view model. lambda_1 supplies a loading bar for an
 * animated-visibility block, and the four window-size lambdas draw nothing.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.progress.LinearProgressInfinite
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXCourseVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXFireVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

object `ComposableSingletons$PreparationOrderFirePendingScreenKt` {

    /**
     * The receiver is AnimatedVisibilityScope, so this lambda only fits as the content of an
     * AnimatedVisibility block; it draws LinearProgressInfinite with its default arguments.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearProgressInfinite()
    }

    internal val lambda_2: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The state starts from the TakePreparationOrderVS() defaults, and copy replaces only
            // fires, so every other field keeps its default. The fire holds one loose product at
            // salePrice 3.0 and one course, sequence 1, whose product has the same name at
            // salePrice 2.0, so both product lists get drawn. Ids come from
            // ObjectId().toHexString(), except the course id, which is the fixed "1". All nine
            // callbacks are no-ops: the delete lambda ignores its two arguments and the edit
            // lambda its four.
            PreparationOrderFirePendingScreen(
                uiState = TakePreparationOrderVS().copy(
                    fires = listOf(
                        PreparationOrderXFireVM(
                            products = listOf(
                                PreparationOrderXProductVM(
                                    name = "Coca cola",
                                    quantity = 3.0,
                                    salePrice = 3.0,
                                    selected = false,
                                    idProduct = ObjectId().toHexString(),
                                    currency = CurrencyEnum.Pen,
                                )
                            ),
                            courses = listOf(
                                PreparationOrderXCourseVM(
                                    sequence = 1,
                                    id = "1",
                                    products = listOf(
                                        PreparationOrderXProductVM(
                                            name = "Coca cola",
                                            quantity = 3.0,
                                            salePrice = 2.0,
                                            selected = false,
                                            idProduct = ObjectId().toHexString(),
                                            currency = CurrencyEnum.Pen,
                                        )
                                    )
                                )
                            ),
                        )
                    )
                ),
                onCreatePreparationOrderXCourseRequest = {},
                onPrintPreCheckRequest = {},
                onFirePreparationOrderRequest = {},
                onChangePreparationOrderXCourseSelectionRequest = {},
                onDeletePreparationOrderXCourseRequest = {},
                onDeletePreparationOrderXProductRequest = { _, _ -> },
                onFirePreparationOrderXCourseRequest = {},
                onFirePreparationOrderXProductRequest = {},
                onEditPreparationOrderXProductRequest = { _, _, _, _ -> }
            )
        }
    }

    /**
     * This lambda and the three after it take a WindowSizeEnum, never read it and render nothing,
     * which fits any slot typed (WindowSizeEnum) -> Unit that should stay empty.
     */
    internal val lambda_3: @Composable (WindowSizeEnum) -> Unit = {}

    internal val lambda_4: @Composable (WindowSizeEnum) -> Unit = {}

    internal val lambda_5: @Composable (WindowSizeEnum) -> Unit = {}

    internal val lambda_6: @Composable (WindowSizeEnum) -> Unit = {}
}
