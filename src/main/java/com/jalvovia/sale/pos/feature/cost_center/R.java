package com.jalvovia.sale.pos.feature.cost_center;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int cost_centers_empty_message = 2131886606;
        public static int cost_centers_empty_search_message = 2131886607;
        public static int cost_centers_empty_search_title = 2131886608;
        public static int cost_centers_empty_title = 2131886609;
        public static int cost_centers_search_placeholder = 2131886610;
        public static int cost_centers_title = 2131886611;
    }
}
