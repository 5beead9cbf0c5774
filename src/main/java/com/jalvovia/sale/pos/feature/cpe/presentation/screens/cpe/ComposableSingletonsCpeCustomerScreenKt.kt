package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas of the customer card previews. The odd item lambdas draw the card or
 * its shimmer, and the even ones wrap them in a padded LazyColumn, as the numbered objects do.
 */
internal object ComposableSingletonsCpeCustomerScreenKt {
    val lambda1: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsCpeCustomerScreenKt1(this) }
    val lambda2: @Composable () -> Unit = { ComposableSingletonsCpeCustomerScreenKt5() }
    val lambda4: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsCpeCustomerScreenKt7(this) }
    val lambda5: @Composable () -> Unit = { ComposableSingletonsCpeCustomerScreenKt8() }
    val lambda7: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsCpeCustomerScreenKt10(this) }
    val lambda8: @Composable () -> Unit = { ComposableSingletonsCpeCustomerScreenKt11() }
    val lambda10: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsCpeCustomerScreenKt2(this) }
    val lambda11: @Composable () -> Unit = { ComposableSingletonsCpeCustomerScreenKt3() }
}
