package com.jalvovia.common.android.library.extensions_android

import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Puts each pair as an extra (any type a Bundle takes, enums and dates as Serializable) and returns
 * the same intent.
 */
fun Intent.withExtras(vararg extras: Pair<String, Any?>): Intent = putExtras(bundleOf(*extras))
