/*
 * A Compose side sheet shows a user's profile read-only and lets the role and active flag be
 * edited through a UserViewModel. When the sheet enters composition it seeds the view model with
 * the user, and it calls clean when the sheet leaves. The role card opens a bottom sheet chosen by
 * uiState.bottomSheetType, the switch sends the new active value, and the Save footer calls
 * update. Once the state reports updated, the sheet closes through dismissOnAction and hands the
 * caller a copy of the user with the edited role and active values. Profile fields are read from
 * the user parameter, while role, active, loading and updated are read from the view model state.
 */
package com.jalvovia.sale.pos.feature.user.presentation.sheet.side

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.dash
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.iPhone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendar
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.Switch
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.sale.pos.feature.user.R
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import com.jalvovia.sale.pos.feature.user.presentation.sheet.bottom.UserRoleBottomSheetType
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.UserViewModel
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate.UserVS.BottomSheetType
import org.koin.androidx.compose.koinViewModel
import com.jalvovia.common.android.library.styles_compose.R as StylesR

/**
 * User Side-Sheet para editar el rol y el estado del user.
 *
 * @param onDismissRequest invocado al cerrar la alerta.
 * @param onEditUser invocado cuando se edita el user.
 * @param user el user a modificar.
 */
@Composable
internal fun UserSideSheet(
    onDismissRequest: () -> Unit,
    onEditUser: (UserVM) -> Unit,
    user: UserVM,
    userViewModel: UserViewModel = koinViewModel(),
) {
    // Collecting the state makes the sheet recompose on every emission, so the role card, the
    // switch and the footer follow the view model.
    val uiState by userViewModel.state.collectAsState()
    val scrollState = rememberScrollState()
    // Keyed on Unit, this runs once per entry into composition, so a different user passed to a
    // sheet that is still shown is not re-sent to setParams; onDispose pairs each setParams with a
    // clean call.
    DisposableEffect(Unit) {
        userViewModel.setParams(user)

        onDispose { userViewModel.clean() }
    }
    // The footer's Save button calls update and takes its state from uiState.loading, and its
    // divider shows only while the shared scrollState can still scroll forward.
    SideSheet(
        onDismissRequest = onDismissRequest,
        // Title
        title = stringResource(R.string.user_side_sheet_title_edit),
        // Bottom Sheet
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // With no bottom sheet requested, the slot renders nothing.
                BottomSheetType.None -> {}
                // The bottom sheet marks uiState.role as selected; dismissing it resets the type
                // to None, and picking a role only forwards it to changeRole.
                BottomSheetType.Role -> {
                    UserRoleBottomSheetType(
                        onDismissRequest = {
                            userViewModel.changeBottomSheetType(
                                bottomSheetType = BottomSheetType.None
                            )
                        },
                        onRoleSelected = {
                            userViewModel.changeRole(role = it)
                        },
                        selectedRole = uiState.role
                    )
                }
            }
        },
        footer = { _ ->
            Footer(
                acceptText = stringResource(StylesR.string.save),
                onAccept = userViewModel::update,
                acceptButtonState = uiState.loading,
                showDivider = scrollState.canScrollForward
            )
        }
    ) { dismissOnAction, _ ->
        LaunchedEffect(uiState.updated) {
            // The effect is keyed on updated, so it reruns when the flag flips, and only the true
            // case acts; e.g. saving role R with active false passes the caller user.copy(role =
            // R, active = false), with every other field kept from the original user.
            if (uiState.updated) {
                dismissOnAction {
                    onEditUser(
                        user.copy(
                            role = uiState.role,
                            active = uiState.active
                        )
                    )
                }
            }
        }
        // The horizontal padding and the top/bottom padding are applied after verticalScroll, so
        // they pad the scrolled content and scroll with it, and the children are spaced by
        // ariPaddingScheme.three.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(
                    horizontal = MaterialTheme.ariPaddingScheme.three,
                    vertical = 0.dp
                )
                .padding(
                    top = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five,
                ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.Start
        ) {
            // The acronym overrides the column's Start alignment to sit centred, and it gets the
            // user's color and photo URL.
            Acronym(
                firstName = user.firstName,
                lastName = user.lastName,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                primaryColor = user.color,
                use = UiSizeEnum.Large,
                imageUrl = user.photo
            )
            LabelValue(
                label = stringResource(StylesR.string.email),
                icon = AriIcons.Icons.Outlined.MessagesConversation.letter,
                value = user.email
            )
            LabelValue(
                label = stringResource(StylesR.string.first_names),
                value = user.firstName
            )
            LabelValue(
                label = stringResource(StylesR.string.last_names),
                value = user.lastName
            )
            // A missing identity document leaves a null here, which goes through
            // ifNullOrBlankDash, the same helper used for the phone and the birth date.
            LabelValue(
                label = stringResource(StylesR.string.document_identity_number),
                icon = AriIcons.Icons.Outlined.Users.userId,
                value = user.documentIdentity?.document.ifNullOrBlankDash()
            )
            LabelValue(
                label = stringResource(StylesR.string.phone_mobile_number),
                icon = AriIcons.Icons.Outlined.ElectronicDevices.iPhone,
                value = user.phone?.fullNumber.ifNullOrBlankDash()
            )
            LabelValue(
                label = stringResource(StylesR.string.birthdate),
                icon = AriIcons.Icons.Outlined.Time.calendar,
                value = user.birthDate.ifNullOrBlankDash()
            )
            // The non-null assertion is reached only in the else branch, after isNull has ruled
            // out a null gender; a null gender shows String.dash.
            LabelValue(
                label = stringResource(StylesR.string.gender),
                value = if (user.gender.isNull()) String.dash else stringResource(user.gender!!.baseName)
            )
            // The value shows uiState.role rather than user.role, so an unsaved pick appears here
            // at once, and a click opens the Role bottom sheet.
            EditCard(
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
                label = stringResource(StylesR.string.role),
                value = stringResource(uiState.role.baseName),
                onClick = {
                    userViewModel.changeBottomSheetType(
                        bottomSheetType = BottomSheetType.Role
                    )
                }
            )
            // The title and checked state both come from uiState.active, and each toggle passes
            // the new value to changeActive.
            Switch(
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
                title = if (uiState.active) {
                    // This text is shown while the active flag is true.
                    stringResource(R.string.user_active)
                } else {
                    // This text is shown while the active flag is false.
                    stringResource(R.string.user_inactive)
                },
                checked = uiState.active,
                onClick = {
                    userViewModel.changeActive(active = it)
                }
            )
        }
    }
}
