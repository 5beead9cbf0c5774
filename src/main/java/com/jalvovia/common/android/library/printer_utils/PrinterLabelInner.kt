/*
 * Empty object that declares no label builders or members.
 */
package com.jalvovia.common.android.library.printer_utils

object PrinterLabelInner
