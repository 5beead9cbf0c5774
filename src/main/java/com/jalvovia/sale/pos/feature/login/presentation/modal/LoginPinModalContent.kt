/*
 * Picks the PIN login layout by window size. Compact windows get LoginPinCompact, and every other
 * size gets LoginPinExpanded. Both layouts receive the same user, the current PIN text and the
 * change callback.
 */
package com.jalvovia.sale.pos.feature.login.presentation.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

/**
 * Holds the PIN as state rather than a plain string. Each read of pinState.value inside invoke is
 * tracked, so a changed PIN recomposes the chosen layout.
 */
internal class LoginPinModalContent(
    private val user: UserVM,
    private val onChangePin: (String) -> Unit,
    private val pinState: MutableState<String>
) {
    // Called with the dialog's column scope, like the content lambda it stands for.
    @Composable
    operator fun invoke(dialogColumnBase: ColumnScope) {
        // Any size other than Compact falls to the else branch and gets the expanded layout.
        when (MaterialTheme.getWindowSize()) {
            WindowSizeEnum.Compact -> {
                LoginPinCompact(
                    user = user,
                    pin = pinState.value,
                    onChangePin = onChangePin
                )
            }

            else -> {
                LoginPinExpanded(
                    user = user,
                    pin = pinState.value,
                    onChangePin = onChangePin
                )
            }
        }
    }
}
