/*
 * Collects a card expiration date as up to four keypad digits (MMYY) inside a bottom sheet and
 * shows them over a partly filled MM/YY mask. The digits live in one remembered string state,
 * which the keypad's digit and back callbacks edit. A derived flag built from that string enables
 * the keypad action only when the entered date is not before the current month. The action then
 * passes year and month to onChangeExpirationDate through the sheet's onClick wrapper.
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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.jalvovia.base.android.library.base_compose.R
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction

import java.util.Calendar

/**
 * onChangeExpirationDate gets two-digit strings, year first and then month, so the entry "0731" is
 * reported as ("31", "07").
 */
@Composable
fun CardExpirationDateBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeExpirationDate: (year: String, month: String) -> Unit
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.card_expiration_date_bottom_sheet_title)
    ) { onClick ->
        // Current year and month as yyyyMM, compared against the entered date.
        val currentDate = remember {
            // The block is remembered without keys, so it runs once while the sheet stays
            // composed. Calendar.MONTH is zero-based, so one is added and the month is padded to
            // two characters, which keeps the joined value at six digits.
            val calendar = Calendar.getInstance()
            "${calendar.get(Calendar.YEAR)}${(calendar.get(Calendar.MONTH) + Int.one).toString().padStart(Int.two, '0')}".toInt()
        }
        // Holds only the raw digits with no slash; onValueClick caps it at four characters.
        var expirationDate by remember { mutableStateOf(String.empty) }
        // The check needs exactly four digits and rebuilds them as 20YYMM, so "0731" becomes
        // 203107, which is compared with currentDate. Because && short-circuits, partial entries
        // are never parsed.
        val isValid by remember(expirationDate) {
            derivedStateOf {
                expirationDate.length.equal(Int.four) && "20${expirationDate.takeLast(Int.two)}${expirationDate.take(Int.two)}".toInt().isGte(
                    currentDate
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Typed digits are plain spans and take the Text's primary color, while the unfilled
            // part of the mask is styled onSurface. For example, "071" shows "07/1" followed by a
            // dimmed "Y".
            val date = when {
                expirationDate.isBlank() -> buildAnnotatedString {
                    withStyle(MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.ariColorScheme.onSurface).toSpanStyle()) { append("MM/YY") }
                }
                expirationDate.length.equal(Int.one) -> buildAnnotatedString {
                    append(expirationDate)
                    withStyle(MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.ariColorScheme.onSurface).toSpanStyle()) { append("M/YY") }
                }
                expirationDate.length.equal(Int.two) -> buildAnnotatedString {
                    append(expirationDate)
                    append("/")
                    withStyle(MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.ariColorScheme.onSurface).toSpanStyle()) { append("YY") }
                }
                expirationDate.length.equal(Int.three) -> buildAnnotatedString {
                    append(expirationDate.take(Int.two))
                    append("/")
                    append(expirationDate.takeLast(Int.one))
                    withStyle(MaterialTheme.typography.headlineSmall.copy(color = MaterialTheme.ariColorScheme.onSurface).toSpanStyle()) { append("Y") }
                }
                else -> buildAnnotatedString {
                    // Four digits are reached, so the full MM/YY is shown without any placeholder.
                    append("${expirationDate.take(Int.two)}/${expirationDate.takeLast(Int.two)}")
                }
            }
            Text(
                text = date,
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall
            )
            // A digit is appended only if the new length stays within four. Back removes the last
            // digit and does nothing on an empty entry. The action button follows isValid.
            KeypadBackAndAction(
                actionEnabled = isValid,
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
                onValueClick = { number -> if ((expirationDate.length + Int.one).isLte(Int.four)) expirationDate += number.toString() },
                onBackClick = { if (expirationDate.isNotBlank()) expirationDate = expirationDate.take(expirationDate.length - Int.one) },
                onActionClick = {
                    onClick {
                        // The argument order (year, month) must match the callback's declared
                        // parameters. Swapping it would report the month as the year.
                        onChangeExpirationDate(
                            expirationDate.takeLast(Int.two),
                            expirationDate.take(Int.two)
                        )
                    }
                }
            )
        }
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun CardExpirationDateBottomSheet_Compact_Preview() {
    // Preview with no-op callbacks, so it renders only the empty MM/YY state.
    PreviewCompactScreen { CardExpirationDateBottomSheet(onDismissRequest = {}) { _, _ -> } }
}
