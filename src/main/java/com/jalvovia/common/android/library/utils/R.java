package com.jalvovia.common.android.library.utils;

public final class R {
    private R() {
    }
}
