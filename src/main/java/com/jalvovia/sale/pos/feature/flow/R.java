package com.jalvovia.sale.pos.feature.flow;

public final class R {
    private R() {}
}
