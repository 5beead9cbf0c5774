package com.jalvovia.common.android.library.chart_compose;

public final class R {
    private R() {}
    public static final class string {
        private string() {}
        public static int heat_map_empty = 2131886967;
        public static int line_chart_empty = 2131887053;
    }
}
