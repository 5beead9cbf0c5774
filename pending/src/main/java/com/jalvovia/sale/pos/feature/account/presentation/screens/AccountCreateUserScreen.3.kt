package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Letter
import com.jalvovia.common.android.library.icons_compose.symbols.Ari
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooterPager
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldPassword
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS

/**
 * Password step of account creation. It shows the email from the earlier step as plain text,
 * collects the password and its confirmation, and moves back to Email or forward to
 * PersonalInformation.
 */
@Composable
private fun AccountCreateUserStepPassword(
    uiState: AccountCreateUserVS,
    padding: Dp,
    onPasswordChange: (String) -> Unit,
    onPasswordConfirmChange: (String) -> Unit,
    onChangeStepRequest: (AccountCreateUserVS.Step) -> Unit
) {
    // Captured once here so the footer callbacks can dismiss the keyboard before switching steps.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Measured height of the footer, used to keep the content above the keyboard
        var cardFooterHeight by remember { mutableIntStateOf(Int.zero) }
        // Hoisted here because the footer reads canScrollForward from it as well as the column
        // scrolling with it.
        val scrollState = rememberScrollState()
        // weight(1) gives this column all height left over after the footer. verticalScroll comes
        // last, so the padding above it frames the scroll area instead of scrolling with the
        // content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.one)
                .imePadding(cardFooterHeight, padding)
                .padding(MaterialTheme.ariPaddingScheme.card)
                .then(
                    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Modifier
                    else Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                )
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                imageVector = AriIcons.Symbols.Ari,
                tint = MaterialTheme.ariColorScheme.primary,
                size = MaterialTheme.ariSymbolSize.medium
            )
            Text(
                text = "Paso 1 de 3",
                modifier = Modifier
                    .background(
                        Brush.radialGradient(colors = MaterialTheme.ariColorScheme.primaryGradientRadial),
                        CircleShape
                    )
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.four,
                        vertical = MaterialTheme.ariPaddingScheme.two
                    ),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                text = "Crea tu contraseña",
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.three)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineMedium
            )
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.seven)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.MessagesConversation.Letter,
                    tint = MaterialTheme.ariColorScheme.primary
                )
                Text(
                    text = uiState.email,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall
                )
            }
            OutlinedTextFieldPassword(
                value = uiState.password,
                onValueChange = onPasswordChange,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth(),
                label = "Contraseña"
            )
            // Shown only while the password has text and at least one rule is still unmet. An
            // empty or blank password hides the bar, and so does meeting all five rules, so a full
            // bar is never displayed.
            AnimatedVisibility(
                visible = uiState.password.isNotBlank() &&
                        (!uiState.minLength || !uiState.lowerCase || !uiState.upperCase || !uiState.number || !uiState.symbol),
            ) {
                // Share of the password rules already met, from 0 to 1
                val progress by remember(
                    uiState.minLength,
                    uiState.lowerCase,
                    uiState.upperCase,
                    uiState.number,
                    uiState.symbol
                ) {
                    // Counts each met rule as one and divides by five, so three of five rules met
                    // gives 3 / 5 = 0.6. The remember keys rebuild the derived value whenever any
                    // flag changes.
                    derivedStateOf {
                        ((if (uiState.minLength) Float.one else Float.zero) +
                                (if (uiState.lowerCase) Float.one else Float.zero) +
                                (if (uiState.upperCase) Float.one else Float.zero) +
                                (if (uiState.number) Float.one else Float.zero) +
                                (if (uiState.symbol) Float.one else Float.zero)) / Float.five
                    }
                }
                Card(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.three)
                        .fillMaxWidth(),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.ariColorScheme.tertiaryContainer
                    )
                ) {
                    // Passed as a lambda, so the indicator reads the derived value when it draws.
                    LinearProgressIndicator(
                        progress = { progress },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(MaterialTheme.ariPaddingScheme.card)
                    )
                }
            }
            OutlinedTextFieldPassword(
                value = uiState.passwordConfirm,
                onValueChange = onPasswordConfirmChange,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth(),
                label = "Repite tu contraseña"
            )
            // The same match flag also enables the footer's Next button, so this text and the
            // button always appear together.
            AnimatedVisibility(visible = uiState.match) {
                Text(
                    text = "Las contraseñas coinciden",
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The footer sits outside the scrolling column, so it stays pinned below it. Both buttons
        // clear focus before requesting a step change. Next is enabled only while the two
        // passwords match, and scrollable follows whether the content can still scroll down.
        CardFooterPager(
            modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                if (layoutCoordinates.isAttached) {
                    // This is the height in pixels, not Dp. Updating it recomposes the column with
                    // the new keyboard padding.
                    cardFooterHeight = layoutCoordinates.size.height
                }
            },
            onBack = {
                focusManager.clearFocus()
                onChangeStepRequest(AccountCreateUserVS.Step.Email)
            },
            onNext = {
                focusManager.clearFocus()
                onChangeStepRequest(AccountCreateUserVS.Step.PersonalInformation)
            },
            enabled = uiState.match,
            scrollable = scrollState.canScrollForward
        )
    }
}
