package com.jalvovia.sale.pos.feature.home.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.illustrations.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button

/**
 * Setup card with an illustration beside the texts; the button only forwards the click to
 * onEbillingSetupSunat.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun HomeEbillingSetupSunat(
    onEbillingSetupSunat: () -> Unit,
) {
    FlowRow(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {

        Image(
            painter = painterResource(id = R.drawable.ill_invoice_144x144),
            contentDescription = null,
            Modifier
                .size(width = 210.dp, 232.dp),
        )

        // The weight makes this column fill whatever width the image leaves on its row. If the row
        // is narrower than 210dp plus the spacing plus 244dp, the column wraps below the image
        // instead of shrinking under 244dp.
        Column(
            Modifier
                .widthIn(min = 244.dp)
                .weight(Float.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = "Configura tus datos de facturación",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineSmall,
            )

            Text(
                text = "Todas las ventas que realices con factura o boleta se enviarán directamente a SUNAT.",
                Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.one),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )

            // action button
            Button(
                text = "Configurar",
                onClick = onEbillingSetupSunat,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five),
            )
        }
    }
}

/**
 * Same wrapping layout as HomeEbillingSetupSunat; only the image, texts and callback differ, so
 * layout changes belong in both.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun HomeStepsAcquirerInformationIzipay(
    onAcquirerInformationIzipay: () -> Unit,
) {
    FlowRow(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {

        Image(
            painter = painterResource(id = R.drawable.ill_payment_methods_144x144),
            contentDescription = null,
            Modifier
                .size(width = 210.dp, 232.dp),
        )

        Column(
            Modifier
                .widthIn(min = 244.dp)
                .weight(Float.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = "Acepta pagos con tarjetas y billeteras con Izipay",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineSmall,
            )

            Text(
                text = "Crea tu código para realizar tus pagos con Izipay",
                Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.one),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )

            // action button
            Button(
                text = "Activar pagos",
                onClick = onAcquirerInformationIzipay,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five),
            )
        }
    }
}
