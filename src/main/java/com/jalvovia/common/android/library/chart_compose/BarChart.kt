/*
 * Declares a parameterless composable named BarChart whose body is empty.
 */
package com.jalvovia.common.android.library.chart_compose

import androidx.compose.runtime.Composable

@Composable
fun BarChart() {}
