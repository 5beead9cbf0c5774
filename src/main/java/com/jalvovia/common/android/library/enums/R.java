package com.jalvovia.common.android.library.enums;

@SuppressWarnings("unused")
public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_money_bill_dollar_fifty_104x56 = 0x7f08011d;

        public static int ic_money_bill_dollar_five_104x56 = 0x7f08011e;

        public static int ic_money_bill_dollar_one_104x56 = 0x7f08011f;

        public static int ic_money_bill_dollar_one_hundred_104x56 = 0x7f080120;

        public static int ic_money_bill_dollar_ten_104x56 = 0x7f080121;

        public static int ic_money_bill_dollar_twenty_104x56 = 0x7f080122;

        public static int ic_money_bill_pen_fifty_104x56 = 0x7f080123;

        public static int ic_money_bill_pen_one_hundred_104x56 = 0x7f080124;

        public static int ic_money_bill_pen_ten_104x56 = 0x7f080125;

        public static int ic_money_bill_pen_twenty_104x56 = 0x7f080126;

        public static int ic_money_bill_pen_two_hundred_104x56 = 0x7f080127;

        public static int ic_money_colored_balance_48x48 = 0x7f080128;

        public static int ic_money_colored_colored_48x48 = 0x7f080129;

        public static int ic_money_dark_balance_48x48 = 0x7f08012a;

        private drawable() {
        }
    }

    public static final class plurals {
        public static int plurals_currency_eur = 0x7f10000e;

        public static int plurals_currency_pen = 0x7f10000f;

        public static int plurals_currency_usd = 0x7f100010;

        public static int plurals_unit_measurement_type_bag = 0x7f100011;

        public static int plurals_unit_measurement_type_box = 0x7f100012;

        public static int plurals_unit_measurement_type_bundle = 0x7f100013;

        public static int plurals_unit_measurement_type_centimeter = 0x7f100014;

        public static int plurals_unit_measurement_type_dozen = 0x7f100015;

        public static int plurals_unit_measurement_type_envelope = 0x7f100016;

        public static int plurals_unit_measurement_type_foot = 0x7f100017;

        public static int plurals_unit_measurement_type_gallon_english = 0x7f100018;

        public static int plurals_unit_measurement_type_gram = 0x7f100019;

        public static int plurals_unit_measurement_type_kilogram = 0x7f10001a;

        public static int plurals_unit_measurement_type_kilometer = 0x7f10001b;

        public static int plurals_unit_measurement_type_litre = 0x7f10001c;

        public static int plurals_unit_measurement_type_meter = 0x7f10001d;

        public static int plurals_unit_measurement_type_pack = 0x7f10001e;

        public static int plurals_unit_measurement_type_tray = 0x7f10001f;

        public static int plurals_unit_measurement_type_unit = 0x7f100020;

        private plurals() {
        }
    }

    public static final class string {
        public static int acquirer_type_culqui = 0x7f120041;

        public static int acquirer_type_fpay = 0x7f120042;

        public static int acquirer_type_izipay = 0x7f120043;

        public static int acquirer_type_niubiz = 0x7f120044;

        public static int acquirer_type_vendemas = 0x7f120045;

        public static int ads_type_operator = 0x7f120056;

        public static int ads_type_supervisor = 0x7f120057;

        public static int amount_excess_type_extra_charge = 0x7f120063;

        public static int amount_excess_type_interest = 0x7f120064;

        public static int app_ari_display_system = 0x7f12006e;

        public static int app_environment_dev = 0x7f12006f;

        public static int app_environment_production = 0x7f120070;

        public static int app_environment_qa = 0x7f120071;

        public static int app_environment_staging = 0x7f120072;

        public static int app_point_of_sale = 0x7f120074;

        public static int app_self_service_single = 0x7f120075;

        public static int app_update_channel_beta = 0x7f120076;

        public static int app_update_channel_canary = 0x7f120077;

        public static int app_update_channel_nightly = 0x7f120078;

        public static int app_update_channel_release_candidate = 0x7f120079;

        public static int app_update_channel_stable = 0x7f12007a;

        public static int authorize_action_state_approved = 0x7f12008d;

        public static int authorize_action_state_canceled = 0x7f12008e;

        public static int authorize_action_state_pending = 0x7f12008f;

        public static int authorize_action_state_rejected = 0x7f120090;

        public static int authorize_action_target_course = 0x7f120091;

        public static int authorize_action_target_payment = 0x7f120092;

        public static int authorize_action_target_product = 0x7f120093;

        public static int authorize_action_target_root = 0x7f120094;

        public static int authorize_action_type_annul = 0x7f120095;

        public static int authorize_action_type_cancel = 0x7f120096;

        public static int authorize_action_type_discount = 0x7f120097;

        public static int authorize_action_type_on_the_house = 0x7f120098;

        public static int bank_account_type_cah_name = 0x7f1200af;

        public static int bank_account_type_cah_short = 0x7f1200b0;

        public static int bank_account_type_cct_name = 0x7f1200b1;

        public static int bank_account_type_cct_short = 0x7f1200b2;

        public static int bank_bbva_system = 0x7f1200b3;

        public static int bank_bcp_system = 0x7f1200b4;

        public static int bank_ibk_system = 0x7f1200b7;

        public static int bank_scotiabank_system = 0x7f1200b8;

        public static int card_capture_type_chip = 0x7f1200f6;

        public static int card_capture_type_contactless = 0x7f1200f7;

        public static int card_capture_type_magnetic_stripe = 0x7f1200f8;

        public static int card_capture_type_manual = 0x7f1200f9;

        public static int card_capture_type_qr = 0x7f1200fa;

        public static int cash_flow_concept_type_close = 0x7f12010a;

        public static int cash_flow_concept_type_deposit_bank_account = 0x7f12010b;

        public static int cash_flow_concept_type_deposit_cash_register = 0x7f12010c;

        public static int cash_flow_concept_type_deposit_safe = 0x7f12010d;

        public static int cash_flow_concept_type_maladjustment_negative = 0x7f12010e;

        public static int cash_flow_concept_type_maladjustment_positive = 0x7f12010f;

        public static int cash_flow_concept_type_mobility = 0x7f120110;

        public static int cash_flow_concept_type_open = 0x7f120111;

        public static int cash_flow_concept_type_payment_supplier = 0x7f120112;

        public static int cash_flow_concept_type_purchase = 0x7f120113;

        public static int cash_flow_concept_type_refund = 0x7f120114;

        public static int cash_flow_concept_type_sale = 0x7f120115;

        public static int cash_flow_concept_type_void = 0x7f120117;

        public static int cash_flow_type_close = 0x7f12011e;

        public static int cash_flow_type_in = 0x7f12011f;

        public static int cash_flow_type_open = 0x7f120120;

        public static int cash_flow_type_out = 0x7f120121;

        public static int channel_biller_web = 0x7f12018c;

        public static int channel_e_commerce = 0x7f12018d;

        public static int channel_pickup_and_go = 0x7f12018e;

        public static int channel_point_of_sale_desktop = 0x7f12018f;

        public static int channel_point_of_sale_mobile = 0x7f120190;

        public static int channel_point_of_sale_web = 0x7f120191;

        public static int channel_self_service_multi_commerce = 0x7f120192;

        public static int channel_self_service_single = 0x7f120193;

        public static int checkout_from_make_sale = 0x7f1201dc;

        public static int checkout_from_quick_sale = 0x7f1201dd;

        public static int checkout_from_take_order = 0x7f1201de;

        public static int contact_type_administrative = 0x7f120203;

        public static int contact_type_finance = 0x7f120205;

        public static int contact_type_human_resources = 0x7f120206;

        public static int contact_type_logistic = 0x7f120207;

        public static int contact_type_marketing = 0x7f120208;

        public static int contact_type_purchase = 0x7f120209;

        public static int contact_type_quality = 0x7f12020a;

        public static int contact_type_sales = 0x7f12020b;

        public static int country_bo = 0x7f120215;

        public static int country_br = 0x7f120216;

        public static int country_ca = 0x7f120217;

        public static int country_cl = 0x7f120218;

        public static int country_co = 0x7f120219;

        public static int country_ec = 0x7f12021a;

        public static int country_mx = 0x7f12021b;

        public static int country_pe = 0x7f12021c;

        public static int country_py = 0x7f12021d;

        public static int country_us = 0x7f12021e;

        public static int country_uy = 0x7f12021f;

        public static int country_ve = 0x7f120220;

        public static int cpe_status_accepted = 0x7f120242;

        public static int cpe_status_accepted_by_summary = 0x7f120243;

        public static int cpe_status_internal_billing_provider_error = 0x7f120244;

        public static int cpe_status_pending_customer_response = 0x7f120245;

        public static int cpe_status_pending_regularization = 0x7f120246;

        public static int cpe_status_pending_response = 0x7f120247;

        public static int cpe_status_pending_sending = 0x7f120248;

        public static int cpe_status_regularized = 0x7f120249;

        public static int cpe_status_rejected = 0x7f12024a;

        public static int cpe_status_serial_sequence_already_used = 0x7f12024b;

        public static int credit_type_deferred = 0x7f120267;

        public static int credit_type_installments = 0x7f120268;

        public static int currency_eur = 0x7f12026b;

        public static int currency_pen = 0x7f12026c;

        public static int currency_usd = 0x7f12026d;

        public static int date_range_type_custom = 0x7f1202ac;

        public static int date_range_type_day = 0x7f1202ad;

        public static int date_range_type_month = 0x7f1202ae;

        public static int date_range_type_week = 0x7f1202af;

        public static int entity_type_company = 0x7f120322;

        public static int entity_type_person = 0x7f120323;

        public static int exchange_rate_provider_sbs = 0x7f12032a;

        public static int exchange_rate_provider_sunat = 0x7f12032b;

        public static int exchange_rate_type_automatic = 0x7f12032c;

        public static int exchange_rate_type_manual = 0x7f12032d;

        public static int expense_purchase_type_expense = 0x7f120330;

        public static int expense_purchase_type_purchase = 0x7f120331;

        public static int gender_female = 0x7f120360;

        public static int gender_male = 0x7f120361;

        public static int internal_control_reason_quality_control = 0x7f12038c;

        public static int keypad_size_normal = 0x7f1203c6;

        public static int keypad_size_small = 0x7f1203c7;

        public static int measurement_unit_dimension_length = 0x7f120458;

        public static int measurement_unit_dimension_mass = 0x7f120459;

        public static int measurement_unit_dimension_unit = 0x7f12045a;

        public static int measurement_unit_dimension_volume = 0x7f12045b;

        public static int money_cent = 0x7f120484;

        public static int money_cents = 0x7f120485;

        public static int money_dollar = 0x7f120486;

        public static int money_dollars = 0x7f120487;

        public static int money_euro = 0x7f120488;

        public static int money_euros = 0x7f120489;

        public static int money_sol = 0x7f12048a;

        public static int money_soles = 0x7f12048b;

        public static int nps_applied_module_sale = 0x7f1204e4;

        public static int nps_customer_type_detractor = 0x7f1204e5;

        public static int nps_customer_type_neutral = 0x7f1204e6;

        public static int nps_customer_type_promoter = 0x7f1204e7;

        public static int nps_feedback_option_cleaning_of_the_establishment = 0x7f1204e8;

        public static int nps_feedback_option_customer_support = 0x7f1204e9;

        public static int nps_feedback_option_delivery_attention = 0x7f1204ea;

        public static int nps_feedback_option_delivery_time = 0x7f1204eb;

        public static int nps_feedback_option_environment_of_the_establishment = 0x7f1204ec;

        public static int nps_feedback_option_establishment_security = 0x7f1204ed;

        public static int nps_feedback_option_presentation_of_the_product = 0x7f1204ee;

        public static int nps_feedback_option_product_packaging = 0x7f1204ef;

        public static int nps_feedback_option_product_quality = 0x7f1204f0;

        public static int nps_qualify_origin_customer_screen = 0x7f1204f1;

        public static int nps_qualify_origin_mailing_billing = 0x7f1204f2;

        public static int nps_qualify_origin_mailing_sale = 0x7f1204f3;

        public static int nps_qualify_origin_point_of_sale = 0x7f1204f4;

        public static int nps_qualify_origin_qr = 0x7f1204f5;

        public static int nutritional_information_type_calories = 0x7f1204f7;

        public static int nutritional_information_type_carbohydrates = 0x7f1204f8;

        public static int nutritional_information_type_cholesterol = 0x7f1204f9;

        public static int nutritional_information_type_fats = 0x7f1204fa;

        public static int nutritional_information_type_fiber = 0x7f1204fb;

        public static int nutritional_information_type_protein = 0x7f1204fc;

        public static int nutritional_information_type_saturated_fats = 0x7f1204fd;

        public static int nutritional_information_type_sodium = 0x7f1204fe;

        public static int nutritional_information_type_sugars = 0x7f1204ff;

        public static int nutritional_information_type_sugars_alcohol = 0x7f120500;

        public static int nutritional_information_type_trans_fats = 0x7f120501;

        public static int payment_method_bank_transaction = 0x7f120532;

        public static int payment_method_card = 0x7f120533;

        public static int payment_method_cash = 0x7f120534;

        public static int payment_method_other = 0x7f120535;

        public static int payment_method_qr = 0x7f120536;

        public static int payment_method_third_party = 0x7f120537;

        public static int payment_state_paid = 0x7f120539;

        public static int payment_state_partial_payment = 0x7f12053a;

        public static int payment_state_un_paid = 0x7f12053b;

        public static int payment_void_action_cashback = 0x7f12053c;

        public static int payment_void_action_manual_return = 0x7f12053d;

        public static int payment_void_action_retry = 0x7f12053e;

        public static int process_state_failed = 0x7f120646;

        public static int process_state_pending = 0x7f120647;

        public static int process_state_processing = 0x7f120648;

        public static int process_state_success = 0x7f120649;

        public static int product_availability_available = 0x7f12064d;

        public static int product_availability_partially_available = 0x7f12064e;

        public static int product_availability_unavailable = 0x7f12064f;

        public static int product_type_bundle = 0x7f1206fe;

        public static int product_type_configurable = 0x7f1206ff;

        public static int product_type_configurable_child = 0x7f120700;

        public static int product_type_service = 0x7f120701;

        public static int product_type_simple = 0x7f120702;

        public static int purchase_order_status_attended = 0x7f120752;

        public static int purchase_order_status_cancelled = 0x7f120753;

        public static int purchase_order_status_draft = 0x7f120754;

        public static int purchase_order_status_sent_to_supplier = 0x7f120755;

        public static int recipe_item_type_ingredient = 0x7f1207b0;

        public static int recipe_item_type_product_with_recipe_base = 0x7f1207b1;

        public static int recipe_status_active = 0x7f1207b2;

        public static int recipe_status_annulled = 0x7f1207b3;

        public static int recipe_status_draft = 0x7f1207b4;

        public static int recipe_status_inactive = 0x7f1207b5;

        public static int recipe_type_base = 0x7f1207b7;

        public static int recipe_type_final = 0x7f1207b8;

        public static int recipe_type_none = 0x7f1207b9;

        public static int road_type_asphalt_road = 0x7f1207e1;

        public static int road_type_avenue = 0x7f1207e2;

        public static int road_type_block = 0x7f1207e3;

        public static int road_type_boardwalk = 0x7f1207e4;

        public static int road_type_boulevard = 0x7f1207e5;

        public static int road_type_bridge = 0x7f1207e6;

        public static int road_type_bypass = 0x7f1207e7;

        public static int road_type_canal = 0x7f1207e8;

        public static int road_type_descent = 0x7f1207e9;

        public static int road_type_drivable_path = 0x7f1207ea;

        public static int road_type_extension = 0x7f1207eb;

        public static int road_type_gallery = 0x7f1207ec;

        public static int road_type_gateway = 0x7f1207ed;

        public static int road_type_highway = 0x7f1207ee;

        public static int road_type_mall = 0x7f1207ef;

        public static int road_type_oval = 0x7f1207f0;

        public static int road_type_park = 0x7f1207f1;

        public static int road_type_passage = 0x7f1207f2;

        public static int road_type_path = 0x7f1207f3;

        public static int road_type_promenade = 0x7f1207f4;

        public static int road_type_road = 0x7f1207f5;

        public static int road_type_rural_road = 0x7f1207f6;

        public static int road_type_section = 0x7f1207f7;

        public static int road_type_small_square = 0x7f1207f8;

        public static int road_type_square = 0x7f1207f9;

        public static int road_type_street = 0x7f1207fa;

        public static int road_type_way = 0x7f1207fb;

        public static int road_zone_annex = 0x7f1207fc;

        public static int road_zone_association = 0x7f1207fd;

        public static int road_zone_condominium = 0x7f1207fe;

        public static int road_zone_cooperative = 0x7f1207ff;

        public static int road_zone_countryside = 0x7f120800;

        public static int road_zone_estate = 0x7f120801;

        public static int road_zone_family_grouping = 0x7f120802;

        public static int road_zone_group = 0x7f120803;

        public static int road_zone_hacienda = 0x7f120804;

        public static int road_zone_hamlet = 0x7f120805;

        public static int road_zone_housing_association = 0x7f120806;

        public static int road_zone_housing_complex = 0x7f120807;

        public static int road_zone_housing_cooperative = 0x7f120808;

        public static int road_zone_housing_pro_association = 0x7f120809;

        public static int road_zone_human_settlement = 0x7f12080a;

        public static int road_zone_industrial_zone = 0x7f12080b;

        public static int road_zone_lot = 0x7f12080c;

        public static int road_zone_neighborhood = 0x7f12080d;

        public static int road_zone_neighborhood_unit = 0x7f12080e;

        public static int road_zone_others = 0x7f12080f;

        public static int road_zone_population_center = 0x7f120810;

        public static int road_zone_residential = 0x7f120811;

        public static int road_zone_rural_community = 0x7f120812;

        public static int road_zone_sector = 0x7f120813;

        public static int road_zone_shantytown = 0x7f120814;

        public static int road_zone_urbanization = 0x7f120815;

        public static int road_zone_village = 0x7f120816;

        public static int role_administrator = 0x7f120818;

        public static int role_cashier = 0x7f120819;

        public static int role_supervisor = 0x7f12081a;

        public static int sale_state_cancelled = 0x7f120873;

        public static int sale_state_completed = 0x7f120874;

        public static int sale_state_void = 0x7f120875;

        public static int sale_void_reason_type_billing_error = 0x7f1208a8;

        public static int sale_void_reason_type_order_canceled = 0x7f1208a9;

        public static int sale_void_reason_type_other = 0x7f1208aa;

        public static int sale_void_reason_type_return_of_products = 0x7f1208ab;

        public static int shipping_type_delivery = 0x7f120925;

        public static int shipping_type_in_place = 0x7f120926;

        public static int shipping_type_pick_up = 0x7f120927;

        public static int shipping_type_to_go = 0x7f120928;

        public static int sub_payment_method_bank_transaction_bank_deposit = 0x7f120ae0;

        public static int sub_payment_method_bank_transaction_bank_transfer = 0x7f120ae1;

        public static int sub_payment_method_card_american_express = 0x7f120ae2;

        public static int sub_payment_method_card_diners_club = 0x7f120ae3;

        public static int sub_payment_method_card_maestro = 0x7f120ae4;

        public static int sub_payment_method_card_mastercard = 0x7f120ae5;

        public static int sub_payment_method_card_visa = 0x7f120ae6;

        public static int sub_payment_method_qr_agora = 0x7f120ae7;

        public static int sub_payment_method_qr_bbva_wallet = 0x7f120ae8;

        public static int sub_payment_method_qr_bim = 0x7f120ae9;

        public static int sub_payment_method_qr_caja_arequipa_wallet = 0x7f120aea;

        public static int sub_payment_method_qr_diners_wallet = 0x7f120aeb;

        public static int sub_payment_method_qr_edenred = 0x7f120aec;

        public static int sub_payment_method_qr_fpay = 0x7f120aed;

        public static int sub_payment_method_qr_interbank_wallet = 0x7f120aee;

        public static int sub_payment_method_qr_kontigo = 0x7f120aef;

        public static int sub_payment_method_qr_lukita = 0x7f120af0;

        public static int sub_payment_method_qr_plin = 0x7f120af1;

        public static int sub_payment_method_qr_scotiabank_wallet = 0x7f120af2;

        public static int sub_payment_method_qr_sodexo_wallet = 0x7f120af3;

        public static int sub_payment_method_qr_tarjeta_oh_wallet = 0x7f120af4;

        public static int sub_payment_method_qr_tarjeta_w = 0x7f120af5;

        public static int sub_payment_method_qr_tunki = 0x7f120af6;

        public static int sub_payment_method_qr_yape = 0x7f120af7;

        public static int sub_payment_method_third_party_fritz = 0x7f120af8;

        public static int sub_payment_method_third_party_glovo = 0x7f120af9;

        public static int sub_payment_method_third_party_pedidos_ya = 0x7f120afa;

        public static int sub_payment_method_third_party_rappi = 0x7f120afb;

        public static int tax_operation_type_exonerated = 0x7f120b46;

        public static int tax_operation_type_export = 0x7f120b47;

        public static int tax_operation_type_free = 0x7f120b48;

        public static int tax_operation_type_taxed = 0x7f120b49;

        public static int tax_operation_type_unaffected = 0x7f120b4a;

        public static int type_document_identity_ce = 0x7f120b7d;

        public static int type_document_identity_dni = 0x7f120b7e;

        public static int type_document_identity_pas = 0x7f120b7f;

        public static int type_document_identity_ruc = 0x7f120b80;

        public static int type_invoice_credit_note = 0x7f120b82;

        public static int type_invoice_debit_note = 0x7f120b83;

        public static int type_invoice_invoice = 0x7f120b84;

        public static int type_invoice_ticket = 0x7f120b85;

        public static int type_invoice_ticket_empty = 0x7f120b86;

        public static int type_invoice_voucher_credit_note = 0x7f120b87;

        public static int type_invoice_voucher_debit_note = 0x7f120b88;

        public static int type_invoice_voucher_invoice = 0x7f120b89;

        public static int type_invoice_voucher_ticket = 0x7f120b8a;

        public static int type_invoice_voucher_ticket_empty = 0x7f120b8b;

        public static int unit_measurement_type_bag = 0x7f120b9c;

        public static int unit_measurement_type_box = 0x7f120b9d;

        public static int unit_measurement_type_bundle = 0x7f120b9e;

        public static int unit_measurement_type_centimeter = 0x7f120b9f;

        public static int unit_measurement_type_dozen = 0x7f120ba0;

        public static int unit_measurement_type_envelope = 0x7f120ba1;

        public static int unit_measurement_type_foot = 0x7f120ba2;

        public static int unit_measurement_type_gallon_english = 0x7f120ba3;

        public static int unit_measurement_type_gram = 0x7f120ba4;

        public static int unit_measurement_type_kilogram = 0x7f120ba5;

        public static int unit_measurement_type_kilometer = 0x7f120ba6;

        public static int unit_measurement_type_litre = 0x7f120ba7;

        public static int unit_measurement_type_meter = 0x7f120ba8;

        public static int unit_measurement_type_pack = 0x7f120ba9;

        public static int unit_measurement_type_tray = 0x7f120baa;

        public static int unit_measurement_type_unit = 0x7f120bab;

        public static int void_state_processing = 0x7f120bd9;

        public static int void_state_rejected = 0x7f120bda;

        public static int void_state_success = 0x7f120bdb;

        public static int void_state_waiting = 0x7f120bdc;

        public static int warehouse_order_concet_type_gift = 0x7f120bec;

        public static int warehouse_order_concet_type_income_without_voucher = 0x7f120bed;

        public static int warehouse_order_concet_type_loss_or_theft = 0x7f120bee;

        public static int warehouse_order_concet_type_product_purchase = 0x7f120bef;

        public static int warehouse_order_concet_type_refund = 0x7f120bf0;

        public static int warehouse_order_concet_type_sale = 0x7f120bf1;

        public static int warehouse_order_concet_type_warehouse_transfer = 0x7f120bf2;

        public static int warehouse_order_concet_type_waste = 0x7f120bf3;

        public static int warehouse_order_status_canceled = 0x7f120bf4;

        public static int warehouse_order_status_draft = 0x7f120bf5;

        public static int warehouse_order_status_in_progress = 0x7f120bf6;

        public static int warehouse_order_status_new = 0x7f120bf7;

        public static int warehouse_order_status_processed = 0x7f120bf8;

        public static int warehouse_order_type_egress = 0x7f120bf9;

        public static int warehouse_order_type_entry = 0x7f120bfa;

        public static int way_to_pay_cash = 0x7f120bfb;

        public static int way_to_pay_credit = 0x7f120bfc;

        private string() {
        }
    }
}
