/*
 * Shows a modal that lets someone authorize by picking a user from a grid, then by password or
 * six-digit PIN, with previews built on sample data. AuthorizeModal reads its state from a
 * Koin-provided view model. It asks the model to list users when the modal enters and to clean
 * when it leaves. It turns snackbarType into a snackbar and then resets the type to None, and it
 * closes through dismissOnAction, handing the held user to onAuthorized once authorized is true.
 * The step value chooses what AnimatedContent draws. The list, password and PIN screens are
 * stateless: they draw the values passed in and report every edit or request through callbacks, so
 * the caller owns the text.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.LockKeyholeMinimalistic
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndClear
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldPassword
import com.jalvovia.sale.pos.feature.authorize.R
import com.jalvovia.sale.pos.feature.authorize.presentation.model.AuthorizeUserVM
import com.jalvovia.sale.pos.feature.authorize.presentation.viewmodel.AuthorizeViewModelViewModel
import com.jalvovia.sale.pos.feature.authorize.presentation.viewmodel.viewstate.AuthorizeVS
import org.koin.androidx.compose.koinViewModel

/**
 * Sample view state for the previews further down. It holds 24 users made of four name and colour
 * pairs repeated six times, plus a selected user whose pin is true. Each entry gets its own
 * ObjectId hex id when this top-level value is first initialized, so repeated names still give
 * distinct grid keys.
 */
internal val uiStateData = AuthorizeVS(
    users = listOf(
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Carlos Andrés",
            lastName = "Pérez Gómez",
            color = Color.Blue
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Mateo",
            lastName = "Fernández",
            color = Color.Red
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Diego",
            lastName = "Torres",
            color = Color.Green
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Pablo",
            lastName = "Ramírez",
            color = Color.DarkGray
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Carlos Andrés",
            lastName = "Pérez Gómez",
            color = Color.Blue,
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Mateo",
            lastName = "Fernández",
            color = Color.Red
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Diego",
            lastName = "Torres",
            color = Color.Green
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Pablo",
            lastName = "Ramírez",
            color = Color.DarkGray
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Carlos Andrés",
            lastName = "Pérez Gómez",
            color = Color.Blue
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Mateo",
            lastName = "Fernández",
            color = Color.Red
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Diego",
            lastName = "Torres",
            color = Color.Green
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Pablo",
            lastName = "Ramírez",
            color = Color.DarkGray
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Carlos Andrés",
            lastName = "Pérez Gómez",
            color = Color.Blue,
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Mateo",
            lastName = "Fernández",
            color = Color.Red
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Diego",
            lastName = "Torres",
            color = Color.Green
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Pablo",
            lastName = "Ramírez",
            color = Color.DarkGray
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Carlos Andrés",
            lastName = "Pérez Gómez",
            color = Color.Blue,
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Mateo",
            lastName = "Fernández",
            color = Color.Red
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Diego",
            lastName = "Torres",
            color = Color.Green
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Pablo",
            lastName = "Ramírez",
            color = Color.DarkGray
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Carlos Andrés",
            lastName = "Pérez Gómez",
            color = Color.Blue,
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Mateo",
            lastName = "Fernández",
            color = Color.Red
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Diego",
            lastName = "Torres",
            color = Color.Green
        ),
        AuthorizeUserVM(
            id = ObjectId().toHexString(),
            firstName = "Pablo",
            lastName = "Ramírez",
            color = Color.DarkGray
        )
    ),
    user = AuthorizeUserVM(
        id = ObjectId().toHexString(),
        firstName = "Carlos Andrés",
        lastName = "Pérez Gómez",
        photo = "https://picsum.photos/200",
        email = "carlos.perez@mail.example",
        color = Color.Blue,
        pin = true
    )
)

/**
 * Entry point of the flow. onDismissRequest goes straight to the Modal. onAuthorized receives the
 * user held in state at the moment authorized turns true. The model defaults to the Koin view
 * model, and every user action in the list step is forwarded to it.
 */
@Composable
fun AuthorizeModal(
    onDismissRequest: () -> Unit,
    onAuthorized: (user: AuthorizeUserVM) -> Unit,
    model: AuthorizeViewModelViewModel = koinViewModel(),
) {

    // collectAsState recomposes on each new state, and the by delegate makes every uiState read
    // return the latest value.
    val uiState by model.state.collectAsState()
    // remember keeps one host across recompositions, so a snackbar being shown survives them; the
    // same host is handed to Modal, which displays it.
    val snackbarHostState = remember { SnackbarHostState() }

    // The context is captured here because the snackbar effect runs in a coroutine, where the
    // composable stringResource cannot be called, so it uses context.getString instead.
    val context = LocalContext.current

    //lifecycle
    DisposableEffect(Unit) {
        // Keyed on Unit, so list runs once when the modal enters composition, not on every
        // recomposition; clean runs once when the modal leaves composition.
        model.list()
        onDispose {
            model.clean()
        }
    }

    // The effect restarts only when the type changes, so the same error twice in a row shows again
    // only because each snackbar resets the type to None in between.
    LaunchedEffect(uiState.snackbarType) {

        // A local copy keeps the value the effect was started with, even if uiState moves on while
        // the coroutine is suspended.
        val snackbarType = uiState.snackbarType

        // None means there is nothing to show. It is also the value written back after every
        // snackbar, so the restart caused by that reset ends here.
        if (snackbarType == AuthorizeVS.SnackbarType.None) return@LaunchedEffect

        // showSnackbar suspends until the snackbar times out (Short) or is dismissed, and only
        // then is the type reset. If the type changes first, this coroutine is cancelled and the
        // reset is skipped, but the new type already replaces it.
        suspend fun showSnackbar(message: String) {
            snackbarHostState.showSnackbar(
                SnackbarVisualsImpl(
                    message = message,
                    colorStatusDefault = snackbarType.colorStatusDefault,
                    duration = SnackbarDuration.Short
                )
            )
            // Setting the type back to None changes the effect key again, so a later error of the
            // same type can trigger a new snackbar.
            model.changeSnackbarType(AuthorizeVS.SnackbarType.None)
        }

        // SnackbarHostState queues showSnackbar calls one at a time, so without this dismiss the
        // new message would wait until the current one finished.
        snackbarHostState.currentSnackbarData?.dismiss() // si existe se cerrará el snackbar actual para mostrar un nuevo snackbar

        // The None branch below cannot be reached because of the early return above.
        when (snackbarType) {

            AuthorizeVS.SnackbarType.None -> Unit

            AuthorizeVS.SnackbarType.Network -> {
                // The network message comes from a shared string resource, read through the
                // captured context.
                showSnackbar(context.getString(com.jalvovia.base.android.library.base_compose.R.string.network_status))
            }

            AuthorizeVS.SnackbarType.WrongPin -> {
                // The two credential errors use literal text rather than resources.
                showSnackbar("Pin incorrecto")
            }

            AuthorizeVS.SnackbarType.WrongPassword -> {
                showSnackbar("Contraseña incorrecta")
            }

        }

    }

    // A tap outside closes the modal only after leaving the list step.
    Modal(
        onDismissRequest = onDismissRequest,
        snackbarHostState = snackbarHostState,
        dismissOnClickOutside = uiState.step != AuthorizeVS.Step.List,
    ) { dismissOnAction ->

        LaunchedEffect(uiState.authorized) {
            // Only true closes; false or any other value leaves the modal open. The effect is
            // keyed on authorized alone, so if user is still null at that moment, a user arriving
            // later does not re-run it until authorized itself changes.
            if (uiState.authorized == true) {
                // onAuthorized is passed through dismissOnAction, the same path the list step uses
                // to close, instead of being called directly here.
                uiState.user?.let { user ->
                    dismissOnAction { onAuthorized(user) }
                }
            }
        }

        // The step value is the target state, so changing it in the view model switches the drawn
        // content with AnimatedContent's transition; the label names it for tooling.
        AnimatedContent(
            uiState.step,
            label = "authorize_steps",
        ) { step ->
            when (step) {
                // Choosing a user only informs the view model through chooseUser; any move to
                // another step comes back through the state it publishes. Dismissing passes an
                // empty action to dismissOnAction.
                AuthorizeVS.Step.List -> AuthorizeListScreen(
                    onDismissRequest = { dismissOnAction {} },
                    loading = false,
                    onChooseUser = { model.chooseUser(it) },
                    users = uiState.users
                )

                AuthorizeVS.Step.Password -> Unit

                AuthorizeVS.Step.Pin -> Unit

            }
        }

    }

}

/**
 * List step: shows a centered spinner while loading, otherwise an adaptive grid with one card per
 * user, and each tap reports that user to onChooseUser.
 */
@Composable
internal fun AuthorizeListScreen(
    onDismissRequest: () -> Unit,
    loading: Boolean,
    onChooseUser: (AuthorizeUserVM) -> Unit,
    users: List<AuthorizeUserVM>,
) {

    Dialog(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.authorize_modal_step_list_title),
        message = stringResource(R.string.authorize_modal_step_list_message),
    ) {

        if (loading) {

            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.ariPaddingScheme.five),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressInfinite()
            }

        } else {

            // This is the minimum cell width per window size. GridCells.Adaptive fits as many
            // columns as the width allows with each at least this wide; ignoring spacing, 400dp of
            // width at 124dp gives 3 columns, and 1000dp at 196dp gives 5.
            val gridCellMinSize: Dp = when (MaterialTheme.windowSize) {
                WindowSizeEnum.Totem,
                WindowSizeEnum.Compact,
                 -> 124.dp

                WindowSizeEnum.Medium -> 128.dp
                WindowSizeEnum.Expanded -> 196.dp
            }

            // weight with fill = false lets the grid take at most the height left in the dialog's
            // column without being forced to fill it, so a short list keeps the dialog small while
            // a long list scrolls inside the grid.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(gridCellMinSize),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
                horizontalArrangement = Arrangement.spacedBy(
                    MaterialTheme.ariPaddingScheme.four,
                    Alignment.CenterHorizontally
                )
            ) {
                // Keying items by user id ties each item's state to its user when the list
                // changes. Lazy layouts require unique keys, which is why every sample user gets
                // its own ObjectId.
                items(
                    count = users.size,
                    key = {
                        users[it].id
                    },
                    itemContent = {
                        AuthorizeListItem(users[it]) {
                            onChooseUser(users[it])
                        }
                    }
                )
            }

        }

    }

}

/**
 * One selectable cell: an outlined card holding the user's avatar and names, with onClick passed
 * to the card.
 */
@Composable
internal fun AuthorizeListItem(
    user: AuthorizeUserVM,
    onClick: () -> Unit,
) {

    OutlinedCard(onClick = onClick) {
        AcronymFull(user)
    }

}

/**
 * Draws the avatar centered above the first and last name. The list cards and the password screen
 * share this layout.
 */
@Composable
private fun AcronymFull(vm: AuthorizeUserVM) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // align(CenterHorizontally) overrides the column's Start alignment for the avatar only.
        // The photo is passed as imageUrl, and the name parts are passed for the acronym.
        Acronym(
            firstName = vm.firstName,
            lastName = vm.lastName,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            use = UiSizeEnum.Large,
            primaryColor = vm.color,
            contrastColor = vm.color,
            imageUrl = vm.photo,
        )

        // trim drops surrounding spaces so the centered text is not shifted, and maxLines = 1 cuts
        // long names. The first name uses onSurface, while the last name below uses the dimmer
        // onSurfaceVariant.
        Text(
            text = vm.firstName.trim(),
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurface,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium, // utilizar este style para los nombres
        )

        Text(
            text = vm.lastName.trim(),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium, // utilizar este style para los apellidos
        )

    }

}

/**
 * Password step for a single user. The caller owns password and updates it from onChangePassword.
 * The switch-to-PIN action is passed to the Dialog only when user.pin is true, and null otherwise.
 */
@Composable
internal fun AuthorizePasswordScreen(
    onDismissRequest: () -> Unit,
    loading: Boolean,
    password: String,
    user: AuthorizeUserVM,
    onAuthorizeRequest: () -> Unit,
    onUsePinRequest: () -> Unit,
    onChangePassword: (value: String) -> Unit,
) {

    Dialog(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.authorize_modal_step_password_title),
        loading = loading,
        actionText = stringResource(R.string.authorize_modal_step_password_use_pin),
        onActionRequest = if (user.pin) onUsePinRequest else null,
    ) {

        // derivedStateOf is rebuilt for each password value; it is true when the password is not
        // empty, and that feeds the button's enabled flag, so at least one character is needed to
        // submit.
        val disabledButton by remember(password) {
            derivedStateOf {
                password.isNotEmpty()
            }
        }

        AcronymFull(user)

        // requiredWidthIn followed by fillMaxWidth makes the row take the full width up to 360dp.
        // The password field uses the same chain, so the two line up at the same width.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .requiredWidthIn(max = 360.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three,
                alignment = Alignment.CenterHorizontally,
            ),
        ) {
            Icon(AriIcons.Icons.Outlined.MessagesConversation.Letter, tint = MaterialTheme.ariColorScheme.onSurfaceVariant)
            Text(
                text = user.email,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        // The field is controlled: it shows only the password passed in, and a typed character
        // appears only after the caller passes the new value back.
        OutlinedTextFieldPassword(
            value = password,
            onValueChange = onChangePassword,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .requiredWidthIn(max = 360.dp)
                .fillMaxWidth(),
            label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.password),
        )

        // The same loading flag drives both the dialog and the button, and onAuthorizeRequest
        // fires on tap.
        Button(
            text = stringResource(R.string.authorize_modal_step_password_action_button),
            onClick = onAuthorizeRequest,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .align(Alignment.CenterHorizontally),
            enabled = disabledButton,
            icon = AriIcons.Icons.Outlined.Security.LockKeyholeMinimalistic,
            loading = loading,
        )

    }

}

/**
 * PIN step: a row of six indicators over a keypad. The caller owns pin and updates it from
 * onChangePin, and submission happens on its own once six digits are present.
 */
@Composable
internal fun AuthorizePinScreen(
    onDismissRequest: () -> Unit,
    loading: Boolean,
    pin: String,
    onAuthorizeRequest: () -> Unit,
    onUsePasswordRequest: () -> Unit,
    onChangePin: (value: String) -> Unit,
) {

    Dialog(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.authorize_modal_step_pin_title),
        loading = loading,
        actionText = stringResource(R.string.authorize_modal_step_pin_use_password),
        onActionRequest = onUsePasswordRequest,
    ) {

        // The effect runs again on every new pin value and submits when the length is exactly 6.
        // Typing the sixth digit ("12345" to "123456") submits once; deleting one digit and typing
        // again submits again. Passing the same value again does not re-run the effect.
        LaunchedEffect(pin) {
            if (pin.length == 6) onAuthorizeRequest()
        }

        // One indicator per PIN digit, filled once that digit has been entered
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.six,
            ),
        ) {

            // A single transition targets pin.length, so all twelve colours animate together
            // whenever a digit is added or removed.
            val transitionIndicator =
                updateTransition(targetState = pin.length, label = "pin_transition_indicator")

            // The Nth circle is filled when the length is at least N. With a length of 3, circles
            // one to three are primary in fill and border, and circles four to six show a surface
            // fill with an outline border.
            val colorIndicatorBackground by transitionIndicator.animateColor(label = "pin_one_color_background") { pinLength ->
                if (pinLength >= 1) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
            }

            val colorIndicatorBorder by transitionIndicator.animateColor(label = "pin_one_color_border") { pinLength ->
                if (pinLength >= 1) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
            }

            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(
                        color = colorIndicatorBackground,
                        shape = CircleShape,
                    )
                    .border(
                        width = 1.dp,
                        color = colorIndicatorBorder,
                        shape = CircleShape,
                    )
            )

            // The second to sixth circles repeat the first circle's pattern with thresholds 2 to
            // 6. Each animation has its own label so tooling can tell them apart.
            val colorIndicatorBackground2 by transitionIndicator.animateColor(label = "pin_two_color_background") { pinLength ->
                if (pinLength >= 2) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
            }

            val colorIndicatorBorder2 by transitionIndicator.animateColor(label = "pin_two_color_border") { pinLength ->
                if (pinLength >= 2) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
            }

            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(
                        color = colorIndicatorBackground2,
                        shape = CircleShape,
                    )
                    .border(
                        width = 1.dp,
                        color = colorIndicatorBorder2,
                        shape = CircleShape,
                    )
            )

            val colorIndicatorBackground3 by transitionIndicator.animateColor(label = "pin_three_color_background") { pinLength ->
                if (pinLength >= 3) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
            }

            val colorIndicatorBorder3 by transitionIndicator.animateColor(label = "pin_three_color_border") { pinLength ->
                if (pinLength >= 3) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
            }

            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(
                        color = colorIndicatorBackground3,
                        shape = CircleShape,
                    )
                    .border(
                        width = 1.dp,
                        color = colorIndicatorBorder3,
                        shape = CircleShape,
                    )
            )

            val colorIndicatorBackground4 by transitionIndicator.animateColor(label = "pin_four_color_background") { pinLength ->
                if (pinLength >= 4) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
            }

            val colorIndicatorBorder4 by transitionIndicator.animateColor(label = "pin_four_color_border") { pinLength ->
                if (pinLength >= 4) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
            }

            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(
                        color = colorIndicatorBackground4,
                        shape = CircleShape,
                    )
                    .border(
                        width = 1.dp,
                        color = colorIndicatorBorder4,
                        shape = CircleShape,
                    )
            )

            val colorIndicatorBackground5 by transitionIndicator.animateColor(label = "pin_five_color_background") { pinLength ->
                if (pinLength >= 5) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
            }

            val colorIndicatorBorder5 by transitionIndicator.animateColor(label = "pin_five_color_border") { pinLength ->
                if (pinLength >= 5) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
            }

            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(
                        color = colorIndicatorBackground5,
                        shape = CircleShape,
                    )
                    .border(
                        width = 1.dp,
                        color = colorIndicatorBorder5,
                        shape = CircleShape,
                    )
            )

            val colorIndicatorBackground6 by transitionIndicator.animateColor(label = "pin_six_color_background") { pinLength ->
                if (pinLength >= 6) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
            }

            val colorIndicatorBorder6 by transitionIndicator.animateColor(label = "pin_six_color_border") { pinLength ->
                if (pinLength >= 6) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
            }

            // The last circle fills with the sixth digit, the same change that makes the effect
            // above call onAuthorizeRequest.
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(
                        color = colorIndicatorBackground6,
                        shape = CircleShape,
                    )
                    .border(
                        width = 1.dp,
                        color = colorIndicatorBorder6,
                        shape = CircleShape,
                    )
            )

        }

        // onClearClick always reports an empty PIN, even when the PIN is already empty.
        KeypadBackAndClear(
            onValueClick = {
                if (pin.length < 6) {
                    // Digits are appended only while fewer than six are present, so a seventh tap
                    // is ignored and the length stays within 0 to 6.
                    onChangePin(pin + it)
                }
            },
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
            onBackClick = {
                if (pin.isNotEmpty()) {
                    // Back is ignored on an empty PIN, so no change is reported then.
                    onChangePin(pin.dropLast(1)) // Elimina el último carácter
                }
            },
            onClearClick = {
                onChangePin("") // Limpia el PIN
            },
            loading = loading,
        )

    }

}

// region Previews

@Composable
@PreviewNoUiCompactLightPortrait
private fun AuthorizeListScreen_Compact_Preview() {
    // Each preview wraps a screen in the window-size helper that matches its annotation and feeds
    // it sample data. The callbacks are no-ops, so taps change nothing.
    PreviewCompactScreen {
        AuthorizeListScreen(
            onDismissRequest = {},
            loading = false,
            onChooseUser = {},
            users = uiStateData.users,
        )
    }
}

@Composable
@PreviewNoUiMediumLightPortrait
private fun AuthorizeListScreen_Medium_Preview() {
    PreviewMediumScreen {
        AuthorizeListScreen(
            onDismissRequest = {},
            loading = false,
            onChooseUser = {},
            users = uiStateData.users,
        )
    }
}

@Composable
@PreviewNoUiExpandedLightLandscape
private fun AuthorizeListScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        AuthorizeListScreen(
            onDismissRequest = {},
            loading = false,
            onChooseUser = {},
            users = uiStateData.users,
        )
    }
}

@Composable
@PreviewNoUiCompactLightPortrait
private fun AuthorizePasswordScreen_Compact_Preview() {
    PreviewCompactScreen {
        // The password previews use the first sample user and an empty password, so the submit
        // button shows disabled.
        AuthorizePasswordScreen(
            onDismissRequest = {},
            loading = false,
            password = "",
            user = uiStateData.users.first(),
            onAuthorizeRequest = {},
            onUsePinRequest = {},
            onChangePassword = {},
        )
    }
}

@Composable
@PreviewNoUiMediumLightPortrait
private fun AuthorizePasswordScreen_Medium_Preview() {
    PreviewMediumScreen {
        AuthorizePasswordScreen(
            onDismissRequest = {},
            loading = false,
            password = "",
            user = uiStateData.users.first(),
            onAuthorizeRequest = {},
            onUsePinRequest = {},
            onChangePassword = {},
        )
    }
}

@Composable
@PreviewNoUiExpandedLightLandscape
private fun AuthorizePasswordScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        AuthorizePasswordScreen(
            onDismissRequest = {},
            loading = false,
            password = "",
            user = uiStateData.users.first(),
            onAuthorizeRequest = {},
            onUsePinRequest = {},
            onChangePassword = {},
        )
    }
}

@Composable
@PreviewNoUiCompactLightPortrait
private fun AuthorizePinScreen_Compact_Preview() {
    PreviewCompactScreen {
        // The PIN previews pass an empty PIN, so all six circles show unfilled and the submit
        // effect does not fire.
        AuthorizePinScreen(
            onDismissRequest = {},
            loading = false,
            pin = "",
            onAuthorizeRequest = {},
            onUsePasswordRequest = {},
            onChangePin = {},
        )
    }
}

@Composable
@PreviewNoUiMediumLightPortrait
private fun AuthorizePinScreen_Medium_Preview() {
    PreviewMediumScreen {
        AuthorizePinScreen(
            onDismissRequest = {},
            loading = false,
            pin = "",
            onAuthorizeRequest = {},
            onUsePasswordRequest = {},
            onChangePin = {},
        )
    }
}

@Composable
@PreviewNoUiExpandedLightLandscape
private fun AuthorizePinScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        AuthorizePinScreen(
            onDismissRequest = {},
            loading = false,
            pin = "",
            onAuthorizeRequest = {},
            onUsePasswordRequest = {},
            onChangePin = {},
        )
    }
}

// endregion
