/*
 * Renders a sale's general-information section as one collapsible entry in a master list. The
 * two-argument overload owns the entry header. It works out whether the entry is open from
 * `uiState.menu` and reports taps through `onChangeMenu`. The parent is expected to write the new
 * menu back into `SaleVS`. The one-argument overload draws the body: a sale block, an optional
 * void banner and a customer block, all read from `uiState.sale`. `SaleInformationState` turns the
 * sale state into a coloured tag.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.dangerTriangle
import com.jalvovia.common.android.library.styles_compose.flowRowItemWidth
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS
import com.jalvovia.common.android.library.styles_compose.R as RBase

/**
 * Header-level entry point. It holds no local state besides the derived `selected` flag, so open
 * or closed is decided entirely by the menu the caller stores in `SaleVS`.
 */
@Composable
internal fun SaleGeneralInformationScreen(
    uiState: SaleVS,
    onChangeMenu: (menu: SaleVS.Menu) -> Unit,
) {
    // The remember key is the current menu, so the derived state is rebuilt whenever the menu
    // changes and `selected` stays true only while `GeneralInformation` is the active menu.
    val selected by remember(uiState.menu) { derivedStateOf { uiState.menu == SaleVS.Menu.GeneralInformation } }

    val titleMenu = stringResource(SaleVS.Menu.GeneralInformation.baseName)
    // The entry is disabled only during the first load, when no sale id exists yet. For example,
    // loading = true with id "abc" keeps it enabled because a sale is already on screen, while
    // loading = true with a null or blank id disables it.
    val showLoading = uiState.loading && uiState.sale.id.isNullOrBlank()
    // Tapping an open entry asks for `Menu.None`, which collapses it, and tapping a closed one
    // asks for `GeneralInformation`. Nothing changes until the caller updates `uiState.menu`.
    MasterCollapseItem(
        onClick = { onChangeMenu(if (selected) SaleVS.Menu.None else SaleVS.Menu.GeneralInformation) },
        label = titleMenu,
        selected = selected,
        enabled = !showLoading,
        leadingContent = {},
    ) {
        // The body is the one-argument overload of the same name, so the header and its contents
        // always render from the same `uiState`.
        SaleGeneralInformationScreen(uiState = uiState)
    }
}

/**
 * Body of the section. It emits siblings directly into whatever layout `MasterCollapseItem` gives
 * its content slot, so their vertical stacking depends on that container.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SaleGeneralInformationScreen(
    uiState: SaleVS,
) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.sale_sale_information_title),
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
    )

    // The banner needs both the void user name and the void date to be non-blank. If either is
    // blank, only the state tag below can signal a voided sale.
    if(uiState.sale.voidUserName.isNotBlank() && uiState.sale.voidDate.isNotBlank()) {
        // The user name and date are passed in that order, matching the format arguments of the
        // string resource.
        val voidMessage = stringResource(R.string.sale_sale_void_user_and_date, uiState.sale.voidUserName, uiState.sale.voidDate)
        Banner(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            label = voidMessage,
            colorStatus = ColorStatusDefault.Error.colorStatus(),
            leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.dangerTriangle,
        )
    }

    // Every child takes `flowRowItemWidth` plus weight one, so items that share a line split the
    // leftover width equally and wrap to a new line when the minimum width no longer fits.
    FlowRow(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {
        // Issue date and state tag are grouped in their own row so they stay together as one cell.
        // `SpaceBetween` pushes the tag to the far edge when both fit on one line.
        FlowRow(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three
            ),
        ) {
            LabelValue(
                value = uiState.sale.issueDate,
                label = stringResource(R.string.sale_sale_information_issue_date),
            )

            // The state tag is hidden when the void banner already shows who voided the sale
            if(uiState.sale.state != SaleStateEnum.Void || uiState.sale.voidUserName.isNullOrBlank() || uiState.sale.voidDate.isNullOrBlank()) SaleInformationState(uiState.sale.state)
        }

        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = uiState.sale.orderNumber,
            label = stringResource(R.string.sale_sale_information_order_number),
        )

        // The boolean is shown as the shared yes/no strings from the base resources rather than as
        // raw true/false.
        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = if (uiState.sale.applyExternalBilling) stringResource(RBase.string.yes) else stringResource(RBase.string.no),
            label = stringResource(R.string.sale_sale_information_external_billing),
        )

        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = uiState.sale.sellerName,
            label = stringResource(R.string.sale_sale_information_seller),
        )

        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = uiState.sale.establishmentName,
            label = stringResource(R.string.sale_sale_information_establishment),
        )

        // Shipping type, payment method and checkout module are read through each value's
        // `baseName` resource, so they follow the device language like the labels do.
        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = stringResource(uiState.sale.shippingType.baseName),
            label = stringResource(R.string.sale_sale_information_shipping_type),
        )

        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = stringResource(uiState.sale.wayToPay.baseName),
            label = stringResource(R.string.sale_sale_information_way_to_pay),
        )

        // Optional text fields such as the device go through `ifNullOrBlankDash`. Issue date,
        // order number, seller and establishment are passed as they are.
        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = uiState.sale.deviceName.ifNullOrBlankDash(),
            label = stringResource(R.string.sale_sale_information_device),
        )

        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = stringResource(uiState.sale.checkoutFrom.baseName),
            label = stringResource(R.string.sale_sale_information_module),
        )

        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = uiState.sale.diningTableName.ifNullOrBlankDash(),
            label = stringResource(R.string.sale_sale_information_dining_table),
        )

        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = uiState.sale.attentionAreaName.ifNullOrBlankDash(),
            label = stringResource(R.string.sale_sale_information_attention_area),
        )

        // `getQuantityString` uses `pax` twice: first to choose the plural form, then as the first
        // format argument, followed by men, women, child and other. For example, in English pax =
        // 1 picks the "one" form and pax = 4 the "other" form. The argument order must match the
        // placeholders in every form of the plural resource.
        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = LocalContext.current.resources.getQuantityString(
                R.plurals.sale_sale_information_pax,
                uiState.sale.pax,
                uiState.sale.pax,
                uiState.sale.paxMen,
                uiState.sale.paxWomen,
                uiState.sale.paxChild,
                uiState.sale.paxOther,
            ),
            label = stringResource(R.string.sale_sale_information_pax),
        )

        // Unlike the other rows, the app row is left out entirely when no app is set, so the flow
        // row then holds one fewer cell.
        if (uiState.sale.app.isNotNull()) {
            LabelValue(
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(weight = Float.one),
                value = stringResource(uiState.sale.app.baseName),
                label = stringResource(R.string.sale_sale_information_app),
            )
        }

        // The same presence rule applies to the app version: the row appears whenever the value is
        // non-null, even if it is blank.
        if (uiState.sale.appVersion.isNotNull()) {
            LabelValue(
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(weight = Float.one),
                value = uiState.sale.appVersion,
                label = stringResource(R.string.sale_sale_information_app_version),
            )
        }
    }

    // The larger top padding sets the customer block apart from the sale block above.
    Text(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.seven)
            .fillMaxWidth(),
        text = stringResource(R.string.sale_customer_information_title),
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
    )

    FlowRow(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {
        // `customer` may be null. Every field below is read through safe calls and
        // `ifNullOrBlankDash`, so all five rows still render for a sale without a customer.
        val customer = uiState.sale.customer

        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = customer?.name.ifNullOrBlankDash(),
            label = stringResource(RBase.string.first_name),
        )

        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = customer?.documentIdentity?.document.ifNullOrBlankDash(),
            label = stringResource(RBase.string.document_identity_number),
        )

        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = customer?.email.ifNullOrBlankDash(),
            label = stringResource(RBase.string.email),
        )

        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = customer?.phone?.fullNumber.ifNullOrBlankDash(),
            label = stringResource(RBase.string.phone_mobile_number),
        )

        LabelValue(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(weight = Float.one),
            value = customer?.address.ifNullOrBlankDash(),
            label = stringResource(RBase.string.address),
        )
    }
}

/**
 * Maps the sale state to its label and tag colour: Completed is success, Void is error, Cancelled
 * is alert. The `when` is used as a value and has no `else`, so any new `SaleStateEnum` constant
 * needs a branch here before this compiles.
 */
@Composable
private fun SaleInformationState(sse: SaleStateEnum) {
    val state = stringResource(sse.baseName)
    val colorStatus = when(sse) {
        SaleStateEnum.Completed -> ColorStatusDefault.Success.colorStatus()
        SaleStateEnum.Void -> ColorStatusDefault.Error.colorStatus()
        SaleStateEnum.Cancelled -> ColorStatusDefault.Alert.colorStatus()
    }
    Tag(label = state, colorStatus = colorStatus)
}

/**
 * Each preview renders the header overload with a default `SaleVS` and a callback that does
 * nothing. Taps therefore never toggle the entry, and whether the body shows depends only on the
 * default menu value.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun SaleGeneralInformationScreen_Compact_Preview() {
    PreviewCompactScreen {
        SaleGeneralInformationScreen(uiState = SaleVS(), onChangeMenu = {})
    }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun SaleGeneralInformationScreen_Medium_Preview() {
    PreviewMediumScreen {
        SaleGeneralInformationScreen(uiState = SaleVS(), onChangeMenu = {})
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun SaleGeneralInformationScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        SaleGeneralInformationScreen(uiState = SaleVS(), onChangeMenu = {})
    }
}
