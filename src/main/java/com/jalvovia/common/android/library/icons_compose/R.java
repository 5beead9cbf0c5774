package com.jalvovia.common.android.library.icons_compose;

/**
 * Automatic generated R class
 */
public final class R {
    private R() {}
}
