/*
 * Renders the steps of the account creation flow as Compose UI. AccountCreateUserScreen centers a
 * width-capped card and swaps its content with AnimatedContent whenever uiState.step changes,
 * handing every callback to AccountCreateUserStepContent. Each step composable reads one
 * AccountCreateUserVS and keeps only local UI state: scroll position, measured footer height and
 * derived validity flags. Edits and step changes leave through callbacks, so the state holder owns
 * every transition. The footers shown here move LoginPassword back to Email, Password back to
 * Email or on to PersonalInformation, and PersonalInformation back to Password or on to
 * ValidateEmail.
 */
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
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Letter
import com.jalvovia.common.android.library.styles_compose.ui.button.TextButton
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooterPager
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldPassword
import kotlin.text.isNotBlank
import org.koin.compose.koinInject
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.material3.OutlinedCard
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.theme.getAriPaddingScheme
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.symbols.ari
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndClear
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isValidName
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.Smartphone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two

/**
 * Shows the email step of the account creation screen: an icon and headline,
 * an email field, a check button and a footer link back to sign in.
 */
@Composable
internal fun AccountCreateUserStepEmail(
    vs: AccountCreateUserVS,
    pxSoftwareKeyboard: Dp,
    onEmailChange: (String) -> Unit,
    onGoToLoginRequest: () -> Unit,
    onCheckEmailRequest: () -> Unit,
) {
    // Both buttons below use this to drop focus from the email field before their callback runs,
    // so the field is no longer focused when the check or the switch to sign in starts.
    val focusManager = LocalFocusManager.current
    // vs.email is a plain value, not snapshot state, so the remember key is what rebuilds this
    // derived flag for each new email. emailValid only gates the check button below; the email
    // itself is sent on every keystroke regardless of validity.
    val emailValid by remember(vs.email) {
        derivedStateOf { vs.email.isValidEmail() }
    }

    // The outer column stacks the scrollable content over the footer. The inner column takes all
    // remaining height through weight, so the footer stays pinned at the bottom of the card
    // however long the content gets.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Measured height of the footer, used to keep the content above the keyboard
        val cardFooterHeight = remember { mutableIntStateOf(Int.ZERO) }

        // One scroll state serves two readers: the inner column's verticalScroll and the footer's
        // showDivider. The divider therefore appears only while there is still content below the
        // visible area.
        val scrollState = rememberScrollState()

        // Modifier order matters here. imePadding and the card padding are applied before
        // verticalScroll, so they shrink the scroll viewport instead of scrolling away with the
        // content. Compact windows get the identity Modifier; wider ones get an extra horizontal
        // inset of five.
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
            // The heading is split into separate Text pieces so each piece can take its own color,
            // alternating primary and onSurface, with the last word set apart inside a gradient
            // pill.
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
                // background comes before padding in the chain, so the radial-gradient circle
                // covers the padded box around the word rather than only the glyphs.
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
            // Each keystroke goes straight to onEmailChange. The field displays vs.email, so the
            // text only changes once the caller writes the new value back into the view state and
            // this composable is called again.
            OutlinedTextFieldEmail(
                value = vs.email,
                onValueChange = onEmailChange,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.seven)
                    .fillMaxWidth(),
                label = "Correo electrónico"
            )
            // Clears focus first, then asks for the email check. enabled follows emailValid, and
            // loading mirrors vs.loading, so the button shows its progress state while the check
            // runs.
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
        // Footer link back to sign in; like the check button it clears focus before calling
        // onGoToLoginRequest. Its divider follows canScrollForward of the shared scroll state.
        CardFooter(
            onClick = {
                focusManager.clearFocus()
                onGoToLoginRequest()
            },
            label = "Ya tengo cuenta, Inicia sesión",
            icon = AriIcons.Icons.Outlined.Arrows.ArrowLeft,
            showDivider = scrollState.canScrollForward,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                if (coordinates.isAttached) {
                    // Only attached coordinates are read. The pixel height is written into
                    // cardFooterHeight, which imePadding reads in the content column, so a new
                    // footer size re-lays out the content above it. Until the first measurement
                    // the value stays zero.
                    cardFooterHeight.intValue = coordinates.size.height
                }
            }
        )
    }
}

/**
 * Sign-in step for an email that already exists: it shows the email read-only, takes a password
 * and offers a switch to sign in by code. canContinue requires a non-blank password.
 * contentPadding is passed to imePadding together with the measured footer height. The footer
 * pager goes back to Email and forwards the next action to onNextClick; its enabled and loading
 * flags all depend on vs.loading.
 */
@Composable
internal fun AccountCreateUserStepLoginPassword(
    vs: AccountCreateUserVS,
    contentPadding: Dp,
    onPasswordChange: (String) -> Unit,
    onNextClick: () -> Unit,
    onChangeStepRequest: (AccountCreateUserVS.Step) -> Unit,
) {
    val focusManager = LocalFocusManager.current

    // Keyed on vs.password because the password is a plain value; a password made only of spaces
    // counts as blank and keeps the forward action disabled.
    val canContinue by remember(vs.password) {
        derivedStateOf { vs.password.isNotBlank() }
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Same footer-height role as in the email step, held through a delegated var; the write in
        // onGloballyPositioned changes the value that imePadding reads on the next composition.
        var cardFooterHeight by remember { mutableIntStateOf(0) }
        val scrollState = rememberScrollState()

        // Same layering as the email step: the weighted column fills the height above the footer,
        // imePadding and card padding sit outside verticalScroll, and only non-Compact windows get
        // the extra horizontal inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                // Keeps the content above the keyboard, taking the footer height into account
                .imePadding(cardFooterHeight, contentPadding)
                .padding(MaterialTheme.ariPaddingScheme.card)
                .then(
                    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
                        Modifier
                    } else {
                        Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    },
                )
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            Icon(
                imageVector = AriIcons.Symbols.Ari,
                size = MaterialTheme.ariSymbolSize.medium,
                tint = MaterialTheme.ariColorScheme.primary,
            )

            // The heading tells the user the email already exists and asks for its password; the
            // words alternate between primary and onSurface, and the last word sits in a gradient
            // pill.
            Text(
                text = "El correo",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineMedium,
            )

            Text(
                text = "ya existe, ingresa",
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.headlineMedium,
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
            ) {
                Text(
                    text = "tu",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium,
                )

                Text(
                    modifier = Modifier
                        .background(
                            brush = Brush.radialGradient(
                                colors = MaterialTheme.ariColorScheme.primaryGradientRadial
                            ),
                            shape = CircleShape,
                        )
                        .padding(
                            horizontal = MaterialTheme.ariPaddingScheme.four,
                            vertical = MaterialTheme.ariPaddingScheme.two,
                        ),
                    text = "contraseña",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium,
                )

            }

            // Read-only echo of vs.email so the user sees which account the password is for; here
            // the full address is shown, unlike the masked form used in the code steps.
            Row (
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.seven)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.MessagesConversation.Letter,
                    tint = MaterialTheme.ariColorScheme.primary,
                )

                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = vs.email,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall,
                )
            }

            // Password edits go straight to onPasswordChange; canContinue picks up the new value
            // once the caller updates vs.password.
            OutlinedTextFieldPassword(
                value = vs.password,
                onValueChange = onPasswordChange,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.seven)
                    .fillMaxWidth(),
                label = "Contraseña",
            )

            // Requests the LoginCode step, offering sign-in with a code instead of the password.
            TextButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = MaterialTheme.ariPaddingScheme.five),
                text = "Iniciar sesión con código",
                onClick = { onChangeStepRequest(AccountCreateUserVS.Step.LoginCode) },
            )

        }

        // The four trailing arguments are positional, so their meaning follows CardFooterPager's
        // parameter order after modifier, onLeftClick and onRightClick. The first is false while
        // loading, the second also needs canContinue, the third is vs.loading itself and the
        // fourth follows canScrollForward. Example: a typed password while idle gives true, true,
        // false; once loading starts the first two drop to false and the third becomes true.
        CardFooterPager(
            modifier = Modifier
                .onGloballyPositioned {
                    // Detached coordinates end the callback early; otherwise the footer's pixel
                    // height is stored for imePadding.
                    if (!it.isAttached) return@onGloballyPositioned
                    cardFooterHeight = it.size.height
                },
            onLeftClick = {
                focusManager.clearFocus()
                onChangeStepRequest(AccountCreateUserVS.Step.Email)
            },
            onRightClick = onNextClick,
            !vs.loading,
            canContinue && !vs.loading,
            vs.loading,
            scrollState.canScrollForward,
        )

    }

}

/**
 * First creation step: the user picks a password and repeats it. A progress bar shows how many of
 * the five rule flags in uiState are met, and a confirmation line appears when uiState.match is
 * true. The rule flags and match come ready-made in uiState, so their computation lies with the
 * state holder. The footer returns to Email or continues to PersonalInformation, the latter
 * enabled only while the passwords match; both actions clear focus first.
 */
@Composable
internal fun AccountCreateUserStepPassword(
    uiState: AccountCreateUserVS,
    padding: Dp,
    onPasswordChange: (String) -> Unit,
    onPasswordConfirmChange: (String) -> Unit,
    onChangeStepRequest: (AccountCreateUserVS.Step) -> Unit
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Measured height of the footer, used to keep the content above the keyboard
        var cardFooterHeight by remember { mutableIntStateOf(Int.zero) }
        val scrollState = rememberScrollState()
        // Uses the measured footer height and the padding argument for imePadding, then the same
        // card padding, wide-window inset and vertical scroll as the other steps.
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
            // Step badge; the creation path counts Password, PersonalInformation and ValidateEmail
            // as steps 1 to 3, matching the badges in those composables.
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
                // Shows the email unmasked beside a letter icon so the new password is tied to a
                // visible account.
                Text(
                    text = uiState.email,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall
                )
            }
            // Edits go to onPasswordChange; the rule flags that drive the strength card below
            // change only when the caller recomputes them for the new value.
            OutlinedTextFieldPassword(
                value = uiState.password,
                onValueChange = onPasswordChange,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth(),
                label = "Contraseña"
            )
            // The strength card shows only while a non-blank password still fails at least one
            // rule. An empty password hides it, and it animates away once all five flags are true.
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
                    // Each true flag adds 1 and the sum is divided by 5. Example: minLength and
                    // lowerCase true, the others false gives (1 + 1 + 0 + 0 + 0) / 5 = 0.4. The
                    // five remember keys rebuild this value whenever any flag changes.
                    derivedStateOf {
                        ((if (uiState.minLength) Float.one else Float.zero) +
                                (if (uiState.lowerCase) Float.one else Float.zero) +
                                (if (uiState.upperCase) Float.one else Float.zero) +
                                (if (uiState.number) Float.one else Float.zero) +
                                (if (uiState.symbol) Float.one else Float.zero)) / Float.five
                    }
                }
                // tertiaryContainer sets the strength card apart from the surface around the
                // fields.
                Card(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.three)
                        .fillMaxWidth(),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.ariColorScheme.tertiaryContainer
                    )
                ) {
                    // Progress is passed as a lambda, so the indicator reads the derived value
                    // when it draws rather than taking a fixed float.
                    LinearProgressIndicator(
                        progress = { progress },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(MaterialTheme.ariPaddingScheme.card)
                    )
                }
            }
            // Confirmation edits go to onPasswordConfirmChange; the confirmation line below and
            // the footer's right action both follow uiState.match, not a comparison made here.
            OutlinedTextFieldPassword(
                value = uiState.passwordConfirm,
                onValueChange = onPasswordConfirmChange,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth(),
                label = "Repite tu contraseña"
            )
            // Visible only when uiState.match is true; a mismatch shows no message at all, only
            // the disabled forward action.
            AnimatedVisibility(visible = uiState.match) {
                Text(
                    text = "Las contraseñas coinciden",
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // Footer height is measured as in the other text-field steps and feeds imePadding above.
        // rightEnabled is uiState.match, so the user cannot reach PersonalInformation with
        // unmatched passwords.
        CardFooterPager(
            modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                if (layoutCoordinates.isAttached) {
                    cardFooterHeight = layoutCoordinates.size.height
                }
            },
            onLeftClick = {
                focusManager.clearFocus()
                onChangeStepRequest(AccountCreateUserVS.Step.Email)
            },
            onRightClick = {
                focusManager.clearFocus()
                onChangeStepRequest(AccountCreateUserVS.Step.PersonalInformation)
            },
            rightEnabled = uiState.match,
            showDivider = scrollState.canScrollForward
        )
    }
}

private val uiStateDataCreateUser = AccountCreateUserVS(
    email = "demo.user@company.example",
    password = "h",
    passwordConfirm = "h",
)
/**
 * Entry composable of the flow. It applies the top display-cutout inset, sizes an outlined card by
 * window class and lets AnimatedContent swap step content keyed on uiState.step. Every callback is
 * forwarded unchanged, so this composable holds no state of its own.
 */
@Composable
fun AccountCreateUserScreen(
    uiState: AccountCreateUserVS,
    onChangeEmail: (
        String
    ) -> Unit,
    onGoToLoginRequest: () -> Unit,
    onChangeLoginPassword: (String) -> Unit,
    onChangeCreatePassword: (String) -> Unit,
    onChangeCreatePasswordConfirm: (String) -> Unit,
    onChangeFirstName: (String) -> Unit,
    onChangeLastName: (String) -> Unit,
    onChangePhoneRequest: () -> Unit,
    onResendLoginCodeRequest: () -> Unit,
    onResendVerificationCodeRequest: () -> Unit,
    onCheckEmailRequest: () -> Unit,
    onChangeStepRequest: (AccountCreateUserVS.Step) -> Unit,
    onChangeVerificationCode: (
        String
    ) -> Unit,
    onChangeLoginCode: (
        String
    ) -> Unit,
    onLoginRequest: () -> Unit
) {
    // Only the top cutout inset is applied. Content is centered in the box, which keeps the card
    // in the middle once its width is capped on wider windows.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = WindowInsets
                    .displayCutout
                    .asPaddingValues()
                    .calculateTopPadding()
            ),
        contentAlignment = Alignment.Center
    ) {
        val windowSize = MaterialTheme.getWindowSize()
        // The card width is limited on wider windows
        val modifier = when(windowSize){
            // Compact windows get padding three and no width cap. Medium gets padding five and a
            // 520dp cap; every other window class falls to the else branch with padding five and a
            // 640dp cap.
            WindowSizeEnum.Compact -> Modifier.padding(
                all = MaterialTheme.getAriPaddingScheme().three
            )
            // requiredWidthIn enforces the maximum even when the parent offers more width, so the
            // card never grows past 520dp here.
            WindowSizeEnum.Medium -> Modifier
                .padding(all = MaterialTheme.getAriPaddingScheme().five)
                .requiredWidthIn(max = 520.dp)
            else -> Modifier
                .padding(all = MaterialTheme.getAriPaddingScheme().five)
                .requiredWidthIn(max = 640.dp)
        }

        // fillMaxSize comes after the cap in the chain, so the card stretches to the capped width
        // and to the full height left after padding.
        OutlinedCard(
            modifier = modifier.fillMaxSize(),
            shape = MaterialTheme.shapes.extraLarge
        ) {
            // Changing uiState.step starts the transition, and during it both the outgoing and
            // incoming steps are composed. The content lambda passes its own step argument, not
            // uiState.step, so the outgoing page keeps rendering its old step while it animates
            // out. AccountCreateUserStepContent receives every callback, and its result is invoked
            // with this AnimatedContentScope and that step.
            AnimatedContent(
                targetState = uiState.step,
                label = "animated_content_step",
                content = { step ->
                    AccountCreateUserStepContent(
                        uiState = uiState,
                        onChangeEmail = onChangeEmail,
                        onGoToLoginRequest = onGoToLoginRequest,
                        onCheckEmailRequest = onCheckEmailRequest,
                        onChangeCreatePassword = onChangeCreatePassword,
                        onChangeCreatePasswordConfirm = onChangeCreatePasswordConfirm,
                        onChangeStepRequest = onChangeStepRequest,
                        onChangeFirstName = onChangeFirstName,
                        onChangeLastName = onChangeLastName,
                        onChangePhoneRequest = onChangePhoneRequest,
                        onChangeVerificationCode = onChangeVerificationCode,
                        onResendVerificationCodeRequest = onResendVerificationCodeRequest,
                        onChangeLoginPassword = onChangeLoginPassword,
                        onLoginRequest = onLoginRequest,
                        onChangeLoginCode = onChangeLoginCode,
                        onResendLoginCodeRequest = onResendLoginCodeRequest
                    )(this, step)
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

// Login code step: the code digits, the email hint, the keypad and the resend and footer controls.
@Composable
internal fun AccountCreateUserStepLoginCode(
    uiState: AccountCreateUserVS,
    onChangeCode: (String) -> Unit,
    onResendCodeRequest: () -> Unit,
    onChangeStepRequest: () -> Unit,
) {
    
    // Read by the footer's divider flag as well as the scroll container. This step has no
    // imePadding and measures no footer, because its digits come from the on-screen keypad rather
    // than a text field.
    val scrollState: ScrollState = rememberScrollState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(MaterialTheme.ariPaddingScheme.card)
                .then(
                    other = if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {

                        Modifier

                    } else {

                        Modifier.padding(
                            horizontal = MaterialTheme.ariPaddingScheme.five,
                        )
                    },
                )
                .verticalScroll(state = scrollState),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {

            Icon(
                imageVector = AriIcons.Symbols.ari,
                tint = MaterialTheme.ariColorScheme.primary,
                size = MaterialTheme.ariSymbolSize.medium,
            )

            // Heading in three pieces so the last word can sit in the gradient pill used across
            // the flow.
            Text(
                text = "Inicia sesión",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineMedium,
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    MaterialTheme.ariPaddingScheme.two,
                ),
            ) {

                Text(
                    text = "con",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium,
                )

                Text(
                    text = "código",
                    modifier = Modifier.background(
                        brush = Brush.radialGradient(
                            colors = MaterialTheme.ariColorScheme.primaryGradientRadial,
                        ),
                        shape = CircleShape,
                    ).padding(
                        horizontal = MaterialTheme.ariPaddingScheme.four,
                        vertical = MaterialTheme.ariPaddingScheme.two,
                    ),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium,
                )
            }

            // Message with two styled spans: the fixed sentence in onSurface and the masked email
            // in primary, both built on bodyMedium.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        MaterialTheme.typography.bodyMedium
                            .copy(
                                color = MaterialTheme.ariColorScheme.onSurface,
                            ).toSpanStyle(),
                    ) {
                        append("Hemos enviado un código a tu correo ")
                    }
                    withStyle(
                        MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.ariColorScheme.primary,
                        ).toSpanStyle(),
                    ) {

                        // Masks the email, keeping its first character and the one right before '@'
                        val atIndex: Int = uiState.email.indexOf("@")
                        // atIndex below 2 covers a missing '@' (index -1) and a local part of zero
                        // or one character; in those cases the email is shown as is. Example: a
                        // local part 'abcde' puts '@' at index 5, so the output is 'a', then 5 - 2
                        // = 3 stars, then 'e' and everything from '@' on.
                        if (atIndex < 2) {

                            append(uiState.email)

                        } else {

                            append(uiState.email.first())

                            append("*".repeat(atIndex - 2))

                            // substring(atIndex - 1) keeps the last local-part character together
                            // with the '@' and the domain, so the stars replace exactly the
                            // atIndex - 2 characters in between; with '@' at index 2 no star is
                            // added.
                            append(uiState.email.substring(atIndex - 1))
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(),
            )

            // Six digit slots in one row, spaced by five units, with a wider gap after the third
            // slot.
            Row(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.five,
                    )
                    .padding(
                        vertical = MaterialTheme.ariPaddingScheme.three,
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {

                // Each slot animates on the character at its index of uiState.code. getOrNull
                // returns null past the end of the code and ifNullEmpty maps it for the blank
                // check, so an untyped slot draws a dash in the disabled color. A typed digit
                // turns to the error color only when all six characters are present and
                // invalidCode is set; with five digits it stays primary even if invalidCode is
                // true.
                AnimatedContent(
                    targetState = uiState.code.getOrNull(0)?.toString().ifNullEmpty(),
                    modifier = Modifier
                        .sizeIn(
                            minWidth = 16.dp,
                            minHeight = 40.dp,
                        ),
                    label = "animated_content_digit",
                ) { digit: String ->

                    if (digit.isBlank()) {

                        Text(
                            text = String.dash,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge,
                        )

                    } else {

                        // Same color rule as every other slot: error needs both a six-character
                        // code and invalidCode.
                        Text(
                            text = digit,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = if (uiState.code.length == 6 &&
                                uiState.invalidCode
                            ) {
                                MaterialTheme.ariColorScheme.error

                            } else {
                                MaterialTheme.ariColorScheme.primary
                            },
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                }

                Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.five))

                AnimatedContent(
                    targetState = uiState.code.getOrNull(1)?.toString().ifNullEmpty(),
                    modifier = Modifier
                        .sizeIn(
                            minWidth = 16.dp,
                            minHeight = 40.dp,
                        ),
                    label = "animated_content_digit_one",
                ) { digit: String ->

                    if (digit.isBlank()) {

                        Text(
                            text = String.dash,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge,
                        )

                    } else {

                        Text(
                            text = digit,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = if (uiState.code.length == 6 &&
                                uiState.invalidCode
                            ) {
                                MaterialTheme.ariColorScheme.error

                            } else {
                                MaterialTheme.ariColorScheme.primary
                            },
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                }

                Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.five))

                AnimatedContent(
                    targetState = uiState.code.getOrNull(2)?.toString().ifNullEmpty(),
                    modifier = Modifier
                        .sizeIn(
                            minWidth = 16.dp,
                            minHeight = 40.dp,
                        ),
                    label = "animated_content_digit_two",
                ) { digit: String ->

                    if (digit.isBlank()) {

                        Text(
                            text = String.dash,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge,
                        )

                    } else {

                        Text(
                            text = digit,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = if (uiState.code.length == 6 &&
                                uiState.invalidCode
                            ) {
                                MaterialTheme.ariColorScheme.error

                            } else {
                                MaterialTheme.ariColorScheme.primary
                            },
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                }

                // The seven-unit spacer splits the code visually into two groups of three digits.
                Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.seven))

                AnimatedContent(
                    targetState = uiState.code.getOrNull(3)?.toString().ifNullEmpty(),
                    modifier = Modifier
                        .sizeIn(
                            minWidth = 16.dp,
                            minHeight = 40.dp,
                        ),
                    label = "animated_content_digit_three",
                ) { digit: String ->

                    if (digit.isBlank()) {

                        Text(
                            text = String.dash,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge,
                        )

                    } else {

                        Text(
                            text = digit,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = if (uiState.code.length == 6 &&
                                uiState.invalidCode
                            ) {
                                MaterialTheme.ariColorScheme.error

                            } else {
                                MaterialTheme.ariColorScheme.primary
                            },
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                }

                Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.five))

                AnimatedContent(
                    targetState = uiState.code.getOrNull(4)?.toString().ifNullEmpty(),
                    modifier = Modifier
                        .sizeIn(
                            minWidth = 16.dp,
                            minHeight = 40.dp,
                        ),
                    label = "animated_content_digit_four",
                ) { digit: String ->

                    if (digit.isBlank()) {

                        Text(
                            text = String.dash,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge,
                        )

                    } else {

                        Text(
                            text = digit,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = if (uiState.code.length == 6 &&
                                uiState.invalidCode
                            ) {
                                MaterialTheme.ariColorScheme.error

                            } else {
                                MaterialTheme.ariColorScheme.primary
                            },
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                }

                Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.five))

                AnimatedContent(
                    targetState = uiState.code.getOrNull(5)?.toString().ifNullEmpty(),
                    modifier = Modifier
                        .sizeIn(
                            minWidth = 16.dp,
                            minHeight = 40.dp,
                        ),
                    label = "animated_content_digit_five",
                ) { digit: String ->

                    if (digit.isBlank()) {

                        Text(
                            text = String.dash,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = MaterialTheme.ariColorScheme.disabled,
                            style = MaterialTheme.typography.titleLarge,
                        )

                    } else {

                        Text(
                            text = digit,
                            modifier = Modifier
                                .heightIn(
                                    min = 40.dp,
                                ),
                            color = if (uiState.code.length == 6 &&
                                uiState.invalidCode
                            ) {
                                MaterialTheme.ariColorScheme.error

                            } else {
                                MaterialTheme.ariColorScheme.primary
                            },
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                }
            }

            // Digits are appended only while the code is shorter than 6, so a seventh tap is
            // ignored. Back drops the last character and does nothing on an empty code. Clear
            // sends String.empty. The whole keypad is disabled while uiState.loading is true.
            KeypadBackAndClear(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                    ),
                onValueClick = { digit: Int ->

                    if (uiState.code.length < 6) {

                        // The Int digit is appended by string concatenation: a code '12' and a tap
                        // on 3 gives '123'.
                        onChangeCode(uiState.code + digit)
                    }
                },
                onBackClick = {

                    if (uiState.code.isNotEmpty()) {

                        // take(length - 1) removes one character, so '123' becomes '12'. The
                        // isNotEmpty check keeps the count from going negative, which take would
                        // reject with an exception.
                        onChangeCode(uiState.code.take(n = uiState.code.length - 1))
                    }
                },
                onClearClick = remember(onChangeCode) {
                    {

                        // onClearClick is remembered with onChangeCode as the key, so the same
                        // lambda instance is reused until the callback itself changes.
                        onChangeCode(String.empty)
                    }
                },
                enabled = !uiState.loading,
            )

            // Resend action; its loading state mirrors uiState.loading and the click goes straight
            // to onResendCodeRequest.
            TextButton(
                text = "Reenviar código",
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = MaterialTheme.ariPaddingScheme.three),
                icon = AriIcons.Icons.Outlined.Arrows.refresh,
                loading = uiState.loading,
                onClick = onResendCodeRequest,
            )
        }

        // Only the back action and the divider are set; back calls onChangeStepRequest, and the
        // step it leads to is chosen by the caller.
        CardFooterPager(
            showDivider = scrollState.canScrollForward,
            onLeftClick = onChangeStepRequest,
        )
    }
}

/**
 * Second creation step: first name, last name and a phone card that hands phone entry to
 * onChangePhoneRequest. The forward action to ValidateEmail is enabled only while isValid holds,
 * and back returns to Password; both clear focus first. The measured footer height and
 * innerPadding feed imePadding as in the other text-field steps.
 */
@Composable
internal fun AccountCreateUserStepPersonalInformation(
    uiState: AccountCreateUserVS,
    innerPadding: Dp,
    onChangeFirstName: (value: String) -> Unit,
    onChangeLastName: (value: String) -> Unit,
    onChangePhoneRequest: () -> Unit,
    onChangeStepRequest: (step: AccountCreateUserVS.Step) -> Unit,
) {
    // Validación con caché - solo se recalcula cuando cambian los datos necesarios
    val isValid by remember(uiState.firstName, uiState.lastName, uiState.phone) {
        // Needs both names to pass isValidName and a phone number of exactly nine characters.
        // Example: valid names with a nine-character number give true; an eight-character number
        // keeps the forward action disabled. The keys are plain values, so a phone value not equal
        // to the previous one rebuilds the flag.
        derivedStateOf {
            uiState.firstName.isValidName() &&
            uiState.lastName.isValidName() &&
            uiState.phone.number.length.equal(Int.nine)
        }
    }

    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Pixel height of the footer, written from onGloballyPositioned and read by imePadding in
        // the content column.
        var cardFooterHeight by remember { mutableIntStateOf(Int.zero) }
        // Shared by the content column's scroll and the footer's divider flag.
        val scrollState = rememberScrollState()

        // Content Area
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(Float.one)
                .imePadding(cardFooterHeight, innerPadding)
                .padding(MaterialTheme.ariPaddingScheme.card)
                .then(
                    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
                        Modifier
                    } else {
                        Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    }
                )
                .verticalScroll(state = scrollState),
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(
                imageVector = AriIcons.Symbols.Ari,
                tint = MaterialTheme.ariColorScheme.primary,
                size = MaterialTheme.ariSymbolSize.medium,
            )

            // Step indicator
            Text(
                modifier = Modifier
                    .background(
                        brush = Brush.radialGradient(colors = MaterialTheme.ariColorScheme.primaryGradientRadial),
                        shape = CircleShape,
                    )
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.four,
                        vertical = MaterialTheme.ariPaddingScheme.two,
                    ),
                text = "Paso 2 de 3",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.titleSmall
            )

            Text(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                    )
                    .fillMaxWidth(),
                text = "Completa tus datos personales",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineMedium
            )

            // First Name field
            OutlinedTextFieldName(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.six,
                    )
                    .fillMaxWidth(),
                value = uiState.firstName,
                onValueChange = { firstName -> onChangeFirstName(firstName) },
                label = "Nombre",
            )

            // Last Name field
            OutlinedTextFieldName(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.six,
                    )
                    .fillMaxWidth(),
                value = uiState.lastName,
                onValueChange = { lastName -> onChangeLastName(lastName) },
                label = "Apellido",
            )

            // Phone Card
            OutlinedCard(
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.six,
                    )
                    .fillMaxWidth(),
                onClick = {
                    focusManager.clearFocus()
                    onChangePhoneRequest()
                }
            ) {
                // Información del teléfono
                Row(
                    modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.card),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        space = MaterialTheme.ariPaddingScheme.three,
                    ),
                ) {
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.ElectronicDevices.Smartphone,
                        tint = MaterialTheme.ariColorScheme.primary,
                    )
                    // The surrounding card is the click target: it clears focus and calls
                    // onChangePhoneRequest, so the number comes back through uiState.phone and is
                    // never edited here. The text shows phone.fullNumber, or the placeholder while
                    // it is blank, and its weight pushes the add icon to the far end.
                    Text(
                        modifier = Modifier.weight(weight = Float.one),
                        text = uiState.phone.fullNumber.ifBlank { "Número móvil" },
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge
                    )
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.EssentionalUI.Add,
                        tint = MaterialTheme.ariColorScheme.primary,
                    )
                }
            }
        }

        // Card Footer
        CardFooterPager(
            modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                if (layoutCoordinates.isAttached) {
                    // Records the footer height once the footer is attached. rightEnabled is
                    // isValid, so ValidateEmail is reachable only with valid names and a
                    // nine-character number.
                    cardFooterHeight = layoutCoordinates.size.height
                }
            },
            onLeftClick = {
                focusManager.clearFocus()
                onChangeStepRequest.invoke(AccountCreateUserVS.Step.Password)
            },
            onRightClick = {
                focusManager.clearFocus()
                onChangeStepRequest.invoke(AccountCreateUserVS.Step.ValidateEmail)
            },
            rightEnabled = isValid,
            showDivider = scrollState.canScrollForward,
        )
    }
}

// Validate-email step: the scrollable column with the heading, the masked address, the code
// digit boxes, the keypad and the resend button, plus the footer pager.
@Composable
internal fun AccountCreateUserStepValidateEmail(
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
        // Used by verticalScroll and the footer's divider. No footer height is tracked in this
        // step, since there is no text field to keep above a keyboard.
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
            // Step badge closing the three-step creation path started in the password step.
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
            // Built into a local value and then shown by the Text below; the two spans follow the
            // same layout as the login code step's message.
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
                    // Same guard as the login code step: no '@' (index -1), or '@' at index 0 or
                    // 1, leaves the email unmasked. Example: '@' at index 1 shows the whole email.
                    if (posicionArroba.isLt(Int.two)) {
                        this.append(uiState.email)
                    } else {
                        val caracterAntesArroba = uiState.email.first()
                        this.append(caracterAntesArroba)
                        // posicionArroba - 1 - 1 stars replace the characters between the first
                        // one and the one just before '@'. Example: '@' at index 6 gives 4 stars;
                        // at index 2 it gives none.
                        this.append("*".repeat(posicionArroba - Int.one - Int.one))
                        // Starts one character before '@', so that character, the '@' and the
                        // domain stay visible after the stars.
                        val textoDesdeArroba = uiState.email.substring(posicionArroba - 1)
                        this.append(textoDesdeArroba)
                    }
                }
            }
            Text(
                text = messageEmail,
                modifier = Modifier.fillMaxWidth()
            )
            // Six digit slots with the same rules as the login code step: a disabled-color dash
            // for untyped positions, the error color only when the code has six characters and
            // invalidCode is set, and a wider gap after the third slot.
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .padding(vertical = MaterialTheme.ariPaddingScheme.three)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each codeAnimationN holds the character at index N - 1 of uiState.code, or the
                // ifNullEmpty result when the code is shorter than that.
                val codeAnimation1 = uiState.code.getOrNull(Int.zero)?.toString().ifNullEmpty()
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
                // The seven-unit spacer splits the code into two groups of three digits.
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
            // Same limits as the login code keypad: isLt(Int.six) caps the code at six characters,
            // isGtZero guards the removal so take never receives a negative count, and clear sends
            // String.empty. The keypad is disabled while loading.
            KeypadBackAndClear(
                onValueClick = { digit ->
                    if (uiState.code.length.isLt(Int.six))
                        onChangeCode(uiState.code + digit)
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = MaterialTheme.ariPaddingScheme.three),
                enabled = !uiState.loading,
                onBackClick = {
                    if (uiState.code.length.isGtZero())
                        onChangeCode(uiState.code.take(uiState.code.length - Int.one))
                },
                onClearClick = { onChangeCode(String.empty) }
            )
            // Resend action; its loading state mirrors uiState.loading and the click goes straight
            // to onResendCodeRequest.
            TextButton(
                text = "Reenviar código",
                onClick = onResendCodeRequest,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = MaterialTheme.ariPaddingScheme.three),
                icon = AriIcons.Icons.Outlined.Arrows.refresh,
                loading = uiState.loading
            )
        }
        // Only a back action is offered. leftEnabled is false while loading, so the step cannot be
        // left during a request; the target of onChangeStepRequest is chosen by the caller.
        CardFooterPager(
            onLeftClick = onChangeStepRequest,
            leftEnabled = !uiState.loading,
            showDivider = state.canScrollForward
        )
    }
}
