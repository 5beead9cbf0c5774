package com.jalvovia.sale.pos.feature.heat_map;

public final class R {
    private R() {}

    public static final class string {
        public static int heat_maps_pax_count = 2131886968;

        public static int heat_maps_sale_amount = 2131886969;

        public static int heat_maps_sale_count = 2131886970;

        public static int heat_maps_title = 2131886971;

        private string() {}
    }
}
