package com.jalvovia.sale.pos.feature.global_preparation_area;

public final class R {
    private R() {}

    public static final class string {
        public static int global_preparation_area_create_name = 2131886949;

        public static int global_preparation_area_create_name_help = 2131886950;

        public static int global_preparation_area_create_pick_color = 2131886951;

        public static int global_preparation_area_create_title = 2131886952;

        public static int global_preparation_areas_empty_message = 2131886953;

        public static int global_preparation_areas_empty_search_message = 2131886954;

        public static int global_preparation_areas_empty_search_title = 2131886955;

        public static int global_preparation_areas_empty_title = 2131886956;

        public static int global_preparation_areas_title = 2131886957;

        private string() {}
    }
}
