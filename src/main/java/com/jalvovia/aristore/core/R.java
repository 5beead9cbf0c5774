package com.jalvovia.aristore.core;

public final class R {
    private R() {
    }

    public static final class xml {
        public static int file_updater_provider = 2132082689;

        private xml() {
        }
    }
}
