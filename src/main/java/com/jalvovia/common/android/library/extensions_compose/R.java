package com.jalvovia.common.android.library.extensions_compose;

/**
 * Automatic generated R class
 */
public final class R {
    private R() {}
}
