/*
 * Preview layout of the shopping cart: a Row whose first third is a lazy list of six sample cart
 * items and whose remaining width is left empty. The items are lambdas stored on
 * ComposableSingletonsTakePreparationOrderShoppingCartScreen, so each render reuses the same
 * instances rather than building new ones. The theme's padding three sets both the list's side
 * padding and the gap between items.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

/**
 * The WindowSizeEnum argument is never read, so every window size gets the same layout.
 */
val TakePreparationOrderShoppingCartSampleList: @Composable (WindowSizeEnum) -> Unit = {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weights one and two split the row's width into thirds: the list gets one, the
            // trailing spacer two. In a 900 dp row that gives 300 dp and 600 dp.
            LazyColumn(
                modifier = Modifier
                    .weight(Float.one)
                    .fillMaxHeight(),
                contentPadding = PaddingValues(
                    horizontal = MaterialTheme.ariPaddingScheme.three
                ),
                verticalArrangement = Arrangement.spacedBy(
                    MaterialTheme.ariPaddingScheme.three
                )
            ) {
                // Six fixed items, drawn top to bottom in exactly this order. Each reuses a cached
                // instance from the singleton object.
                item(content = ComposableSingletonsTakePreparationOrderShoppingCartScreen.`lambda-3`)
                // Items have no keys, so the list tells them apart by position; inserting one
                // shifts the position of every item after it.
                item(content = ComposableSingletonsTakePreparationOrderShoppingCartScreen.`lambda-4`)
                item(content = ComposableSingletonsTakePreparationOrderShoppingCartScreen.`lambda-5`)
                item(content = ComposableSingletonsTakePreparationOrderShoppingCartScreen.`lambda-6`)
                item(content = ComposableSingletonsTakePreparationOrderShoppingCartScreen.`lambda-7`)
                item(content = ComposableSingletonsTakePreparationOrderShoppingCartScreen.`lambda-8`)
            }
            // The spacer draws nothing and only claims its two weight shares. Without it the list,
            // as the Row's only weighted child, would take the whole width.
            Spacer(modifier = Modifier.weight(Float.two))
        }
}
