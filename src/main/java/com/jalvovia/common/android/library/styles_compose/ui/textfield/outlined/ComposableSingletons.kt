/*
 * Holds two composable lambdas, each built once as an object field by composableLambdaInstance
 * with a fixed key and tracked = false, then cast to its function type. The first draws an
 * info-circle icon tinted with the theme's error color; the second renders OutlinedTextFieldAmount
 * with sample arguments.
 */
package com.jalvovia.common.android.library.styles_compose.ui.textfield.outlined

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.infoCircle

/**
 * ComposableSingletons class for OutlinedTextFieldAmount component
 *
 * This internal object provides cached composable instances for optimal performance and
 * memory efficiency in OutlinedTextFieldAmount implementations.
 */
internal object `ComposableSingletons$OutlinedTextFieldAmountKt` {

    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            key = 445825902,
            tracked = false,
            block = @Composable {
                // A null contentDescription makes accessibility services treat the icon as
                // decorative and skip it.
                Icon(AriIcons.Icons.Outlined.EssentionalUI.infoCircle, contentDescription = null, tint = MaterialTheme.colorScheme.error)
            }
        ) as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(
            key = 994393121,
            tracked = false,
            block = @Composable {
                // The value is fixed at "" and onValueChange drops every edit, so typed text never
                // shows and only the placeholder appears.
                OutlinedTextFieldAmount(
                    onValueChange = { _ -> },
                    value = "",
                    placeholder = "S/ 0.00"
                )
            }
        ) as @Composable () -> Unit
}
