package com.jalvovia.sale.pos.feature.home.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import com.jalvovia.common.android.library.extensions_base.Hundred
import com.jalvovia.common.android.library.extensions_base.One
import com.jalvovia.common.android.library.extensions_base.Three
import com.jalvovia.common.android.library.extensions_base.Two
import com.jalvovia.common.android.library.extensions_base.Zero
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

// Pending-steps header of the home screen: a row with a caption and the completion
// percentage, followed by a row of four progress segments coloured by how many steps are done.
@Composable
private fun ColumnScope.HomeStepsPendingHeader(completed: Int, total: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three
        ),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "Potenciemos tu negocio",
            modifier = Modifier.weight(Float.One),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
        Text(
            text = if (total.isZero) "${Int.Zero} %" else "${Int.Hundred * completed / total}%",
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
    }
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three
        ),
        verticalAlignment = Alignment.Top
    ) {
        // Theme colours are read here because the drawBehind lambda runs in a DrawScope, where
        // MaterialTheme cannot be read.
        val tertiary = MaterialTheme.ariColorScheme.tertiary
        val primary = MaterialTheme.ariColorScheme.primary
        val disabled = MaterialTheme.ariColorScheme.disabled
        // Always four segments, whatever total is. Segment n (from 0) is primary when completed >
        // n, tertiary when completed == n (the next step), and otherwise disabled. For example,
        // completed = 2 gives primary, primary, tertiary, disabled, and completed ≥ 4 fills all
        // four with primary.
        Box(
            modifier = Modifier
                .weight(Float.One)
                .height(MaterialTheme.ariPaddingScheme.two)
                .clip(shape = CircleShape)
                .drawBehind {
                    drawRect(
                        color = when {
                            // The first segment has no disabled state: it is tertiary for zero
                            // completed steps and primary otherwise.
                            completed.isZero -> tertiary
                            else -> primary
                        }
                    )
                }
        )
        Box(
            modifier = Modifier
                .weight(Float.One)
                .height(MaterialTheme.ariPaddingScheme.two)
                .clip(shape = CircleShape)
                .drawBehind {
                    drawRect(
                        color = when {
                            completed.isLt(Int.One) -> disabled
                            completed.equal(Int.One) -> tertiary
                            else -> primary
                        }
                    )
                }
        )
        Box(
            modifier = Modifier
                .weight(Float.One)
                .height(MaterialTheme.ariPaddingScheme.two)
                .clip(shape = CircleShape)
                .drawBehind {
                    drawRect(
                        color = when {
                            completed.isLt(Int.Two) -> disabled
                            completed.equal(Int.Two) -> tertiary
                            else -> primary
                        }
                    )
                }
        )
        Box(
            modifier = Modifier
                .weight(Float.One)
                .height(MaterialTheme.ariPaddingScheme.two)
                .clip(shape = CircleShape)
                .drawBehind {
                    drawRect(
                        color = when {
                            completed.isLt(Int.Three) -> disabled
                            completed.equal(Int.Three) -> tertiary
                            else -> primary
                        }
                    )
                }
        )
    }
}
