package com.jalvovia.common.android.library.extensions_android;

/**
 * Automatic generated R class
 */
public final class R {
    private R() {}
}
