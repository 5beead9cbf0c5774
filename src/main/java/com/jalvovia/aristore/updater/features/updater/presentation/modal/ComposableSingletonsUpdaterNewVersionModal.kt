/*
 * Supplies fixed composable content for UpdaterNewVersionModal. lambda_1 and lambda_3 each build
 * the modal from a sample AppVM, and lambda_2 and lambda_4 show those inside a full-size Surface.
 * The two samples share version and news and differ only in size and required. Both callbacks are
 * empty lambdas held by remember, so recomposition reuses the same instances rather than creating
 * new ones.
 */
package com.jalvovia.aristore.updater.features.updater.presentation.modal

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalvovia.aristore.core.features.store.presentation.model.AppVM
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.zero

// Preview content for the new version modal, required and optional update
object ComposableSingletonsUpdaterNewVersionModalKt {
    /**
     * Required sample: size uses the zero constant, and any AppVM fields not passed keep their
     * default values.
     */
    internal val lambda_1: @Composable () -> Unit = {
        UpdaterNewVersionModal(
            Int.zero,
            remember { {} },
            remember { {} },
            AppVM(
                version = "1.1.0-build-01-dev",
                size = Long.zero,
                news = "Lorem ipsum dolor sit amet, consectetur adipiscing elit\nsed do eiusmod tempor incididunt ut labore et dolore magna aliqua.\nUt enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut\naliquip ex ea commodo consequat.",
                required = true
            )
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxSize(), content = lambda_1)
    }

    /**
     * Optional sample with required set to false and size taken from the hundred constant; version
     * and news match lambda_1.
     */
    internal val lambda_3: @Composable () -> Unit = {
        UpdaterNewVersionModal(
            Int.zero,
            remember { {} },
            remember { {} },
            AppVM(
                version = "1.1.0-build-01-dev",
                size = Long.hundred,
                news = "Lorem ipsum dolor sit amet, consectetur adipiscing elit\nsed do eiusmod tempor incididunt ut labore et dolore magna aliqua.\nUt enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut\naliquip ex ea commodo consequat.",
                required = false
            )
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxSize(), content = lambda_3)
    }
}
