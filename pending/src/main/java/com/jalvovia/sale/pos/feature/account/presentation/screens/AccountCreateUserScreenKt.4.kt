package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.symbols.ari
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.button.TextButton
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndClear
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooterPager
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS

// Validate-email step: the scrollable column with the heading, the masked address, the code
// digit boxes, the keypad and the resend button, plus the footer pager.
@Composable
private fun AccountCreateUserStepValidateEmail(
    uiState: AccountCreateUserVS,
    onChangeCode: (String) -> Unit,
    onResendCodeRequest: () -> Unit,
    onChangeStepRequest: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The scroll state is created outside the scrolling column so the footer pager below can
        // read it. Moving it inside would leave the footer without access to the scroll position.
        val state = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f)
                .padding(MaterialTheme.ariPaddingScheme.card)
                .then(
                    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Modifier else
                        Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                )
                .verticalScroll(state),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                imageVector = AriIcons.Symbols.ari,
                tint = MaterialTheme.ariColorScheme.primary,
                size = MaterialTheme.ariSymbolSize.medium
            )
            Text(
                text = "Paso 3 de 3",
                modifier = Modifier
                    .background(
                        brush = Brush.radialGradient(
                            colors = MaterialTheme.ariColorScheme.primaryGradientRadial
                        ),
                        shape = CircleShape
                    )
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.four,
                        vertical = MaterialTheme.ariPaddingScheme.two
                    ),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                text = "Valida tu cuenta",
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.three)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineMedium
            )
            val messageEmail = buildAnnotatedString {
                withStyle(
                    style = MaterialTheme.typography.bodyMedium
                        .copy(color = MaterialTheme.ariColorScheme.onSurface)
                        .toSpanStyle()
                ) {
                    append("Hemos enviado un código a tu correo ")
                }
                withStyle(
                    style = MaterialTheme.typography.bodyMedium
                        .copy(color = MaterialTheme.ariColorScheme.primary)
                        .toSpanStyle()
                ) {
                    val posicionArroba = uiState.email.indexOf("@")
                    // An index below two covers a missing "@" (-1) and one or no characters before
                    // it. Those cases show the address unmasked, because the repeat count below
                    // would be negative and first() would throw on an empty address.
                    if (posicionArroba.isLt(Int.two)) {
                        this.append(uiState.email)
                    } else {
                        // This is safe here because an "@" at index two or later means the address
                        // has at least three characters.
                        val caracterAntesArroba = uiState.email.first()
                        this.append(caracterAntesArroba)
                        this.append("*".repeat(posicionArroba - Int.one - Int.one))
                        val textoDesdeArroba = uiState.email.substring(posicionArroba - 1)
                        this.append(textoDesdeArroba)
                    }
                }
            }
            Text(
                text = messageEmail,
                modifier = Modifier.fillMaxWidth()
            )
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .padding(vertical = MaterialTheme.ariPaddingScheme.three)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each slot reads its own index of the code. An index beyond the typed length
                // gives an empty string, which shows the dash placeholder, so fewer than six typed
                // characters leave trailing dashes.
                val codeAnimation1 = uiState.code.getOrNull(Int.zero)?.toString().ifNullEmpty()
                // Content changes whenever the digit string at this index changes, so typing,
                // deleting or clearing each trigger the slot's transition.
                AnimatedContent(
                    targetState = codeAnimation1,
                    modifier = Modifier.sizeIn(minWidth = 16.dp, minHeight = 40.dp),
                    label = "animated_content_digit"
                ) { targetDigit ->
                    if (targetDigit.isBlank())
                        Text(
                            text = String.dash,
                            modifier = Modifier.heightIn(min = 40.dp),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge
                        )
                    else
                        Text(
                            text = targetDigit,
                            modifier = Modifier.heightIn(min = 40.dp),
                            color = if (uiState.code.length.equal(Int.six) && uiState.invalidCode)
                                MaterialTheme.ariColorScheme.error
                            else
                                MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.titleLarge
                        )
                }
                Spacer(Modifier.width(MaterialTheme.ariPaddingScheme.five))
                val codeAnimation2 = uiState.code.getOrNull(Int.one)?.toString().ifNullEmpty()
                AnimatedContent(
                    targetState = codeAnimation2,
                    modifier = Modifier.sizeIn(minWidth = 16.dp, minHeight = 40.dp),
                    label = "animated_content_digit_one"
                ) { targetDigit ->
                    if (targetDigit.isBlank())
                        Text(
                            text = String.dash,
                            modifier = Modifier.heightIn(min = 40.dp),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge
                        )
                    else
                        Text(
                            text = targetDigit,
                            modifier = Modifier.heightIn(min = 40.dp),
                            color = if (uiState.code.length.equal(Int.six) && uiState.invalidCode)
                                MaterialTheme.ariColorScheme.error
                            else
                                MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.titleLarge
                        )
                }
                Spacer(Modifier.width(MaterialTheme.ariPaddingScheme.five))
                val codeAnimation3 = uiState.code.getOrNull(Int.two)?.toString().ifNullEmpty()
                AnimatedContent(
                    targetState = codeAnimation3,
                    modifier = Modifier.sizeIn(minWidth = 16.dp, minHeight = 40.dp),
                    label = "animated_content_digit_two"
                ) { targetDigit ->
                    if (targetDigit.isBlank())
                        Text(
                            text = String.dash,
                            modifier = Modifier.heightIn(min = 40.dp),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge
                        )
                    else
                        Text(
                            text = targetDigit,
                            modifier = Modifier.heightIn(min = 40.dp),
                            color = if (uiState.code.length.equal(Int.six) && uiState.invalidCode)
                                MaterialTheme.ariColorScheme.error
                            else
                                MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.titleLarge
                        )
                }
                // This gap is wider than the others and splits the six slots into two groups of
                // three.
                Spacer(Modifier.width(MaterialTheme.ariPaddingScheme.seven))
                val codeAnimation4 = uiState.code.getOrNull(Int.three)?.toString().ifNullEmpty()
                AnimatedContent(
                    targetState = codeAnimation4,
                    modifier = Modifier.sizeIn(minWidth = 16.dp, minHeight = 40.dp),
                    label = "animated_content_digit_three"
                ) { targetDigit ->
                    if (targetDigit.isBlank())
                        Text(
                            text = String.dash,
                            modifier = Modifier.heightIn(min = 40.dp),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge
                        )
                    else
                        Text(
                            text = targetDigit,
                            modifier = Modifier.heightIn(min = 40.dp),
                            color = if (uiState.code.length.equal(Int.six) && uiState.invalidCode)
                                MaterialTheme.ariColorScheme.error
                            else
                                MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.titleLarge
                        )
                }
                Spacer(Modifier.width(MaterialTheme.ariPaddingScheme.five))
                val codeAnimation5 = uiState.code.getOrNull(Int.four)?.toString().ifNullEmpty()
                AnimatedContent(
                    targetState = codeAnimation5,
                    modifier = Modifier.sizeIn(minWidth = 16.dp, minHeight = 40.dp),
                    label = "animated_content_digit_four"
                ) { targetDigit ->
                    if (targetDigit.isBlank())
                        Text(
                            text = String.dash,
                            modifier = Modifier.heightIn(min = 40.dp),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge
                        )
                    else
                        Text(
                            text = targetDigit,
                            modifier = Modifier.heightIn(min = 40.dp),
                            color = if (uiState.code.length.equal(Int.six) && uiState.invalidCode)
                                MaterialTheme.ariColorScheme.error
                            else
                                MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.titleLarge
                        )
                }
                Spacer(Modifier.width(MaterialTheme.ariPaddingScheme.five))
                val codeAnimation6 = uiState.code.getOrNull(Int.five)?.toString().ifNullEmpty()
                AnimatedContent(
                    targetState = codeAnimation6,
                    modifier = Modifier.sizeIn(minWidth = 16.dp, minHeight = 40.dp),
                    label = "animated_content_digit_five"
                ) { targetDigit ->
                    if (targetDigit.isBlank())
                        Text(
                            text = String.dash,
                            modifier = Modifier.heightIn(min = 40.dp),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge
                        )
                    else
                        Text(
                            text = targetDigit,
                            modifier = Modifier.heightIn(min = 40.dp),
                            color = if (uiState.code.length.equal(Int.six) && uiState.invalidCode)
                                MaterialTheme.ariColorScheme.error
                            else
                                MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.titleLarge
                        )
                }
            }
            KeypadBackAndClear(
                onKeyDigit = { digit ->
                    if (uiState.code.length.isLt(Int.six))
                        onChangeCode(uiState.code + digit)
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = MaterialTheme.ariPaddingScheme.three),
                enabled = !uiState.loading,
                onKeyBack = {
                    if (uiState.code.length.isGtZero())
                        onChangeCode(uiState.code.take(uiState.code.length - Int.one))
                },
                onKeyClear = { onChangeCode(String.empty) }
            )
            TextButton(
                text = "Reenviar código",
                onClick = onResendCodeRequest,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = MaterialTheme.ariPaddingScheme.three),
                rightIcon = AriIcons.Icons.Outlined.Arrows.refresh,
                loading = uiState.loading
            )
        }
        CardFooterPager(
            onProceedClick = onChangeStepRequest,
            isEnabled = !uiState.loading,
            isVisible = state.canScrollForward
        )
    }
}
