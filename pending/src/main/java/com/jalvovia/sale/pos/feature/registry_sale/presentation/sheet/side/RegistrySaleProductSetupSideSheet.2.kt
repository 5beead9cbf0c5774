package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.ProductPhotoScreen
import com.jalvovia.common.android.library.extensions_base.One
import com.jalvovia.common.android.library.extensions_base.Two
import com.jalvovia.common.android.library.extensions_compose.Four
import com.jalvovia.common.android.library.extensions_compose.SixtyFour
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.presentation.RegistrySaleProductSetupPresentation
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

/**
 * One fixed height for every option card, so cards in a row line up even when labels wrap
 * differently.
 */
private val REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT = Dp.SixtyFour

private val REGISTRY_SALE_PRODUCT_SETUP_CARD_CONTENT_PADDING =
    PaddingValues(all = Dp.Four)

// Shows the sheet and hands the product setup to the view model while the effect is active.
private fun RegistrySaleProductSetupSideSheetEffect(
    scope: DisposableEffectScope,

    presentation: RegistrySaleProductSetupPresentation?,

    model: RegistrySaleProductSetupViewModel,

    idProduct: String,
    productVariantId: String?,
    idShoppingCart: String,
    shoppingCartVariantId: String?,
    isSelected: Boolean,
    price: Double,
    discount: Double,
    isAvailable: Boolean
): DisposableEffectResult = with(receiver = scope) {
    presentation?.show()

    // Called each time the effect starts, whether or not a presentation exists.
    model.setParams(
        idProduct = idProduct,
        productVariantId = productVariantId,
        idShoppingCart = idShoppingCart,
        shoppingCartVariantId = shoppingCartVariantId,
        isSelected = isSelected,
        price = price,
        discount = discount,
        isAvailable = isAvailable
    )

    // Runs when the effect leaves composition: hides the sheet and resets the view model, so the
    // next start sets its params from scratch. With a null presentation only the model reset
    // happens.
    onDispose {
        presentation?.hide()
        model.reset()
    }
}

@Composable
private fun Title(
    label: String,
    isSelected: Boolean
) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = label,
        style = MaterialTheme.typography.labelMedium,
        color = if (isSelected) MaterialTheme.ariColorScheme.onSurfaceVariant else MaterialTheme.ariColorScheme.disabled
    )
}

@Composable
internal fun ProductHeader(
    photo: String,
    categoryProduct: CategoryProductVM,
    isSelected: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProductPhotoScreen(
            uri = photo,
            isSelected = isSelected
        )

        Tag(
            label = categoryProduct.name,
            containerColor = if (isSelected) categoryProduct.color else MaterialTheme.ariColorScheme.surfaceDisabled,
            textColor = if (isSelected) MaterialTheme.ariColorScheme.onSuccess else MaterialTheme.ariColorScheme.disabled
        )
    }
}

@Composable
private fun RowScope.Option(
    onClick: () -> Unit,
    label: String,
    isSelected: Boolean,
    isEnabled: Boolean
) {
    OutlinedCard(
        modifier = Modifier
            .height(height = REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT)
            .weight(weight = Float.One),
        contentPadding = REGISTRY_SALE_PRODUCT_SETUP_CARD_CONTENT_PADDING,
        selected = isSelected,
        enabled = isEnabled,
        onClick = onClick
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = label,
                style = MaterialTheme.typography.labelMedium,
                color = LocalAriTextColor.current,
                textAlign = TextAlign.Center,
                maxLines = Int.Two
            )
        }
    }
}
