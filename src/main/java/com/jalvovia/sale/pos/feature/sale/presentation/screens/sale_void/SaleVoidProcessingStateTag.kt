/*
 * Maps a VoidStateEnum to a Tag. Each branch picks a string resource for the label and a
 * ColorStatusDefault entry for the colour, and one branch also places content inside the tag.
 * Nothing from the AnimatedContentScope is used.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.R

/**
 * Tag showing the void state
 */
internal object SaleVoidProcessingStateTag {
    /**
     * Output depends only on state; contentScope is not read.
     */
    @Composable
    operator fun invoke(
        contentScope: AnimatedContentScope,
        state: VoidStateEnum
    ) {
        // Each VoidStateEnum value gets its own label and status colour.
        when (state) {
            // Waiting uses the Neutral status while Processing uses Outlined, so the two tags
            // differ in status style as well as label.
            VoidStateEnum.Waiting -> {
                // The label is read with stringResource, as in every branch, so it follows the
                // current locale.
                Tag(
                    label = stringResource(R.string.sale_void_processing_state_waiting),
                    colorStatus = ColorStatusDefault.Neutral.colorStatus()
                )
            }
            VoidStateEnum.Processing -> {
                // Processing is the only state whose tag carries a spinning indicator.
                Tag(
                    label = stringResource(id = R.string.sale_void_processing_sale_state_processing),
                    colorStatus = ColorStatusDefault.Outlined.colorStatus(),
                    content = { CircularProgressInfinite() }
                )
            }
            // Rejected uses the Error status, the same one SaleVoidProcessingSnackbarBottom gives
            // its payment error banner.
            VoidStateEnum.Rejected -> {
                Tag(
                    label = stringResource(R.string.sale_void_processing_sale_state_rejected),
                    colorStatus = ColorStatusDefault.Error.colorStatus()
                )
            }
            // Success uses the Success status, as does the printed-sale banner in
            // SaleVoidProcessingSnackbarBottom.
            VoidStateEnum.Success -> {
                Tag(
                    label = stringResource(R.string.sale_void_processing_sale_state_success),
                    colorStatus = ColorStatusDefault.Success.colorStatus()
                )
            }
        }
    }
}
