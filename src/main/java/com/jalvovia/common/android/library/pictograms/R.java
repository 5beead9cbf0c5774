package com.jalvovia.common.android.library.pictograms;

/**
 * Automatic generated R class
 */
public final class R {
    private R() {}

    public final static class drawable {
        private drawable() {}

        public static int pic_add_note = 0x7f08025e;

        public static int pic_alert = 0x7f08025f;

        public static int pic_bank_soles = 0x7f080260;

        public static int pic_bell = 0x7f080261;

        public static int pic_bill = 0x7f080262;

        public static int pic_bill_bell = 0x7f080263;

        public static int pic_building = 0x7f080264;

        public static int pic_building2 = 0x7f080265;

        public static int pic_bundle = 0x7f080266;

        public static int pic_calendar_soles = 0x7f080267;

        public static int pic_card = 0x7f080268;

        public static int pic_card_arrow = 0x7f080269;

        public static int pic_card_qr = 0x7f08026a;

        public static int pic_cash = 0x7f08026b;

        public static int pic_change_table = 0x7f08026c;

        public static int pic_clean_shopping_cart = 0x7f08026d;

        public static int pic_client = 0x7f08026e;

        public static int pic_client_children = 0x7f08026f;

        public static int pic_client_woman = 0x7f080270;

        public static int pic_combo = 0x7f080271;

        public static int pic_configuration = 0x7f080272;

        public static int pic_cursor = 0x7f080273;

        public static int pic_device_ads = 0x7f080274;

        public static int pic_device_connect = 0x7f080275;

        public static int pic_device_desktop = 0x7f080276;

        public static int pic_device_mobile = 0x7f080277;

        public static int pic_device_mobile_2 = 0x7f080278;

        public static int pic_device_self_service = 0x7f080279;

        public static int pic_devices = 0x7f08027a;

        public static int pic_dining_table = 0x7f08027b;

        public static int pic_dining_table_people = 0x7f08027c;

        public static int pic_dining_table_stars = 0x7f08027d;

        public static int pic_discharge = 0x7f08027e;

        public static int pic_discount = 0x7f08027f;

        public static int pic_entry = 0x7f080280;

        public static int pic_exchange_rate = 0x7f080281;

        public static int pic_face = 0x7f080282;

        public static int pic_gift = 0x7f080283;

        public static int pic_hand_order_star = 0x7f080284;

        public static int pic_headphones = 0x7f080285;

        public static int pic_internal_control = 0x7f080286;

        public static int pic_laptop = 0x7f080287;

        public static int pic_notes = 0x7f080288;

        public static int pic_open_shopping_cart = 0x7f080289;

        public static int pic_package_check = 0x7f08028a;

        public static int pic_print_bill = 0x7f08028b;

        public static int pic_printer = 0x7f08028c;

        public static int pic_product = 0x7f08028d;

        public static int pic_product_discount = 0x7f08028e;

        public static int pic_ranking = 0x7f08028f;

        public static int pic_safe = 0x7f080290;

        public static int pic_safe2 = 0x7f080291;

        public static int pic_save_shopping_cart = 0x7f080292;

        public static int pic_scissors = 0x7f080293;

        public static int pic_shop = 0x7f080294;

        public static int pic_silverware = 0x7f080295;

        public static int pic_smartphone_card = 0x7f080296;

        public static int pic_smartphone_check = 0x7f080297;

        public static int pic_smartphone_qr = 0x7f080298;

        public static int pic_smartphone_transfer = 0x7f080299;

        public static int pic_split_bill = 0x7f08029a;

        public static int pic_table_chair = 0x7f08029b;

        public static int pic_tip = 0x7f08029c;

        public static int pic_trash = 0x7f08029d;

        public static int pic_user = 0x7f08029e;

        public static int pic_wand = 0x7f08029f;

        public static int pic_windows = 0x7f0802a0;

    }
}
