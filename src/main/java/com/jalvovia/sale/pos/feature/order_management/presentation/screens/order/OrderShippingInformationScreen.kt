/*
 * Renders the shipping-information section of an order screen as a collapsible menu entry, plus a
 * card of labeled receiver and contact fields. The two-argument screen reads the open state from
 * uiState.menu and reports clicks through onChangeMenu, so the caller must send back an updated
 * OrderVS for the entry to open or close. Its expanded body is drawn by the one-argument overload
 * of the same name. OrderShippingInformationContent lays out its fields in a wrapping row, with
 * fixed values set directly in the code.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.sale.pos.feature.order_management.R as OrderManagementR
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate.OrderVS
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate.OrderVS.MenuEnum

@Composable
internal fun OrderShippingInformationContent(

) {
    OutlinedCard {
        // maxItemsInEachRow is Int.MAX_VALUE, so only available width decides where a row wraps.
        // Each field needs at least 320dp, so two weighted fields share a row only if the width is
        // at least 640dp plus the spacing between them.
        FlowRow(
            maxItemsInEachRow = Int.MAX_VALUE,
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three
            ),
            verticalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three
            ),
        ) {

            // fillMaxWidth, with no weight, makes the receiver name take a whole row by itself,
            // which pushes the next fields onto a new row.
            LabelValue(
                value = "Ana Mar\u00eda L\u00f3pez Torres",
                label = "Nombre del receptor",
                modifier = Modifier
                    .widthIn(min = 320.dp)
                    .fillMaxWidth()
            )
            // The shown text comes from the document property of DocumentIdentityVM, which is
            // built here from a DNI type and a number.
            LabelValue(
                value = DocumentIdentityVM(
                    type = TypeDocumentIdentityEnum.Dni,
                    number = "12345678"
                ).document,
                label = stringResource(R.string.document_identity_number),
                icon = AriIcons.Icons.Outlined.Users.userId,
                modifier = Modifier
                    .widthIn(min = 320.dp)
                    .weight(Float.one)
            )
            // Weighted fields placed in the same row split the leftover width equally above their
            // 320dp minimum.
            LabelValue(
                value = "Carlos Andr\u00e9s",
                label = stringResource(R.string.first_names),
                modifier = Modifier
                    .widthIn(min = 320.dp)
                    .weight(Float.one)
            )
            LabelValue(
                value = "Vega Soto",
                label = stringResource(R.string.last_names),
                modifier = Modifier
                    .widthIn(min = 320.dp)
                    .weight(Float.one)
            )

            LabelValue(
                value = "carlos.andres@mail.example",
                label = stringResource(R.string.email),
                modifier = Modifier
                    .widthIn(min = 320.dp)
                    .weight(Float.one)
            )
            // The phone text is PhoneVM.fullNumber, built from Peru's phone prefix and the number.
            LabelValue(
                value = PhoneVM(
                    prefix = CountryEnum.Peru.phonePrefix,
                    number = "900000000"
                ).fullNumber,
                label = stringResource(R.string.phone_mobile_number),
                modifier = Modifier
                    .widthIn(min = 320.dp)
                    .weight(Float.one)
            )
        }
    }
}

/**
 * Collapsible shipping-information entry. The entry does not keep its own open state: it takes it
 * from uiState and passes changes up to the caller.
 */
@Composable
fun OrderShippingInformationScreen(
    uiState: OrderVS,
    onChangeMenu: (menu: MenuEnum) -> Unit,
) {
    // Keying remember on uiState.menu rebuilds the derived state whenever the menu changes.
    // isSelected is true only while that menu is ShippingInformation.
    val isSelected by remember(uiState.menu) {
        derivedStateOf { uiState.menu == MenuEnum.ShippingInformation }
    }

    // A click toggles the entry. When it is open, the click requests None, which closes it. When
    // it is closed, the click requests ShippingInformation. The entry cannot be clicked while
    // uiState.loading is true.
    MasterCollapseItem(
        onClick = {
            onChangeMenu(
                if (isSelected) MenuEnum.None else MenuEnum.ShippingInformation
            )
        },
        label = stringResource(OrderManagementR.string.order_menu_shipping_information),
        selected = isSelected,
        enabled = !uiState.loading
    ) {
        // This resolves by argument count to the one-argument overload below, so the function does
        // not call itself.
        OrderShippingInformationScreen(uiState)
    }
}

/**
 * Body of the expanded entry: a section title followed by a card placed below it.
 */
@Composable
fun OrderShippingInformationScreen(
    uiState: OrderVS
) {
    Text(
        stringResource(OrderManagementR.string.order_general_information_customer_information_title),
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant
    )
    // The top padding separates the card from the title Text above it.
    OutlinedCard(
        Modifier.padding(top = MaterialTheme.ariPaddingScheme.five)
    ) {

    }
}
