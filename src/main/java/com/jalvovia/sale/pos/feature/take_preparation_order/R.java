package com.jalvovia.sale.pos.feature.take_preparation_order;

public final class R {
    private R() {}

    public static final class plurals {

        public static int preparation_order_fires_sent = 0x7f100021;

        public static int preparation_order_header_title = 0x7f100022;

        private plurals() {}
    }


    public static final class string {

        public static int dining_table_change_pax_bottom_sheet_title = 0x7f1202cf;

        public static int dining_table_children = 0x7f1202d0;

        public static int dining_table_customer = 0x7f1202d1;

        public static int dining_table_customer_label = 0x7f1202d2;

        public static int dining_table_error_create_preparation_order_bottom_sheet_message = 0x7f1202d3;

        public static int dining_table_error_create_preparation_order_bottom_sheet_title = 0x7f1202d4;

        public static int dining_table_error_get_preparation_order_bottom_sheet_message = 0x7f1202d5;

        public static int dining_table_error_get_preparation_order_bottom_sheet_title = 0x7f1202d6;

        public static int dining_table_error_update_preparation_order_bottom_sheet_message = 0x7f1202d7;

        public static int dining_table_error_update_preparation_order_bottom_sheet_title = 0x7f1202d8;

        public static int dining_table_men = 0x7f1202d9;

        public static int dining_table_other = 0x7f1202da;

        public static int dining_table_pax = 0x7f1202db;

        public static int dining_table_total = 0x7f1202dc;

        public static int dining_table_women = 0x7f1202dd;

        public static int dining_tables_list_tables_available = 0x7f1202de;

        public static int dining_tables_list_tables_occupied = 0x7f1202df;

        public static int preparation_order_cancel_message = 0x7f12056d;

        public static int preparation_order_cancel_products_side_sheet_title = 0x7f12056e;

        public static int preparation_order_cancel_title = 0x7f12056f;

        public static int preparation_order_change_dining_table_side_sheet_title = 0x7f120570;

        public static int preparation_order_collect = 0x7f120571;

        public static int preparation_order_course = 0x7f120572;

        public static int preparation_order_course_number = 0x7f120573;

        public static int preparation_order_fire = 0x7f120574;

        public static int preparation_order_fire_number = 0x7f120575;

        public static int preparation_order_fire_singles = 0x7f120576;

        public static int preparation_order_fire_time_days = 0x7f120577;

        public static int preparation_order_fire_time_few_moment_ago = 0x7f120578;

        public static int preparation_order_fire_time_hours = 0x7f120579;

        public static int preparation_order_fire_time_minutes = 0x7f12057a;

        public static int preparation_order_fires_pending = 0x7f12057b;

        public static int preparation_order_global_discount_bottom_sheet_title = 0x7f12057c;

        public static int preparation_order_menu_cancel_products_message = 0x7f12057d;

        public static int preparation_order_menu_cancel_products_title = 0x7f12057e;

        public static int preparation_order_menu_change_dining_table_message = 0x7f12057f;

        public static int preparation_order_menu_change_dining_table_title = 0x7f120580;

        public static int preparation_order_menu_edit_dining_table_message = 0x7f120581;

        public static int preparation_order_menu_edit_dining_table_title = 0x7f120582;

        public static int preparation_order_menu_global_discount_message = 0x7f120583;

        public static int preparation_order_menu_global_discount_title = 0x7f120584;

        public static int preparation_order_menu_on_the_house_message = 0x7f120585;

        public static int preparation_order_menu_on_the_house_title = 0x7f120586;

        public static int preparation_order_menu_products_discount_message = 0x7f120587;

        public static int preparation_order_menu_products_discount_title = 0x7f120588;

        public static int preparation_order_menu_release_dining_table_message = 0x7f120589;

        public static int preparation_order_menu_release_dining_table_title = 0x7f12058a;

        public static int preparation_order_note = 0x7f12058b;

        public static int preparation_order_on_the_house_side_sheet_title = 0x7f12058c;

        public static int preparation_order_pre_check = 0x7f12058d;

        public static int preparation_order_product_discount_bottom_sheet_title = 0x7f12058e;

        public static int preparation_order_snackbar_cancel_products = 0x7f12058f;

        public static int preparation_order_snackbar_cash_register_close = 0x7f120590;

        public static int preparation_order_snackbar_change_dining_table = 0x7f120591;

        public static int preparation_order_snackbar_on_the_house = 0x7f120592;

        public static int preparation_order_snackbar_print_pre_check = 0x7f120593;

        public static int preparation_order_state_canceled = 0x7f120594;

        public static int preparation_order_state_canceled_product = 0x7f120595;

        public static int preparation_order_state_done = 0x7f120596;

        public static int preparation_order_state_finish = 0x7f120597;

        public static int preparation_order_state_fire = 0x7f120598;

        public static int preparation_order_state_in_progrees = 0x7f120599;

        public static int preparation_order_state_pending = 0x7f12059a;

        public static int take_preparation_order_annul_title = 0x7f120b2c;

        public static int take_preparation_order_authorize_action_banner = 0x7f120b2d;

        public static int take_preparation_order_authorize_action_title = 0x7f120b2e;

        public static int take_preparation_order_cancel_products_title = 0x7f120b2f;

        public static int take_preparation_order_change_dining_table_title = 0x7f120b30;

        public static int take_preparation_order_discount_products_title = 0x7f120b31;

        public static int take_preparation_order_keypad_pending = 0x7f120b32;

        public static int take_preparation_order_keypad_product_setup_bundle_multiple = 0x7f120b33;

        public static int take_preparation_order_keypad_product_setup_bundle_single = 0x7f120b34;

        public static int take_preparation_order_new_show_menu = 0x7f120b35;

        public static int take_preparation_order_new_show_order = 0x7f120b36;

        public static int take_preparation_order_new_snackabar_cash_register_closed = 0x7f120b37;

        public static int take_preparation_order_new_snackabar_print_pre_check = 0x7f120b38;

        public static int take_preparation_order_new_snackabar_print_pre_check_error = 0x7f120b39;

        public static int take_preparation_order_shipping_type_in_place = 0x7f120b3a;

        public static int take_preparation_order_shipping_type_to_go = 0x7f120b3b;

        public static int take_preparation_orders_attention_areas = 0x7f120b3c;

        public static int take_preparation_orders_dining_tables_attended_by = 0x7f120b3d;

        public static int take_preparation_orders_dining_tables_available = 0x7f120b3e;

        public static int take_preparation_orders_dining_tables_available_empty_message = 0x7f120b3f;

        public static int take_preparation_orders_dining_tables_available_empty_title = 0x7f120b40;

        public static int take_preparation_orders_dining_tables_occupied = 0x7f120b41;

        public static int take_preparation_orders_dining_tables_occupied_empty_message = 0x7f120b42;

        public static int take_preparation_orders_dining_tables_occupied_empty_title = 0x7f120b43;

        public static int take_preparation_orders_title = 0x7f120b44;
        public static int take_preparation_order_keypad_order_empty = 0x7f121e80;
        public static int compulsory_price_addition = 0x7f121e81;

        private string() {}
    }
}
