/*
 * Renders the paged list of users for the point-of-sale app as one Compose screen, built on the
 * shared GridListPanel. UsersScreen takes a UsersVS snapshot and three callbacks. It hands the
 * items, loading, search and display flags to GridListPanel, along with slots for the loading
 * placeholders, a header filter and the per-item content. The header is UsersFilter, which turns
 * taps on two chips into onChangeActives(false/true); the caller owns the resulting state and
 * sends it back through UsersVS.actives. Per-item content picks a layout from
 * MaterialTheme.windowSize, and every layout dims inactive users to the disabled colour. The
 * previews feed the screen the sample usersData or an empty list.
 */
package com.jalvovia.sale.pos.feature.user.presentation.screens

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.iPhone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.LabelValueDefaults
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.user.R
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate.UsersVS
import com.jalvovia.common.android.library.styles_compose.R as CommonRes

import timber.log.Timber

/**
 * Sample users for the previews below. The first entry fills every optional field, while the other
 * two leave gender, phone and documentIdentity null, so each preview shows items both with and
 * without the detail rows. Each id comes from a new ObjectId when this property is first
 * initialised, so ids differ between runs. Every entry gets its own accent colour through toColor,
 * which Acronym uses for active users.
 */
internal val usersData = listOf(
    UserVM(
        id = ObjectId().toHexString(),
        firstName = "Carlos Andrés",
        lastName = "Pérez Ramos",
        photo = null,
        email = "carlos.perez@company.example",
        color = "#FFC65E".toColor(),
        role = RoleEnum.Administrator,
        gender = GenderEnum.Male,
        phone = PhoneVM(
            prefix = "+51",
            number = "900000000",
        ),
        documentIdentity = DocumentIdentityVM(
            type = TypeDocumentIdentityEnum.Dni,
            number = "12345678",
        ),
    ),
    UserVM(
        id = ObjectId().toHexString(),
        firstName = "Mario Tomás",
        lastName = "Quispe Lara",
        photo = null,
        email = "mario.quispe@company.example",
        color = "#FF9D74".toColor(),
        role = RoleEnum.Supervisor,
        gender = null,
        phone = null,
        documentIdentity = null,
    ),
    UserVM(
        id = ObjectId().toHexString(),
        firstName = "Diego",
        lastName = "Salas Rojas",
        photo = null,
        email = "diego.salas@company.example",
        color = "#F08A8A".toColor(),
        role = RoleEnum.Cashier,
        gender = null,
        phone = null,
        documentIdentity = null,
    ),
)

/**
 * Stateless entry point: everything shown comes from uiState, and every user action leaves through
 * a callback. GridListPanel receives both item renderers, the grid one and the list one, together
 * with uiState.displayMode and uiState.searchMode. loadMoreUsers is passed straight through as
 * loadMoreItems, and uiState.loading goes through as loading next to the two shimmer slots.
 */
@Composable
internal fun UsersScreen(
    uiState: UsersVS,
    loadMoreUsers: () -> Unit,
    onEditUserRequest: (UserVM) -> Unit,
    onChangeActives: (Boolean) -> Unit,
) {
    // This runs on every composition of UsersScreen, not once per load. Each recomposition
    // therefore writes one debug line under the "users" tag with the loading flag and whether the
    // list is empty.
    Timber.tag("users").d("loading: ${uiState.loading}, items empty: ${uiState.users.isEmpty()}")
    // In both item slots, the edit lambda is remembered with onEditUserRequest and the item as
    // keys. The same () -> Unit instance is then reused while neither key changes, and a new one
    // is made when the item or the callback does. Each item's edit button then calls
    // onEditUserRequest with exactly the UserVM it shows.
    GridListPanel(
        items = uiState.users,
        loadMoreItems = loadMoreUsers,
        loading = uiState.loading,
        searchMode = uiState.searchMode,
        displayMode = uiState.displayMode,
        loadingContentGrid = { UsersItemGridShimmer() },
        loadingContentList = { UsersItemListShimmer() },
        headerContent = {
            UsersFilter(
                vs = uiState,
                onChangeActives = onChangeActives,
            )
        },
        contentGrid = {
            val clickEdit: () -> Unit = remember(onEditUserRequest, it) { { onEditUserRequest(it) } }
            UsersItemGrid(
                vm = it,
                onEditClick = clickEdit,
            )
        },
        contentList = {
            val clickEdit: () -> Unit = remember(onEditUserRequest, it) { { onEditUserRequest(it) } }
            UsersList(
                vm = it,
                onEditClick = clickEdit,
            )
        },
    )
}

/**
 * Two filter chips whose selection is derived entirely from vs.actives, so exactly one is always
 * selected. With actives = true the "actives" chip is selected and "all" is not; with false it is
 * the other way round. Tapping a chip only reports the wanted value upward and changes nothing
 * locally.
 */
@Composable
private fun UsersFilter(
    vs: UsersVS,
    onChangeActives: (Boolean) -> Unit,
) {
    // Compact windows make the chip row horizontally scrollable with even padding, so chips that
    // don't fit can be scrolled to instead of being squeezed. Wider windows use fixed padding,
    // larger horizontally (seven) than vertically (four). The chosen modifier is chained after
    // fillMaxWidth through then.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                when (MaterialTheme.windowSize) {
                    WindowSizeEnum.Compact -> Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(MaterialTheme.ariPaddingScheme.four)

                    else -> Modifier.padding(
                        horizontal = MaterialTheme.ariPaddingScheme.seven,
                        vertical = MaterialTheme.ariPaddingScheme.four
                    )
                }
            ),
        horizontalArrangement = Arrangement.spacedBy(
            space = MaterialTheme.ariPaddingScheme.three,
            alignment = when (MaterialTheme.windowSize) {
                // Chips start at the left edge on Compact, where the row scrolls, and are centred
                // on wider windows. They keep a spacing of ariPaddingScheme.three in both cases.
                WindowSizeEnum.Compact -> Alignment.Start
                else -> Alignment.CenterHorizontally
            }
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // Remembered with onChangeActives as key, so the chip keeps the same onClick until the
        // callback changes. Tapping "all" sends false, meaning no restriction to active users.
        val clickAll: () -> Unit = remember(onChangeActives) { { onChangeActives(false) } }
        FilterChip(
            selected = !vs.actives,
            onClick = clickAll,
            label = stringResource(R.string.users_filter_all),
        )
        // Tapping "actives" sends true. Tapping an already selected chip still sends its value
        // again, since nothing here checks the current state.
        val clickActives: () -> Unit = remember(onChangeActives) { { onChangeActives(true) } }
        FilterChip(
            selected = vs.actives,
            onClick = clickActives,
            label = stringResource(R.string.users_filter_actives),
        )
    }
}

/**
 * Item layout used by the grid and, through UsersList, by the Compact list. A header row (avatar,
 * name with role or inactive tag, edit button) is followed by up to three detail rows: document,
 * email and phone. Every coloured element switches to ariColorScheme.disabled when vm.active is
 * false.
 */
@Composable
private fun UsersItemGrid(
    vm: UserVM,
    onEditClick: () -> Unit,
) {
    // The weighted column between the avatar and the button takes the remaining width, which keeps
    // the edit button at the right end of the row.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shows vm.photo when given, otherwise an acronym from the first and last name. The user's
        // own colour is used only while active.
        Acronym(
            firstName = vm.firstName,
            lastName = vm.lastName,
            imageUrl = vm.photo,
            use = UiSizeEnum.Medium,
            primaryColor = if (vm.active) vm.color else MaterialTheme.ariColorScheme.disabled,
        )
        Column(
            Modifier.weight(Float.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The name is always shown; only its colour reflects the active state.
            Text(
                text = vm.fullName,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.titleSmall,
                color = if (vm.active)
                    MaterialTheme.ariColorScheme.onSurfaceVariant
                else
                    MaterialTheme.ariColorScheme.disabled,
            )
            // Active users show their role's string resource; inactive users show an "inactive"
            // Tag instead of the role. Here the Tag uses its default colorStatus, while the Medium
            // and Expanded layouts pass the Outlined one.
            if (vm.active) {
                Text(
                    text = stringResource(vm.role.baseName),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.ariColorScheme.onSurface,
                )
            } else {
                Tag(label = stringResource(CommonRes.string.inactive))
            }
        }
        // onEditClick was already bound to this vm by UsersScreen, so the button needs no user
        // argument.
        FilledTonalIconButton(
            icon = AriIcons.Icons.Outlined.MessagesConversation.pen,
            onClick = onEditClick,
        )
    }
    // On compact screens only the fields that have a value are shown
    if (vm.documentIdentity.isNotNull() || MaterialTheme.windowSize != WindowSizeEnum.Compact) {
        // Trace of the condition: on Compact with documentIdentity null, the test is false and the
        // row is skipped. On any other window size the test is true, so the row is drawn even when
        // documentIdentity is null, and the value then comes from ifNullEmpty applied to the null
        // document. The first detail row gets top padding three; the later ones use one.
        LabelValue(
            value = vm.documentIdentity?.document.ifNullEmpty(),
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
            icon = AriIcons.Icons.Outlined.Users.userId,
            colors = if (vm.active) LabelValueDefaults.colors() else LabelValueDefaults.colors(
                valueColor = MaterialTheme.ariColorScheme.disabled,
                labelColor = MaterialTheme.ariColorScheme.disabled,
                iconColor = MaterialTheme.ariColorScheme.disabled,
            )
        )
    }
    // Email uses isNotNullOrBlank, so on Compact a blank string hides the row just like null does.
    // Off Compact, vm.email is passed as it is, with no fallback.
    if (vm.email.isNotNullOrBlank() || MaterialTheme.windowSize != WindowSizeEnum.Compact) {
        LabelValue(
            value = vm.email,
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
            icon = AriIcons.Icons.Outlined.MessagesConversation.letter,
            colors = if (vm.active) LabelValueDefaults.colors() else LabelValueDefaults.colors(
                valueColor = MaterialTheme.ariColorScheme.disabled,
                labelColor = MaterialTheme.ariColorScheme.disabled,
                iconColor = MaterialTheme.ariColorScheme.disabled,
            )
        )
    }
    // Phone follows the same rule. When the row is drawn without a phone, the value goes through
    // ifNullOrBlankDash on the null fullNumber.
    if (vm.phone.isNotNull() || MaterialTheme.windowSize != WindowSizeEnum.Compact) {
        LabelValue(
            value = vm.phone?.fullNumber.ifNullOrBlankDash(),
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
            icon = AriIcons.Icons.Outlined.ElectronicDevices.iPhone,
            colors = if (vm.active) LabelValueDefaults.colors() else LabelValueDefaults.colors(
                valueColor = MaterialTheme.ariColorScheme.disabled,
                labelColor = MaterialTheme.ariColorScheme.disabled,
                iconColor = MaterialTheme.ariColorScheme.disabled,
            )
        )
    }
}

/**
 * Chooses the list layout by window size. Compact reuses UsersItemGrid unchanged, Medium gets
 * UsersItemListMedium, and every other WindowSizeEnum value falls to the else branch and
 * UsersItemListExpanded. Changes to the grid item therefore also change the Compact list.
 */
@Composable
private fun UsersList(
    vm: UserVM,
    onEditClick: () -> Unit,
) {
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> UsersItemGrid(vm, onEditClick)
        WindowSizeEnum.Medium -> UsersItemListMedium(vm, onEditClick)
        else -> UsersItemListExpanded(vm, onEditClick)
    }
}

/**
 * List item for Medium windows. The header matches the grid item except that the inactive Tag uses
 * the Outlined colour status. Detail rows sit in a FlowRow, and each is shown only when its field
 * has a value, with no window-size exception.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun UsersItemListMedium(
    vm: UserVM,
    onEditClick: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Acronym(
            firstName = vm.firstName,
            lastName = vm.lastName,
            imageUrl = vm.photo,
            use = UiSizeEnum.Medium,
            primaryColor = if (vm.active) vm.color else MaterialTheme.ariColorScheme.disabled,
        )
        Column(
            Modifier.weight(Float.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = vm.fullName,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.titleSmall,
                color = if (vm.active)
                    MaterialTheme.ariColorScheme.onSurfaceVariant
                else
                    MaterialTheme.ariColorScheme.disabled,
            )
            if (vm.active) {
                Text(
                    text = stringResource(vm.role.baseName),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.ariColorScheme.onSurface,
                )
            } else {
                Tag(
                    label = stringResource(CommonRes.string.inactive),
                    colorStatus = ColorStatusDefault.Outlined.colorStatus(),
                )
            }
        }
        FilledTonalIconButton(
            icon = AriIcons.Icons.Outlined.MessagesConversation.pen,
            onClick = onEditClick,
        )
    }
    // FlowRow places the detail rows side by side, spaced by ariPaddingScheme.four, and wraps them
    // onto new lines spaced by two when the width runs out. The top padding of three separates
    // them from the header.
    FlowRow(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
    ) {
        // Each detail row is guarded by its own null check, so a user with no document, email or
        // phone shows only the header. For example, the second and third sample users show only
        // their email here.
        if (vm.documentIdentity.isNotNull()) {
            LabelValue(
                value = vm.documentIdentity?.document.ifNullEmpty(),
                icon = AriIcons.Icons.Outlined.Users.userId,
                colors = if (vm.active) LabelValueDefaults.colors() else LabelValueDefaults.colors(
                    valueColor = MaterialTheme.ariColorScheme.disabled,
                    labelColor = MaterialTheme.ariColorScheme.disabled,
                    iconColor = MaterialTheme.ariColorScheme.disabled,
                )
            )
        }
        // A blank email counts as absent, the same as in the grid item.
        if (vm.email.isNotNullOrBlank()) {
            LabelValue(
                value = vm.email,
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
                icon = AriIcons.Icons.Outlined.MessagesConversation.letter,
                colors = if (vm.active) LabelValueDefaults.colors() else LabelValueDefaults.colors(
                    valueColor = MaterialTheme.ariColorScheme.disabled,
                    labelColor = MaterialTheme.ariColorScheme.disabled,
                    iconColor = MaterialTheme.ariColorScheme.disabled,
                )
            )
        }
        // Inside this null check, ifNullOrBlankDash only matters when the phone exists but
        // fullNumber is null or blank.
        if (vm.phone.isNotNull()) {
            LabelValue(
                value = vm.phone?.fullNumber.ifNullOrBlankDash(),
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
                icon = AriIcons.Icons.Outlined.ElectronicDevices.iPhone,
                colors = if (vm.active) LabelValueDefaults.colors() else LabelValueDefaults.colors(
                    valueColor = MaterialTheme.ariColorScheme.disabled,
                    labelColor = MaterialTheme.ariColorScheme.disabled,
                    iconColor = MaterialTheme.ariColorScheme.disabled,
                )
            )
        }
    }
}

/**
 * Layout for Expanded and any window size other than Compact and Medium. It repeats the header and
 * FlowRow of UsersItemListMedium line for line, so a change to one does not reach the other and
 * both need editing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun UsersItemListExpanded(
    vm: UserVM,
    onEditClick: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Acronym(
            firstName = vm.firstName,
            lastName = vm.lastName,
            imageUrl = vm.photo,
            use = UiSizeEnum.Medium,
            primaryColor = if (vm.active) vm.color else MaterialTheme.ariColorScheme.disabled,
        )
        Column(
            Modifier.weight(Float.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = vm.fullName,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.titleSmall,
                color = if (vm.active)
                    MaterialTheme.ariColorScheme.onSurfaceVariant
                else
                    MaterialTheme.ariColorScheme.disabled,
            )
            if (vm.active) {
                Text(
                    text = stringResource(vm.role.baseName),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.ariColorScheme.onSurface,
                )
            } else {
                Tag(
                    label = stringResource(CommonRes.string.inactive),
                    colorStatus = ColorStatusDefault.Outlined.colorStatus(),
                )
            }
        }
        FilledTonalIconButton(
            icon = AriIcons.Icons.Outlined.MessagesConversation.pen,
            onClick = onEditClick,
        )
    }
    // Same spacing and wrapping rules as the Medium FlowRow: four between items on a line, two
    // between lines, and three above.
    FlowRow(
        Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
    ) {
        // Like the other detail rows here, the document row appears only when documentIdentity is
        // non-null.
        if (vm.documentIdentity.isNotNull()) {
            LabelValue(
                value = vm.documentIdentity?.document.ifNullEmpty(),
                icon = AriIcons.Icons.Outlined.Users.userId,
                colors = if (vm.active) LabelValueDefaults.colors() else LabelValueDefaults.colors(
                    valueColor = MaterialTheme.ariColorScheme.disabled,
                    labelColor = MaterialTheme.ariColorScheme.disabled,
                    iconColor = MaterialTheme.ariColorScheme.disabled,
                )
            )
        }
        if (vm.email.isNotNullOrBlank()) {
            LabelValue(
                value = vm.email,
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
                icon = AriIcons.Icons.Outlined.MessagesConversation.letter,
                colors = if (vm.active) LabelValueDefaults.colors() else LabelValueDefaults.colors(
                    valueColor = MaterialTheme.ariColorScheme.disabled,
                    labelColor = MaterialTheme.ariColorScheme.disabled,
                    iconColor = MaterialTheme.ariColorScheme.disabled,
                )
            )
        }
        if (vm.phone.isNotNull()) {
            LabelValue(
                value = vm.phone?.fullNumber.ifNullOrBlankDash(),
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
                icon = AriIcons.Icons.Outlined.ElectronicDevices.iPhone,
                colors = if (vm.active) LabelValueDefaults.colors() else LabelValueDefaults.colors(
                    valueColor = MaterialTheme.ariColorScheme.disabled,
                    labelColor = MaterialTheme.ariColorScheme.disabled,
                    iconColor = MaterialTheme.ariColorScheme.disabled,
                )
            )
        }
    }
}

/**
 * Placeholder passed to GridListPanel as loadingContentGrid; it draws only an empty OutlinedCard.
 */
@Composable
internal fun UsersItemGridShimmer() {
    OutlinedCard { }
}

/**
 * Placeholder passed as loadingContentList; it is the same empty OutlinedCard as the grid one.
 */
@Composable
internal fun UsersItemListShimmer() {
    OutlinedCard { }
}

/**
 * Preview at Compact size with the three sample users, the actives filter selected, loading off
 * and no-op callbacks. Items here go through the Compact branches, so the detail rows of users
 * without a document or phone are left out.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun UsersScreen_Compact_Preview() {
    AriTheme(
        windowSizeClass = WindowSizeEnum.Compact,
    ) {
        // LocalInspectionMode is provided as true so composables that read it behave as they would
        // in the IDE preview. This applies to every composable inside UsersScreen.
        CompositionLocalProvider(LocalInspectionMode provides true) {
            UsersScreen(
                uiState = UsersVS(
                    users = usersData,
                    actives = true,
                    loading = false,
                ),
                loadMoreUsers = {},
                onEditUserRequest = {},
                onChangeActives = {},
            )
        }
    }
}

/**
 * Preview at Expanded size with the same sample data. The filter row is centred and not
 * scrollable, and list items take the UsersItemListExpanded branch of UsersList.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun UsersScreen_Expanded_Preview() {
    AriTheme(
        windowSizeClass = WindowSizeEnum.Expanded,
    ) {
        CompositionLocalProvider(LocalInspectionMode provides true) {
            UsersScreen(
                uiState = UsersVS(
                    users = usersData,
                    actives = true,
                    loading = false,
                ),
                loadMoreUsers = {},
                onEditUserRequest = {},
                onChangeActives = {},
            )
        }
    }
}

/**
 * Compact preview with an empty user list and loading off, showing what GridListPanel draws when
 * there is nothing to list.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun UsersScreen_Compact_Empty_Preview() {
    AriTheme(
        windowSizeClass = WindowSizeEnum.Compact,
    ) {
        CompositionLocalProvider(LocalInspectionMode provides true) {
            UsersScreen(
                uiState = UsersVS(
                    users = emptyList(),
                    actives = true,
                    loading = false,
                ),
                loadMoreUsers = {},
                onEditUserRequest = {},
                onChangeActives = {},
            )
        }
    }
}

/**
 * Expanded counterpart of the empty preview, with the centred filter row above an empty list.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun UsersScreen_Expanded_Empty_Preview() {
    AriTheme(
        windowSizeClass = WindowSizeEnum.Expanded,
    ) {
        CompositionLocalProvider(LocalInspectionMode provides true) {
            UsersScreen(
                uiState = UsersVS(
                    users = emptyList(),
                    actives = true,
                    loading = false,
                ),
                loadMoreUsers = {},
                onEditUserRequest = {},
                onChangeActives = {},
            )
        }
    }
}
