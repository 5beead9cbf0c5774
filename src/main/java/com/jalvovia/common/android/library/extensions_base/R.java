package com.jalvovia.common.android.library.extensions_base;

/**
 * Automatic generated R class
 */
public final class R {
    private R() {}
}
