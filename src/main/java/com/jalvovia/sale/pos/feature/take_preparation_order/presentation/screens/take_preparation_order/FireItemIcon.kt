/*
 * Shows at most one pricing badge for a product inside animated visibility content. A product on
 * the house gets a gift icon in the secondary color. Otherwise, a product whose sale discount is
 * greater than zero in its own currency gets a sale icon in the safe color. Any other product
 * shows nothing. The class is a three-argument function, so it can be passed directly as that
 * content. invoke forwards its arguments to the stored lambda, and the visibility scope is unused.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.gift
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

/**
 * All checks read this one product, so the badge stays the same until a new instance is built.
 */
internal class FireItemIcon(
    private val product: PreparationOrderXProductVM,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    // A composable lambda of these arguments is compiled to this class's own function shape.
    private val content: @Composable (AnimatedVisibilityScope) -> Unit = { visibilityScope ->
        if (this.product.onTheHouse) {
            // onTheHouse is tested first. A free product that also has a discount shows only the
            // gift icon.
            Icon(
                imageVector = AriIcons.Icons.Outlined.EssentionalUI.gift,
                tint = MaterialTheme.ariColorScheme.secondary,
            )
        } else if (this.product.saleDiscount.isGtZero(
                this.product.currency,
            )
        ) {
            // The discount is compared with zero using the product's currency. A zero or negative
            // discount leaves the content empty.
            Icon(
                imageVector = AriIcons.Icons.Outlined.Money.sale,
                tint = MaterialTheme.ariColorScheme.safe,
            )
        }
    }

    /**
     * The Composer and changed flags pass through unchanged to the content lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>).invoke(visibilityScope, composer, changed)
    }
}
