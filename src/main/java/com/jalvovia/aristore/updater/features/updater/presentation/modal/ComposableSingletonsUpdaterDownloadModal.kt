/*
 * Holds composable lambdas that render UpdaterDownloadModal with fixed arguments: the zero,
 * hundred and fifty extension constants. lambda_2 and lambda_4 place lambda_1 and lambda_3 inside
 * a full-size Surface. The Surface lambdas read the inner field only when they compose, so field
 * order does not affect initialization.
 */
package com.jalvovia.aristore.updater.features.updater.presentation.modal

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.extensions_base.fifty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.zero

// Preview content for the download modal
object ComposableSingletonsUpdaterDownloadModalKt {
    internal val lambda_1: @Composable () -> Unit = {
        UpdaterDownloadModal(Int.zero, Long.hundred, Long.fifty)
    }

    /**
     * Shows the same modal as lambda_1, but as the content of a Surface that fills the available
     * space.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxSize(), content = lambda_1)
    }

    /**
     * Identical to lambda_1; lambda_4 wraps this one instead.
     */
    internal val lambda_3: @Composable () -> Unit = {
        UpdaterDownloadModal(Int.zero, Long.hundred, Long.fifty)
    }

    internal val lambda_4: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxSize(), content = lambda_3)
    }
}
