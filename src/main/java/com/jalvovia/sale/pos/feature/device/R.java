package com.jalvovia.sale.pos.feature.device;

public final class R {
    private R() {}
}
