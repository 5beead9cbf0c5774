/*
 * Shows a bottom sheet where the user types a card CVV on an on-screen keypad and confirms it once
 * its length matches the brand's CVV length. The digits live in local state inside the sheet
 * content, and the Text echoes them back. The keypad's action button is enabled only when the
 * length equals cardBrandType.cvv. Confirming hands the typed value to onChangeCvv inside the
 * block given to the sheet's dismiss action.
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
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction

@Composable
fun CardCvvBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeCvv: (cvv: String) -> Unit,
    cardBrandType: CardBrandTypeEnum,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.card_cvv_bottom_sheet_title),
    ) { onActionDismissBottomSheet ->
        var cvv: String by remember { mutableStateOf(String.empty) }
        // Keyed on cvv, so the check is recomputed for each new value; for example, with a brand
        // CVV length of 3, "12" is incomplete and "123" is complete.
        val isComplete by remember(cvv) {
            derivedStateOf { cardBrandType.cvv.equal(cvv.length) }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.four,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The digits are shown as typed, in the primary color.
            Text(
                text = cvv,
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall,
            )

            KeypadBackAndAction(
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
                actionEnabled = isComplete,
                onValueClick = { number: Int ->
                    // Only append while the CVV is shorter than the brand's CVV length
                    if ((cvv.length + Int.one).isLte(cardBrandType.cvv)) {
                        // Appends the digit's text to the string, so pressing 3 after "12" gives
                        // "123". With a length of 3, any later presses are ignored.
                        cvv += number
                    }
                },
                onBackClick = {
                    if (cvv.isNotBlank()) {
                        // Drops the last character. The blank check stops this from running on an
                        // empty string, where take would get a negative count.
                        cvv = cvv.take(cvv.length - Int.one)
                    }
                },
                onActionClick = {
                    onActionDismissBottomSheet {
                        // The typed CVV is passed out from inside the lambda given to the sheet's
                        // dismiss action.
                        onChangeCvv(cvv)
                    }
                }
            )
        }
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun CardCvvBottomSheet_Compact_Preview() {
    // Previews the sheet with the Visa brand and no-op callbacks.
    PreviewCompactScreen { CardCvvBottomSheet({}, {}, CardBrandTypeEnum.Visa) }
}
