package com.jalvovia.common.android.library.extensions_base

private data class BankPattern(
    val pattern: String,
    val formatter: String
)
