/*
 * Holds preview composables for the sent-fire screen as lambda values on an object. lambda_2
 * builds a view state with one fire whose products carry preparation states. It renders
 * PreparationOrderFireSentScreen with that state and four do-nothing callbacks. lambda_1 supplies
 * a loading bar for an animated-visibility block. Unlike the pending sample, the numbers here come
 * from the Int and Double helper extensions, and each product also sets a unit measurement type
 * and a state.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.progress.LinearProgressInfinite
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXCourseVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXFireVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

object `ComposableSingletons$PreparationOrderFireSentScreenKt` {

    /**
     * The receiver is AnimatedVisibilityScope, so this lambda only fits as AnimatedVisibility
     * content; it draws LinearProgressInfinite with its default arguments.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearProgressInfinite()
    }

    /**
     * Takes a window size to fit a (WindowSizeEnum) slot, but the body never reads it, so the
     * output is the same for every size.
     */
    internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The state uses the TakePreparationOrderVS constructor, so any field not named keeps
            // its default. The fire gets two positional arguments, a fresh ObjectId hex string and
            // Int.one, which bind to its first two parameters in declaration order. Its loose
            // product is in state Done and its course product in Finished, so two different states
            // appear. The four trailing {} are also positional, so reordering the screen's
            // callback parameters would change which callback each one fills.
            PreparationOrderFireSentScreen(
                uiState = TakePreparationOrderVS(
                    fires = listOf(
                        PreparationOrderXFireVM(
                            ObjectId().toHexString(),
                            Int.one,
                            products = listOf(
                                PreparationOrderXProductVM(
                                    name = "Coca cola",
                                    quantity = Double.three,
                                    salePrice = Double.one,
                                    selected = false,
                                    idProduct = ObjectId().toHexString(),
                                    currency = CurrencyEnum.Pen,
                                    unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                    state = StatePreparationOrderEnum.Done,
                                )
                            ),
                            courses = listOf(
                                PreparationOrderXCourseVM(
                                    sequence = Int.one,
                                    id = ObjectId().toHexString(),
                                    products = listOf(
                                        PreparationOrderXProductVM(
                                            name = "Coca cola",
                                            quantity = Double.three,
                                            salePrice = Double.two,
                                            selected = false,
                                            idProduct = ObjectId().toHexString(),
                                            currency = CurrencyEnum.Pen,
                                            unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                                            state = StatePreparationOrderEnum.Finished,
                                        )
                                    ),
                                )
                            ),
                        )
                    )
                ),
                {},
                {},
                {},
                {}
            )
        }
    }
}
