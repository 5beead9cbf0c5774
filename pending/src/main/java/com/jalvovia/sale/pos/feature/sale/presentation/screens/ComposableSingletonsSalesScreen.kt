package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesVM

@Suppress(
  "ktlint:standard:function-naming",
  "ktlint:standard:property-naming",
  "ktlint:standard:max-line-length",
  "ktlint:standard:backing-property-naming",
)
/** Shared, capture-free composable lambdas of the sales screen. */
internal object `ComposableSingletons$SalesScreenKt` {
    // ===== Field =====
    internal val lambda_1: @Composable () -> Unit = {
        SalesScreenLambda1()
    }

    /**
     * Numbers are offset by one from the functions: lambda_2 calls SalesScreenLambda3, up to
     * lambda_9.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SalesScreenLambda3()
    }

    internal val lambda_3: @Composable () -> Unit = {
        SalesScreenLambda4()
    }

    internal val lambda_4: @Composable () -> Unit = {
        SalesScreenLambda5()
    }

    /**
     * Receives the sale and needs a ColumnScope receiver, so it can only be invoked inside a
     * Column.
     */
    internal val lambda_5: @Composable ColumnScope.(SalesVM) -> Unit = { sale ->
        SalesScreenLambda6(sale)
    }

    internal val lambda_6: @Composable ColumnScope.(SalesVM) -> Unit = { sale ->
        SalesScreenLambda7(sale)
    }

    internal val lambda_7: @Composable () -> Unit = {
        SalesScreenLambda8()
    }

    internal val lambda_8: @Composable () -> Unit = {
        SalesScreenLambda9()
    }

    internal val lambda_9: @Composable () -> Unit = {
        SalesScreenLambda10()
    }

    /**
     * lambda_10 wraps SalesScreenLambda2, outside the one-step offset of the others.
     */
    internal val lambda_10: @Composable () -> Unit = {
        SalesScreenLambda2()
    }
}
