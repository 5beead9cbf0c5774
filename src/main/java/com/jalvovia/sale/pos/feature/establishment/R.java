package com.jalvovia.sale.pos.feature.establishment;

public final class R {
    private R() {}
}
