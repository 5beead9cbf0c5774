/*
 * Collects a user and password for the tax authority on a single screen and hands them on as a
 * TaxAuthorityCredentialsVM. The screen keeps local Compose state for both fields, a derived flag
 * that enables Continue only when both hold text, and two one-shot flags that block repeated back
 * or Continue taps. The identity document passed in is shown read-only above the inputs. A single
 * scroll state is shared by the scrolling panel and the footer, so the footer divider follows the
 * scroll position.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.logos.R as LogosR
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldPassword
import com.jalvovia.sale.pos.feature.home.presentation.model.TaxAuthorityCredentialsVM

/**
 * Navigation happens only through the two callbacks, and each fires at most once while this
 * composable stays in composition. The flags are plain remember state, so they reset only when the
 * screen leaves composition or is recreated.
 */
@Composable
internal fun HomeBusinessInformationSunatScreen(
    internet: Boolean,
    documentIdentity: DocumentIdentityVM,
    goToSummaryRequest: (authority: TaxAuthorityCredentialsVM) -> Unit,
    onNavigationBack: () -> Unit
) {
    val context: Context = LocalContext.current
    // Guards against handling repeated taps more than once
    var backPressed: Boolean by remember { mutableStateOf(false) }
    // Once set, continuePressed is never cleared here. If the caller stays on this screen after
    // goToSummaryRequest, for example after a failed request, Continue stays inert until the
    // composable is rebuilt.
    var continuePressed: Boolean by remember { mutableStateOf(false) }
    // This field always holds the uppercased form of the input, because onValueChange converts
    // each edit before storing it.
    var user: String by remember { mutableStateOf(String.empty) }
    var password: String by remember { mutableStateOf(String.empty) }
    // Keying remember on user and password rebuilds the derived state on every edit. The flag is
    // true only when both fields have a non-whitespace character. For example, user "ABC" with
    // password "   " gives false, because isNotBlank treats whitespace-only text as empty.
    val actionEnabled: Boolean by remember(user, password) {
        derivedStateOf {
            user.isNotBlank() && password.isNotBlank()
        }
    }
    // The same state drives SetPanel's scrolling and the footer's showDivider. The divider
    // therefore appears only while more content lies below the visible area.
    val scrollState: ScrollState = rememberScrollState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    NavigationBackIconButton(
                        onClick = {
                            if (!backPressed) {
                                // The flag is set before the callback runs, so a second tap that
                                // arrives before navigation finishes sees true and does nothing.
                                backPressed = true
                                onNavigationBack()
                            }
                        }
                    )
                }
            )
        },
        footer = {
            Footer(
                showDivider = scrollState.canScrollForward,
                acceptText = stringResource(id = R.string.continue_text),
                acceptEnabled = actionEnabled,
                onAccept = {
                    if (!continuePressed) {
                        // The credentials are read from state at tap time and sent as they are,
                        // with no trimming. The user value is already uppercased, and the password
                        // keeps its exact characters.
                        continuePressed = true
                        goToSummaryRequest(
                            TaxAuthorityCredentialsVM(
                                user = user,
                                password = password
                            )
                        )
                    }
                }
            )
        },
        internet = internet
    ) { paddingBottom: Dp ->
        SetPanel(
            scrollState = scrollState,
            horizontalAlignment = Alignment.Start,
            imeBottomPadding = paddingBottom
        ) {
            // The heading text here is hard-coded, unlike the footer's Continue label, which comes
            // from a string resource.
            Text(
                text = "Habilitaremos a Nuba",
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.headlineMedium
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two)
            ){
                Text(
                    text = "como tu",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium
                )
                // Modifier order matters here. The background comes before padding, so the
                // circular radial gradient covers the padded area around "PSE" and not just the
                // glyph bounds.
                Text(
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
                    text = "PSE",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three)
            ){
                Text(
                    text = "Ingresa tus datos de clave SOL",
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Only the height is fixed, to the theme's icon size, so the width follows the
                // drawable's aspect ratio. A null contentDescription marks the logo as decorative
                // for accessibility services.
                Image(
                    modifier = Modifier.height(MaterialTheme.ariDefaultSize.iconSize),
                    painter = painterResource(id = LogosR.drawable.logo_rectangle_sunat),
                    contentDescription = null
                )
            }
            // The document type abbreviation and number are display-only. Nothing on this screen
            // edits documentIdentity, and neither value is part of the credentials object.
            Column(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.seven)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = documentIdentity.type.abbreviation,
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelMedium
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three)
                ){
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.Users.userId
                    )
                    Text(
                        text = documentIdentity.number,
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // Each field has a 300dp minimum width and weight 1. When a line fits both fields plus
            // the spacing, they split the width equally. On narrower widths, the password field
            // wraps to its own line and fills it.
            FlowRow(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six)
            ) {
                // uppercase() runs on every change. Typing "abc1" stores "ABC1", and pasted text
                // is converted the same way. Kotlin's uppercase() is locale-independent, so the
                // result does not vary with the device language.
                OutlinedTextField(
                    modifier = Modifier
                        .widthIn(min = 300.dp)
                        .weight(Float.one),
                    value = user,
                    label = "Usuario",
                    singleLine = true,
                    onValueChange = { newUser ->
                        user = newUser.uppercase()
                    }
                )
                // The password field has no singleLine argument or transformation here. Whatever
                // masking applies comes from OutlinedTextFieldPassword itself, and the state keeps
                // the raw text.
                OutlinedTextFieldPassword(
                    modifier = Modifier
                        .widthIn(min = 300.dp)
                        .weight(Float.one),
                    value = password,
                    label = "Contraseña",
                    onValueChange = { newPassword ->
                        password = newPassword
                    }
                )
            }
        }
    }
}
