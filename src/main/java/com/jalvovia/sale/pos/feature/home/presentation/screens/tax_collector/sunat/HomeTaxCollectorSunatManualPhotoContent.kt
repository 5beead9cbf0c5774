/*
 * Renders one card row with a thumbnail loaded from the photo URI, a fixed caption and a delete
 * button. The URI, the view state and the removal callback are fixed at construction, and invoke
 * draws them on each recomposition. The view state's loading flag drives the delete button, so the
 * same value that marks an operation in progress also turns the button off.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.one as dpOne
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.TrashBinMinimalistic
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.tax_collector.HomeTaxCollectorSunatManualVS

// Card content showing the captured photo with a remove action.
internal class HomeTaxCollectorSunatManualPhotoContent(
    private val photoUri: Uri,
    private val uiState: HomeTaxCollectorSunatManualVS,
    private val onPhotoRemove: () -> Unit
) {
    /**
     * Being an operator, invoke lets callers draw this content by calling the instance with a
     * ColumnScope. The row reads only the constructor values, so a new instance is needed to show
     * a different photo or state.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Card padding surrounds the row, and a fixed gap separates the thumbnail, caption and
        // button. Vertical centring keeps the shorter items aligned with the tallest one.
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coil loads the URI asynchronously using the current Android context. The border and
            // the clip both use the same small shape, so the image corners match the outline. Crop
            // fills the square symbol size by trimming overflow instead of leaving empty bands.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(photoUri)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(MaterialTheme.ariSymbolSize.standard)
                    .border(
                        BorderStroke(Dp.dpOne, MaterialTheme.ariColorScheme.outline),
                        MaterialTheme.shapes.small
                    )
                    .clip(MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop,
            )

            // The weight lets the caption take whatever width the thumbnail and button leave,
            // which pushes the button to the row's end.
            Text(
                text = "Captura de pantalla",
                modifier = Modifier.weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )

            // Enabled is always the negation of loading, so the button is never both clickable and
            // in its loading state.
            IconButton(
                icon = AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic,
                onClick = onPhotoRemove,
                enabled = !uiState.loading,
                loading = uiState.loading
            )
        }
    }
}
