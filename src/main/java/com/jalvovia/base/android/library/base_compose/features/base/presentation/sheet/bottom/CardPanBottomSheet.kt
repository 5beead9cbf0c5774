/*
 * Collects a card number in a bottom sheet by keypad entry and returns it with its detected brand.
 * The typed digits live in one remembered string, and the brand and Luhn validity are derived from
 * it after each change. The brand decides how the number is formatted on screen, and the Luhn
 * result gates the keypad's action button. Confirming passes the raw digits and brand to
 * onChangePan inside the sheet's dismissOnAction block.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.jalvovia.base.android.library.base_compose.R
import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.extensions_base.cardBrandType
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.formatter
import com.jalvovia.common.android.library.extensions_base.luhnAlgorithm
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction

@Composable
fun CardPanBottomSheet(
    onDismissRequest: () -> Unit,
    onChangePan: (String, CardBrandTypeEnum) -> Unit
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.card_pan_bottom_sheet_title)
    ) { dismissOnAction ->
        var pan by remember {
            // Holds the raw unformatted digits; formatting is applied only when the number is
            // displayed.
            mutableStateOf(String.empty)
        }

        // Keyed on pan, so the brand is recomputed after every added or removed digit; this is
        // also the brand reported on confirm.
        val cardBrandType by remember(pan) {
            derivedStateOf {
                pan.cardBrandType
            }
        }

        // The action stays enabled only while this is true, so onChangePan is reachable only with
        // a number that passes luhnAlgorithm.
        val luhn by remember(pan) {
            derivedStateOf {
                pan.luhnAlgorithm()
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = cardBrandType.formatter(pan),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall
            )

            // Keys append to the end; back drops one trailing character, and the blank check stops
            // take from getting a count of -1 on an empty string.
            KeypadBackAndAction(
                onValueClick = { pan += it },
                actionEnabled = luhn,
                onBackClick = {
                    if (pan.isNotBlank()) pan = pan.take(pan.length - Int.one)
                },
                onActionClick = {
                    dismissOnAction {
                        // Reads pan and brand as they stand at the moment of confirmation.
                        onChangePan(pan, cardBrandType)
                    }
                },
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.Unread
            )
        }
    }
}

@Composable
@PreviewNoUiCompactLightPortrait
private fun CardPanBottomSheet_Compact_Preview() {
    // No-op callbacks let the sheet render without a host screen.
    PreviewCompactScreen {
        CardPanBottomSheet(
            onDismissRequest = {},
            onChangePan = { _, _ -> }
        )
    }
}
