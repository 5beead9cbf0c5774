package com.jalvovia.sale.pos.feature.company;

public final class R {
    private R() {
    }
}
