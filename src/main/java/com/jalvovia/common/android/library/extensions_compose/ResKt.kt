package com.jalvovia.common.android.library.extensions_compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The string resource with this id, read in composition.
 */
@Composable
fun @receiver:StringRes Int.fromResToString(): String = stringResource(this)
