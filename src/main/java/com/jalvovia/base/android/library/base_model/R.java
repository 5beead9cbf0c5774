package com.jalvovia.base.android.library.base_model;

public final class R {
    private R() {
    }
}
