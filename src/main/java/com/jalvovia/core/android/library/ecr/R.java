package com.jalvovia.core.android.library.ecr;

public final class R {
    private R() {
    }
}
