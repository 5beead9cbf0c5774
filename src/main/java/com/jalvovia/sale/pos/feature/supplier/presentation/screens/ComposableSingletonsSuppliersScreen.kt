/*
 * Holds composable lambdas as top-level values so a screen can pass them as slot content: a title
 * bar, empty-state panels and per-supplier renderers. Each lambda is built once, when the file's
 * values are first initialized, and is then reused.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.supplier.R
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SuppliersVM

internal val suppliersTitleBar: @Composable () -> Unit = { TopAppBarTitle(stringResource(R.string.suppliers_title)) }

internal val suppliersEmptyPanel: @Composable () -> Unit = { EmptyPanel(message = stringResource(R.string.suppliers_empty)) }

/**
 * It shows the same message as suppliersEmptyPanel but is a separate lambda object, as is
 * suppliersEmptyPanel3.
 */
internal val suppliersEmptyPanel2: @Composable () -> Unit = { EmptyPanel(message = stringResource(R.string.suppliers_empty)) }

internal val suppliersEmptyPanel3: @Composable () -> Unit = { EmptyPanel(message = stringResource(R.string.suppliers_empty)) }

/**
 * It is called once per SuppliersVM inside a ColumnScope and draws a grid cell, while
 * listItemsSlot draws a list row.
 */
internal val gridItemsSlot: @Composable ColumnScope.(SuppliersVM) -> Unit = { supplier -> SuppliersItemGrid(supplier = supplier) }

internal val listItemsSlot: @Composable ColumnScope.(SuppliersVM) -> Unit = { item -> SuppliersList(supplier = item) }
