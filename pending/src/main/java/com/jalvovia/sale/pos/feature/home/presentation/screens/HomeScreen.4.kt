package com.jalvovia.sale.pos.feature.home.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.jalvovia.common.android.library.illustrations.R as IE
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button

// Business information step of the home flow: heading, body text, start button and illustration.
@Composable
private fun HomeStepsBusinessInformation(
    onBusinessInformation: () -> Unit
) {
    // With no item limit per row, wrapping depends only on available width. The spaced arrangement
    // also centers whatever ends up on each row.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three,
            Alignment.CenterHorizontally
        ),
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        // The 244dp minimum width decides when the row wraps: text plus image need at least 244 +
        // 210 = 454dp plus the spacing, and below that the image drops to its own row. Weight with
        // fill = false lets the column take leftover width without being stretched past its
        // content.
        Column(
            modifier = Modifier
                .widthIn(min = 244.dp)
                .weight(Float.one, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Completemos la información de tu negocio",
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
            Text(
                text = "Vamos a conocernos más y personalizar tu experiencia.",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface,
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one)
            )

            Button(
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                text = "Empezar",
                onClick = onBusinessInformation,
            )
        }


        // A null content description makes accessibility services skip the illustration.
        Image(
            painter = painterResource(IE.drawable.ill_business_information_144x144),
            contentDescription = null,
            modifier = Modifier.size(
                width = 210.dp,
                height = 232.dp
            )
        )
    }
}
