package com.jalvovia.base.android.library.niubiz_pinpad;

public final class R {
    private R() {}
}
