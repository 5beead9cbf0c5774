package com.jalvovia.common.android.library.ui_compose;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static int date_range_picker_date_filter_type_custom = 2131886753;
        public static int date_range_picker_date_filter_type_last_14_days = 2131886754;
        public static int date_range_picker_date_filter_type_last_28_days = 2131886755;
        public static int date_range_picker_date_filter_type_last_7_days = 2131886756;
        public static int date_range_picker_date_filter_type_last_month = 2131886757;
        public static int date_range_picker_date_filter_type_last_week = 2131886758;
        public static int date_range_picker_date_filter_type_month = 2131886759;
        public static int date_range_picker_date_filter_type_seven_days_ago = 2131886760;
        public static int date_range_picker_date_filter_type_today = 2131886761;
        public static int date_range_picker_date_filter_type_week = 2131886762;
        public static int date_range_picker_date_filter_type_yesterday = 2131886763;
        public static int grid_list_panel_empty_content_default_tile = 2131886964;
        public static int lorem_300 = 0x7f120f00;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int _icon_happy = 0x7f080f00;
        public static int info = 0x7f080f01;
    }
}
