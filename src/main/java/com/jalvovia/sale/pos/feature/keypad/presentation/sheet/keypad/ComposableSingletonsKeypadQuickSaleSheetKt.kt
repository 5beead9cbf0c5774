/*
 * Keeps one shared composable lambda that draws the outlined bag-with-heart icon from AriIcons. It
 * is tinted with the theme's onSurface colour and has no content description.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.sheet.keypad

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.BagHeart
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

internal object ComposableSingletonsKeypadQuickSaleSheetKt {
    /**
     * Takes no receiver or parameters, so it fits any plain composable slot. Being a var, it can
     * be reassigned within the module.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = AriIcons.Icons.Outlined.ShoppingEcommerce.BagHeart,
            contentDescription = null,
            tint = MaterialTheme.ariColorScheme.onSurface
        )
    }
}
