/*
 * Renders a status tag for the credit-note stage of a sale void, picking the label and colour from
 * the VoidStateEnum passed in. The list given at construction is read only in the Processing
 * branch, where it supplies the progress numbers. Waiting, Success and Rejected show fixed text.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXCpeVM

/**
 * Keeps the credit-note list for the progress text. invoke filters it again on each call, so the
 * counts follow whatever the list holds at that moment.
 */
class SaleVoidProcessingCpesStateContent(private val cpes: List<SaleVoidXCpeVM>) {
    @Composable
    operator fun invoke(
        targetState: AnimatedContentScope,
        cpesState: VoidStateEnum,
    ) {
        when (cpesState) {
            VoidStateEnum.Waiting -> {
                Tag(
                    stringResource(R.string.sale_void_processing_state_waiting),
                    ColorStatusDefault.Neutral.colorStatus()
                )
            }
            // The first number is the count of Success entries plus Int.one, and the second is the
            // list size. With 2 of 5 in Success, the tag reads 2 + Int.one out of 5. Entries in
            // any other state add nothing to the first number.
            VoidStateEnum.Processing -> {
                // Shows the position of the credit note being processed out of the total
                Tag(
                    stringResource(
                        R.string.sale_void_processing_credit_notes_state_processing,
                        cpes.filter { it.state == VoidStateEnum.Success }.count() + Int.one,
                        cpes.count()
                    ),
                    ColorStatusDefault.Outlined.colorStatus(),
                    {
                        CircularProgressInfinite()
                    }
                )
            }
            VoidStateEnum.Success -> {
                Tag(
                    stringResource(R.string.sale_void_processing_credit_notes_state_success),
                    ColorStatusDefault.Success.colorStatus()
                )
            }
            VoidStateEnum.Rejected -> {
                Tag(
                    stringResource(R.string.sale_void_processing_credit_notes_state_rejected),
                    ColorStatusDefault.Error.colorStatus()
                )
            }
        }
    }
}
