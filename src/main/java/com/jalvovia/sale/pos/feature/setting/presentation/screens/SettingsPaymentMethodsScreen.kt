/*
 * Renders the payment-method settings section as a stack of switches for cash, third-party, bank
 * transaction, card and QR payments. The card and QR switches also reveal acquirer details and
 * further switches while they are on. All state arrives through PaymentMethodsVM and AcquirerVM,
 * and nothing is stored here. Every toggle only forwards the new Boolean to one of three
 * caller-supplied callbacks, along with the enum or acquirer fields that identify it, so the
 * screen changes only when the caller passes back an updated view model. The isCompact flag is
 * threaded down every level and chooses the paddings and a stacked or three-column layout for the
 * acquirer details.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Switch
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.AcquirerVM
import com.jalvovia.sale.pos.feature.setting.R
import com.jalvovia.sale.pos.feature.setting.presentation.model.PaymentMethodsVM
import com.jalvovia.sale.pos.feature.setting.presentation.screens.shimmer.SettingsPaymentMethodsShimmerScreen
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.viewstate.SettingsVS

/**
 * Menu-item wrapper for the settings list. It owns no selection state: the open menu is whatever
 * the caller passes as menu, and a click asks the caller to change it through onMenuSelectClick.
 */
@Composable
fun SettingsPaymentMethodsCompactScreen(
    isCompact: Boolean,
    menu: SettingsVS.MenuEnum?,
    paymentMethods: PaymentMethodsVM,
    onMenuSelectClick: (SettingsVS.MenuEnum?) -> Unit,
    onPaymentMethodChangeEnabled: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentMethodAcquirerChangeEnabled: (AcquirerTypeEnum, String?, String?, PaymentMethodEnum, Boolean) -> Unit,
    onPaymentMethodCardExternalChangeEnabled: (List<AcquirerTypeEnum>, Boolean) -> Unit,
) {
    // Selection comes only from the menu argument, so a null menu or any other MenuEnum entry
    // leaves this item unselected.
    val isMenuSelected = menu == SettingsVS.MenuEnum.PaymentMethods
    // The click toggles the section: it sends PaymentMethods when the item is not selected and
    // null when it already is. Because enabled is !isCompact, the item is disabled in compact
    // mode.
    MasterCollapseItem(
        label = stringResource(SettingsVS.MenuEnum.PaymentMethods.baseName),
        enabled = !isCompact,
        selected = isMenuSelected,
        onClick = { onMenuSelectClick(if (isMenuSelected) null else SettingsVS.MenuEnum.PaymentMethods) },
        // While loading the section shows its shimmer instead of the detail
        content = { if (isCompact) {
            // When isCompact is true, the content is the shimmer placeholder, built from the same
            // paymentMethods value as the real screen.
            SettingsPaymentMethodsShimmerScreen(
                isCompact = true,
                paymentMethods = paymentMethods,
            )
        } else {
            // This branch runs only when isCompact is false, but it passes isCompact = true.
            // Inside this wrapper the detail therefore always uses the 16dp indents and the
            // stacked acquirer layout.
            SettingsPaymentMethodsScreen(
                isCompact = true,
                paymentMethods = paymentMethods,
                onPaymentMethodChangeEnabled = onPaymentMethodChangeEnabled,
                onPaymentMethodAcquirerChangeEnabled = onPaymentMethodAcquirerChangeEnabled,
                onPaymentMethodCardExternalChangeEnabled = onPaymentMethodCardExternalChangeEnabled,
            )
        } }
    )
}

/**
 * Emits the five sections in a fixed order, each reading its own flag from paymentMethods, with
 * 36dp spacers between them. The children go straight into the caller's layout scope rather than
 * into a Column of its own, so the vertical stacking depends on the caller placing this inside a
 * column-like container. Only the card and QR sections use isCompact.
 */
@Composable
fun SettingsPaymentMethodsScreen(
    isCompact: Boolean,
    paymentMethods: PaymentMethodsVM,
    onPaymentMethodChangeEnabled: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentMethodAcquirerChangeEnabled: (AcquirerTypeEnum, String?, String?, PaymentMethodEnum, Boolean) -> Unit,
    onPaymentMethodCardExternalChangeEnabled: (List<AcquirerTypeEnum>, Boolean) -> Unit,
) {
    // Cash
    SettingsPaymentMethodsCashScreen(
        checked = paymentMethods.receiveCashPayments,
        onPaymentMethodChangeEnabled = onPaymentMethodChangeEnabled
    )

    // The same 36dp gap separates every pair of sections, so changing one spacer alone makes the
    // spacing uneven.
    Spacer(modifier = Modifier.height(36.dp))

    // Third Party
    SettingsPaymentMethodsThirdPartyScreen(
        checked = paymentMethods.receiveThirdPartyPayments,
        onPaymentMethodChangeEnabled = onPaymentMethodChangeEnabled
    )

    Spacer(modifier = Modifier.height(36.dp))

    // Bank Transaction
    SettingsPaymentMethodsBankTransactionScreen(
        checked = paymentMethods.receiveBankTransactionPayments,
        onPaymentMethodChangeEnabled = onPaymentMethodChangeEnabled
    )

    // The card section is the only one that receives the pinpad acquirer and the external-pinpad
    // flag, and the only one that uses all three callbacks.
    Spacer(modifier = Modifier.height(36.dp))

    // Cards
    SettingsPaymentMethodsCardScreen(
        isCompact = isCompact,
        checked = paymentMethods.receiveCardPayments,
        vm = paymentMethods.pinpad,
        isExternalPinpad = paymentMethods.isExternalPinpad,
        onPaymentMethodChangeEnabled = onPaymentMethodChangeEnabled,
        onPaymentMethodAcquirerChangeEnabled = onPaymentMethodAcquirerChangeEnabled,
        onPaymentMethodCardExternalChangeEnabled = onPaymentMethodCardExternalChangeEnabled,
    )

    // The QR section receives the qr acquirer but no external flag, so it never calls
    // onPaymentMethodCardExternalChangeEnabled.
    Spacer(modifier = Modifier.height(36.dp))

    // Qr Code
    SettingsPaymentMethodsQrScreen(
        isCompact = isCompact,
        checked = paymentMethods.receiveQrPayments,
        vm = paymentMethods.qr,
        onPaymentMethodChangeEnabled = onPaymentMethodChangeEnabled,
        onPaymentMethodAcquirerChangeEnabled = onPaymentMethodAcquirerChangeEnabled,
    )
}

/**
 * The cash switch has a title but no value line, unlike the other top-level switches.
 */
@Composable
private fun SettingsPaymentMethodsCashScreen(
    checked: Boolean,
    onPaymentMethodChangeEnabled: (PaymentMethodEnum, Boolean) -> Unit,
) {
    // Toggling reports PaymentMethodEnum.Cash together with the switch's new checked state. The
    // displayed state changes only after the caller updates receiveCashPayments.
    Switch(
        title = stringResource(R.string.settings_payment_methods_cash_title),
        checked = checked,
        onClick = { onPaymentMethodChangeEnabled(PaymentMethodEnum.Cash, it) },
    )
}

/**
 * Same pattern as cash, with a description line added under the title.
 */
@Composable
private fun SettingsPaymentMethodsThirdPartyScreen(
    checked: Boolean,
    onPaymentMethodChangeEnabled: (PaymentMethodEnum, Boolean) -> Unit,
) {
    // Reports PaymentMethodEnum.ThirdParty and the new state. The checked value comes back from
    // receiveThirdPartyPayments.
    Switch(
        title = stringResource(R.string.settings_payment_methods_third_party_title),
        checked = checked,
        value = stringResource(R.string.settings_payment_methods_third_party_description),
        onClick = { onPaymentMethodChangeEnabled(PaymentMethodEnum.ThirdParty, it) },
    )
}

/**
 * Same pattern again, with the description line. It is tied to receiveBankTransactionPayments.
 */
@Composable
private fun SettingsPaymentMethodsBankTransactionScreen(
    checked: Boolean,
    onPaymentMethodChangeEnabled: (PaymentMethodEnum, Boolean) -> Unit,
) {
    // Reports PaymentMethodEnum.BankTransaction and the new state through the shared
    // onPaymentMethodChangeEnabled callback.
    Switch(
        title = stringResource(R.string.settings_payment_methods_bank_transaction_title),
        checked = checked,
        value = stringResource(R.string.settings_payment_methods_bank_transaction_description),
        onClick = { onPaymentMethodChangeEnabled(PaymentMethodEnum.BankTransaction, it) },
    )
}

/**
 * Card section. The top switch reports PaymentMethodEnum.Card. Only while it is checked are the
 * acquirer sub-switch and the external-pinpad sub-switch composed beneath it.
 */
@Composable
private fun SettingsPaymentMethodsCardScreen(
    isCompact: Boolean,
    checked: Boolean,
    vm: AcquirerVM,
    isExternalPinpad: Boolean,
    onPaymentMethodChangeEnabled: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentMethodAcquirerChangeEnabled: (AcquirerTypeEnum, String?, String?, PaymentMethodEnum, Boolean) -> Unit,
    onPaymentMethodCardExternalChangeEnabled: (List<AcquirerTypeEnum>, Boolean) -> Unit,
) {
    // Switching this off also hides both sub-switches, but it sends nothing through the acquirer
    // or external callbacks. Their values stay as they are in the view model.
    Switch(
        title = stringResource(R.string.settings_payment_methods_card_title),
        checked = checked,
        value = stringResource(R.string.settings_payment_methods_card_description),
        onClick = { onPaymentMethodChangeEnabled(PaymentMethodEnum.Card, it) },
    )
    // The plain if removes both sub-switches from composition together, with no animation, unlike
    // the acquirer details, which use AnimatedVisibility. When card payments are re-enabled, they
    // reappear showing whatever vm and isExternalPinpad then hold.
    if (checked) {
        // The acquirer block comes before the external-pinpad switch, and this call order is the
        // order they appear on screen.
        SettingsPaymentMethodsCardAcquirerScreen(
            isCompact = isCompact,
            acquirer = vm,
            onPaymentMethodAcquirerChangeEnabled = onPaymentMethodAcquirerChangeEnabled,
        )
        // checked here is isExternalPinpad, which is independent of whether the card acquirer is
        // active.
        SettingsPaymentMethodsCardExternalScreen(
            isCompact = isCompact,
            checked = isExternalPinpad,
            onPaymentMethodCardExternalChangeEnabled = onPaymentMethodCardExternalChangeEnabled,
        )
    }
}

/**
 * Shows the card acquirer's switch and, while the acquirer is active, its name and its national
 * and foreign merchant ids. The switch does not edit the acquirer. It sends back the type, both
 * ids, the payment method and the new state, so the caller has everything it needs to store the
 * change.
 */
@Composable
private fun SettingsPaymentMethodsCardAcquirerScreen(
    isCompact: Boolean,
    acquirer: AcquirerVM,
    onPaymentMethodAcquirerChangeEnabled: (AcquirerTypeEnum, String?, String?, PaymentMethodEnum, Boolean) -> Unit,
) {
    // Indented 16dp start and 16dp top in compact mode, or 48dp and 24dp in expanded mode, so it
    // sits as a child of the card switch. Both ids pass through ifBlankNull before reaching the
    // callback's String? parameters; the type and payment method pass unchanged.
    Switch(
        modifier = Modifier.padding(start = if (isCompact) 16.dp else 48.dp, top = if (isCompact) 16.dp else 24.dp),
        title = stringResource(R.string.settings_payment_methods_card_acquirer_title),
        checked = acquirer.active,
        value = stringResource(R.string.settings_payment_methods_card_acquirer_description),
        onClick = {
            onPaymentMethodAcquirerChangeEnabled(
                acquirer.acquirerType,
                acquirer.idMerchantCurrencyNational.ifBlankNull(),
                acquirer.idMerchantCurrencyForeign.ifBlankNull(),
                acquirer.paymentMethod,
                it
            )
        },
    )
    // Visibility is keyed to acquirer.active, the same flag that sets the switch's checked state.
    // The detail block animates in or out only once the caller flips active.
    AnimatedVisibility(visible = acquirer.active) {
        // The acquirer counts as not configured only when both ids are blank. If both are blank,
        // all three value texts show the not-configured string. If the national id is blank but
        // the foreign id is not, the name comes from acquirerType.baseName, the foreign id is
        // shown, and the national value goes through ifNullOrBlankDash.
        val isNotConfigured: Boolean =
            acquirer.idMerchantCurrencyNational.isBlank() && acquirer.idMerchantCurrencyForeign.isBlank()
        // Compact mode stacks the three label/value pairs in one column, while expanded mode
        // places them side by side in a row.
        if (isCompact) {
            // Pairs are separated by 16dp of top padding, and each value sits 2dp below its label.
            // The 16dp start padding matches the switch indent.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .fillMaxWidth(),
            ) {
                // Labels use the primary colour and labelMedium; values below use onSurfaceVariant
                // and bodyLarge. This contrast is repeated for all three pairs.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.settings_payment_methods_acquirer_name),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )

                // acquirerType.baseName is passed to stringResource, so it must be a string
                // resource id. While both ids are blank, the not-configured text replaces the name
                // even though a type is set.
                Text(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth(),
                    text = stringResource(
                        if (isNotConfigured) R.string.settings_payment_methods_acquirer_not_configured
                        else acquirer.acquirerType.baseName
                    ),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                )

                Text(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.settings_payment_methods_acquirer_merchant_national),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )

                // Once either id is set, each id is shown on its own through ifNullOrBlankDash. A
                // single blank id is therefore never replaced with the not-configured text.
                Text(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth(),
                    text = if (isNotConfigured) stringResource(R.string.settings_payment_methods_acquirer_not_configured)
                    else acquirer.idMerchantCurrencyNational.ifNullOrBlankDash(),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                )

                Text(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.settings_payment_methods_acquirer_merchant_foreign),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )

                // The foreign value follows the same rule as the national one, checking
                // isNotConfigured first.
                Text(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth(),
                    text = if (isNotConfigured) stringResource(R.string.settings_payment_methods_acquirer_not_configured)
                    else acquirer.idMerchantCurrencyForeign.ifNullOrBlankDash(),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        } else {
            // The 48dp start padding matches the expanded switch indent, and the three columns are
            // centred vertically against each other.
            Row(
                modifier = Modifier
                    .padding(start = 48.dp, top = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weights 1, 1.5 and 1.5 sum to 4, so the name column gets 1/4 of the row
                // width and each id column gets 3/8. For example, 400dp of row width gives 100dp,
                // 150dp and 150dp before padding.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.settings_payment_methods_acquirer_name),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )

                    Text(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxWidth(),
                        text = stringResource(
                            if (isNotConfigured) R.string.settings_payment_methods_acquirer_not_configured
                            else acquirer.acquirerType.baseName
                        ),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }

                // The middle column has 8dp on both sides, and its neighbours have 8dp on their
                // inner side, which leaves 16dp between the texts of adjacent columns.
                Column(
                    modifier = Modifier
                        .weight(1.5f)
                        .padding(horizontal = 8.dp),
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.settings_payment_methods_acquirer_merchant_national),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )

                    Text(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxWidth(),
                        text = if (isNotConfigured) stringResource(R.string.settings_payment_methods_acquirer_not_configured)
                        else acquirer.idMerchantCurrencyNational.ifNullOrBlankDash(),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }

                // The last column pads only its start, so its text reaches the row's end edge.
                Column(
                    modifier = Modifier
                        .weight(1.5f)
                        .padding(start = 8.dp),
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.settings_payment_methods_acquirer_merchant_foreign),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )

                    Text(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxWidth(),
                        text = if (isNotConfigured) stringResource(R.string.settings_payment_methods_acquirer_not_configured)
                        else acquirer.idMerchantCurrencyForeign.ifNullOrBlankDash(),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}

/**
 * The external-pinpad switch uses the same indents as the acquirer switch.
 */
@Composable
private fun SettingsPaymentMethodsCardExternalScreen(
    isCompact: Boolean,
    checked: Boolean,
    onPaymentMethodCardExternalChangeEnabled: (List<AcquirerTypeEnum>, Boolean) -> Unit,
) {
    // It always sends an empty list with the new state, so the callback never receives acquirer
    // types from this switch.
    Switch(
        modifier = Modifier.padding(start = if (isCompact) 16.dp else 48.dp, top = if (isCompact) 16.dp else 24.dp),
        title = stringResource(R.string.settings_payment_methods_card_external_title),
        checked = checked,
        value = stringResource(R.string.settings_payment_methods_card_external_description),
        onClick = { onPaymentMethodCardExternalChangeEnabled(emptyList(), it) },
    )
}

/**
 * The QR section mirrors the card section without the external-pinpad switch. The top switch
 * reports PaymentMethodEnum.Qr.
 */
@Composable
private fun SettingsPaymentMethodsQrScreen(
    isCompact: Boolean,
    checked: Boolean,
    vm: AcquirerVM,
    onPaymentMethodChangeEnabled: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentMethodAcquirerChangeEnabled: (AcquirerTypeEnum, String?, String?, PaymentMethodEnum, Boolean) -> Unit,
) {
    Switch(
        title = stringResource(R.string.settings_payment_methods_qr_title),
        checked = checked,
        value = stringResource(R.string.settings_payment_methods_qr_description),
        onClick = { onPaymentMethodChangeEnabled(PaymentMethodEnum.Qr, it) },
    )
    // As with cards, turning QR payments off removes the acquirer block from composition without
    // animation. No acquirer callback fires.
    if (checked) {
        SettingsPaymentMethodsQrAcquirerScreen(
            isCompact = isCompact,
            acquirer = vm,
            onPaymentMethodAcquirerChangeEnabled = onPaymentMethodAcquirerChangeEnabled,
        )
    }
}

/**
 * Identical to the card acquirer block apart from the title and description strings. The layout,
 * weights and not-configured rule are duplicated, so changing one requires the same edit in the
 * other to keep them in step.
 */
@Composable
private fun SettingsPaymentMethodsQrAcquirerScreen(
    isCompact: Boolean,
    acquirer: AcquirerVM,
    onPaymentMethodAcquirerChangeEnabled: (AcquirerTypeEnum, String?, String?, PaymentMethodEnum, Boolean) -> Unit,
) {
    // Same indents and callback arguments as the card acquirer switch. Here the acquirer is
    // paymentMethods.qr, and its own paymentMethod is forwarded.
    Switch(
        modifier = Modifier.padding(start = if (isCompact) 16.dp else 48.dp, top = if (isCompact) 16.dp else 24.dp),
        title = stringResource(R.string.settings_payment_methods_qr_acquirer_title),
        checked = acquirer.active,
        value = stringResource(R.string.settings_payment_methods_qr_acquirer_description),
        onClick = {
            onPaymentMethodAcquirerChangeEnabled(
                acquirer.acquirerType,
                acquirer.idMerchantCurrencyNational.ifBlankNull(),
                acquirer.idMerchantCurrencyForeign.ifBlankNull(),
                acquirer.paymentMethod,
                it
            )
        },
    )
    // Animates with acquirer.active, exactly as in the card block.
    AnimatedVisibility(visible = acquirer.active) {
        // Not configured only when both merchant ids are blank. A single blank id is instead shown
        // through ifNullOrBlankDash.
        val isNotConfigured: Boolean =
            acquirer.idMerchantCurrencyNational.isBlank() && acquirer.idMerchantCurrencyForeign.isBlank()
        // Compact mode uses a single stacked column, and expanded mode uses a 1 : 1.5 : 1.5
        // weighted row.
        if (isCompact) {
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .fillMaxWidth(),
            ) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.settings_payment_methods_acquirer_name),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )

                // The name text is either the not-configured resource or acquirerType.baseName,
                // each resolved through stringResource.
                Text(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth(),
                    text = stringResource(
                        if (isNotConfigured) R.string.settings_payment_methods_acquirer_not_configured
                        else acquirer.acquirerType.baseName
                    ),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                )

                Text(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.settings_payment_methods_acquirer_merchant_national),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )

                Text(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth(),
                    text = if (isNotConfigured) stringResource(R.string.settings_payment_methods_acquirer_not_configured)
                    else acquirer.idMerchantCurrencyNational.ifNullOrBlankDash(),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                )

                Text(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.settings_payment_methods_acquirer_merchant_foreign),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )

                Text(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth(),
                    text = if (isNotConfigured) stringResource(R.string.settings_payment_methods_acquirer_not_configured)
                    else acquirer.idMerchantCurrencyForeign.ifNullOrBlankDash(),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        } else {
            // The expanded row repeats the card block's 48dp indent, vertical centring and column
            // weights.
            Row(
                modifier = Modifier
                    .padding(start = 48.dp, top = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The name column takes a quarter of the row, matching the card block.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.settings_payment_methods_acquirer_name),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )

                    Text(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxWidth(),
                        text = stringResource(
                            if (isNotConfigured) R.string.settings_payment_methods_acquirer_not_configured
                            else acquirer.acquirerType.baseName
                        ),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }

                // The national id column takes 3/8 of the row, with 8dp of padding on each side.
                Column(
                    modifier = Modifier
                        .weight(1.5f)
                        .padding(horizontal = 8.dp),
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.settings_payment_methods_acquirer_merchant_national),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )

                    Text(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxWidth(),
                        text = if (isNotConfigured) stringResource(R.string.settings_payment_methods_acquirer_not_configured)
                        else acquirer.idMerchantCurrencyNational.ifNullOrBlankDash(),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }

                // The foreign id column takes the remaining 3/8, padded only at its start.
                Column(
                    modifier = Modifier
                        .weight(1.5f)
                        .padding(start = 8.dp),
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.settings_payment_methods_acquirer_merchant_foreign),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )

                    Text(
                        modifier = Modifier
                            .padding(top = 2.dp)
                            .fillMaxWidth(),
                        text = if (isNotConfigured) stringResource(R.string.settings_payment_methods_acquirer_not_configured)
                        else acquirer.idMerchantCurrencyForeign.ifNullOrBlankDash(),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}

/**
 * Compact preview built from a default PaymentMethodsVM() and no-op callbacks. isCompact is
 * derived from the WindowSizeEnum that PreviewCompactScreen hands to its content, so it is true
 * only when that value is Compact.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun SettingsPaymentMethodsScreen_Compact_Preview() {
    // The `it` here is the window size supplied by the preview wrapper.
    PreviewCompactScreen {
        SettingsPaymentMethodsScreen(
            isCompact = it == WindowSizeEnum.Compact,
            paymentMethods = PaymentMethodsVM(),
            onPaymentMethodChangeEnabled = { _, _ -> },
            onPaymentMethodAcquirerChangeEnabled = { _, _, _, _, _ -> },
            onPaymentMethodCardExternalChangeEnabled = { _, _ -> },
        )
    }
}

/**
 * Expanded preview using the same derivation, so isCompact follows whatever PreviewExpandedScreen
 * supplies rather than being hard-coded to false.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun SettingsPaymentMethodsScreen_Expanded_Preview() {
    // Default view-model values and empty callbacks mean switch clicks in the preview change
    // nothing on screen.
    PreviewExpandedScreen {
        SettingsPaymentMethodsScreen(
            isCompact = it == WindowSizeEnum.Compact,
            paymentMethods = PaymentMethodsVM(),
            onPaymentMethodChangeEnabled = { _, _ -> },
            onPaymentMethodAcquirerChangeEnabled = { _, _, _, _, _ -> },
            onPaymentMethodCardExternalChangeEnabled = { _, _ -> },
        )
    }
}
