/*
 * Picks at most one full-width Banner from two inputs. It is either an Error banner with a danger
 * triangle icon labelled by paymentErrorTitle, or a Success banner with the printed-sale string.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.DangerTriangle
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.sale.pos.feature.sale.R

/**
 * Last item of the processing step: the error title of a rejected payment, or else a notice that
 * the sale was printed. With neither, nothing is drawn.
 */
@Composable
internal fun SaleVoidProcessingSnackbarBottom(
    salePrinted: Boolean,
    paymentErrorTitle: String?,
) {
    // Branch order sets priority: with salePrinted = true and a non-null paymentErrorTitle, only
    // the error banner is drawn; with salePrinted = false and a null title, nothing is.
    when {
        paymentErrorTitle != null -> Banner(
            label = paymentErrorTitle,
            colorStatus = ColorStatusDefault.Error.colorStatus(),
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.DangerTriangle,
        )
        // Reached only when paymentErrorTitle is null; this banner carries no icon.
        salePrinted -> Banner(
            label = stringResource(R.string.sale_void_processing_sale_printed),
            colorStatus = ColorStatusDefault.Success.colorStatus(),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
