/*
 * Holds shared composable lambdas for the PIN change flow, mainly step titles meant to run as
 * AnimatedContent content, where the step argument is the target state being shown. Both title
 * lambdas map each ProfilePinChangeVS.Step to its string resource, trim surrounding whitespace,
 * and draw the text centred at full width in the large title style with the onBackground colour.
 * They differ only in top padding.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.profile.R
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate.ProfilePinChangeVS

internal object ComposableSingletonsProfilePinChangeScreenKt {

    internal val lambda_1: @Composable () -> Unit = { }

    /**
     * Uses padding step five from ariPaddingScheme, while lambda_3 uses six, so choosing between
     * them only changes the gap above the title.
     */
    internal val lambda_2: @Composable AnimatedContentScope.(ProfilePinChangeVS.Step) -> Unit = @Composable { step ->
        Text(
            text = stringResource(
                when (step) {
                    // The when is an expression with no else branch, so it must cover every Step
                    // value; adding a Step case means adding a title here and in lambda_3.
                    ProfilePinChangeVS.Step.Pin -> R.string.profile_pin_change_step_pin_new_title
                    ProfilePinChangeVS.Step.Confirm -> R.string.profile_pin_change_step_pin_confirm_title
                    ProfilePinChangeVS.Step.Old -> R.string.profile_pin_change_step_pin_old_title
                }
            ).trim(),
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.ariColorScheme.onBackground
        )
    }

    internal val lambda_3: @Composable AnimatedContentScope.(ProfilePinChangeVS.Step) -> Unit = @Composable { step ->
        Text(
            text = stringResource(
                when (step) {
                    ProfilePinChangeVS.Step.Pin -> R.string.profile_pin_change_step_pin_new_title
                    ProfilePinChangeVS.Step.Confirm -> R.string.profile_pin_change_step_pin_confirm_title
                    ProfilePinChangeVS.Step.Old -> R.string.profile_pin_change_step_pin_old_title
                }
            ).trim(),
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.six)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.ariColorScheme.onBackground
        )
    }
}
