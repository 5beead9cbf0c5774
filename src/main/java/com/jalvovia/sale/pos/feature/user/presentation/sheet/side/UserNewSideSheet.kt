/*
 * Runs a two-step flow in a side sheet for adding a user: the first step takes an email and
 * searches on it through the view model's validate, and the second shows or asks for names and a
 * role and then calls create. Every value shown comes from UserNewViewModel's state flow, and
 * every user action goes back through a view model method, so these composables only render state
 * and forward events. Snackbars and the role bottom sheet are driven by type fields in that state,
 * and the sheet sets each back to None once it has handled it. When the state reports created, the
 * sheet dismisses itself and hands the joined name to onCreateUser.
 */
package com.jalvovia.sale.pos.feature.user.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.arrows.roundAltArrowLeft
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetAction
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldEmail
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.user.presentation.sheet.bottom.UserRoleBottomSheetType
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.UserNewViewModel
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate.UserNewVS
import org.koin.androidx.compose.koinViewModel

@Composable
fun UserNewSideSheet(
    onDismissRequest: () -> Unit,
    onCreateUser: (String) -> Unit,
    model: UserNewViewModel = koinViewModel()
) {
    // The context is captured here because the snackbar text is read inside a coroutine below,
    // where the composable stringResource cannot be called, so context.getString is used instead.
    val context = LocalContext.current
    val uiState by model.state.collectAsState()
    // The scroll state is remembered outside AnimatedContent, so it is not lost each time the step
    // content leaves and re-enters composition.
    val scrollState = rememberScrollState()
    val snackbarHostState = remember { SnackbarHostState() }

    // The Unit key makes this effect run once for the sheet's lifetime, so clean runs exactly when
    // the sheet leaves composition; it is the same call the back arrow uses in the User step.
    DisposableEffect(Unit) {
        onDispose {
            model.clean()
        }
    }

    // The effect is keyed on snackbarType and restarts on every change. showSnackbar suspends
    // until the snackbar is dismissed, then the type is set back to None. That re-keys the effect
    // into the no-op branch and lets the same type show again later, which an unchanged key would
    // not.
    LaunchedEffect(uiState.snackbarType) {
        when (val snackbarType = uiState.snackbarType) {
            UserNewVS.SnackbarType.None -> Unit
            UserNewVS.SnackbarType.Network -> {
                val snackbarVisuals: SnackbarVisuals = SnackbarVisualsImpl(
                    message = context.getString(com.jalvovia.base.android.library.base_compose.R.string.network_status),
                    colorStatusDefault = snackbarType.colorStatusDefault,
                    duration = SnackbarDuration.Short
                )
                snackbarHostState.showSnackbar(snackbarVisuals)
                model.changeSnackbarType(UserNewVS.SnackbarType.None)
            }
            // This branch follows the same show-then-reset order as the Network one; only the
            // message differs.
            UserNewVS.SnackbarType.ExistsInYourCompany -> {
                val snackbarVisuals: SnackbarVisuals = SnackbarVisualsImpl(
                    message = context.getString(com.jalvovia.sale.pos.feature.user.R.string.users_side_sheet_search_error_exists_in_company_error),
                    colorStatusDefault = snackbarType.colorStatusDefault,
                    duration = SnackbarDuration.Short
                )
                snackbarHostState.showSnackbar(snackbarVisuals)
                model.changeSnackbarType(UserNewVS.SnackbarType.None)
            }
        }
    }

    // Swiping and tapping outside are both turned off while loading, so the sheet cannot be
    // dismissed during a pending search or create.
    SideSheet(
        onDismissRequest = onDismissRequest,
        swipeEnabled = !uiState.loading,
        dismissOnClickOutside = !uiState.loading,
        title = stringResource(com.jalvovia.sale.pos.feature.user.R.string.user_side_sheet_title_new),
        leadingButton = when (uiState.step) {
            UserNewVS.Step.Search -> null
            // The back arrow exists only in the User step and calls clean, the same reset that
            // runs on dispose; it is disabled while loading.
            UserNewVS.Step.User -> SideSheetAction(icon = AriIcons.Icons.Filled.Arrows.roundAltArrowLeft, enabled = !uiState.loading, onClick = model::clean)
        },
        trailingButton = SideSheetDefaults.trailing(!uiState.loading),
        snackbarHostState = snackbarHostState,
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // The role bottom sheet appears only while bottomSheetType is Role. Dismissing it
                // sets the type back to None, and choosing a role goes to changeRole.
                UserNewVS.BottomSheetType.None -> Unit
                UserNewVS.BottomSheetType.Role -> UserRoleBottomSheetType(
                    selectedRole = uiState.role,
                    onDismissRequest = { model.changeBottomSheetType(UserNewVS.BottomSheetType.None) },
                    onRoleSelected = model::changeRole
                )
            }
        },
        footer = { _ ->
            AnimatedContent(
                targetState = uiState.step,
                label = "user_new_footer"
            ) { step ->
                when (step) {
                    // In the Search step, accepting runs validate. The button is enabled by
                    // searchActionEnabled, and loading is passed as its button state.
                    UserNewVS.Step.Search -> {
                        Footer(
                            acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.search),
                            acceptEnabled = uiState.searchActionEnabled,
                            onAccept = model::validate,
                            acceptButtonState = uiState.loading
                        )
                    }
                    // In the User step, accepting runs create instead, gated by userActionEnabled.
                    UserNewVS.Step.User -> {
                        Footer(
                            acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.create),
                            acceptEnabled = uiState.userActionEnabled,
                            onAccept = model::create,
                            acceptButtonState = uiState.loading
                        )
                    }
                }
            }
        }
    ) { dismissOnAction, bottomPadding ->
        LaunchedEffect(uiState.created) {
            // This runs when created becomes true. The name is "first last" with outer spaces
            // trimmed, so firstName "Ana" with an empty lastName gives "Ana ", which trims to
            // "Ana", and two blank names give an empty string. onCreateUser runs inside
            // dismissOnAction, so SideSheet decides when it is called relative to the dismissal.
            if (uiState.created) {
                dismissOnAction {
                    onCreateUser(String.format("%1\$s %2\$s", uiState.firstName, uiState.lastName).trim())
                }
            }
        }
        // The body switches on step as the footer does, so the fields and the accept action always
        // belong to the same step.
        AnimatedContent(
            targetState = uiState.step,
            label = "user_new_step"
        ) { step ->
            when (step) {
                UserNewVS.Step.Search -> {
                    UserNewSearchScreen(
                        bottomPadding = bottomPadding,
                        uiState = uiState,
                        onChangeEmail = model::changeEmail
                    )
                }
                UserNewVS.Step.User -> {
                    UserNewUserScreen(
                        bottomPadding = bottomPadding,
                        uiState = uiState,
                        onChangeFirstName = model::changeFirstName,
                        onChangeLastName = model::changeLastName,
                        onChangeRoleRequest = { model.changeBottomSheetType(UserNewVS.BottomSheetType.Role) },
                        scrollState = scrollState
                    )
                }
            }
        }
    }
}

/**
 * Shows only the email field, padded by the sheet's bottomPadding through imePadding so it stays
 * above the keyboard.
 */
@Composable
private fun UserNewSearchScreen(
    bottomPadding: Dp,
    uiState: UserNewVS,
    onChangeEmail: (String) -> Unit
) {
    OutlinedTextFieldEmail(
        value = uiState.email,
        onValueChange = onChangeEmail,
        modifier = Modifier
            .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
            .imePadding(bottomPadding = bottomPadding)
            .fillMaxWidth(),
        label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.email)
    )
}

/**
 * Shows the searched email as read-only text. The names are read-only when the user already exists
 * and are editable fields otherwise. The role card asks the parent to open the role bottom sheet
 * instead of changing the role itself. Content scrolls with the hoisted scrollState.
 */
@Composable
private fun UserNewUserScreen(
    bottomPadding: Dp,
    uiState: UserNewVS,
    onChangeFirstName: (String) -> Unit,
    onChangeLastName: (String) -> Unit,
    onChangeRoleRequest: () -> Unit,
    scrollState: ScrollState
) {
    Column(
        modifier = Modifier
            .imePadding(bottomPadding = bottomPadding)
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
            .padding(top = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.five),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        horizontalAlignment = Alignment.Start
    ) {
        //Info
        LabelValue(
            value = uiState.email,
            label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.email),
            icon = AriIcons.Icons.Outlined.MessagesConversation.letter
        )
        // When exists is true the names are only displayed, so changeFirstName and changeLastName
        // cannot be reached from this step.
        if (uiState.exists) {
            LabelValue(
                value = uiState.firstName,
                label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.first_names),
                icon = AriIcons.Icons.Outlined.Users.user
            )
            LabelValue(
                value = uiState.lastName,
                label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.last_names),
                icon = AriIcons.Icons.Outlined.Users.user
            )
        } else {
            // The editable name fields are disabled while loading, so they cannot change while
            // create is pending.
            OutlinedTextFieldName(
                value = uiState.firstName,
                onValueChange = onChangeFirstName,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.loading,
                label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.first_names)
            )
            OutlinedTextFieldName(
                value = uiState.lastName,
                onValueChange = onChangeLastName,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.loading,
                label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.last_names)
            )
        }
        // The role label comes from stringResource(uiState.role.baseName), so baseName must be a
        // string resource id. The card is clickable in both branches, even when the user exists.
        EditCard(
            onClick = onChangeRoleRequest,
            label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.role),
            value = stringResource(uiState.role.baseName),
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three)
        )
    }
}
