/*
 * Shows a bottom sheet, titled with the product's name, holding one switch for each of five sales
 * channels of a single product. Each switch reads its matching availability flag from
 * ProductsAvailabilityVM. When a switch is toggled, it reports the product id, the new value and
 * its ChannelEnum through onChangeChannelAvailability. The sheet keeps no state of its own and
 * never edits the model. Dismissal goes to onDismissRequest, and while loading is true every
 * switch is disabled.
 */
package com.jalvovia.sale.pos.feature.product_availability.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.Switch
import com.jalvovia.sale.pos.feature.product_availability.presentation.model.ProductsAvailabilityVM

/**
 * checked is read straight from productAvailability and nothing here stores a toggled value, so a
 * switch shows its new state only once the caller passes in an updated model.
 */
@Composable
fun ProductsAvailabilityChannelsBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeChannelAvailability: (idProduct: String, value: Boolean, channelEnum: ChannelEnum) -> Unit,
    productAvailability: ProductsAvailabilityVM,
    loading: Boolean
) {

    BottomSheet(onDismissRequest = onDismissRequest, title = productAvailability.name) {
        // verticalScroll keeps all five switches reachable when the sheet is shorter than its
        // content, and rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            // This heading is a literal string, unlike the switch titles, which come from each
            // channel's baseName string resource.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Activa la disponibilidad por canal",
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge
            )

            // The Boolean the Switch hands to onClick is forwarded as value; turning this switch
            // off calls onChangeChannelAvailability(idProduct, false,
            // ChannelEnum.PointOfSaleDesktop).
            Switch(
                title = stringResource(ChannelEnum.PointOfSaleDesktop.baseName),
                checked = productAvailability.pointOfSaleDesktopAvailability,
                onClick = {
                    onChangeChannelAvailability(
                        productAvailability.idProduct,
                        it,
                        ChannelEnum.PointOfSaleDesktop
                    )
                },
                enabled = !loading
            )

            Switch(
                title = stringResource(ChannelEnum.PointOfSaleMobile.baseName),
                checked = productAvailability.pointOfSaleMobileAvailability,
                onClick = {
                    onChangeChannelAvailability(
                        productAvailability.idProduct,
                        it,
                        ChannelEnum.PointOfSaleMobile
                    )
                },
                enabled = !loading
            )

            Switch(
                title = stringResource(ChannelEnum.PointOfSaleWeb.baseName),
                checked = productAvailability.pointOfSaleWebAvailability,
                onClick = {
                    onChangeChannelAvailability(
                        productAvailability.idProduct,
                        it,
                        ChannelEnum.PointOfSaleWeb
                    )
                },
                enabled = !loading
            )

            Switch(
                title = stringResource(ChannelEnum.Ecommerce.baseName),
                checked = productAvailability.ecommerceAvailability,
                onClick = {
                    onChangeChannelAvailability(
                        productAvailability.idProduct,
                        it,
                        ChannelEnum.Ecommerce
                    )
                },
                enabled = !loading
            )

            // The channels are written out one by one rather than built from ChannelEnum values.
            // Adding a channel therefore needs another Switch like this, with its own model flag
            // and enum constant.
            Switch(
                title = stringResource(ChannelEnum.SelfServiceSingle.baseName),
                checked = productAvailability.selfServiceSingleChannelAvailability,
                onClick = {
                    onChangeChannelAvailability(
                        productAvailability.idProduct,
                        it,
                        ChannelEnum.SelfServiceSingle
                    )
                },
                enabled = !loading
            )
        }
    }
}
