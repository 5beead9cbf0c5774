package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.notes.notes
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PackagingVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductXPackagingVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_ROW_ITEMS

@Composable
internal fun Note(
    note: String,
    onChangeNoteRequest: () -> Unit,
) {

    // The whole card is the click target for editing the note; no inner element handles its own
    // click.
    OutlinedCard(
        onClick = onChangeNoteRequest,
        verticalArrangement = spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Icon(imageVector = AriIcons.Icons.Outlined.Notes.notes)
            // The weighted label takes the free width, pushing the pen icon to the row's end.
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.notes),
                color = LocalAriLabelColor.current,
                style = MaterialTheme.typography.labelLarge,
            )
            Icon(imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen)
        }
        // A whitespace-only note counts as empty and is not shown; the header row still appears so
        // the card stays tappable to add one.
        if (note.isBlank().not()) {
            Text(
                text = note,
                color = LocalAriValueColor.current,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

@Composable
internal fun ShippingType(
    shippingType: ShippingTypeEnum,
    packagings: List<PackagingVM>,
    productXPackagings: List<ProductXPackagingVM>,
    onChangePackaging: (PackagingVM) -> Unit,
    onChangeShippingType: (ShippingTypeEnum) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = spacedBy(if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.three else MaterialTheme.ariPaddingScheme.two),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.shipping_type),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // Selection is an exact match, so a shipping type other than these two leaves both
            // items unselected.
            ShippingTypeItem(
                selected = shippingType == ShippingTypeEnum.InPlace,
                onClick = { onChangeShippingType(ShippingTypeEnum.InPlace) },
                label = stringResource(R.string.take_preparation_order_shipping_type_in_place)
            )
            ShippingTypeItem(
                selected = shippingType == ShippingTypeEnum.ToGo,
                onClick = { onChangeShippingType(ShippingTypeEnum.ToGo) },
                label = stringResource(R.string.take_preparation_order_shipping_type_to_go)
            )
            // Fill the remaining row slots so both items keep the grid's item width
            repeat(TAKE_PREPARATION_ORDER_ROW_ITEMS - Int.two) {
                // repeat() runs zero times for a zero or negative count, so a row size of two or
                // fewer adds no spacers; with four slots, two spacers are added.
                Spacer(modifier = Modifier.weight(Float.one))
            }
        }
        // Packaging choices apply only to ToGo, and the section is skipped entirely when there are
        // no packagings, so no empty header shows.
        if (shippingType == ShippingTypeEnum.ToGo && packagings.isNotEmpty()) {
            Packagings(
                packagings = packagings,
                onChangePackaging = onChangePackaging,
                productXPackagings = productXPackagings
            )
        }
    }
}
