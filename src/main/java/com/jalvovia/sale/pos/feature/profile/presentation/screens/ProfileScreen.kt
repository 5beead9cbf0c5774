/*
 * Shows a user's profile: an avatar with initials or photo, first and last name, a role tag,
 * contact rows, the company and establishment, and cards that lead to changing the PIN and the
 * password. The public ProfileScreen hands the given user to a Koin-provided ProfileViewModel,
 * asks it for the profile, and collects its state. The private overload draws everything from that
 * state rather than from the parameter. The passwordChanged and pinChanged flags are not turned
 * into snackbars directly. They set a snackbar type in the view model, and one effect keyed on
 * that type shows the message and then resets the type to None.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.Buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.IPhone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.Calendar
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.UserId
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.SetPanelContentMaxWidth
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.profile.R
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfileViewModel
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate.ProfileVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import org.koin.androidx.compose.koinViewModel

/**
 * Entry point used by navigation. Only a value of true for passwordChanged or pinChanged triggers
 * a snackbar; false and null are ignored. The view model defaults to koinViewModel(), so callers
 * normally pass only the data and callbacks.
 */
@Composable
internal fun ProfileScreen(
    enabled: Boolean,

    user: UserVM,

    onClickOpenNavigationDrawer: () -> Unit,

    onChangePasswordRequest: () -> Unit,
    onChangePinRequest: () -> Unit,

    passwordChanged: Boolean?,
    pinChanged: Boolean?,

    profileViewModel: ProfileViewModel = koinViewModel(),
) {

    //region Variables

    val context = LocalContext.current

    // Remembered so the same host survives recompositions. The Scaffold renders snackbars from it,
    // and the snackbar effect below posts to it.
    val snackbarHostState = remember { SnackbarHostState() }

    // Each new emission from the view model's state recomposes the screen, including a change of
    // snackbarType, which restarts the snackbar effect.
    val uiState by profileViewModel.state.collectAsState()

    //endregion

    //region Methods

    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition, not on every
        // recomposition. The user is set before the profile is requested.
        profileViewModel.setUser(user)
        // Fills the company and establishment shown in the layout below, via uiState.
        profileViewModel.getProfile()
    }

    // Keyed on the flag's value, so it reruns only when the value changes; for example, false
    // followed by true posts PasswordChanged once. The effect routes through the view model
    // instead of showing the snackbar here, so the single effect at the snackbarType key does all
    // the showing.
    LaunchedEffect(passwordChanged) {
        // Explicit comparison because the flag is nullable; null and false both skip.
        if (passwordChanged == true) {
            profileViewModel.changeSnackbarType(ProfileVS.SnackbarType.PasswordChanged)
        }
    }

    // Same pattern as the password flag, but posts PinChanged when pinChanged turns true.
    LaunchedEffect(pinChanged) {
        if (pinChanged == true) {
            profileViewModel.changeSnackbarType(ProfileVS.SnackbarType.PinChanged)
        }
    }

    // Worked trace: passwordChanged becomes true, the view model type becomes PasswordChanged,
    // this effect restarts and shows the message, and after the snackbar ends the type is set back
    // to None. That restarts the effect once more, landing in the None branch. If the type changes
    // while a snackbar is still up, Compose cancels this coroutine and starts a new one for the
    // new type.
    LaunchedEffect(uiState.snackbarType) {
        // Captured in a local so the branches read colorStatusDefault from the same value that
        // selected the branch.
        when (val snackbarType = uiState.snackbarType) {
            // Reached after every reset, so it must stay a no-op or it would run after each
            // snackbar.
            ProfileVS.SnackbarType.None -> { /* Not Action */ }
            ProfileVS.SnackbarType.PasswordChanged -> {
                // showSnackbar queues behind a snackbar already on screen. Dismissing the current
                // one first makes the new message appear at once.
                snackbarHostState.currentSnackbarData?.dismiss()
                // This call suspends until the snackbar is dismissed or its short duration ends,
                // so the reset below runs only afterwards. The text comes from context.getString
                // because stringResource cannot be called inside a coroutine.
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(R.string.profile_snackbar_type_password_changed_message),
                        duration = SnackbarDuration.Short,
                    )
                )
                // Without this reset, the key would stay PasswordChanged and a later identical
                // request would not relaunch the effect.
                profileViewModel.changeSnackbarType(ProfileVS.SnackbarType.None)
            }
            // Same sequence as the password branch, with the PIN message.
            ProfileVS.SnackbarType.PinChanged -> {
                // Clears any visible snackbar so this one is not queued behind it.
                snackbarHostState.currentSnackbarData?.dismiss()
                // Suspends until the snackbar goes away; only then is the type reset.
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(R.string.profile_snackbar_type_pin_changed_message),
                        duration = SnackbarDuration.Short,
                    )
                )
                // Resets the key so a later PinChanged is seen as a change and shows again.
                profileViewModel.changeSnackbarType(ProfileVS.SnackbarType.None)
            }
        }
    }

    //endregion

    //region Scaffold

    Scaffold(
        internet = enabled,
        snackbarHostState = snackbarHostState,
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.profile_title)) },
                navigationIcon = {
                    MenuAcronym(
                        onClick = onClickOpenNavigationDrawer,
                    )
                }
            )
        }
    ) {

        // Named arguments such as company and changePassword pick the private overload below. It
        // receives the view model's copy of the user, not the user parameter.
        ProfileScreen(
            user = uiState.user,
            company = uiState.company,
            establishment = uiState.establishment,
            changePassword = onChangePasswordRequest,
            changePin = onChangePinRequest,
        )

    }

    //endregion

}

//region _______________________________________ ProfileScreen _______________________________________

@Composable
private fun ProfileScreen(
    user: UserVM,
    company: String,
    establishment: String,

    changePassword: () -> Unit,
    changePin: () -> Unit,
) {
    //region SetPanel

    SetPanel {
        // The user's color is used unless it is Color.Unspecified, in which case the theme primary
        // color stands in.
        Acronym(
            firstName = user.firstName,
            lastName = user.lastName,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five),
            use = UiSizeEnum.Large,
            primaryColor = if (user.color == Color.Unspecified) MaterialTheme.ariColorScheme.primary else user.color,
            imageUrl = user.photo,
        )

        // The first name is shown on its own line, centered across the full width.
        Text(
            text = user.firstName,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.seven)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onBackground,
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )

        // The last name follows in a different style and color, with only a small top gap so both
        // names read as one block.
        Text(
            text = user.lastName,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.one)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onBackgroundVariant,
            style = MaterialTheme.typography.headlineMedium,
            textAlign = TextAlign.Center,
        )

        // The label text comes from the role's baseName string resource.
        Tag(
            label = stringResource(id = user.role.baseName),
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four),
            containerColor = when(user.role) {
                // Each role maps to one fixed container color. The when has no else branch, so
                // adding a RoleEnum value fails compilation until a color is chosen here.
                RoleEnum.Administrator -> Color(0xFF57A3FD)
                RoleEnum.Supervisor -> Color(0xFF8BDB92)
                RoleEnum.Cashier -> Color(0xFF9EA9F1)
            }
        )

        // The email row is always shown, unlike the birth date, identity and phone rows that
        // follow.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.seven)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon, spacer and text pattern repeats for every contact row, each using the same
            // onBackgroundVariant tint.
            Icon(
                icon = AriIcons.Icons.Outlined.MessagesConversation.Letter,
                tint = MaterialTheme.ariColorScheme.onBackgroundVariant,
            )

            // Fixed gap between the icon and the text; the other rows use the same width.
            Spacer(
                modifier = Modifier
                    .width(MaterialTheme.ariPaddingScheme.three),
            )

            // The email is shown as stored, without formatting.
            Text(
                text = user.email,
                color = MaterialTheme.ariColorScheme.onBackgroundVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        // The whole row is omitted when birthDate is null. When present, the string is shown
        // exactly as given, with no date parsing.
        user.birthDate?.let { birthDate ->
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.three)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Calendar icon marks the birth date row.
                Icon(
                    icon = AriIcons.Icons.Outlined.Time.Calendar,
                    tint = MaterialTheme.ariColorScheme.onBackgroundVariant,
                )

                // Same gap as the other rows, so icons line up.
                Spacer(
                    modifier = Modifier
                        .width(MaterialTheme.ariPaddingScheme.three),
                )

                // Text of the birth date as provided by the user model.
                Text(
                    text = birthDate,
                    color = MaterialTheme.ariColorScheme.onBackgroundVariant,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }

        // A shared row holds the identity document and the phone side by side. It is drawn only if
        // at least one of them is present, so no empty row adds padding.
        if (user.documentIdentity.isNotNull() || user.phone.isNotNull()) {
            // Centers one or both inner groups horizontally.
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.three)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The identity group appears only when a document exists.
                if (user.documentIdentity.isNotNull()) {
                    // Inner row keeps the document icon and number together as one unit within the
                    // shared row.
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Icon marks the identity document number.
                        Icon(
                            icon = AriIcons.Icons.Outlined.Users.UserId,
                            tint = MaterialTheme.ariColorScheme.onBackgroundVariant,
                        )

                        // Gap between the document icon and its number.
                        Spacer(
                            modifier = Modifier
                                .width(MaterialTheme.ariPaddingScheme.three),
                        )

                        // The non-null assertion relies on the isNotNull check just above.
                        Text(
                            text = user.documentIdentity!!.document,
                            color = MaterialTheme.ariColorScheme.onBackgroundVariant,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }

                // The separating gap is added only when both groups are present; with only one, it
                // stays centered without a trailing gap.
                if (user.documentIdentity.isNotNull() && user.phone.isNotNull()) {
                    // Gap separating the document group from the phone group.
                    Spacer(
                        modifier = Modifier
                            .width(MaterialTheme.ariPaddingScheme.three),
                    )
                }

                // The phone group appears only when a phone exists.
                if (user.phone.isNotNull()) {
                    // Inner row keeps the phone icon and number together.
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Icon marks the phone number.
                        Icon(
                            icon = AriIcons.Icons.Outlined.ElectronicDevices.IPhone,
                            tint = MaterialTheme.ariColorScheme.onBackgroundVariant,
                        )

                        // Gap between the phone icon and its number.
                        Spacer(
                            modifier = Modifier
                                .width(MaterialTheme.ariPaddingScheme.three),
                        )

                        // Shows fullNumber; the non-null assertion relies on the enclosing
                        // isNotNull check.
                        Text(
                            text = user.phone!!.fullNumber,
                            color = MaterialTheme.ariColorScheme.onBackgroundVariant,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }
        }

        // Always shown; it joins the two names from the view model state.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Buildings icon marks the company and establishment row.
            Icon(
                icon = AriIcons.Icons.Outlined.BuildingInfrastructure.Buildings,
                tint = MaterialTheme.ariColorScheme.onBackgroundVariant,
            )

            // Gap between the icon and the joined text.
            Spacer(
                modifier = Modifier
                    .width(MaterialTheme.ariPaddingScheme.three),
            )

            // For company "A" and establishment "B" this reads "A - B"; with two empty strings it
            // reads " - ".
            Text(
                text = "%s - %s".format(company, establishment),
                color = MaterialTheme.ariColorScheme.onBackgroundVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        // The change-PIN card appears only when the user has a PIN. Tapping it calls changePin,
        // the caller's onChangePinRequest.
        if (user.pin.isNotNull()) {
            // Width is capped at SetPanelContentMaxWidth so the card does not stretch on wide
            // screens.
            OutlinedCard(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.seven)
                    .widthIn(max = SetPanelContentMaxWidth)
                    .fillMaxWidth(),
                onClick = changePin,
            ) {
                // The card's label is its only content; the whole card is the click target.
                Text(
                    text = stringResource(R.string.profile_section_change_pin_button_subtitle),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(MaterialTheme.ariPaddingScheme.five),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }

        // The change-password card is always shown. When the PIN card is absent, it sits directly
        // under the company row.
        OutlinedCard(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .widthIn(max = SetPanelContentMaxWidth)
                .fillMaxWidth(),
            onClick = changePassword,
        ) {
            // Same label layout and padding as the PIN card, so the two cards look alike.
            Text(
                text = stringResource(R.string.profile_section_change_password_button_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.ariPaddingScheme.five),
                style = MaterialTheme.typography.titleMedium,
            )
        }

    }

    //endregion

}

//endregion

//region _______________________________________ Preview _______________________________________

@PreviewNoUiCompactPortrait
@Composable
private fun ProfileScreen_Compact_Preview() {
    // Compact layout preview. Both flags are false, so no snackbar is posted.
    PreviewCompactScreen {
        // No view model is passed, so the koinViewModel() default applies here too.
        ProfileScreen(
            enabled = true,

            user = previewUser,

            onClickOpenNavigationDrawer = {},

            onChangePasswordRequest = {},
            onChangePinRequest = {},

            passwordChanged = false,
            pinChanged = false,
        )
    }
}

/**
 * Same call as the compact preview, rendered in an expanded landscape frame.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun ProfileScreen_Expanded_Preview() {
    // Wraps the screen in the expanded preview frame.
    PreviewExpandedScreen {
        // Identical arguments to the compact preview, so the two differ only in screen size.
        ProfileScreen(
            enabled = true,

            user = previewUser,

            onClickOpenNavigationDrawer = {},

            onChangePasswordRequest = {},
            onChangePinRequest = {},

            passwordChanged = false,
            pinChanged = false,
        )
    }
}

/**
 * Sample user for both previews. It is built with positional arguments in the UserVM constructor
 * order and supplies a phone, an identity document and a birth date, so every optional contact row
 * is drawn, including the gap between document and phone.
 */
private val previewUser = UserVM(
    ObjectId().toHexString(),

    "Juan Carlos",
    "Pérez Gómez",

    null,

    "juan.perez@mail.example",

    "#2CB9C5".toColor(),

    RoleEnum.Administrator,

    GenderEnum.Male,

    PhoneVM("+51", "900000001"),

    DocumentIdentityVM(TypeDocumentIdentityEnum.Dni, "10000001"),

    "07/07/1988",
)

//endregion
