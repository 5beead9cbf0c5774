package com.jalvovia.aristore.updater;

public final class R {
    private R() {
    }

    public static final class string {
        public static int updater_app_name = 2131889257;
        public static int updater_download_title = 2131889074;
        public static int updater_new_version_title = 2131889075;
        public static int updater_news = 2131889076;
        public static int updater_size = 2131889077;
        public static int updater_version = 2131889078;

        private string() {
        }
    }
}
