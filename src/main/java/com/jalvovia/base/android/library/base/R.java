package com.jalvovia.base.android.library.base;

public final class R {
    private R() {
    }
}
