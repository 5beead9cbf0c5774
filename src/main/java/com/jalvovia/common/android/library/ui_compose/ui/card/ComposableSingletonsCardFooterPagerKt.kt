package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

/**
 * JvmField exposes lambda_3 as a bare static field with no getter.
 */
internal object ComposableSingletonsCardFooterPagerKt {
    // Empty page content for the footer pager.
    @JvmField
    internal val lambda_3: Function4<PagerScope, Int, Composer, Int, Unit> = { _, _, _, _ -> }
}
