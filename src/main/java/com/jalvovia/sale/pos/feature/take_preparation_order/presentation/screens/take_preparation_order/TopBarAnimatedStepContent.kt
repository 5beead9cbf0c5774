/*
 * Draws the centered chip in the order-taking top bar that switches between the keypad step and
 * the shopping cart step. The owner builds one instance with a step-change callback and the
 * current loading state, then calls it as a composable with the step being shown. Each step shows
 * a chip that asks for the other step, so repeated taps move back and forth between the two. The
 * chip only accepts taps while nothing is loading.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.penNewSquare
import com.jalvovia.common.android.library.icons_compose.icons.outlined.school.notebookBookmark
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS.LoadingType
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS.Step

/**
 * The loading value is fixed when the instance is built, so a new instance is needed for the chip
 * to follow a later loading state.
 */
internal class TopBarAnimatedStepContent(
    private val onChangeStep: (Step) -> Unit,
    private val loading: LoadingType
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetState: Step) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            when (targetState) {
                // On the keypad, the chip offers the order view and requests ShoppingCart. It is
                // enabled only for LoadingType.None, so any other loading type blocks the step
                // change.
                Step.Keypad ->
                    AssistChip(
                        onClick = {
                            onChangeStep(Step.ShoppingCart)
                        },
                        label = stringResource(
                            id = R.string.take_preparation_order_new_show_order
                        ),
                        leadingIcon = AriIcons.Icons.Outlined.MessagesConversation.penNewSquare,
                        enabled = loading == LoadingType.None
                    )
                // On the cart, the chip offers the menu and requests Keypad, under the same rule
                // that it is enabled only when loading is None.
                Step.ShoppingCart ->
                    AssistChip(
                        onClick = {
                            onChangeStep(Step.Keypad)
                        },
                        label = stringResource(
                            id = R.string.take_preparation_order_new_show_menu
                        ),
                        leadingIcon = AriIcons.Icons.Outlined.School.notebookBookmark,
                        enabled = loading == LoadingType.None
                    )
            }
        }
    }
}
