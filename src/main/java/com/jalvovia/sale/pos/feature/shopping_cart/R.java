package com.jalvovia.sale.pos.feature.shopping_cart;

public final class R {
    private R() {}

    public static final class plurals {

        private plurals() {}

        public static int shopping_cart_presentation_footer_quantity = 2131755048;
    }

    public static final class string {

        private string() {}

        public static int shopping_cart_alias_modal_label = 2131888425;

        public static int shopping_cart_alias_modal_placeholder = 2131888426;

        public static int shopping_cart_alias_modal_title = 2131888427;

        public static int shopping_cart_cash_register_closed_action = 2131888428;

        public static int shopping_cart_cash_register_closed_description = 2131888429;

        public static int shopping_cart_cash_register_closed_title = 2131888430;

        public static int shopping_cart_collect = 2131888431;

        public static int shopping_cart_empty_description = 2131888432;

        public static int shopping_cart_empty_title = 2131888433;

        public static int shopping_cart_item_actions_global_discount_remove = 2131888434;

        public static int shopping_cart_item_actions_note_remove = 2131888435;

        public static int shopping_cart_item_actions_product_remove = 2131888436;

        public static int shopping_cart_item_note = 2131888437;

        public static int shopping_cart_keypad_title = 2131888438;

        public static int shopping_cart_menu_clear_message = 2131888439;

        public static int shopping_cart_menu_clear_title = 2131888440;

        public static int shopping_cart_menu_discount_message = 2131888441;

        public static int shopping_cart_menu_discount_title = 2131888442;

        public static int shopping_cart_menu_internal_control_message = 2131888443;

        public static int shopping_cart_menu_internal_control_title = 2131888444;

        public static int shopping_cart_menu_note_message = 2131888445;

        public static int shopping_cart_menu_note_title = 2131888446;

        public static int shopping_cart_menu_open_message = 2131888447;

        public static int shopping_cart_menu_open_title = 2131888448;

        public static int shopping_cart_menu_print_message = 2131888449;

        public static int shopping_cart_menu_print_title = 2131888450;

        public static int shopping_cart_menu_save_message = 2131888451;

        public static int shopping_cart_menu_save_title = 2131888452;

        public static int shopping_cart_menu_title = 2131888453;

        public static int shopping_cart_note_modal_placeholder = 2131888454;

        public static int shopping_cart_note_modal_title = 2131888455;

        public static int shopping_cart_presentation_footer_greeting = 2131888456;

        public static int shopping_cart_presentation_footer_total_price = 2131888457;

        public static int shopping_cart_presentation_item_discount = 2131888458;

        public static int shopping_cart_presentation_item_unit_price = 2131888459;

        public static int shopping_cart_saved_amount = 2131888460;

        public static int shopping_cart_saved_date_at_day_at_hour = 2131888461;

        public static int shopping_cart_saved_date_few_moments_ago = 2131888462;

        public static int shopping_cart_saved_date_hour_ago = 2131888463;

        public static int shopping_cart_saved_date_minutes_ago = 2131888464;

        public static int shopping_cart_saved_empty = 2131888465;

        public static int shopping_cart_saved_title = 2131888466;

        public static int shopping_cart_saved_without_alias = 2131888467;

        public static int shopping_cart_snackbar_cash_register_closed_message = 2131888468;

        public static int shopping_cart_snackbar_clean_message = 2131888469;

        public static int shopping_cart_snackbar_empty_message = 2131888470;

        public static int shopping_cart_snackbar_item_added_message = 2131888471;

        public static int shopping_cart_snackbar_print_message = 2131888472;

        public static int shopping_cart_snackbar_saved_message = 2131888473;
    }
}
