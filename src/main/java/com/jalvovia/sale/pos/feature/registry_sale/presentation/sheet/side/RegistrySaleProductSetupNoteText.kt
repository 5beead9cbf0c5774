package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor

// Content shown while the note is visible.
internal fun RegistrySaleProductSetupNoteText(
    note: String,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(text = note,
            modifier = Modifier.fillMaxWidth(), color = LocalAriValueColor.current,
            style = MaterialTheme.typography.bodyMedium)
}
