package com.jalvovia.sale.pos.feature.account.presentation.screens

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.extensions_base.ONE
import com.jalvovia.common.android.library.extensions_base.ZERO
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.ArrowLeft
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.ArrowRight
import com.jalvovia.common.android.library.icons_compose.symbols.Ari
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledIconButton
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooter
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldEmail
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS

/**
 * Shows the email step of the account creation screen: an icon and headline,
 * an email field, a check button and a footer link back to sign in.
 */
@Composable
private fun AccountCreateUserStepEmail(
    vs: AccountCreateUserVS,
    pxSoftwareKeyboard: Dp,
    onEmailChange: (String) -> Unit,
    onGoToLoginRequest: () -> Unit,
    onCheckEmailRequest: () -> Unit,
) {
    // Shared by the check button and the footer, and both clear focus before calling back.
    val focusManager = LocalFocusManager.current
    // Keyed on the email so the derived state is rebuilt when it changes; the check button is
    // enabled only while this reports a valid address.
    val emailValid by remember(vs.email) {
        derivedStateOf { vs.email.isValidEmail() }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Measured height of the footer, used to keep the content above the keyboard
        val cardFooterHeight = remember { mutableIntStateOf(Int.ZERO) }

        val scrollState = rememberScrollState()

        // Weight gives this column all height left after the footer, and Bottom arrangement pushes
        // the form down next to it. Order matters: imePadding and the card padding come before
        // verticalScroll, so they shrink the scroll viewport instead of scrolling with the
        // content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.ONE)
                .imePadding(cardFooterHeight.intValue, pxSoftwareKeyboard)
                .padding(MaterialTheme.ariPaddingScheme.card)
                .then(
                    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Modifier
                    else Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                )
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                imageVector = AriIcons.Symbols.Ari,
                tint = MaterialTheme.ariColorScheme.primary,
                size = MaterialTheme.ariSymbolSize.medium
            )
            Text(
                text = "Crea",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.displaySmall
            )
            Text(
                text = "tu negocio",
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.displaySmall
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
            ) {
                Text(
                    text = "en un",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.displaySmall,
                )
                // Background comes before padding, so the circular gradient fills the padded area
                // and frames the word as a pill.
                Text(
                    text = "minuto",
                    modifier = Modifier
                        .background(
                            brush = Brush.radialGradient(colors = MaterialTheme.ariColorScheme.primaryGradientRadial),
                            shape = CircleShape
                        )
                        .padding(
                            horizontal = MaterialTheme.ariPaddingScheme.four,
                            vertical = MaterialTheme.ariPaddingScheme.two
                        ),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.displaySmall,
                )
            }
            OutlinedTextFieldEmail(
                value = vs.email,
                onValueChange = onEmailChange,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.seven)
                    .fillMaxWidth(),
                label = "Correo electrónico"
            )
            // Focus is cleared before the check request, so the email field loses focus before the
            // check starts.
            FilledIconButton(
                onClick = {
                    focusManager.clearFocus()
                    onCheckEmailRequest()
                },
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.four
                    ),
                enabled = emailValid,
                icon = AriIcons.Icons.Outlined.Arrows.ArrowRight,
                loading = vs.loading
            )
        }
        // Kept outside the scrolling column, so the footer never scrolls away with the form.
        CardFooter(
            onClick = {
                focusManager.clearFocus()
                onGoToLoginRequest()
            },
            text = "Ya tengo cuenta, Inicia sesión",
            icon = AriIcons.Icons.Outlined.Arrows.ArrowLeft,
            enabled = scrollState.canScrollForward,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                if (coordinates.isAttached) {
                    // Stored in pixels and read by the scrolling column's imePadding, so a new
                    // footer height recomposes that column; the attachment check skips layouts of
                    // a detached footer.
                    cardFooterHeight.intValue = coordinates.size.height
                }
            }
        )
    }
}
