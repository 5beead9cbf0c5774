/*
 * Holds two composable lambdas, each taking a WindowSizeEnum and rendering
 * AccountCreateCompanyScreen with a view state set to the Category step and empty handlers.
 * Because they are vals on an object, each lambda is created once and reused on every call, and
 * the two produce the same screen.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateCompanyVS

internal object ComposableSingletonsAccountCreateCompanyScreenKt {
    @Suppress(
        names = [
            "ktlint:standard:property-naming",
            "ktlint:standard:none",
            "EnumEntryName",
            "ClassName",
            "ObjectPropertyName",
            "RedundantVisibilityModifier",
            "PropertyName",
            "LocalVariableName",
            "PrivatePropertyName",
        ],
    )
    /**
     * A new AccountCreateCompanyVS is built on each invocation, so no state carries over between
     * calls. The eight empty lambdas fill the screen's remaining positional arguments, so anything
     * the screen calls through them has no effect.
     */
    internal val `lambda-1`: @Composable ((WindowSizeEnum) -> Unit) = { windowSize: WindowSizeEnum ->
        val vs = AccountCreateCompanyVS(step = AccountCreateCompanyVS.Step.Category)
        AccountCreateCompanyScreen(
            vs,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    @Suppress(
        names = [
            "ktlint:standard:property-naming",
            "ktlint:standard:none",
            "EnumEntryName",
            "ClassName",
            "ObjectPropertyName",
            "RedundantVisibilityModifier",
            "PropertyName",
            "LocalVariableName",
            "PrivatePropertyName",
        ],
    )
    /**
     * Builds the same view state and passes the same empty handlers as lambda-1, so both lambdas
     * render alike.
     */
    internal val `lambda-2`: @Composable ((WindowSizeEnum) -> Unit) = { windowSize: WindowSizeEnum ->
        val vs = AccountCreateCompanyVS(step = AccountCreateCompanyVS.Step.Category)
        AccountCreateCompanyScreen(
            vs,
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}
