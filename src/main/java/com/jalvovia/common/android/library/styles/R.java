package com.jalvovia.common.android.library.styles;

/** Resource identifier constants. */
public final class R {
  private R() {}

  public static final class anim {

    private anim() {}

    public static int activity_enter_enter = 2130771980;

    public static int activity_enter_exit = 2130771981;

    public static int activity_exit_enter = 2130771982;

    public static int activity_exit_exit = 2130771983;

  }

  public static final class color {

    private color() {}

    public static int background_material_button_primary = 2131099679;

    public static int background_material_button_primary_selected_secondary = 2131099680;

    public static int background_material_button_primary_selected_tertiary = 2131099681;

    public static int background_material_button_secondary = 2131099682;

    public static int background_material_button_secondary_selected_primary = 2131099683;

    public static int background_material_button_secondary_selected_tertiary = 2131099684;

    public static int background_material_button_tertiary_selected_primary = 2131099685;

    public static int background_material_button_tertiary_selected_secondary = 2131099686;

    public static int background_material_button_toggle_primary = 2131099687;

    public static int background_material_chip_choice_primary_light = 2131099688;

    public static int background_material_chip_choice_secondary_light = 2131099689;

    public static int background_material_text_input_edittext_outline = 2131099692;

    public static int background_material_text_input_layout_outline = 2131099693;

    public static int button_material_checkbox = 2131099700;

    public static int button_material_radiobutton = 2131099703;

    public static int color_balance = 2131099733;

    public static int color_balance_alt = 2131099734;

    public static int color_button_primary_disable = 2131099735;

    public static int color_button_secondary_disable = 2131099736;

    public static int color_button_tertiary = 2131099737;

    public static int color_button_tertiary_border = 2131099738;

    public static int color_button_tertiary_disable = 2131099739;

    public static int color_button_text_disable = 2131099740;

    public static int color_button_text_normal = 2131099741;

    public static int color_button_text_pressed = 2131099742;

    public static int color_dark = 2131099743;

    public static int color_dark_alt = 2131099744;

    public static int color_divider = 2131099745;

    public static int color_error = 2131099746;

    public static int color_general_background = 2131099747;

    public static int color_general_background_alt = 2131099748;

    public static int color_general_dialog_background = 2131099749;

    public static int color_light = 2131099751;

    public static int color_primary = 2131099752;

    public static int color_ripple_mask_filled = 2131099753;

    public static int color_secondary = 2131099754;

    public static int color_success = 2131099755;

    public static int color_warning = 2131099756;

    public static int error_material_text_input_layout_outline = 2131099801;

    public static int hint_material_text_input_layout_outline = 2131099806;

    public static int icon_material_text_input_layout_outline = 2131099808;

    public static int label_material_text_input_layout_outline = 2131099809;

    public static int material_balance_alt_balance_checked = 2131100250;

    public static int material_balance_alt_balance_selected = 2131100251;

    public static int material_balance_alt_dark_alt_checked = 2131100252;

    public static int material_balance_alt_dark_alt_selected = 2131100253;

    public static int material_balance_alt_dark_checked = 2131100254;

    public static int material_balance_alt_dark_selected = 2131100255;

    public static int material_balance_alt_error_checked = 2131100256;

    public static int material_balance_alt_error_selected = 2131100257;

    public static int material_balance_alt_light_checked = 2131100258;

    public static int material_balance_alt_light_selected = 2131100259;

    public static int material_balance_alt_primary_checked = 2131100260;

    public static int material_balance_alt_primary_selected = 2131100261;

    public static int material_balance_alt_secondary_checked = 2131100262;

    public static int material_balance_alt_secondary_selected = 2131100263;

    public static int material_balance_alt_success_checked = 2131100264;

    public static int material_balance_alt_success_selected = 2131100265;

    public static int material_balance_alt_transparent_checked = 2131100266;

    public static int material_balance_alt_transparent_selected = 2131100267;

    public static int material_balance_alt_warning_checked = 2131100268;

    public static int material_balance_alt_warning_selected = 2131100269;

    public static int material_balance_balance_alt_checked = 2131100270;

    public static int material_balance_balance_alt_selected = 2131100271;

    public static int material_balance_dark_alt_checked = 2131100272;

    public static int material_balance_dark_alt_selected = 2131100273;

    public static int material_balance_dark_checked = 2131100274;

    public static int material_balance_dark_selected = 2131100275;

    public static int material_balance_error_checked = 2131100276;

    public static int material_balance_error_selected = 2131100277;

    public static int material_balance_light_checked = 2131100278;

    public static int material_balance_light_selected = 2131100279;

    public static int material_balance_primary_checked = 2131100280;

    public static int material_balance_primary_selected = 2131100281;

    public static int material_balance_secondary_checked = 2131100282;

    public static int material_balance_secondary_selected = 2131100283;

    public static int material_balance_success_checked = 2131100284;

    public static int material_balance_success_selected = 2131100285;

    public static int material_balance_transparent_checked = 2131100286;

    public static int material_balance_transparent_selected = 2131100287;

    public static int material_balance_warning_checked = 2131100288;

    public static int material_balance_warning_selected = 2131100289;

    public static int material_dark_alt_balance_alt_checked = 2131100294;

    public static int material_dark_alt_balance_alt_selected = 2131100295;

    public static int material_dark_alt_balance_checked = 2131100296;

    public static int material_dark_alt_balance_selected = 2131100297;

    public static int material_dark_alt_dark_checked = 2131100298;

    public static int material_dark_alt_dark_selected = 2131100299;

    public static int material_dark_alt_error_checked = 2131100300;

    public static int material_dark_alt_error_selected = 2131100301;

    public static int material_dark_alt_light_checked = 2131100302;

    public static int material_dark_alt_light_selected = 2131100303;

    public static int material_dark_alt_primary_checked = 2131100304;

    public static int material_dark_alt_primary_selected = 2131100305;

    public static int material_dark_alt_secondary_checked = 2131100306;

    public static int material_dark_alt_secondary_selected = 2131100307;

    public static int material_dark_alt_success_checked = 2131100308;

    public static int material_dark_alt_success_selected = 2131100309;

    public static int material_dark_alt_transparent_checked = 2131100310;

    public static int material_dark_alt_transparent_selected = 2131100311;

    public static int material_dark_alt_warning_checked = 2131100312;

    public static int material_dark_alt_warning_selected = 2131100313;

    public static int material_dark_balance_alt_checked = 2131100314;

    public static int material_dark_balance_alt_selected = 2131100315;

    public static int material_dark_balance_checked = 2131100316;

    public static int material_dark_balance_selected = 2131100317;

    public static int material_dark_dark_alt_checked = 2131100318;

    public static int material_dark_dark_alt_selected = 2131100319;

    public static int material_dark_error_checked = 2131100320;

    public static int material_dark_error_selected = 2131100321;

    public static int material_dark_light_checked = 2131100322;

    public static int material_dark_light_selected = 2131100323;

    public static int material_dark_primary_checked = 2131100324;

    public static int material_dark_primary_selected = 2131100325;

    public static int material_dark_secondary_checked = 2131100326;

    public static int material_dark_secondary_selected = 2131100327;

    public static int material_dark_success_checked = 2131100328;

    public static int material_dark_success_selected = 2131100329;

    public static int material_dark_transparent_checked = 2131100330;

    public static int material_dark_transparent_selected = 2131100331;

    public static int material_dark_warning_checked = 2131100332;

    public static int material_dark_warning_selected = 2131100333;

    public static int material_error_balance_alt_checked = 2131100410;

    public static int material_error_balance_alt_selected = 2131100411;

    public static int material_error_balance_checked = 2131100412;

    public static int material_error_balance_selected = 2131100413;

    public static int material_error_dark_alt_checked = 2131100414;

    public static int material_error_dark_alt_selected = 2131100415;

    public static int material_error_dark_checked = 2131100416;

    public static int material_error_dark_selected = 2131100417;

    public static int material_error_light_checked = 2131100418;

    public static int material_error_light_selected = 2131100419;

    public static int material_error_primary_checked = 2131100420;

    public static int material_error_primary_selected = 2131100421;

    public static int material_error_secondary_checked = 2131100422;

    public static int material_error_secondary_selected = 2131100423;

    public static int material_error_success_checked = 2131100424;

    public static int material_error_success_selected = 2131100425;

    public static int material_error_transparent_checked = 2131100426;

    public static int material_error_transparent_selected = 2131100427;

    public static int material_error_warning_checked = 2131100428;

    public static int material_error_warning_selected = 2131100429;

    public static int material_light_balance_alt_checked = 2131100441;

    public static int material_light_balance_alt_selected = 2131100442;

    public static int material_light_balance_checked = 2131100443;

    public static int material_light_balance_selected = 2131100444;

    public static int material_light_dark_alt_checked = 2131100445;

    public static int material_light_dark_alt_selected = 2131100446;

    public static int material_light_dark_checked = 2131100447;

    public static int material_light_dark_selected = 2131100448;

    public static int material_light_error_checked = 2131100449;

    public static int material_light_error_selected = 2131100450;

    public static int material_light_primary_checked = 2131100451;

    public static int material_light_primary_selected = 2131100452;

    public static int material_light_secondary_checked = 2131100453;

    public static int material_light_secondary_selected = 2131100454;

    public static int material_light_success_checked = 2131100455;

    public static int material_light_success_selected = 2131100456;

    public static int material_light_transparent_checked = 2131100457;

    public static int material_light_transparent_selected = 2131100458;

    public static int material_light_warning_checked = 2131100459;

    public static int material_light_warning_selected = 2131100460;

    public static int material_primary_balance_alt_checked = 2131100523;

    public static int material_primary_balance_alt_selected = 2131100524;

    public static int material_primary_balance_checked = 2131100525;

    public static int material_primary_balance_selected = 2131100526;

    public static int material_primary_dark_alt_checked = 2131100527;

    public static int material_primary_dark_alt_selected = 2131100528;

    public static int material_primary_dark_checked = 2131100529;

    public static int material_primary_dark_selected = 2131100530;

    public static int material_primary_error_checked = 2131100531;

    public static int material_primary_error_selected = 2131100532;

    public static int material_primary_light_checked = 2131100533;

    public static int material_primary_light_selected = 2131100534;

    public static int material_primary_secondary_checked = 2131100535;

    public static int material_primary_secondary_selected = 2131100536;

    public static int material_primary_success_checked = 2131100537;

    public static int material_primary_success_selected = 2131100538;

    public static int material_primary_transparent_checked = 2131100539;

    public static int material_primary_transparent_selected = 2131100540;

    public static int material_primary_warning_checked = 2131100541;

    public static int material_primary_warning_selected = 2131100542;

    public static int material_secondary_balance_alt_checked = 2131100543;

    public static int material_secondary_balance_alt_selected = 2131100544;

    public static int material_secondary_balance_checked = 2131100545;

    public static int material_secondary_balance_selected = 2131100546;

    public static int material_secondary_dark_alt_checked = 2131100547;

    public static int material_secondary_dark_alt_selected = 2131100548;

    public static int material_secondary_dark_checked = 2131100549;

    public static int material_secondary_dark_selected = 2131100550;

    public static int material_secondary_error_checked = 2131100551;

    public static int material_secondary_error_selected = 2131100552;

    public static int material_secondary_light_checked = 2131100553;

    public static int material_secondary_light_selected = 2131100554;

    public static int material_secondary_primary_checked = 2131100555;

    public static int material_secondary_primary_selected = 2131100556;

    public static int material_secondary_success_checked = 2131100557;

    public static int material_secondary_success_selected = 2131100558;

    public static int material_secondary_transparent_checked = 2131100559;

    public static int material_secondary_transparent_selected = 2131100560;

    public static int material_secondary_warning_checked = 2131100561;

    public static int material_secondary_warning_selected = 2131100562;

    public static int material_success_balance_alt_checked = 2131100569;

    public static int material_success_balance_alt_selected = 2131100570;

    public static int material_success_balance_checked = 2131100571;

    public static int material_success_balance_selected = 2131100572;

    public static int material_success_dark_alt_checked = 2131100573;

    public static int material_success_dark_alt_selected = 2131100574;

    public static int material_success_dark_checked = 2131100575;

    public static int material_success_dark_selected = 2131100576;

    public static int material_success_error_checked = 2131100577;

    public static int material_success_error_selected = 2131100578;

    public static int material_success_light_checked = 2131100579;

    public static int material_success_light_selected = 2131100580;

    public static int material_success_primary_checked = 2131100581;

    public static int material_success_primary_selected = 2131100582;

    public static int material_success_secondary_checked = 2131100583;

    public static int material_success_secondary_selected = 2131100584;

    public static int material_success_transparent_checked = 2131100585;

    public static int material_success_transparent_selected = 2131100586;

    public static int material_success_warning_checked = 2131100587;

    public static int material_success_warning_selected = 2131100588;

    public static int material_warning_balance_alt_checked = 2131100594;

    public static int material_warning_balance_alt_selected = 2131100595;

    public static int material_warning_balance_checked = 2131100596;

    public static int material_warning_balance_selected = 2131100597;

    public static int material_warning_dark_alt_checked = 2131100598;

    public static int material_warning_dark_alt_selected = 2131100599;

    public static int material_warning_dark_checked = 2131100600;

    public static int material_warning_dark_selected = 2131100601;

    public static int material_warning_error_checked = 2131100602;

    public static int material_warning_error_selected = 2131100603;

    public static int material_warning_light_checked = 2131100604;

    public static int material_warning_light_selected = 2131100605;

    public static int material_warning_primary_checked = 2131100606;

    public static int material_warning_primary_selected = 2131100607;

    public static int material_warning_secondary_checked = 2131100608;

    public static int material_warning_secondary_selected = 2131100609;

    public static int material_warning_success_checked = 2131100610;

    public static int material_warning_success_selected = 2131100611;

    public static int material_warning_transparent_checked = 2131100612;

    public static int material_warning_transparent_selected = 2131100613;

    public static int ripple_material_button_tertiary = 2131100680;

    public static int ripple_material_button_text = 2131100681;

    public static int ripple_material_chip_choice_primary_light = 2131100682;

    public static int ripple_material_chip_choice_secondary_light = 2131100683;

    public static int stroke_material_button_toggle_primary = 2131100690;

    public static int stroke_material_chip_choice_primary_balance = 2131100691;

    public static int stroke_material_chip_choice_secondary_balance = 2131100692;

    public static int stroke_material_text_input_layout_outline = 2131100693;

    public static int text_material_button_tertiary = 2131100700;

    public static int text_material_button_text = 2131100701;

    public static int text_material_button_toggle_primary = 2131100702;

    public static int text_material_chip_choice_light_dark_alt = 2131100703;

    public static int text_material_switch = 2131100704;

    public static int text_material_switch_thumb = 2131100705;

    public static int text_material_text_input_edittext_outline = 2131100706;

    public static int text_material_text_input_edittext_outline_number = 2131100707;

  }

  public static final class dimen {

    private dimen() {}

    public static int button_corner_radius = 2131165266;

    public static int button_material_large_corner_size = 2131165267;

    public static int button_material_medium_corner_size = 2131165268;

    public static int button_material_regular_corner_size = 2131165269;

    public static int button_material_small_corner_size = 2131165270;

    public static int button_material_xlarge_corner_size = 2131165271;

    public static int button_material_xxlarge_corner_size = 2131165272;

    public static int button_material_xxxlarge_corner_size = 2131165273;

    public static int button_min_width = 2131165274;

    public static int button_padding_start_end = 2131165275;

    public static int button_size_large = 2131165276;

    public static int button_size_medium = 2131165277;

    public static int button_size_regular = 2131165278;

    public static int button_size_small = 2131165279;

    public static int button_size_xlarge = 2131165280;

    public static int button_size_xxlarge = 2131165281;

    public static int button_size_xxxlarge = 2131165282;

    public static int chip_single_radio_size_large = 2131165286;

    public static int chip_single_radio_size_medium = 2131165287;

    public static int chip_single_radio_size_regular = 2131165288;

    public static int chip_single_radio_size_small = 2131165289;

    public static int chip_single_radio_size_xlarge = 2131165290;

    public static int chip_single_radio_size_xxlarge = 2131165291;

    public static int chip_single_radio_size_xxxlarge = 2131165292;

    public static int dialogfragment_button_negative_margin_end = 2131165350;

    public static int dialogfragment_button_negative_margin_start = 2131165351;

    public static int dialogfragment_button_negative_margin_top = 2131165352;

    public static int dialogfragment_button_neutral_margin_end = 2131165353;

    public static int dialogfragment_button_neutral_margin_start = 2131165354;

    public static int dialogfragment_button_neutral_margin_top = 2131165355;

    public static int dialogfragment_button_positive_margin_end = 2131165356;

    public static int dialogfragment_button_positive_margin_start = 2131165357;

    public static int dialogfragment_button_positive_margin_top = 2131165358;

    public static int dialogfragment_container_corner_radius = 2131165359;

    public static int dialogfragment_container_large_width = 2131165360;

    public static int dialogfragment_container_normal_width = 2131165361;

    public static int dialogfragment_container_padding_bottom = 2131165362;

    public static int dialogfragment_container_padding_end = 2131165363;

    public static int dialogfragment_container_padding_start = 2131165364;

    public static int dialogfragment_container_padding_top = 2131165365;

    public static int dialogfragment_container_xlarge_width = 2131165366;

    public static int dialogfragment_icon_size = 2131165367;

    public static int dialogfragment_margin = 2131165368;

    public static int dialogfragment_message_margin_top = 2131165369;

    public static int dialogfragment_message_margin_top_gone = 2131165370;

    public static int dialogfragment_title_margin_top = 2131165371;

    public static int dialogfragment_title_margin_top_gone = 2131165372;

    public static int text_input_edittext_corner = 2131166053;

    public static int text_input_edittext_corner_xlarge = 2131166054;

    public static int text_input_edittext_min_height_xlarge = 2131166055;

    public static int text_input_layout_corner = 2131166056;

    public static int text_input_layout_corner_xlarge = 2131166057;

    public static int text_size_10 = 2131166058;

    public static int text_size_100 = 2131166059;

    public static int text_size_104 = 2131166060;

    public static int text_size_108 = 2131166061;

    public static int text_size_112 = 2131166062;

    public static int text_size_12 = 2131166063;

    public static int text_size_14 = 2131166064;

    public static int text_size_16 = 2131166065;

    public static int text_size_18 = 2131166066;

    public static int text_size_20 = 2131166067;

    public static int text_size_22 = 2131166068;

    public static int text_size_24 = 2131166069;

    public static int text_size_26 = 2131166070;

    public static int text_size_28 = 2131166071;

    public static int text_size_30 = 2131166072;

    public static int text_size_32 = 2131166073;

    public static int text_size_36 = 2131166074;

    public static int text_size_40 = 2131166075;

    public static int text_size_44 = 2131166076;

    public static int text_size_48 = 2131166077;

    public static int text_size_52 = 2131166078;

    public static int text_size_56 = 2131166079;

    public static int text_size_60 = 2131166080;

    public static int text_size_64 = 2131166081;

    public static int text_size_68 = 2131166082;

    public static int text_size_72 = 2131166083;

    public static int text_size_76 = 2131166084;

    public static int text_size_8 = 2131166085;

    public static int text_size_80 = 2131166086;

    public static int text_size_84 = 2131166087;

    public static int text_size_88 = 2131166088;

    public static int text_size_92 = 2131166089;

    public static int text_size_96 = 2131166090;

  }

  public static final class drawable {

    private drawable() {}

    public static int background_button_primary = 2131230865;

    public static int background_button_secondary = 2131230866;

    public static int background_button_tertiary = 2131230867;

    public static int background_button_text = 2131230868;

    public static int background_dialog = 2131230869;

    public static int background_material_chip_group_single_radio = 2131230870;

    public static int background_oval = 2131230871;

    public static int background_oval_balance = 2131230872;

    public static int background_oval_balance_alt = 2131230873;

    public static int background_oval_dark = 2131230874;

    public static int background_oval_dark_alt = 2131230875;

    public static int background_oval_error = 2131230876;

    public static int background_oval_light = 2131230877;

    public static int background_oval_primary = 2131230878;

    public static int background_oval_secondary = 2131230879;

    public static int background_oval_success = 2131230880;

    public static int thumb_material_switch = 2131231397;

    public static int track_material_switch = 2131231400;

  }

  public static final class font {

    private font() {}

    public static int cera_pro_bold = 2131296258;

    public static int cera_pro_medium = 2131296259;

    public static int cera_pro_regular = 2131296260;

    public static int cera_round_pro_bold = 2131296261;

    public static int cera_round_pro_medium = 2131296262;

    public static int cera_round_pro_regular = 2131296263;

  }

  public static final class integer {

    private integer() {}

    public static int activity_animation_duration = 2131427330;

    public static int activity_finish_delayed = 2131427331;

    public static int fade_animation_duration = 2131427338;

  }

  public static final class string {

    private string() {}

    public static int base_error_network_connection_message = 2131886265;

    public static int base_error_network_message = 2131886266;

    public static int base_error_network_title = 2131886267;

    public static int base_error_server_message = 2131886268;

    public static int base_error_token_message = 2131886269;

    public static int button_accept_text = 2131886292;

    public static int button_add_text = 2131886293;

    public static int button_back_text = 2131886294;

    public static int button_cancel_text = 2131886295;

    public static int button_clean_text = 2131886296;

    public static int button_continue_text = 2131886297;

    public static int button_exit_text = 2131886298;

    public static int button_find_text = 2131886299;

    public static int button_finish_text = 2131886300;

    public static int button_later_text = 2131886301;

    public static int button_next_text = 2131886302;

    public static int button_print_text = 2131886303;

    public static int button_retry_text = 2131886304;

    public static int button_return_text = 2131886305;

    public static int button_save_text = 2131886306;

    public static int button_search_text = 2131886307;

    public static int button_skip_text = 2131886308;

  }

  public static final class style {

    public static int ButtonMaterial = 2131951905;

    public static int ButtonMaterial_Large = 2131951906;

    public static int ButtonMaterial_Large_Medium = 2131951907;

    public static int ButtonMaterial_Large_Medium_Primary = 2131951908;

    public static int ButtonMaterial_Large_Medium_Primary_Icon = 2131951909;

    public static int ButtonMaterial_Large_Medium_Primary_Selected = 2131951910;

    public static int ButtonMaterial_Large_Medium_Primary_Selected_Secondary = 2131951911;

    public static int ButtonMaterial_Large_Medium_Primary_Selected_Tertiary = 2131951912;

    public static int ButtonMaterial_Large_Medium_Primary_Toggle = 2131951913;

  }
}
