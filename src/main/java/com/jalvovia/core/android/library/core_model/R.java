package com.jalvovia.core.android.library.core_model;

public final class R {
    private R() {
    }
}
