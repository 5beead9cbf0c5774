/*
 * Renders the settings screen by choosing between two layouts based on the current window size,
 * driven by one SettingsVS state and a set of event callbacks. The compact layout stacks three
 * collapsible sections (general, currency, payment methods) inside MasterCollapse. The expanded
 * layout uses MasterDetail, with a menu on one side and the panel for the selected menu on the
 * other. In that layout, a null menu is treated as General in both panels. The loading flag
 * switches the expanded panels to shimmer placeholders that match the selected menu. The previews
 * render both layouts in loaded and loading form from one shared default state.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens

import android.bluetooth.BluetoothDevice
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapse
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.setting.presentation.model.BluetoothPairedDevice
import com.jalvovia.sale.pos.feature.setting.presentation.screens.shimmer.SettingsCurrencyShimmerScreen
import com.jalvovia.sale.pos.feature.setting.presentation.screens.shimmer.SettingsGeneralShimmerScreen
import com.jalvovia.sale.pos.feature.setting.presentation.screens.shimmer.SettingsPaymentMethodsShimmerScreen
import com.jalvovia.sale.pos.feature.setting.presentation.screens.shimmer.SettingsPinPadShimmerScreen
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.viewstate.SettingsVS

/**
 * Default SettingsVS shared by every preview below; the shimmer previews derive their loading
 * variant with copy(loading = true), so this instance itself is never changed. It is internal so
 * other preview code in this module can reuse it.
 */
internal val uiStateData = SettingsVS()

/**
 * Single entry point that takes the whole view state plus every callback and routes them to the
 * layout that fits the window. All user actions leave through these lambdas; this composable holds
 * no state of its own.
 */
@Composable
fun SettingsScreen(
    uiState: SettingsVS,
    onMenuSelectClick: (SettingsVS.MenuEnum?) -> Unit,
    onKeypadSizeChange: (KeypadSizeEnum) -> Unit,
    onPaymentMethodChangeEnabled: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentMethodAcquirerChangeEnabled: (AcquirerTypeEnum, String?, String?, PaymentMethodEnum, Boolean) -> Unit,
    onPaymentMethodCardExternalChangeEnabled: (List<AcquirerTypeEnum>, Boolean) -> Unit,
    onBankAccountRemoveRequest: (BankAccountVM) -> Unit,
    onBankAccountUpsertRequest: (BankAccountVM?) -> Unit,
    pairBluetoothDevice: (BluetoothDevice) -> Unit,
    connectBluetoothPairedDevice: (BluetoothPairedDevice) -> Unit,
    removeBluetoothPairedDevice: (BluetoothPairedDevice) -> Unit,
) {
    // Read during composition, so a window size change such as a rotation or resize recomposes and
    // can switch layouts. The uiState passed in is the same either way.
    val isCompact = MaterialTheme.getWindowSize() == WindowSizeEnum.Compact

    // Only WindowSizeEnum.Compact selects the stacked layout; any other value falls through to the
    // master-detail layout.
    if (isCompact) {
        // The three Bluetooth callbacks are not forwarded here, because the compact layout has no
        // pin pad section to use them.
        SettingsCompactScreen(
            uiState = uiState,
            onMenuSelectClick = onMenuSelectClick,
            onKeypadSizeChange = onKeypadSizeChange,
            onPaymentMethodChangeEnabled = onPaymentMethodChangeEnabled,
            onPaymentMethodAcquirerChangeEnabled = onPaymentMethodAcquirerChangeEnabled,
            onPaymentMethodCardExternalChangeEnabled = onPaymentMethodCardExternalChangeEnabled,
            onBankAccountRemoveRequest = onBankAccountRemoveRequest,
            onBankAccountUpsertRequest = onBankAccountUpsertRequest,
        )
    } else {
        // The expanded layout receives every callback, including the Bluetooth pair, connect and
        // remove actions used by the pin pad panel.
        SettingsExpandedScreen(
            uiState = uiState,
            onMenuSelectClick = onMenuSelectClick,
            onKeypadSizeChange = onKeypadSizeChange,
            onPaymentMethodChangeEnabled = onPaymentMethodChangeEnabled,
            onPaymentMethodAcquirerChangeEnabled = onPaymentMethodAcquirerChangeEnabled,
            onPaymentMethodCardExternalChangeEnabled = onPaymentMethodCardExternalChangeEnabled,
            onBankAccountRemoveRequest = onBankAccountRemoveRequest,
            onBankAccountUpsertRequest = onBankAccountUpsertRequest,
            pairBluetoothDevice = pairBluetoothDevice,
            connectBluetoothPairedDevice = connectBluetoothPairedDevice,
            removeBluetoothPairedDevice = removeBluetoothPairedDevice,
        )
    }
}

/**
 * Shows the settings as a vertical list of expandable sections. Each section receives the loading
 * flag, the currently selected menu and onMenuSelectClick, so choosing a menu is reported upward
 * rather than stored locally.
 */
@Composable
private fun SettingsCompactScreen(
    uiState: SettingsVS,
    onMenuSelectClick: (SettingsVS.MenuEnum?) -> Unit,
    onKeypadSizeChange: (KeypadSizeEnum) -> Unit,
    onPaymentMethodChangeEnabled: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentMethodAcquirerChangeEnabled: (AcquirerTypeEnum, String?, String?, PaymentMethodEnum, Boolean) -> Unit,
    onPaymentMethodCardExternalChangeEnabled: (List<AcquirerTypeEnum>, Boolean) -> Unit,
    onBankAccountRemoveRequest: (BankAccountVM) -> Unit,
    onBankAccountUpsertRequest: (BankAccountVM?) -> Unit,
) {
    // Each item block below adds one section in order, so the order of the item calls sets the
    // on-screen order.
    MasterCollapse {
        // The general section also carries the keypad size and bank account add, edit and remove
        // actions.
        item {
            SettingsGeneralCompactScreen(
                isExpanded = uiState.loading,
                menu = uiState.menu,
                general = uiState.general,
                onMenuSelectClick = onMenuSelectClick,
                onKeypadSizeChange = onKeypadSizeChange,
                onBankAccountRemoveRequest = onBankAccountRemoveRequest,
                onBankAccountUpsertRequest = onBankAccountUpsertRequest,
            )
        }
        // The currency section only reports menu selection; it has no edit callbacks.
        item {
            SettingsCurrencyCompactScreen(
                compact = uiState.loading,
                selectedMenu = uiState.menu,
                currency = uiState.currency,
                onMenuSelectClick = onMenuSelectClick,
            )
        }
        // The payment methods section forwards the three enable/disable callbacks for plain
        // methods, acquirer-specific methods and external card acquirers.
        item {
            SettingsPaymentMethodsCompactScreen(
                isCompact = uiState.loading,
                menu = uiState.menu,
                paymentMethods = uiState.paymentMethods,
                onMenuSelectClick = onMenuSelectClick,
                onPaymentMethodChangeEnabled = onPaymentMethodChangeEnabled,
                onPaymentMethodAcquirerChangeEnabled = onPaymentMethodAcquirerChangeEnabled,
                onPaymentMethodCardExternalChangeEnabled = onPaymentMethodCardExternalChangeEnabled,
            )
        }
    }
}

/**
 * Two-panel layout. The master panel always shows the menu, and the detail panel shows the content
 * for uiState.menu. While loading is true, both panels show their shimmer versions in place of
 * real content.
 */
@Composable
private fun SettingsExpandedScreen(
    uiState: SettingsVS,
    onMenuSelectClick: (SettingsVS.MenuEnum?) -> Unit,
    onKeypadSizeChange: (KeypadSizeEnum) -> Unit,
    onPaymentMethodChangeEnabled: (PaymentMethodEnum, Boolean) -> Unit,
    onPaymentMethodAcquirerChangeEnabled: (AcquirerTypeEnum, String?, String?, PaymentMethodEnum, Boolean) -> Unit,
    onPaymentMethodCardExternalChangeEnabled: (List<AcquirerTypeEnum>, Boolean) -> Unit,
    onBankAccountRemoveRequest: (BankAccountVM) -> Unit,
    onBankAccountUpsertRequest: (BankAccountVM?) -> Unit,
    pairBluetoothDevice: (BluetoothDevice) -> Unit,
    connectBluetoothPairedDevice: (BluetoothPairedDevice) -> Unit,
    removeBluetoothPairedDevice: (BluetoothPairedDevice) -> Unit,
) {
    // Both shimmer flags take the same loading value, so the two panels enter and leave the
    // placeholder state together.
    MasterDetail(
        masterPanelShimmer = uiState.loading,
        detailPanelShimmer = uiState.loading,
        masterPanelContent = {
            val menu = uiState.menu
            SettingsMenuScreen(
                menu = if (menu.isNull()) SettingsVS.MenuEnum.General else menu,
                isPinPadEnabled = uiState.paymentMethods.receiveCardPayments,
                pinpad = uiState.paymentMethods.pinpad,
                onMenuSelectClick = onMenuSelectClick,
            )
        },
        detailPanelShimmerContent = {
            when (uiState.menu) {
                // The detail shimmer is chosen by the same menu value as the real detail content,
                // so the placeholder matches the panel that will replace it.
                SettingsVS.MenuEnum.Currency -> {
                    SettingsCurrencyShimmerScreen(compact = false, currency = uiState.currency)
                }

                // The placeholder uses the real paymentMethods data, so its shape can follow the
                // actual state.
                SettingsVS.MenuEnum.PaymentMethods -> {
                    SettingsPaymentMethodsShimmerScreen(
                        isCompact = false,
                        paymentMethods = uiState.paymentMethods
                    )
                }

                // The pin pad placeholder takes no state.
                SettingsVS.MenuEnum.PinPad -> {
                    SettingsPinPadShimmerScreen()
                }

                // Null falls back to General here, matching the master panel, which highlights
                // General when no menu is selected.
                null, SettingsVS.MenuEnum.General -> {
                    SettingsGeneralShimmerScreen(isCompactScreen = false)
                }
            }
        },
        detailPanelContent = {
            AnimatedContent(
                modifier = Modifier.fillMaxWidth(),
                targetState = uiState.menu,
                label = "animated_content_settings",
                content = { settingsMenuEnum ->
                    Column(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // settingsMenuEnum is the state AnimatedContent is drawing, not
                        // uiState.menu. During a transition, the outgoing panel keeps rendering
                        // its own menu while the incoming one renders the new menu.
                        when (settingsMenuEnum) {
                            // Shown as a full-width, non-compact panel with no callbacks, so this
                            // panel is read-only.
                            SettingsVS.MenuEnum.Currency -> {
                                SettingsCurrencyScreen(
                                    compact = false,
                                    currency = uiState.currency,
                                )
                            }

                            // The same three payment method callbacks as in the compact section
                            // are passed through unchanged.
                            SettingsVS.MenuEnum.PaymentMethods -> {
                                SettingsPaymentMethodsScreen(
                                    isCompact = false,
                                    paymentMethods = uiState.paymentMethods,
                                    onPaymentMethodChangeEnabled = onPaymentMethodChangeEnabled,
                                    onPaymentMethodAcquirerChangeEnabled = onPaymentMethodAcquirerChangeEnabled,
                                    onPaymentMethodCardExternalChangeEnabled = onPaymentMethodCardExternalChangeEnabled,
                                )
                            }

                            // This is the only place pinPadPaired and the Bluetooth callbacks are
                            // used. In the menu, the matching entry depends on receiveCardPayments
                            // and pinpad from paymentMethods.
                            SettingsVS.MenuEnum.PinPad -> {
                                SettingsPinPadScreen(
                                    pinPadPaired = uiState.pinPadPaired,
                                    pairBluetoothDevice = pairBluetoothDevice,
                                    connectBluetoothPairedDevice = connectBluetoothPairedDevice,
                                    removeBluetoothPairedDevice = removeBluetoothPairedDevice,
                                )
                            }

                            // Null shares this branch with General, so a fresh state with no
                            // selection opens the general settings rather than an empty panel.
                            null, SettingsVS.MenuEnum.General -> {
                                SettingsGeneralScreen(
                                    isCompact = false,
                                    general = uiState.general,
                                    onKeypadSizeChange = onKeypadSizeChange,
                                    onBankAccountRemoveRequest = onBankAccountRemoveRequest,
                                    onBankAccountUpsertRequest = onBankAccountUpsertRequest,
                                )
                            }
                        }
                    }
                },
            )
        }
    )
}


/**
 * Preview of the compact layout in its loading state, with every callback a no-op.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun SettingsScreen_Shimmer_Compact_Preview() {
    // PreviewCompactScreen wraps the content in compact preview conditions, so SettingsScreen
    // should take the MasterCollapse branch.
    PreviewCompactScreen {
        // copy(loading = true) leaves the shared uiStateData unchanged and only flips the flag
        // that drives the shimmer inputs.
        SettingsScreen(
            uiState = uiStateData.copy(loading = true),
            onMenuSelectClick = {},
            onKeypadSizeChange = {},
            onPaymentMethodChangeEnabled = { _, _ -> },
            onPaymentMethodAcquirerChangeEnabled = { _, _, _, _, _ -> },
            onPaymentMethodCardExternalChangeEnabled = { _, _ -> },
            onBankAccountRemoveRequest = {},
            onBankAccountUpsertRequest = {},
            pairBluetoothDevice = {},
            connectBluetoothPairedDevice = {},
            removeBluetoothPairedDevice = {},
        )
    }
}

/**
 * Preview of the expanded layout while loading, exercising both shimmer panels and the detail
 * shimmer chosen for the default menu.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun SettingsScreen_Shimmer_Expanded_Preview() {
    // Expanded preview conditions make getWindowSize report something other than Compact, which
    // selects MasterDetail.
    PreviewExpandedScreen {
        // With the default state, menu is presumably null, which would show the General shimmer;
        // the same null-to-General fallback applies to the real content.
        SettingsScreen(
            uiState = uiStateData.copy(loading = true),
            onMenuSelectClick = {},
            onKeypadSizeChange = {},
            onPaymentMethodChangeEnabled = { _, _ -> },
            onPaymentMethodAcquirerChangeEnabled = { _, _, _, _, _ -> },
            onPaymentMethodCardExternalChangeEnabled = { _, _ -> },
            onBankAccountRemoveRequest = {},
            onBankAccountUpsertRequest = {},
            pairBluetoothDevice = {},
            connectBluetoothPairedDevice = {},
            removeBluetoothPairedDevice = {},
        )
    }
}

/**
 * Compact layout with the default, non-loading state, showing the three stacked sections with real
 * content.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun SettingsScreen_Compact_Preview() {
    // Same wrapper as the compact shimmer preview; only the state differs.
    PreviewCompactScreen {
        // The lambdas accept and discard their arguments, so interacting in the preview changes
        // nothing.
        SettingsScreen(
            uiState = uiStateData,
            onMenuSelectClick = {},
            onKeypadSizeChange = {},
            onPaymentMethodChangeEnabled = { _, _ -> },
            onPaymentMethodAcquirerChangeEnabled = { _, _, _, _, _ -> },
            onPaymentMethodCardExternalChangeEnabled = { _, _ -> },
            onBankAccountRemoveRequest = {},
            onBankAccountUpsertRequest = {},
            pairBluetoothDevice = {},
            connectBluetoothPairedDevice = {},
            removeBluetoothPairedDevice = {},
        )
    }
}

/**
 * Expanded layout with the default, non-loading state, showing the menu panel and the detail
 * content chosen for the default menu.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun SettingsScreen_Expanded_Preview() {
    // Same expanded wrapper as the shimmer preview above.
    PreviewExpandedScreen {
        // The unmodified uiStateData is passed directly, so changing SettingsVS defaults changes
        // what every preview shows.
        SettingsScreen(
            uiState = uiStateData,
            onMenuSelectClick = {},
            onKeypadSizeChange = {},
            onPaymentMethodChangeEnabled = { _, _ -> },
            onPaymentMethodAcquirerChangeEnabled = { _, _, _, _, _ -> },
            onPaymentMethodCardExternalChangeEnabled = { _, _ -> },
            onBankAccountRemoveRequest = {},
            onBankAccountUpsertRequest = {},
            pairBluetoothDevice = {},
            connectBluetoothPairedDevice = {},
            removeBluetoothPairedDevice = {},
        )
    }
}
