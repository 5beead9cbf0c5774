package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor

// Content shown while the license plate is visible.
internal fun RegistrySaleProductSetupLicensePlateText(
    licensePlate: String,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(text = licensePlate,
            modifier = Modifier.fillMaxWidth(), color = LocalAriValueColor.current,
            style = MaterialTheme.typography.bodyMedium)
}
