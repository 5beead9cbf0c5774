/*
 * Builds the general settings section: a keypad-size chooser with a preview picture, and a list of
 * bank accounts with add, edit and remove actions. All state arrives in a GeneralVM and is only
 * read here. Every user action leaves through a callback, so a chip selection or list change
 * appears only once the caller passes a new GeneralVM. SettingsGeneralCompactScreen wraps the
 * shared SettingsGeneralScreen in a collapsible menu item, and SettingsGeneralScreen picks a
 * one-column or chunked-row bank-account layout from isCompact. The upsert callback gets null from
 * the Add buttons and the tapped account from each card's pen button, so the caller tells adding
 * from editing by that value.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.extensions_base.formatter
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.TrashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Pen
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.setting.R
import com.jalvovia.sale.pos.feature.setting.presentation.model.GeneralVM
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.viewstate.SettingsVS

/**
 * Shows the general section as one collapsible entry of a settings menu, and always lays its
 * content out in compact form. When isExpanded is true the entry is disabled, so taps cannot open
 * or close it. Selection follows the menu value from the caller, not any local state.
 */
@Composable
fun SettingsGeneralCompactScreen(
    isExpanded: Boolean,
    menu: SettingsVS.MenuEnum?,
    general: GeneralVM,
    onMenuSelectClick: (SettingsVS.MenuEnum?) -> Unit,
    onKeypadSizeChange: (KeypadSizeEnum) -> Unit,
    onBankAccountRemoveRequest: (BankAccountVM) -> Unit,
    onBankAccountUpsertRequest: (BankAccountVM?) -> Unit,
) {
    // selected comes from comparing menu with General, so a null or any other menu value shows the
    // entry unselected.
    MasterCollapseItem(
        label = stringResource(SettingsVS.MenuEnum.General.baseName),
        selected = menu == SettingsVS.MenuEnum.General,
        enabled = !isExpanded,
        onClick = {
            // Tapping the open menu collapses it
            onMenuSelectClick(if (menu == SettingsVS.MenuEnum.General) null else SettingsVS.MenuEnum.General)
        },
        leadingContent = { }
    ) {
        // isCompact is fixed to true here, so inside the collapse item the bank accounts always
        // use the one-card-per-row layout, whatever the window size.
        SettingsGeneralScreen(
            isCompact = true,
            general = general,
            onKeypadSizeChange = onKeypadSizeChange,
            onBankAccountRemoveRequest = onBankAccountRemoveRequest,
            onBankAccountUpsertRequest = onBankAccountUpsertRequest,
        )
    }
}

/**
 * Emits the keypad block, a 36 dp gap and the bank-account block as siblings with no wrapping
 * layout, so they stack vertically only if the caller's content slot arranges them in a column.
 * Only the bank-account block depends on isCompact. The keypad preview image chooses its variant
 * from the theme window size instead.
 */
@Composable
fun SettingsGeneralScreen(
    isCompact: Boolean,
    general: GeneralVM,
    onKeypadSizeChange: (KeypadSizeEnum) -> Unit,
    onBankAccountRemoveRequest: (BankAccountVM) -> Unit,
    onBankAccountUpsertRequest: (BankAccountVM?) -> Unit,
) {
    // Only the keypad size is passed down, so this block reads that one value and ignores the
    // account list.
    SettingsGeneralKeypadScreen(
        keypadSize = general.keypadSize,
        onKeypadSizeChange = onKeypadSizeChange,
    )

    Spacer(
        modifier = Modifier
            .height(36.dp)
    )

    // The nullable upsert callback is handed through unchanged; null later means a new account.
    SettingsGeneralBankAccountsScreen(
        isCompact = isCompact,
        bankAccounts = general.bankAccounts,
        onBankAccountRemoveRequest = onBankAccountRemoveRequest,
        onBankAccountUpsertRequest = onBankAccountUpsertRequest
    )
}

/**
 * Renders a two-choice keypad size picker. Each chip is selected by comparing its fixed enum value
 * with keypadSize, and a click only reports that value through onKeypadSizeChange; nothing here
 * stores the choice. The preview image has a fixed 166 dp height with FillHeight and
 * wrapContentWidth, so its width follows the picture's aspect ratio. Like SettingsGeneralScreen,
 * its texts, chip row and image are emitted as siblings into the caller's layout.
 */
@Composable
private fun SettingsGeneralKeypadScreen(
    keypadSize: KeypadSizeEnum,
    onKeypadSizeChange: (KeypadSizeEnum) -> Unit,
) {
    Text(
        text = stringResource(R.string.settings_general_keypad_size_title),
        modifier = Modifier
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium
    )

    Text(
        text = stringResource(R.string.settings_general_keypad_size_description),
        modifier = Modifier
            .padding(
                top = 2.dp
            )
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium
    )

    Row(
        modifier = Modifier
            .padding(
                top = 16.dp
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clicking a chip that is already selected still calls the callback with the same value,
        // because repeated clicks are not filtered here.
        FilterChip(
            selected = KeypadSizeEnum.Compact == keypadSize,
            onClick = {
                onKeypadSizeChange(KeypadSizeEnum.Compact)
            },
            label = stringResource(KeypadSizeEnum.Compact.baseName)
        )

        // If keypadSize is neither Compact nor Normal, neither chip shows as selected.
        FilterChip(
            selected = KeypadSizeEnum.Normal == keypadSize,
            onClick = {
                onKeypadSizeChange(KeypadSizeEnum.Normal)
            },
            label = stringResource(KeypadSizeEnum.Normal.baseName)
        )
    }

    // Preview image depends on both the window size and the selected keypad size
    Image(
        painter = painterResource(
            id = if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
                // Example: a compact window with the Compact keypad picks the compact/compact
                // drawable. Any keypad value other than Compact falls through to the normal image.
                if (KeypadSizeEnum.Compact == keypadSize)
                    R.drawable.img_keypad_compact_size_preview_compact
                else
                    R.drawable.img_keypad_compact_size_preview_normal
            } else {
                // Example: a non-compact window with Normal selected ends on
                // img_keypad_expanded_size_preview_normal, since every window size other than
                // Compact takes this branch.
                if (KeypadSizeEnum.Compact == keypadSize)
                    R.drawable.img_keypad_expanded_size_preview_compact
                else
                    R.drawable.img_keypad_expanded_size_preview_normal
            }
        ),
        contentDescription = null,
        modifier = Modifier
            .padding(
                top = 16.dp,
            )
            .height(166.dp)
            .wrapContentWidth()
            .border(
                width = 1.dp,
                color = MaterialTheme.ariColorScheme.outline,
                shape = MaterialTheme.shapes.extraSmall
            )
            .clip(
                shape = MaterialTheme.shapes.extraSmall
            ),
        contentScale = ContentScale.FillHeight
    )
}

/**
 * Dispatches on isCompact alone. True gives a stacked header and one account card per row. False
 * puts the Add button beside the header and lays the cards out in rows of Int.two.
 */
@Composable
private fun SettingsGeneralBankAccountsScreen(
    isCompact: Boolean,
    bankAccounts: List<BankAccountVM>,
    onBankAccountRemoveRequest: (BankAccountVM) -> Unit,
    onBankAccountUpsertRequest: (BankAccountVM?) -> Unit,
) {
    if (isCompact) {
        SettingsGeneralBankAccountsCompactScreen(
            bankAccounts = bankAccounts,
            onBankAccountRemoveRequest = onBankAccountRemoveRequest,
            onBankAccountUpsertRequest = onBankAccountUpsertRequest
        )
    } else {
        SettingsGeneralBankAccountsExpandedScreen(
            bankAccounts = bankAccounts,
            onBankAccountRemoveRequest = onBankAccountRemoveRequest,
            onBankAccountUpsertRequest = onBankAccountUpsertRequest,
        )
    }
}

/**
 * Stacks the title, description and Add button, then a subtitle and one full-width card per
 * account, each 16 dp below the element before it. With an empty list only the header and Add
 * button appear, since both the subtitle and the loop are skipped.
 */
@Composable
private fun SettingsGeneralBankAccountsCompactScreen(
    bankAccounts: List<BankAccountVM>,
    onBankAccountRemoveRequest: (BankAccountVM) -> Unit,
    onBankAccountUpsertRequest: (BankAccountVM?) -> Unit,
) {
    Text(
        text = stringResource(R.string.settings_general_bank_account_title),
        modifier = Modifier
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium
    )

    Text(
        text = stringResource(R.string.settings_general_bank_account_description),
        modifier = Modifier
            .padding(
                top = 2.dp
            )
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium
    )

    // Passing null asks the caller to start a new account rather than edit an existing one.
    Button(
        text = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.add),
        onClick = { onBankAccountUpsertRequest(null) },
        modifier = Modifier
            .padding(
                top = 16.dp
            ),
        icon = AriIcons.Icons.Outlined.EssentionalUI.Add,
    )

    // The subtitle appears only when at least one account exists, so an empty list gets no heading
    // for it.
    if (bankAccounts.isNotEmpty()) {
        Text(
            text = stringResource(R.string.settings_general_bank_account_sub_title),
            modifier = Modifier
                .padding(
                    top = 32.dp
                )
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
    }

    // Cards follow the list order given by the caller. Nothing here sorts or removes duplicates,
    // so two equal accounts give two cards.
    bankAccounts.forEach { bankAccount ->
        SettingsGeneralBankAccountsItem(
            modifier = Modifier
                .padding(
                    top = 16.dp
                )
                .fillMaxWidth(),
            bankAccount = bankAccount,
            onBankAccountRemoveRequest = onBankAccountRemoveRequest,
            onBankAccountUpsertRequest = onBankAccountUpsertRequest
        )
    }
}

/**
 * Lays out the wide version: the header text and Add button share a row, then the accounts are
 * split into rows of Int.two cards with 16 dp between them. The subtitle sits 40 dp below the
 * header here, against 32 dp in the compact layout.
 */
@Composable
private fun SettingsGeneralBankAccountsExpandedScreen(
    bankAccounts: List<BankAccountVM>,
    onBankAccountRemoveRequest: (BankAccountVM) -> Unit,
    onBankAccountUpsertRequest: (BankAccountVM?) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the title column all the width the button does not take, so long texts
        // wrap instead of pushing the button out of the row.
        Column(
            modifier = Modifier
                .padding(
                    end = 16.dp,
                )
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.settings_general_bank_account_title),
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )

            Text(
                text = stringResource(R.string.settings_general_bank_account_description),
                modifier = Modifier
                    .padding(
                        top = 2.dp
                    )
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // No modifier is given, so the button keeps its own size and sits after the flexible text
        // column.
        Button(
            text = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.add),
            onClick = { onBankAccountUpsertRequest(null) },
            icon = AriIcons.Icons.Outlined.EssentionalUI.Add,
        )
    }

    if (bankAccounts.isNotEmpty()) {
        Text(
            text = stringResource(R.string.settings_general_bank_account_sub_title),
            modifier = Modifier
                .padding(
                    top = 40.dp
                )
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
    }

    // chunked keeps the list order and leaves the remainder in the last chunk. For example, with a
    // chunk size of two, accounts a, b, c give rows [a, b] and [c]. The lambda parameter shadows
    // the outer bankAccounts, so inside this Row the name means the current chunk only.
    bankAccounts.chunked(Int.two).forEach { bankAccounts ->
        Row(
            modifier = Modifier
                .padding(
                    top = 16.dp
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Every card gets weight(1f), so the cards in one row split the width equally after
            // the 16 dp gaps.
            bankAccounts.forEach { bankAccount ->
                SettingsGeneralBankAccountsItem(
                    modifier = Modifier
                        .weight(1f),
                    bankAccount = bankAccount,
                    onBankAccountRemoveRequest = onBankAccountRemoveRequest,
                    onBankAccountUpsertRequest = onBankAccountUpsertRequest,
                )
            }

            // Keeps a lone last item at half width
            if (bankAccounts.size.isLt(Int.two)) {
                // The Spacer takes one weight share just like a card. With rows [a, b] and [c], c
                // and the Spacer split the width evenly, so c matches the width of a and b.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )
            }
        }
    }
}

/**
 * Draws one account as an outlined card, with the bank name and formatted number on the left, then
 * a status tag, then edit and delete buttons. The caller supplies the modifier: the compact layout
 * uses it to make cards full width, and the expanded layout uses it to make cards share a row by
 * weight. The upsert callback here takes a non-null account. Callers can still pass their
 * (BankAccountVM?) -> Unit lambdas, because a function accepting a nullable parameter is a subtype
 * of one taking the non-null type.
 */
@Composable
internal fun SettingsGeneralBankAccountsItem(
    modifier: Modifier,
    bankAccount: BankAccountVM,
    onBankAccountRemoveRequest: (BankAccountVM) -> Unit,
    onBankAccountUpsertRequest: (BankAccountVM) -> Unit,
) {
    OutlinedCard(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text column takes the width left after the tag and the two icon buttons, so the
            // buttons stay visible and long texts ellipsize after Int.two lines instead.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        end = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Shows bank.baseName directly as text, unlike the chips, which pass their
                // baseName through stringResource.
                Text(
                    text = bankAccount.bank.baseName,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = Int.two,
                    style = MaterialTheme.typography.labelMedium
                )

                // The bank's formatter extension builds the number from the raw number and the
                // account type. The boolean argument is passed as true on every card.
                Text(
                    text = bankAccount.bank.formatter(bankAccount.number, bankAccount.bankAccountType, true),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = Int.two,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Both the label text and the color come from bankAccount.active. An active account
            // gets the active string with the Success status; an inactive one gets the inactive
            // string with the Neutral status.
            Tag(
                label = stringResource(
                    id = if (bankAccount.active) {
                        R.string.settings_general_account_active
                    } else {
                        R.string.settings_general_account_inactive
                    }
                ),
                colorStatus = if (bankAccount.active) {
                    ColorStatusDefault.Success.colorStatus()
                } else {
                    ColorStatusDefault.Neutral.colorStatus()
                },
            )

            // Edit passes the card's own account, which tells the caller to update it rather than
            // create one.
            IconButton(
                onClick = { onBankAccountUpsertRequest(bankAccount) },
                icon = AriIcons.Icons.Outlined.MessagesConversation.Pen,
                tint = MaterialTheme.ariColorScheme.onSurface
            )

            // Remove only reports the account; any confirmation or deletion is left to the caller.
            IconButton(
                onClick = { onBankAccountRemoveRequest(bankAccount) },
                icon = AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic,
                tint = MaterialTheme.ariColorScheme.onSurface
            )
        }
    }
}

@PreviewNoUiCompactPortrait
@Composable
private fun SettingsGeneralShimmerScreen_Compact_Preview() {
    PreviewCompactScreen {

    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun SettingsGeneralShimmerScreen_Expanded_Preview() {
    PreviewExpandedScreen {

    }
}

/**
 * Shows the compact entry selected on the General menu, with the Normal keypad and two accounts
 * that differ only in active, so both tag states appear.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun SettingsGeneralScreen_Compact_Preview() {
    PreviewCompactScreen {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The outer provider turns inspection mode off only while the sample accounts are
            // built. The nested provider turns it back on for the screen itself, so composables
            // inside it read LocalInspectionMode as true.
            CompositionLocalProvider(
                LocalInspectionMode provides false
            ) {

                // The inactive sample, shown with the Neutral tag.
                val bankAccount1 = BankAccountVM(
                    bank = BankEnum.Bcp,
                    bankAccountType = BankAccountTypeEnum.SavingAccount,
                    number = "012345678901234",
                    active = false,
                )
                // The active sample, with the same bank, type and number, shown with the Success
                // tag.
                val bankAccount2 = BankAccountVM(
                    bank = BankEnum.Bcp,
                    bankAccountType = BankAccountTypeEnum.SavingAccount,
                    number = "012345678901234",
                    active = true,
                )

                CompositionLocalProvider(
                    LocalInspectionMode provides true
                ) {
                    // isExpanded = false keeps the entry enabled, and menu = General marks it
                    // selected.
                    SettingsGeneralCompactScreen(
                        isExpanded = false,
                        menu = SettingsVS.MenuEnum.General,
                        general = GeneralVM(
                            keypadSize = KeypadSizeEnum.Normal,
                            bankAccounts = listOf(
                                bankAccount1,
                                bankAccount2,
                            )
                        ),
                        onMenuSelectClick = { },
                        onKeypadSizeChange = { },
                        onBankAccountRemoveRequest = { },
                        onBankAccountUpsertRequest = { },
                    )
                }
            }
        }
    }
}

/**
 * Renders SettingsGeneralScreen directly with isCompact = false. The sample accounts therefore go
 * through the chunked row layout, with the Add button beside the header.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun SettingsGeneralScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            CompositionLocalProvider(
                LocalInspectionMode provides false
            ) {
                val bankAccount1 = BankAccountVM(
                    bank = BankEnum.Bcp,
                    bankAccountType = BankAccountTypeEnum.SavingAccount,
                    number = "012345678901234",
                    active = false,
                )
                val bankAccount2 = BankAccountVM(
                    bank = BankEnum.Bcp,
                    bankAccountType = BankAccountTypeEnum.SavingAccount,
                    number = "012345678901234",
                    active = true,
                )

                CompositionLocalProvider(
                    LocalInspectionMode provides true
                ) {
                    // As in the compact preview, the accounts are created under the outer
                    // provider, and the screen runs under the nested one with inspection mode on.
                    SettingsGeneralScreen(
                        isCompact = false,
                        general = GeneralVM(
                            keypadSize = KeypadSizeEnum.Normal,
                            bankAccounts = listOf(
                                bankAccount1,
                                bankAccount2,
                            )
                        ),
                        onKeypadSizeChange = { },
                        onBankAccountRemoveRequest = { },
                        onBankAccountUpsertRequest = { },
                    )
                }
            }
        }
    }
}
