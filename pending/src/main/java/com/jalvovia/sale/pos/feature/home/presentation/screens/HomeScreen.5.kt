package com.jalvovia.sale.pos.feature.home.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.illustrations.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.TextButton

// Tax collector (SUNAT) section of the home screen: illustration, texts and
// two action buttons laid out in flow rows.
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun HomeTaxCollectorSunat(onTaxCollectorSunat: (Boolean) -> Unit) {
    // Starts at zero, so the first frame always uses the centered, wrapped alignment until
    // onGloballyPositioned reports the real width and triggers recomposition.
    var contentSize by remember {
        mutableStateOf(
            IntSize(Int.zero, Int.zero),
        )
    }
    // Width needed to show image and column side by side
    val layoutThreshold =
        with(LocalDensity.current) {
            (210.dp + 244.dp + MaterialTheme.ariPaddingScheme.three).roundToPx()
        }

    // Rows wrap only by available width, never by item count. The measured width is recorded only
    // while attached.
    FlowRow(
        modifier =
            Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    if (coordinates.isAttached) contentSize = coordinates.size
                },
        horizontalArrangement =
            spacedBy(
                MaterialTheme.ariPaddingScheme.three,
                Alignment.CenterHorizontally,
            ),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ill_pse_144x144),
            contentDescription = null,
            modifier = Modifier.size(width = 210.dp, height = 232.dp),
        )
        // The minimum of 244.dp forces the column below the image when less remains; weight with
        // fill = false lets it shrink to its content instead of claiming all leftover width.
        Column(
            modifier = Modifier.widthIn(min = 244.dp).weight(Float.one, fill = false),
        ) {
            Text(
                text = "Realiza tu alta SUNAT",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.headlineSmall,
            )
            Text(
                text = "Habilita a Ari como tu proveedor PSE",
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Buttons align to the start when image and text share one row, and are centered under
            // the image once the row wraps; they wrap onto a second line themselves when the
            // column is too narrow for both.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement =
                    spacedBy(
                        MaterialTheme.ariPaddingScheme.three,
                        if (contentSize.width >= layoutThreshold) Alignment.Start else Alignment.CenterHorizontally,
                    ),
                verticalArrangement =
                    spacedBy(
                        MaterialTheme.ariPaddingScheme.three,
                        Alignment.CenterVertically,
                    ),
            ) {
                // true selects the self-service path; the button below passes false for entering
                // the Sol key.
                TextButton(text = "Hazlo tu mismo", onClick = { onTaxCollectorSunat(true) })
                Button(text = "Ingresa tu clave Sol", onClick = { onTaxCollectorSunat(false) })
            }
        }
    }
}
