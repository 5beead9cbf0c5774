/*
 * Renders a status tag for the payment stage of a sale void from the VoidStateEnum passed in,
 * using payment texts. The payments list given at construction feeds only the Processing count.
 * The Success and Rejected tags carry an icon in place of the progress slot, and Waiting shows
 * neither.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Close
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Unread
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXPaymentVM

/**
 * Counts every payment it is given without filtering, so the Processing total equals the list
 * size, not the number still pending.
 */
class SaleVoidProcessingPaymentsStateContent(private val payments: List<SaleVoidXPaymentVM>) {
    @Composable
    operator fun invoke(
        targetState: AnimatedContentScope,
        paymentsState: VoidStateEnum,
    ) {
        when (paymentsState) {
            // Uses the same waiting string as the credit-note tag, so both stages read alike
            // before work starts.
            VoidStateEnum.Waiting -> {
                Tag(
                    stringResource(R.string.sale_void_processing_state_waiting),
                    ColorStatusDefault.Neutral.colorStatus()
                )
            }
            // For example, with 4 payments and 1 in Success, the tag reads 1 + Int.one out of 4. A
            // Rejected payment neither raises the done count nor lowers the total.
            VoidStateEnum.Processing -> {
                // Shows the position of the payment being processed out of the total
                Tag(
                    stringResource(
                        R.string.sale_void_processing_payments_state_processing,
                        payments.filter { it.state == VoidStateEnum.Success }.count() + Int.one,
                        payments.count()
                    ),
                    ColorStatusDefault.Outlined.colorStatus(),
                    {
                        CircularProgressInfinite()
                    }
                )
            }
            // Unlike the credit-note tags, the final states have no progress slot and add an
            // icon.
            VoidStateEnum.Success -> {
                Tag(
                    stringResource(R.string.sale_void_processing_payments_state_success),
                    ColorStatusDefault.Success.colorStatus(),
                    icon = AriIcons.Icons.Outlined.MessagesConversation.Unread
                )
            }
            // The error colour together with the close icon marks the payment stage as rejected.
            VoidStateEnum.Rejected -> {
                Tag(
                    stringResource(R.string.sale_void_processing_payments_state_rejected),
                    ColorStatusDefault.Error.colorStatus(),
                    icon = AriIcons.Icons.Outlined.EssentionalUI.Close
                )
            }
        }
    }
}
