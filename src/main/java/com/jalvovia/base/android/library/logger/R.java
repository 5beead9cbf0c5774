package com.jalvovia.base.android.library.logger;

public final class R {
    private R() {
    }
}
