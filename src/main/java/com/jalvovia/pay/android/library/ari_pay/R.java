package com.jalvovia.pay.android.library.ari_pay;

public final class R {
    private R() {
    }
}
