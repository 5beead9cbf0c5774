/*
 * Holds one shared composable lambda that, inside a column, draws a padded full-width row with a
 * round 48 dp product picture beside a text label. The picture comes from a Coil request, and both
 * colours are read from the theme's ariColorScheme when the lambda is composed.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.sheet.keypad

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.pictograms.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

internal object ComposableSingletonsKeypadProductMasterSheetKt {
    /**
     * Declared as a ColumnScope extension, so it can only be invoked from a column's content,
     * though the body uses none of that scope's members. Being a var, it can be replaced from
     * anywhere in the module.
     */
    internal var lambda_1: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Read during composition because ImageRequest.Builder below needs an Android context.
            // With null data, Coil draws the fallback painter, and since all three painters share
            // one pictogram, the circle looks the same in every state.
            val context = LocalContext.current
            // Product picture: no image source yet, so the placeholder pictogram is shown
            AsyncImage(
                model = ImageRequest.Builder(context).data(null).build(),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .border(BorderStroke(1.dp, MaterialTheme.ariColorScheme.outline), CircleShape)
                    .clip(CircleShape),
                placeholder = painterResource(R.drawable.pic_product),
                error = painterResource(R.drawable.pic_product),
                fallback = painterResource(R.drawable.pic_product),
                contentScale = ContentScale.Crop
            )
            // The label is a literal, and nothing passed into the lambda changes it.
            Text(
                text = "Hola",
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
