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
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.illustrations.R as CommonAndroidLibraryR

/**
 * FlowRow requires the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun HomeStepsAcquirerWaitingIzipay() {
    // Centering applies per row, so when the text wraps below, both the image and the text sit
    // centered in their own rows.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            space = MaterialTheme.ariPaddingScheme.three,
            alignment = Alignment.CenterHorizontally,
        ),
        verticalArrangement = Arrangement.Top,
    ) {
        // A null content description marks the illustration as decorative, so screen readers skip
        // it and read only the texts.
        Image(
            painter = painterResource(id = CommonAndroidLibraryR.drawable.ill_sand_clock_144x144),
            contentDescription = null,
            modifier = Modifier.size(210.dp, 232.dp),
        )

        // The minimum width makes this column wrap below the image when fewer than 244.dp remain
        // beside it. Otherwise the weight lets it fill whatever width the image leaves in that
        // row.
        Column(
            modifier = Modifier
                .widthIn(min = 244.dp)
                .weight(Float.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Estamos activando tu código de comercio Izipay",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineSmall,
            )

            Text(
                text = "Te notificaremos cuando esté listo.",
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun HomeStepsFinish() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Arranca tus ventas",
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.headlineSmall,
        )

        Text(
            text = "Navega por nuestras funcionalidades de manera simple",
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )

        // Chips keep their own width and wrap to new rows when they don't fit. Both gaps use the
        // same padding step, so the grid keeps even spacing across and between rows.
        FlowRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three,
            ),
            verticalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three,
            ),
        ) {
            AssistChip(
                onClick = {},
                label = "Crea un producto",
            )
            AssistChip(
                onClick = {},
                label = "Haz tu primera venta",
            )

            AssistChip(
                onClick = {},
                label = "Emite tu primer comprobante",
            )

            AssistChip(
                onClick = {},
                label = "Agrega colaboradores",
            )
        }
    }
}
