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

    public static int Text_H_Normal_Bold_80 = 2131952634;

    public static int Text_H_Normal_Bold_80_Balance = 2131952635;

    public static int Text_H_Normal_Bold_80_BalanceAlt = 2131952636;

    public static int Text_H_Normal_Bold_80_Dark = 2131952637;

    public static int Text_H_Normal_Bold_80_DarkAlt = 2131952638;

    public static int Text_H_Normal_Bold_80_Error = 2131952639;

    public static int Text_H_Normal_Bold_80_Light = 2131952640;

    public static int Text_H_Normal_Bold_80_Primary = 2131952641;

    public static int Text_H_Normal_Bold_80_Secondary = 2131952642;

    public static int Text_H_Normal_Bold_80_Success = 2131952643;

    public static int Text_H_Normal_Bold_84 = 2131952644;

    public static int Text_H_Normal_Bold_84_Balance = 2131952645;

    public static int Text_H_Normal_Bold_84_BalanceAlt = 2131952646;

    public static int Text_H_Normal_Bold_84_Dark = 2131952647;

    public static int Text_H_Normal_Bold_84_DarkAlt = 2131952648;

    public static int Text_H_Normal_Bold_84_Error = 2131952649;

    public static int Text_H_Normal_Bold_84_Light = 2131952650;

    public static int Text_H_Normal_Bold_84_Primary = 2131952651;

    public static int Text_H_Normal_Bold_84_Secondary = 2131952652;

    public static int Text_H_Normal_Bold_84_Success = 2131952653;

    public static int Text_H_Normal_Bold_88 = 2131952654;

    public static int Text_H_Normal_Bold_88_Balance = 2131952655;

    public static int Text_H_Normal_Bold_88_BalanceAlt = 2131952656;

    public static int Text_H_Normal_Bold_88_Dark = 2131952657;

    public static int Text_H_Normal_Bold_88_DarkAlt = 2131952658;

    public static int Text_H_Normal_Bold_88_Error = 2131952659;

    public static int Text_H_Normal_Bold_88_Light = 2131952660;

    public static int Text_H_Normal_Bold_88_Primary = 2131952661;

    public static int Text_H_Normal_Bold_88_Secondary = 2131952662;

    public static int Text_H_Normal_Bold_88_Success = 2131952663;

    public static int Text_H_Normal_Bold_8_Balance = 2131952625;

    public static int Text_H_Normal_Bold_8_BalanceAlt = 2131952626;

    public static int Text_H_Normal_Bold_8_Dark = 2131952627;

    public static int Text_H_Normal_Bold_8_DarkAlt = 2131952628;

    public static int Text_H_Normal_Bold_8_Error = 2131952629;

    public static int Text_H_Normal_Bold_8_Light = 2131952630;

    public static int Text_H_Normal_Bold_8_Primary = 2131952631;

    public static int Text_H_Normal_Bold_8_Secondary = 2131952632;

    public static int Text_H_Normal_Bold_8_Success = 2131952633;

    public static int Text_H_Normal_Bold_92 = 2131952664;

    public static int Text_H_Normal_Bold_92_Balance = 2131952665;

    public static int Text_H_Normal_Bold_92_BalanceAlt = 2131952666;

    public static int Text_H_Normal_Bold_92_Dark = 2131952667;

    public static int Text_H_Normal_Bold_92_DarkAlt = 2131952668;

    public static int Text_H_Normal_Bold_92_Error = 2131952669;

    public static int Text_H_Normal_Bold_92_Light = 2131952670;

    public static int Text_H_Normal_Bold_92_Primary = 2131952671;

    public static int Text_H_Normal_Bold_92_Secondary = 2131952672;

    public static int Text_H_Normal_Bold_92_Success = 2131952673;

    public static int Text_H_Normal_Bold_96 = 2131952674;

    public static int Text_H_Normal_Bold_96_Balance = 2131952675;

    public static int Text_H_Normal_Bold_96_BalanceAlt = 2131952676;

    public static int Text_H_Normal_Bold_96_Dark = 2131952677;

    public static int Text_H_Normal_Bold_96_DarkAlt = 2131952678;

    public static int Text_H_Normal_Bold_96_Error = 2131952679;

    public static int Text_H_Normal_Bold_96_Light = 2131952680;

    public static int Text_H_Normal_Bold_96_Primary = 2131952681;

    public static int Text_H_Normal_Bold_96_Secondary = 2131952682;

    public static int Text_H_Normal_Bold_96_Success = 2131952683;

    public static int Text_H_Normal_Medium = 2131952684;

    public static int Text_H_Normal_Medium_10 = 2131952685;

    public static int Text_H_Normal_Medium_100 = 2131952695;

    public static int Text_H_Normal_Medium_100_Balance = 2131952696;

    public static int Text_H_Normal_Medium_100_BalanceAlt = 2131952697;

    public static int Text_H_Normal_Medium_100_Dark = 2131952698;

    public static int Text_H_Normal_Medium_100_DarkAlt = 2131952699;

    public static int Text_H_Normal_Medium_100_Error = 2131952700;

    public static int Text_H_Normal_Medium_100_Light = 2131952701;

    public static int Text_H_Normal_Medium_100_Primary = 2131952702;

    public static int Text_H_Normal_Medium_100_Secondary = 2131952703;

    public static int Text_H_Normal_Medium_100_Success = 2131952704;

    public static int Text_H_Normal_Medium_104 = 2131952705;

    public static int Text_H_Normal_Medium_104_Balance = 2131952706;

    public static int Text_H_Normal_Medium_104_BalanceAlt = 2131952707;

    public static int Text_H_Normal_Medium_104_Dark = 2131952708;

    public static int Text_H_Normal_Medium_104_DarkAlt = 2131952709;

    public static int Text_H_Normal_Medium_104_Error = 2131952710;

    public static int Text_H_Normal_Medium_104_Light = 2131952711;

    public static int Text_H_Normal_Medium_104_Primary = 2131952712;

    public static int Text_H_Normal_Medium_104_Secondary = 2131952713;

    public static int Text_H_Normal_Medium_104_Success = 2131952714;

    public static int Text_H_Normal_Medium_108 = 2131952715;

    public static int Text_H_Normal_Medium_108_Balance = 2131952716;

    public static int Text_H_Normal_Medium_108_BalanceAlt = 2131952717;

    public static int Text_H_Normal_Medium_108_Dark = 2131952718;

    public static int Text_H_Normal_Medium_108_DarkAlt = 2131952719;

    public static int Text_H_Normal_Medium_108_Error = 2131952720;

    public static int Text_H_Normal_Medium_108_Light = 2131952721;

    public static int Text_H_Normal_Medium_108_Primary = 2131952722;

    public static int Text_H_Normal_Medium_108_Secondary = 2131952723;

    public static int Text_H_Normal_Medium_108_Success = 2131952724;

    public static int Text_H_Normal_Medium_10_Balance = 2131952686;

    public static int Text_H_Normal_Medium_10_BalanceAlt = 2131952687;

    public static int Text_H_Normal_Medium_10_Dark = 2131952688;

    public static int Text_H_Normal_Medium_10_DarkAlt = 2131952689;

    public static int Text_H_Normal_Medium_10_Error = 2131952690;

    public static int Text_H_Normal_Medium_10_Light = 2131952691;

    public static int Text_H_Normal_Medium_10_Primary = 2131952692;

    public static int Text_H_Normal_Medium_10_Secondary = 2131952693;

    public static int Text_H_Normal_Medium_10_Success = 2131952694;

    public static int Text_H_Normal_Medium_112 = 2131952725;

    public static int Text_H_Normal_Medium_112_Balance = 2131952726;

    public static int Text_H_Normal_Medium_112_BalanceAlt = 2131952727;

    public static int Text_H_Normal_Medium_112_Dark = 2131952728;

    public static int Text_H_Normal_Medium_112_DarkAlt = 2131952729;

    public static int Text_H_Normal_Medium_112_Error = 2131952730;

    public static int Text_H_Normal_Medium_112_Light = 2131952731;

    public static int Text_H_Normal_Medium_112_Primary = 2131952732;

    public static int Text_H_Normal_Medium_112_Secondary = 2131952733;

    public static int Text_H_Normal_Medium_112_Success = 2131952734;

    public static int Text_H_Normal_Medium_116 = 2131952735;

    public static int Text_H_Normal_Medium_116_Balance = 2131952736;

    public static int Text_H_Normal_Medium_116_BalanceAlt = 2131952737;

    public static int Text_H_Normal_Medium_116_Dark = 2131952738;

    public static int Text_H_Normal_Medium_116_DarkAlt = 2131952739;

    public static int Text_H_Normal_Medium_116_Error = 2131952740;

    public static int Text_H_Normal_Medium_116_Light = 2131952741;

    public static int Text_H_Normal_Medium_116_Primary = 2131952742;

    public static int Text_H_Normal_Medium_116_Secondary = 2131952743;

    public static int Text_H_Normal_Medium_116_Success = 2131952744;

    public static int Text_H_Normal_Medium_12 = 2131952745;

    public static int Text_H_Normal_Medium_120 = 2131952755;

    public static int Text_H_Normal_Medium_120_Balance = 2131952756;

    public static int Text_H_Normal_Medium_120_BalanceAlt = 2131952757;

    public static int Text_H_Normal_Medium_120_Dark = 2131952758;

    public static int Text_H_Normal_Medium_120_DarkAlt = 2131952759;

    public static int Text_H_Normal_Medium_120_Error = 2131952760;

    public static int Text_H_Normal_Medium_120_Light = 2131952761;

    public static int Text_H_Normal_Medium_120_Primary = 2131952762;

    public static int Text_H_Normal_Medium_120_Secondary = 2131952763;

    public static int Text_H_Normal_Medium_120_Success = 2131952764;

    public static int Text_H_Normal_Medium_124 = 2131952765;

    public static int Text_H_Normal_Medium_124_Balance = 2131952766;

    public static int Text_H_Normal_Medium_124_BalanceAlt = 2131952767;

    public static int Text_H_Normal_Medium_124_Dark = 2131952768;

    public static int Text_H_Normal_Medium_124_DarkAlt = 2131952769;

    public static int Text_H_Normal_Medium_124_Error = 2131952770;

    public static int Text_H_Normal_Medium_124_Light = 2131952771;

    public static int Text_H_Normal_Medium_124_Primary = 2131952772;

    public static int Text_H_Normal_Medium_124_Secondary = 2131952773;

    public static int Text_H_Normal_Medium_124_Success = 2131952774;

    public static int Text_H_Normal_Medium_128 = 2131952775;

    public static int Text_H_Normal_Medium_128_Balance = 2131952776;

    public static int Text_H_Normal_Medium_128_BalanceAlt = 2131952777;

    public static int Text_H_Normal_Medium_128_Dark = 2131952778;

    public static int Text_H_Normal_Medium_128_DarkAlt = 2131952779;

    public static int Text_H_Normal_Medium_128_Error = 2131952780;

    public static int Text_H_Normal_Medium_128_Light = 2131952781;

    public static int Text_H_Normal_Medium_128_Primary = 2131952782;

    public static int Text_H_Normal_Medium_128_Secondary = 2131952783;

    public static int Text_H_Normal_Medium_128_Success = 2131952784;

    public static int Text_H_Normal_Medium_12_Balance = 2131952746;

    public static int Text_H_Normal_Medium_12_BalanceAlt = 2131952747;

    public static int Text_H_Normal_Medium_12_Dark = 2131952748;

    public static int Text_H_Normal_Medium_12_DarkAlt = 2131952749;

    public static int Text_H_Normal_Medium_12_Error = 2131952750;

    public static int Text_H_Normal_Medium_12_Light = 2131952751;

    public static int Text_H_Normal_Medium_12_Primary = 2131952752;

    public static int Text_H_Normal_Medium_12_Secondary = 2131952753;

    public static int Text_H_Normal_Medium_12_Success = 2131952754;

    public static int Text_H_Normal_Medium_132 = 2131952785;

    public static int Text_H_Normal_Medium_132_Balance = 2131952786;

    public static int Text_H_Normal_Medium_132_BalanceAlt = 2131952787;

    public static int Text_H_Normal_Medium_132_Dark = 2131952788;

    public static int Text_H_Normal_Medium_132_DarkAlt = 2131952789;

    public static int Text_H_Normal_Medium_132_Error = 2131952790;

    public static int Text_H_Normal_Medium_132_Light = 2131952791;

    public static int Text_H_Normal_Medium_132_Primary = 2131952792;

    public static int Text_H_Normal_Medium_132_Secondary = 2131952793;

    public static int Text_H_Normal_Medium_132_Success = 2131952794;

    public static int Text_H_Normal_Medium_136 = 2131952795;

    public static int Text_H_Normal_Medium_136_Balance = 2131952796;

    public static int Text_H_Normal_Medium_136_BalanceAlt = 2131952797;

    public static int Text_H_Normal_Medium_136_Dark = 2131952798;

    public static int Text_H_Normal_Medium_136_DarkAlt = 2131952799;

    public static int Text_H_Normal_Medium_136_Error = 2131952800;

    public static int Text_H_Normal_Medium_136_Light = 2131952801;

    public static int Text_H_Normal_Medium_136_Primary = 2131952802;

    public static int Text_H_Normal_Medium_136_Secondary = 2131952803;

    public static int Text_H_Normal_Medium_136_Success = 2131952804;

    public static int Text_H_Normal_Medium_14 = 2131952805;

    public static int Text_H_Normal_Medium_140 = 2131952815;

    public static int Text_H_Normal_Medium_140_Balance = 2131952816;

    public static int Text_H_Normal_Medium_140_BalanceAlt = 2131952817;

    public static int Text_H_Normal_Medium_140_Dark = 2131952818;

    public static int Text_H_Normal_Medium_140_DarkAlt = 2131952819;

    public static int Text_H_Normal_Medium_140_Error = 2131952820;

    public static int Text_H_Normal_Medium_140_Light = 2131952821;

    public static int Text_H_Normal_Medium_140_Primary = 2131952822;

    public static int Text_H_Normal_Medium_140_Secondary = 2131952823;

    public static int Text_H_Normal_Medium_140_Success = 2131952824;

    public static int Text_H_Normal_Medium_144 = 2131952825;

    public static int Text_H_Normal_Medium_144_Balance = 2131952826;

    public static int Text_H_Normal_Medium_144_BalanceAlt = 2131952827;

    public static int Text_H_Normal_Medium_144_Dark = 2131952828;

    public static int Text_H_Normal_Medium_144_DarkAlt = 2131952829;

    public static int Text_H_Normal_Medium_144_Error = 2131952830;

    public static int Text_H_Normal_Medium_144_Light = 2131952831;

    public static int Text_H_Normal_Medium_144_Primary = 2131952832;

    public static int Text_H_Normal_Medium_144_Secondary = 2131952833;

    public static int Text_H_Normal_Medium_144_Success = 2131952834;

    public static int Text_H_Normal_Medium_14_Balance = 2131952806;

    public static int Text_H_Normal_Medium_14_BalanceAlt = 2131952807;

    public static int Text_H_Normal_Medium_14_Dark = 2131952808;

    public static int Text_H_Normal_Medium_14_DarkAlt = 2131952809;

    public static int Text_H_Normal_Medium_14_Error = 2131952810;

    public static int Text_H_Normal_Medium_14_Light = 2131952811;

    public static int Text_H_Normal_Medium_14_Primary = 2131952812;

    public static int Text_H_Normal_Medium_14_Secondary = 2131952813;

    public static int Text_H_Normal_Medium_14_Success = 2131952814;

    public static int Text_H_Normal_Medium_16 = 2131952835;

    public static int Text_H_Normal_Medium_16_Balance = 2131952836;

    public static int Text_H_Normal_Medium_16_BalanceAlt = 2131952837;

    public static int Text_H_Normal_Medium_16_Dark = 2131952838;

    public static int Text_H_Normal_Medium_16_DarkAlt = 2131952839;

    public static int Text_H_Normal_Medium_16_Error = 2131952840;

    public static int Text_H_Normal_Medium_16_Light = 2131952841;

    public static int Text_H_Normal_Medium_16_Primary = 2131952842;

    public static int Text_H_Normal_Medium_16_Secondary = 2131952843;

    public static int Text_H_Normal_Medium_16_Success = 2131952844;

    public static int Text_H_Normal_Medium_18 = 2131952845;

    public static int Text_H_Normal_Medium_18_Balance = 2131952846;

    public static int Text_H_Normal_Medium_18_BalanceAlt = 2131952847;

    public static int Text_H_Normal_Medium_18_Dark = 2131952848;

    public static int Text_H_Normal_Medium_18_DarkAlt = 2131952849;

    public static int Text_H_Normal_Medium_18_Error = 2131952850;

    public static int Text_H_Normal_Medium_18_Light = 2131952851;

    public static int Text_H_Normal_Medium_18_Primary = 2131952852;

    public static int Text_H_Normal_Medium_18_Secondary = 2131952853;

    public static int Text_H_Normal_Medium_18_Success = 2131952854;

    public static int Text_H_Normal_Medium_20 = 2131952855;

    public static int Text_H_Normal_Medium_20_Balance = 2131952856;

    public static int Text_H_Normal_Medium_20_BalanceAlt = 2131952857;

    public static int Text_H_Normal_Medium_20_Dark = 2131952858;

    public static int Text_H_Normal_Medium_20_DarkAlt = 2131952859;

    public static int Text_H_Normal_Medium_20_Error = 2131952860;

    public static int Text_H_Normal_Medium_20_Light = 2131952861;

    public static int Text_H_Normal_Medium_20_Primary = 2131952862;

    public static int Text_H_Normal_Medium_20_Secondary = 2131952863;

    public static int Text_H_Normal_Medium_20_Success = 2131952864;

    public static int Text_H_Normal_Medium_22 = 2131952865;

    public static int Text_H_Normal_Medium_22_Balance = 2131952866;

    public static int Text_H_Normal_Medium_22_BalanceAlt = 2131952867;

    public static int Text_H_Normal_Medium_22_Dark = 2131952868;

    public static int Text_H_Normal_Medium_22_DarkAlt = 2131952869;

    public static int Text_H_Normal_Medium_22_Error = 2131952870;

    public static int Text_H_Normal_Medium_22_Light = 2131952871;

    public static int Text_H_Normal_Medium_22_Primary = 2131952872;

    public static int Text_H_Normal_Medium_22_Secondary = 2131952873;

    public static int Text_H_Normal_Medium_22_Success = 2131952874;

    public static int Text_H_Normal_Medium_24 = 2131952875;

    public static int Text_H_Normal_Medium_24_Balance = 2131952876;

    public static int Text_H_Normal_Medium_24_BalanceAlt = 2131952877;

    public static int Text_H_Normal_Medium_24_Dark = 2131952878;

    public static int Text_H_Normal_Medium_24_DarkAlt = 2131952879;

    public static int Text_H_Normal_Medium_24_Error = 2131952880;

    public static int Text_H_Normal_Medium_24_Light = 2131952881;

    public static int Text_H_Normal_Medium_24_Primary = 2131952882;

    public static int Text_H_Normal_Medium_24_Secondary = 2131952883;

    public static int Text_H_Normal_Medium_24_Success = 2131952884;

    public static int Text_H_Normal_Medium_26 = 2131952885;

    public static int Text_H_Normal_Medium_26_Balance = 2131952886;

    public static int Text_H_Normal_Medium_26_BalanceAlt = 2131952887;

    public static int Text_H_Normal_Medium_26_Dark = 2131952888;

    public static int Text_H_Normal_Medium_26_DarkAlt = 2131952889;

    public static int Text_H_Normal_Medium_26_Error = 2131952890;

    public static int Text_H_Normal_Medium_26_Light = 2131952891;

    public static int Text_H_Normal_Medium_26_Primary = 2131952892;

    public static int Text_H_Normal_Medium_26_Secondary = 2131952893;

    public static int Text_H_Normal_Medium_26_Success = 2131952894;

    public static int Text_H_Normal_Medium_28 = 2131952895;

    public static int Text_H_Normal_Medium_28_Balance = 2131952896;

    public static int Text_H_Normal_Medium_28_BalanceAlt = 2131952897;

    public static int Text_H_Normal_Medium_28_Dark = 2131952898;

    public static int Text_H_Normal_Medium_28_DarkAlt = 2131952899;

    public static int Text_H_Normal_Medium_28_Error = 2131952900;

    public static int Text_H_Normal_Medium_28_Light = 2131952901;

    public static int Text_H_Normal_Medium_28_Primary = 2131952902;

    public static int Text_H_Normal_Medium_28_Secondary = 2131952903;

    public static int Text_H_Normal_Medium_28_Success = 2131952904;

    public static int Text_H_Normal_Medium_30 = 2131952905;

    public static int Text_H_Normal_Medium_30_Balance = 2131952906;

    public static int Text_H_Normal_Medium_30_BalanceAlt = 2131952907;

    public static int Text_H_Normal_Medium_30_Dark = 2131952908;

    public static int Text_H_Normal_Medium_30_DarkAlt = 2131952909;

    public static int Text_H_Normal_Medium_30_Error = 2131952910;

    public static int Text_H_Normal_Medium_30_Light = 2131952911;

    public static int Text_H_Normal_Medium_30_Primary = 2131952912;

    public static int Text_H_Normal_Medium_30_Secondary = 2131952913;

    public static int Text_H_Normal_Medium_30_Success = 2131952914;

    public static int Text_H_Normal_Medium_32 = 2131952915;

    public static int Text_H_Normal_Medium_32_Balance = 2131952916;

    public static int Text_H_Normal_Medium_32_BalanceAlt = 2131952917;

    public static int Text_H_Normal_Medium_32_Dark = 2131952918;

    public static int Text_H_Normal_Medium_32_DarkAlt = 2131952919;

    public static int Text_H_Normal_Medium_32_Error = 2131952920;

    public static int Text_H_Normal_Medium_32_Light = 2131952921;

    public static int Text_H_Normal_Medium_32_Primary = 2131952922;

    public static int Text_H_Normal_Medium_32_Secondary = 2131952923;

    public static int Text_H_Normal_Medium_32_Success = 2131952924;

    public static int Text_H_Normal_Medium_36 = 2131952925;

    public static int Text_H_Normal_Medium_36_Balance = 2131952926;

    public static int Text_H_Normal_Medium_36_BalanceAlt = 2131952927;

    public static int Text_H_Normal_Medium_36_Dark = 2131952928;

    public static int Text_H_Normal_Medium_36_DarkAlt = 2131952929;

    public static int Text_H_Round_Medium_40_BalanceAlt = 0x7f1309FB;

    public static int Text_H_Round_Medium_40_Dark = 0x7f1309FC;

    public static int Text_H_Round_Medium_40_DarkAlt = 0x7f1309FD;

    public static int Text_H_Round_Medium_40_Error = 0x7f1309FE;

    public static int Text_H_Round_Medium_40_Light = 0x7f1309FF;

    public static int Text_H_Round_Medium_40_Primary = 0x7f130A00;

    public static int Text_H_Round_Medium_40_Secondary = 0x7f130A01;

    public static int Text_H_Round_Medium_40_Success = 0x7f130A02;

    public static int Text_H_Round_Medium_44 = 0x7f130A03;

    public static int Text_H_Round_Medium_44_Balance = 0x7f130A04;

    public static int Text_H_Round_Medium_44_BalanceAlt = 0x7f130A05;

    public static int Text_H_Round_Medium_44_Dark = 0x7f130A06;

    public static int Text_H_Round_Medium_44_DarkAlt = 0x7f130A07;

    public static int Text_H_Round_Medium_44_Error = 0x7f130A08;

    public static int Text_H_Round_Medium_44_Light = 0x7f130A09;

    public static int Text_H_Round_Medium_44_Primary = 0x7f130A0A;

    public static int Text_H_Round_Medium_44_Secondary = 0x7f130A0B;

    public static int Text_H_Round_Medium_44_Success = 0x7f130A0C;

    public static int Text_H_Round_Medium_48 = 0x7f130A0D;

    public static int Text_H_Round_Medium_48_Balance = 0x7f130A0E;

    public static int Text_H_Round_Medium_48_BalanceAlt = 0x7f130A0F;

    public static int Text_H_Round_Medium_48_Dark = 0x7f130A10;

    public static int Text_H_Round_Medium_48_DarkAlt = 0x7f130A11;

    public static int Text_H_Round_Medium_48_Error = 0x7f130A12;

    public static int Text_H_Round_Medium_48_Light = 0x7f130A13;

    public static int Text_H_Round_Medium_48_Primary = 0x7f130A14;

    public static int Text_H_Round_Medium_48_Secondary = 0x7f130A15;

    public static int Text_H_Round_Medium_48_Success = 0x7f130A16;

    public static int Text_H_Round_Medium_52 = 0x7f130A17;

    public static int Text_H_Round_Medium_52_Balance = 0x7f130A18;

    public static int Text_H_Round_Medium_52_BalanceAlt = 0x7f130A19;

    public static int Text_H_Round_Medium_52_Dark = 0x7f130A1A;

    public static int Text_H_Round_Medium_52_DarkAlt = 0x7f130A1B;

    public static int Text_H_Round_Medium_52_Error = 0x7f130A1C;

    public static int Text_H_Round_Medium_52_Light = 0x7f130A1D;

    public static int Text_H_Round_Medium_52_Primary = 0x7f130A1E;

    public static int Text_H_Round_Medium_52_Secondary = 0x7f130A1F;

    public static int Text_H_Round_Medium_52_Success = 0x7f130A20;

    public static int Text_H_Round_Medium_56 = 0x7f130A21;

    public static int Text_H_Round_Medium_56_Balance = 0x7f130A22;

    public static int Text_H_Round_Medium_56_BalanceAlt = 0x7f130A23;

    public static int Text_H_Round_Medium_56_Dark = 0x7f130A24;

    public static int Text_H_Round_Medium_56_DarkAlt = 0x7f130A25;

    public static int Text_H_Round_Medium_56_Error = 0x7f130A26;

    public static int Text_H_Round_Medium_56_Light = 0x7f130A27;

    public static int Text_H_Round_Medium_56_Primary = 0x7f130A28;

    public static int Text_H_Round_Medium_56_Secondary = 0x7f130A29;

    public static int Text_H_Round_Medium_56_Success = 0x7f130A2A;

    public static int Text_H_Round_Medium_60 = 0x7f130A2B;

    public static int Text_H_Round_Medium_60_Balance = 0x7f130A2C;

    public static int Text_H_Round_Medium_60_BalanceAlt = 0x7f130A2D;

    public static int Text_H_Round_Medium_60_Dark = 0x7f130A2E;

    public static int Text_H_Round_Medium_60_DarkAlt = 0x7f130A2F;

    public static int Text_H_Round_Medium_60_Error = 0x7f130A30;

    public static int Text_H_Round_Medium_60_Light = 0x7f130A31;

    public static int Text_H_Round_Medium_60_Primary = 0x7f130A32;

    public static int Text_H_Round_Medium_60_Secondary = 0x7f130A33;

    public static int Text_H_Round_Medium_60_Success = 0x7f130A34;

    public static int Text_H_Round_Medium_64 = 0x7f130A35;

    public static int Text_H_Round_Medium_64_Balance = 0x7f130A36;

    public static int Text_H_Round_Medium_64_BalanceAlt = 0x7f130A37;

    public static int Text_H_Round_Medium_64_Dark = 0x7f130A38;

    public static int Text_H_Round_Medium_64_DarkAlt = 0x7f130A39;

    public static int Text_H_Round_Medium_64_Error = 0x7f130A3A;

    public static int Text_H_Round_Medium_64_Light = 0x7f130A3B;

    public static int Text_H_Round_Medium_64_Primary = 0x7f130A3C;

    public static int Text_H_Round_Medium_64_Secondary = 0x7f130A3D;

    public static int Text_H_Round_Medium_64_Success = 0x7f130A3E;

    public static int Text_H_Round_Medium_68 = 0x7f130A3F;

    public static int Text_H_Round_Medium_68_Balance = 0x7f130A40;

    public static int Text_H_Round_Medium_68_BalanceAlt = 0x7f130A41;

    public static int Text_H_Round_Medium_68_Dark = 0x7f130A42;

    public static int Text_H_Round_Medium_68_DarkAlt = 0x7f130A43;

    public static int Text_H_Round_Medium_68_Error = 0x7f130A44;

    public static int Text_H_Round_Medium_68_Light = 0x7f130A45;

    public static int Text_H_Round_Medium_68_Primary = 0x7f130A46;

    public static int Text_H_Round_Medium_68_Secondary = 0x7f130A47;

    public static int Text_H_Round_Medium_68_Success = 0x7f130A48;

    public static int Text_H_Round_Medium_72 = 0x7f130A49;

    public static int Text_H_Round_Medium_72_Balance = 0x7f130A4A;

    public static int Text_H_Round_Medium_72_BalanceAlt = 0x7f130A4B;

    public static int Text_H_Round_Medium_72_Dark = 0x7f130A4C;

    public static int Text_H_Round_Medium_72_DarkAlt = 0x7f130A4D;

    public static int Text_H_Round_Medium_72_Error = 0x7f130A4E;

    public static int Text_H_Round_Medium_72_Light = 0x7f130A4F;

    public static int Text_H_Round_Medium_72_Primary = 0x7f130A50;

    public static int Text_H_Round_Medium_72_Secondary = 0x7f130A51;

    public static int Text_H_Round_Medium_72_Success = 0x7f130A52;

    public static int Text_H_Round_Medium_76 = 0x7f130A53;

    public static int Text_H_Round_Medium_76_Balance = 0x7f130A54;

    public static int Text_H_Round_Medium_76_BalanceAlt = 0x7f130A55;

    public static int Text_H_Round_Medium_76_Dark = 0x7f130A56;

    public static int Text_H_Round_Medium_76_DarkAlt = 0x7f130A57;

    public static int Text_H_Round_Medium_76_Error = 0x7f130A58;

    public static int Text_H_Round_Medium_76_Light = 0x7f130A59;

    public static int Text_H_Round_Medium_76_Primary = 0x7f130A5A;

    public static int Text_H_Round_Medium_76_Secondary = 0x7f130A5B;

    public static int Text_H_Round_Medium_76_Success = 0x7f130A5C;

    public static int Text_H_Round_Medium_8 = 0x7f130A5D;

    public static int Text_H_Round_Medium_80 = 0x7f130A67;

    public static int Text_H_Round_Medium_80_Balance = 0x7f130A68;

    public static int Text_H_Round_Medium_80_BalanceAlt = 0x7f130A69;

    public static int Text_H_Round_Medium_80_Dark = 0x7f130A6A;

    public static int Text_H_Round_Medium_80_DarkAlt = 0x7f130A6B;

    public static int Text_H_Round_Medium_80_Error = 0x7f130A6C;

    public static int Text_H_Round_Medium_80_Light = 0x7f130A6D;

    public static int Text_H_Round_Medium_80_Primary = 0x7f130A6E;

    public static int Text_H_Round_Medium_80_Secondary = 0x7f130A6F;

    public static int Text_H_Round_Medium_80_Success = 0x7f130A70;

    public static int Text_H_Round_Medium_84 = 0x7f130A71;

    public static int Text_H_Round_Medium_84_Balance = 0x7f130A72;

    public static int Text_H_Round_Medium_84_BalanceAlt = 0x7f130A73;

    public static int Text_H_Round_Medium_84_Dark = 0x7f130A74;

    public static int Text_H_Round_Medium_84_DarkAlt = 0x7f130A75;

    public static int Text_H_Round_Medium_84_Error = 0x7f130A76;

    public static int Text_H_Round_Medium_84_Light = 0x7f130A77;

    public static int Text_H_Round_Medium_84_Primary = 0x7f130A78;

    public static int Text_H_Round_Medium_84_Secondary = 0x7f130A79;

    public static int Text_H_Round_Medium_84_Success = 0x7f130A7A;

    public static int Text_H_Round_Medium_88 = 0x7f130A7B;

    public static int Text_H_Round_Medium_88_Balance = 0x7f130A7C;

    public static int Text_H_Round_Medium_88_BalanceAlt = 0x7f130A7D;

    public static int Text_H_Round_Medium_88_Dark = 0x7f130A7E;

    public static int Text_H_Round_Medium_88_DarkAlt = 0x7f130A7F;

    public static int Text_H_Round_Medium_88_Error = 0x7f130A80;

    public static int Text_H_Round_Medium_88_Light = 0x7f130A81;

    public static int Text_H_Round_Medium_88_Primary = 0x7f130A82;

    public static int Text_H_Round_Medium_88_Secondary = 0x7f130A83;

    public static int Text_H_Round_Medium_88_Success = 0x7f130A84;

    public static int Text_H_Round_Medium_8_Balance = 0x7f130A5E;

    public static int Text_H_Round_Medium_8_BalanceAlt = 0x7f130A5F;

    public static int Text_H_Round_Medium_8_Dark = 0x7f130A60;

    public static int Text_H_Round_Medium_8_DarkAlt = 0x7f130A61;

    public static int Text_H_Round_Medium_8_Error = 0x7f130A62;

    public static int Text_H_Round_Medium_8_Light = 0x7f130A63;

    public static int Text_H_Round_Medium_8_Primary = 0x7f130A64;

    public static int Text_H_Round_Medium_8_Secondary = 0x7f130A65;

    public static int Text_H_Round_Medium_8_Success = 0x7f130A66;

    public static int Text_H_Round_Medium_92 = 0x7f130A85;

    public static int Text_H_Round_Medium_92_Balance = 0x7f130A86;

    public static int Text_H_Round_Medium_92_BalanceAlt = 0x7f130A87;

    public static int Text_H_Round_Medium_92_Dark = 0x7f130A88;

    public static int Text_H_Round_Medium_92_DarkAlt = 0x7f130A89;

    public static int Text_H_Round_Medium_92_Error = 0x7f130A8A;

    public static int Text_H_Round_Medium_92_Light = 0x7f130A8B;

    public static int Text_H_Round_Medium_92_Primary = 0x7f130A8C;

    public static int Text_H_Round_Medium_92_Secondary = 0x7f130A8D;

    public static int Text_H_Round_Medium_92_Success = 0x7f130A8E;

    public static int Text_H_Round_Medium_96 = 0x7f130A8F;

    public static int Text_H_Round_Medium_96_Balance = 0x7f130A90;

    public static int Text_H_Round_Medium_96_BalanceAlt = 0x7f130A91;

    public static int Text_H_Round_Medium_96_Dark = 0x7f130A92;

    public static int Text_H_Round_Medium_96_DarkAlt = 0x7f130A93;

    public static int Text_H_Round_Medium_96_Error = 0x7f130A94;

    public static int Text_H_Round_Medium_96_Light = 0x7f130A95;

    public static int Text_H_Round_Medium_96_Primary = 0x7f130A96;

    public static int Text_H_Round_Medium_96_Secondary = 0x7f130A97;

    public static int Text_H_Round_Medium_96_Success = 0x7f130A98;

    public static int Text_H_Round_Regular = 0x7f130A99;

    public static int Text_H_Round_Regular_10 = 0x7f130A9A;

    public static int Text_H_Round_Regular_100 = 0x7f130AA4;

    public static int Text_H_Round_Regular_100_Balance = 0x7f130AA5;

    public static int Text_H_Round_Regular_100_BalanceAlt = 0x7f130AA6;

    public static int Text_H_Round_Regular_100_Dark = 0x7f130AA7;

    public static int Text_H_Round_Regular_100_DarkAlt = 0x7f130AA8;

    public static int Text_H_Round_Regular_100_Error = 0x7f130AA9;

    public static int Text_H_Round_Regular_100_Light = 0x7f130AAA;

    public static int Text_H_Round_Regular_100_Primary = 0x7f130AAB;

    public static int Text_H_Round_Regular_100_Secondary = 0x7f130AAC;

    public static int Text_H_Round_Regular_100_Success = 0x7f130AAD;

    public static int Text_H_Round_Regular_104 = 0x7f130AAE;

    public static int Text_H_Round_Regular_104_Balance = 0x7f130AAF;

    public static int Text_H_Round_Regular_104_BalanceAlt = 0x7f130AB0;

    public static int Text_H_Round_Regular_104_Dark = 0x7f130AB1;

    public static int Text_H_Round_Regular_104_DarkAlt = 0x7f130AB2;

    public static int Text_H_Round_Regular_104_Error = 0x7f130AB3;

    public static int Text_H_Round_Regular_104_Light = 0x7f130AB4;

    public static int Text_H_Round_Regular_104_Primary = 0x7f130AB5;

    public static int Text_H_Round_Regular_104_Secondary = 0x7f130AB6;

    public static int Text_H_Round_Regular_104_Success = 0x7f130AB7;

    public static int Text_H_Round_Regular_108 = 0x7f130AB8;

    public static int Text_H_Round_Regular_108_Balance = 0x7f130AB9;

    public static int Text_H_Round_Regular_108_BalanceAlt = 0x7f130ABA;

    public static int Text_H_Round_Regular_108_Dark = 0x7f130ABB;

    public static int Text_H_Round_Regular_108_DarkAlt = 0x7f130ABC;

    public static int Text_H_Round_Regular_108_Error = 0x7f130ABD;

    public static int Text_H_Round_Regular_108_Light = 0x7f130ABE;

    public static int Text_H_Round_Regular_108_Primary = 0x7f130ABF;

    public static int Text_H_Round_Regular_108_Secondary = 0x7f130AC0;

    public static int Text_H_Round_Regular_108_Success = 0x7f130AC1;

    public static int Text_H_Round_Regular_10_Balance = 0x7f130A9B;

    public static int Text_H_Round_Regular_10_BalanceAlt = 0x7f130A9C;

    public static int Text_H_Round_Regular_10_Dark = 0x7f130A9D;

    public static int Text_H_Round_Regular_10_DarkAlt = 0x7f130A9E;

    public static int Text_H_Round_Regular_10_Error = 0x7f130A9F;

    public static int Text_H_Round_Regular_10_Light = 0x7f130AA0;

    public static int Text_H_Round_Regular_10_Primary = 0x7f130AA1;

    public static int Text_H_Round_Regular_10_Secondary = 0x7f130AA2;

    public static int Text_H_Round_Regular_10_Success = 0x7f130AA3;

    public static int Text_H_Round_Regular_112 = 0x7f130AC2;

    public static int Text_H_Round_Regular_112_Balance = 0x7f130AC3;

    public static int Text_H_Round_Regular_112_BalanceAlt = 0x7f130AC4;

    public static int Text_H_Round_Regular_112_Dark = 0x7f130AC5;

    public static int Text_H_Round_Regular_112_DarkAlt = 0x7f130AC6;

    public static int Text_H_Round_Regular_112_Error = 0x7f130AC7;

    public static int Text_H_Round_Regular_112_Light = 0x7f130AC8;

    public static int Text_H_Round_Regular_112_Primary = 0x7f130AC9;

    public static int Text_H_Round_Regular_112_Secondary = 0x7f130ACA;

    public static int Text_H_Round_Regular_112_Success = 0x7f130ACB;

    public static int Text_H_Round_Regular_116 = 0x7f130ACC;

    public static int Text_H_Round_Regular_116_Balance = 0x7f130ACD;

    public static int Text_H_Round_Regular_116_BalanceAlt = 0x7f130ACE;

    public static int Text_H_Round_Regular_116_Dark = 0x7f130ACF;

    public static int Text_H_Round_Regular_116_DarkAlt = 0x7f130AD0;

    public static int Text_H_Round_Regular_116_Error = 0x7f130AD1;

    public static int Text_H_Round_Regular_116_Light = 0x7f130AD2;

    public static int Text_H_Round_Regular_116_Primary = 0x7f130AD3;

    public static int Text_H_Round_Regular_116_Secondary = 0x7f130AD4;

    public static int Text_H_Round_Regular_116_Success = 0x7f130AD5;

    public static int Text_H_Round_Regular_12 = 0x7f130AD6;

    public static int Text_H_Round_Regular_120 = 0x7f130AE0;

    public static int Text_H_Round_Regular_120_Balance = 0x7f130AE1;

    public static int Text_H_Round_Regular_120_BalanceAlt = 0x7f130AE2;

    public static int Text_H_Round_Regular_120_Dark = 0x7f130AE3;

    public static int Text_H_Round_Regular_120_DarkAlt = 0x7f130AE4;

    public static int Text_H_Round_Regular_120_Error = 0x7f130AE5;

    public static int Text_H_Round_Regular_120_Light = 0x7f130AE6;

    public static int Text_H_Round_Regular_120_Primary = 0x7f130AE7;

    public static int Text_H_Round_Regular_120_Secondary = 0x7f130AE8;

    public static int Text_H_Round_Regular_120_Success = 0x7f130AE9;

    public static int Text_H_Round_Regular_124 = 0x7f130AEA;

    public static int Text_H_Round_Regular_124_Balance = 0x7f130AEB;

    public static int Text_H_Round_Regular_124_BalanceAlt = 0x7f130AEC;

    public static int Text_H_Round_Regular_124_Dark = 0x7f130AED;

    public static int Text_H_Round_Regular_124_DarkAlt = 0x7f130AEE;

    public static int Text_H_Round_Regular_124_Error = 0x7f130AEF;

    public static int Text_H_Round_Regular_124_Light = 0x7f130AF0;

    public static int Text_H_Round_Regular_124_Primary = 0x7f130AF1;

    public static int Text_H_Round_Regular_124_Secondary = 0x7f130AF2;

    public static int Text_H_Round_Regular_124_Success = 0x7f130AF3;

    public static int Text_H_Round_Regular_128 = 0x7f130AF4;

    public static int Text_H_Round_Regular_128_Balance = 0x7f130AF5;

    public static int Text_H_Round_Regular_128_BalanceAlt = 0x7f130AF6;

    public static int Text_H_Round_Regular_128_Dark = 0x7f130AF7;

    public static int Text_H_Round_Regular_128_DarkAlt = 0x7f130AF8;

    public static int Text_H_Round_Regular_128_Error = 0x7f130AF9;

    public static int Text_H_Round_Regular_128_Light = 0x7f130AFA;

    public static int Text_H_Round_Regular_128_Primary = 0x7f130AFB;

    public static int Text_H_Round_Regular_128_Secondary = 0x7f130AFC;

    public static int Text_H_Round_Regular_128_Success = 0x7f130AFD;

    public static int Text_H_Round_Regular_12_Balance = 0x7f130AD7;

    public static int Text_H_Round_Regular_12_BalanceAlt = 0x7f130AD8;

    public static int Text_H_Round_Regular_12_Dark = 0x7f130AD9;

    public static int Text_H_Round_Regular_12_DarkAlt = 0x7f130ADA;

    public static int Text_H_Round_Regular_12_Error = 0x7f130ADB;

    public static int Text_H_Round_Regular_12_Light = 0x7f130ADC;

    public static int Text_H_Round_Regular_12_Primary = 0x7f130ADD;

    public static int Text_H_Round_Regular_12_Secondary = 0x7f130ADE;

    public static int Text_H_Round_Regular_12_Success = 0x7f130ADF;

    public static int Text_H_Round_Regular_132 = 0x7f130AFE;

    public static int Text_H_Round_Regular_132_Balance = 0x7f130AFF;

    public static int Text_H_Round_Regular_132_BalanceAlt = 0x7f130B00;

    public static int Text_H_Round_Regular_132_Dark = 0x7f130B01;

    public static int Text_H_Round_Regular_132_DarkAlt = 0x7f130B02;

    public static int Text_H_Round_Regular_132_Error = 0x7f130B03;

    public static int Text_H_Round_Regular_132_Light = 0x7f130B04;

    public static int Text_H_Round_Regular_132_Primary = 0x7f130B05;

    public static int Text_H_Round_Regular_132_Secondary = 0x7f130B06;

    public static int Text_H_Round_Regular_132_Success = 0x7f130B07;

    public static int Text_H_Round_Regular_136 = 0x7f130B08;

    public static int Text_H_Round_Regular_136_Balance = 0x7f130B09;

    public static int Text_H_Round_Regular_136_BalanceAlt = 0x7f130B0A;

    public static int Text_H_Round_Regular_136_Dark = 0x7f130B0B;

    public static int Text_H_Round_Regular_136_DarkAlt = 0x7f130B0C;

    public static int Text_H_Round_Regular_136_Error = 0x7f130B0D;

    public static int Text_H_Round_Regular_136_Light = 0x7f130B0E;

    public static int Text_H_Round_Regular_136_Primary = 0x7f130B0F;

    public static int Text_H_Round_Regular_136_Secondary = 0x7f130B10;

    public static int Text_H_Round_Regular_136_Success = 0x7f130B11;

    public static int Text_H_Round_Regular_14 = 0x7f130B12;

    public static int Text_H_Round_Regular_140 = 0x7f130B1C;

    public static int Text_H_Round_Regular_140_Balance = 0x7f130B1D;

    public static int Text_H_Round_Regular_140_BalanceAlt = 0x7f130B1E;

    public static int Text_H_Round_Regular_140_Dark = 0x7f130B1F;

    public static int Text_H_Round_Regular_140_DarkAlt = 0x7f130B20;

    public static int Text_H_Round_Regular_140_Error = 0x7f130B21;

    public static int Text_H_Round_Regular_140_Light = 0x7f130B22;

    public static int Text_H_Round_Regular_140_Primary = 0x7f130B23;

    public static int Text_H_Round_Regular_140_Secondary = 0x7f130B24;

    public static int Text_H_Round_Regular_140_Success = 0x7f130B25;

    public static int Text_H_Round_Regular_144 = 0x7f130B26;

    public static int Text_H_Round_Regular_144_Balance = 0x7f130B27;

    public static int Text_H_Round_Regular_144_BalanceAlt = 0x7f130B28;

    public static int Text_H_Round_Regular_144_Dark = 0x7f130B29;

    public static int Text_H_Round_Regular_144_DarkAlt = 0x7f130B2A;

    public static int Text_H_Round_Regular_144_Error = 0x7f130B2B;

    public static int Text_H_Round_Regular_144_Light = 0x7f130B2C;

    public static int Text_H_Round_Regular_144_Primary = 0x7f130B2D;

    public static int Text_H_Round_Regular_144_Secondary = 0x7f130B2E;

    public static int Text_H_Round_Regular_144_Success = 0x7f130B2F;

    public static int Text_H_Round_Regular_14_Balance = 0x7f130B13;

    public static int Text_H_Round_Regular_14_BalanceAlt = 0x7f130B14;

    public static int Text_H_Round_Regular_14_Dark = 0x7f130B15;

    public static int Text_H_Round_Regular_14_DarkAlt = 0x7f130B16;

    public static int Text_H_Round_Regular_14_Error = 0x7f130B17;

    public static int Text_H_Round_Regular_14_Light = 0x7f130B18;

    public static int Text_H_Round_Regular_14_Primary = 0x7f130B19;

    public static int Text_H_Round_Regular_14_Secondary = 0x7f130B1A;

    public static int Text_H_Round_Regular_14_Success = 0x7f130B1B;

    public static int Text_H_Round_Regular_16 = 0x7f130B30;

    public static int Text_H_Round_Regular_16_Balance = 0x7f130B31;

    public static int Text_H_Round_Regular_16_BalanceAlt = 0x7f130B32;

    public static int Text_H_Round_Regular_16_Dark = 0x7f130B33;

    public static int Text_H_Round_Regular_16_DarkAlt = 0x7f130B34;

    public static int Text_H_Round_Regular_16_Error = 0x7f130B35;

    public static int Text_H_Round_Regular_16_Light = 0x7f130b36;

    public static int Text_H_Round_Regular_16_Primary = 0x7f130b37;

    public static int Text_H_Round_Regular_16_Secondary = 0x7f130b38;

    public static int Text_H_Round_Regular_16_Success = 0x7f130b39;

    public static int Text_H_Round_Regular_18 = 0x7f130b3a;

    public static int Text_H_Round_Regular_18_Balance = 0x7f130b3b;

    public static int Text_H_Round_Regular_18_BalanceAlt = 0x7f130b3c;

    public static int Text_H_Round_Regular_18_Dark = 0x7f130b3d;

    public static int Text_H_Round_Regular_18_DarkAlt = 0x7f130b3e;

    public static int Text_H_Round_Regular_18_Error = 0x7f130b3f;

    public static int Text_H_Round_Regular_18_Light = 0x7f130b40;

    public static int Text_H_Round_Regular_18_Primary = 0x7f130b41;

    public static int Text_H_Round_Regular_18_Secondary = 0x7f130b42;

    public static int Text_H_Round_Regular_18_Success = 0x7f130b43;

    public static int Text_H_Round_Regular_20 = 0x7f130b44;

    public static int Text_H_Round_Regular_20_Balance = 0x7f130b45;

    public static int Text_H_Round_Regular_20_BalanceAlt = 0x7f130b46;

    public static int Text_H_Round_Regular_20_Dark = 0x7f130b47;

    public static int Text_H_Round_Regular_20_DarkAlt = 0x7f130b48;

    public static int Text_H_Round_Regular_20_Error = 0x7f130b49;

    public static int Text_H_Round_Regular_20_Light = 0x7f130b4a;

    public static int Text_H_Round_Regular_20_Primary = 0x7f130b4b;

    public static int Text_H_Round_Regular_20_Secondary = 0x7f130b4c;

    public static int Text_H_Round_Regular_20_Success = 0x7f130b4d;

    public static int Text_H_Round_Regular_22 = 0x7f130b4e;

    public static int Text_H_Round_Regular_22_Balance = 0x7f130b4f;

    public static int Text_H_Round_Regular_22_BalanceAlt = 0x7f130b50;

    public static int Text_H_Round_Regular_22_Dark = 0x7f130b51;

    public static int Text_H_Round_Regular_22_DarkAlt = 0x7f130b52;

    public static int Text_H_Round_Regular_22_Error = 0x7f130b53;

    public static int Text_H_Round_Regular_22_Light = 0x7f130b54;

    public static int Text_H_Round_Regular_22_Primary = 0x7f130b55;

    public static int Text_H_Round_Regular_22_Secondary = 0x7f130b56;

    public static int Text_H_Round_Regular_22_Success = 0x7f130b57;

    public static int Text_H_Round_Regular_24 = 0x7f130b58;

    public static int Text_H_Round_Regular_24_Balance = 0x7f130b59;

    public static int Text_H_Round_Regular_24_BalanceAlt = 0x7f130b5a;

    public static int Text_H_Round_Regular_24_Dark = 0x7f130b5b;

    public static int Text_H_Round_Regular_24_DarkAlt = 0x7f130b5c;

    public static int Text_H_Round_Regular_24_Error = 0x7f130b5d;

    public static int Text_H_Round_Regular_24_Light = 0x7f130b5e;

    public static int Text_H_Round_Regular_24_Primary = 0x7f130b5f;

    public static int Text_H_Round_Regular_24_Secondary = 0x7f130b60;

    public static int Text_H_Round_Regular_24_Success = 0x7f130b61;

    public static int Text_H_Round_Regular_26 = 0x7f130b62;

    public static int Text_H_Round_Regular_26_Balance = 0x7f130b63;

    public static int Text_H_Round_Regular_26_BalanceAlt = 0x7f130b64;

    public static int Text_H_Round_Regular_26_Dark = 0x7f130b65;

    public static int Text_H_Round_Regular_26_DarkAlt = 0x7f130b66;

    public static int Text_H_Round_Regular_26_Error = 0x7f130b67;

    public static int Text_H_Round_Regular_26_Light = 0x7f130b68;

    public static int Text_H_Round_Regular_26_Primary = 0x7f130b69;

    public static int Text_H_Round_Regular_26_Secondary = 0x7f130b6a;

    public static int Text_H_Round_Regular_26_Success = 0x7f130b6b;

    public static int Text_H_Round_Regular_28 = 0x7f130b6c;

    public static int Text_H_Round_Regular_28_Balance = 0x7f130b6d;

    public static int Text_H_Round_Regular_28_BalanceAlt = 0x7f130b6e;

    public static int Text_H_Round_Regular_28_Dark = 0x7f130b6f;

    public static int Text_H_Round_Regular_28_DarkAlt = 0x7f130b70;

    public static int Text_H_Round_Regular_28_Error = 0x7f130b71;

    public static int Text_H_Round_Regular_28_Light = 0x7f130b72;

    public static int Text_H_Round_Regular_28_Primary = 0x7f130b73;

    public static int Text_H_Round_Regular_28_Secondary = 0x7f130b74;

    public static int Text_H_Round_Regular_28_Success = 0x7f130b75;

    public static int Text_H_Round_Regular_30 = 0x7f130b76;

    public static int Text_H_Round_Regular_30_Balance = 0x7f130b77;

    public static int Text_H_Round_Regular_30_BalanceAlt = 0x7f130b78;

    public static int Text_H_Round_Regular_30_Dark = 0x7f130b79;

    public static int Text_H_Round_Regular_30_DarkAlt = 0x7f130b7a;

    public static int Text_H_Round_Regular_30_Error = 0x7f130b7b;

    public static int Text_H_Round_Regular_30_Light = 0x7f130b7c;

    public static int Text_H_Round_Regular_30_Primary = 0x7f130b7d;

    public static int Text_H_Round_Regular_30_Secondary = 0x7f130b7e;

    public static int Text_H_Round_Regular_30_Success = 0x7f130b7f;

    public static int Text_H_Round_Regular_32 = 0x7f130b80;

    public static int Text_H_Round_Regular_32_Balance = 0x7f130b81;

    public static int Text_H_Round_Regular_32_BalanceAlt = 0x7f130b82;

    public static int Text_H_Round_Regular_32_Dark = 0x7f130b83;

    public static int Text_H_Round_Regular_32_DarkAlt = 0x7f130b84;

    public static int Text_H_Round_Regular_32_Error = 0x7f130b85;

    public static int Text_H_Round_Regular_32_Light = 0x7f130b86;

    public static int Text_H_Round_Regular_32_Primary = 0x7f130b87;

    public static int Text_H_Round_Regular_32_Secondary = 0x7f130b88;

    public static int Text_H_Round_Regular_32_Success = 0x7f130b89;

    public static int Text_H_Round_Regular_36 = 0x7f130b8a;

    public static int Text_H_Round_Regular_36_Balance = 0x7f130b8b;

    public static int Text_H_Round_Regular_36_BalanceAlt = 0x7f130b8c;

    public static int Text_H_Round_Regular_36_Dark = 0x7f130b8d;

    public static int Text_H_Round_Regular_36_DarkAlt = 0x7f130b8e;

    public static int Text_H_Round_Regular_36_Error = 0x7f130b8f;

    public static int Text_H_Round_Regular_36_Light = 0x7f130b90;

    public static int Text_H_Round_Regular_36_Primary = 0x7f130b91;

    public static int Text_H_Round_Regular_36_Secondary = 0x7f130b92;

    public static int Text_H_Round_Regular_36_Success = 0x7f130b93;

    public static int Text_H_Round_Regular_40 = 0x7f130b94;

    public static int Text_H_Round_Regular_40_Balance = 0x7f130b95;

    public static int Text_H_Round_Regular_40_BalanceAlt = 0x7f130b96;

    public static int Text_H_Round_Regular_40_Dark = 0x7f130b97;

    public static int Text_H_Round_Regular_40_DarkAlt = 0x7f130b98;

    public static int Text_H_Round_Regular_40_Error = 0x7f130b99;

    public static int Text_H_Round_Regular_40_Light = 0x7f130b9a;

    public static int Text_H_Round_Regular_40_Primary = 0x7f130b9b;

    public static int Text_H_Round_Regular_40_Secondary = 0x7f130b9c;

    public static int Text_H_Round_Regular_40_Success = 0x7f130b9d;

    public static int Text_H_Round_Regular_44 = 0x7f130b9e;

    public static int Text_H_Round_Regular_44_Balance = 0x7f130b9f;

    public static int Text_H_Round_Regular_44_BalanceAlt = 0x7f130ba0;

    public static int Text_H_Round_Regular_44_Dark = 0x7f130ba1;

    public static int Text_H_Round_Regular_44_DarkAlt = 0x7f130ba2;

    public static int Text_H_Round_Regular_44_Error = 0x7f130ba3;

    public static int Text_H_Round_Regular_44_Light = 0x7f130ba4;

    public static int Text_H_Round_Regular_44_Primary = 0x7f130ba5;

    public static int Text_H_Round_Regular_44_Secondary = 0x7f130ba6;

    public static int Text_H_Round_Regular_44_Success = 0x7f130ba7;

    public static int Text_H_Round_Regular_48 = 0x7f130ba8;

    public static int Text_H_Round_Regular_48_Balance = 0x7f130ba9;

    public static int Text_H_Round_Regular_48_BalanceAlt = 0x7f130baa;

    public static int Text_H_Round_Regular_48_Dark = 0x7f130bab;

    public static int Text_H_Round_Regular_48_DarkAlt = 0x7f130bac;

    public static int Text_H_Round_Regular_48_Error = 0x7f130bad;

    public static int Text_H_Round_Regular_48_Light = 0x7f130bae;

    public static int Text_H_Round_Regular_48_Primary = 0x7f130baf;

    public static int Text_H_Round_Regular_48_Secondary = 0x7f130bb0;

    public static int Text_H_Round_Regular_48_Success = 0x7f130bb1;

    public static int Text_H_Round_Regular_52 = 0x7f130bb2;

    public static int Text_H_Round_Regular_52_Balance = 0x7f130bb3;

    public static int Text_H_Round_Regular_52_BalanceAlt = 0x7f130bb4;

    public static int Text_H_Round_Regular_52_Dark = 0x7f130bb5;

    public static int Text_H_Round_Regular_52_DarkAlt = 0x7f130bb6;

    public static int Text_H_Round_Regular_52_Error = 0x7f130bb7;

    public static int Text_H_Round_Regular_52_Light = 0x7f130bb8;

    public static int Text_H_Round_Regular_52_Primary = 0x7f130bb9;

    public static int Text_H_Round_Regular_52_Secondary = 0x7f130bba;

    public static int Text_H_Round_Regular_52_Success = 0x7f130bbb;

    public static int Text_H_Round_Regular_56 = 0x7f130bbc;

    public static int Text_H_Round_Regular_56_Balance = 0x7f130bbd;

    public static int Text_H_Round_Regular_56_BalanceAlt = 0x7f130bbe;

    public static int Text_H_Round_Regular_56_Dark = 0x7f130bbf;

    public static int Text_H_Round_Regular_56_DarkAlt = 0x7f130bc0;

    public static int Text_H_Round_Regular_56_Error = 0x7f130bc1;

    public static int Text_H_Round_Regular_56_Light = 0x7f130bc2;

    public static int Text_H_Round_Regular_56_Primary = 0x7f130bc3;

    public static int Text_H_Round_Regular_56_Secondary = 0x7f130bc4;

    public static int Text_H_Round_Regular_56_Success = 0x7f130bc5;

    public static int Text_H_Round_Regular_60 = 0x7f130bc6;

    public static int Text_H_Round_Regular_60_Balance = 0x7f130bc7;

    public static int Text_H_Round_Regular_60_BalanceAlt = 0x7f130bc8;

    public static int Text_H_Round_Regular_60_Dark = 0x7f130bc9;

    public static int Text_H_Round_Regular_60_DarkAlt = 0x7f130bca;

    public static int Text_H_Round_Regular_60_Error = 0x7f130bcb;

    public static int Text_H_Round_Regular_60_Light = 0x7f130bcc;

    public static int Text_H_Round_Regular_60_Primary = 0x7f130bcd;

    public static int Text_H_Round_Regular_60_Secondary = 0x7f130bce;

    public static int Text_H_Round_Regular_60_Success = 0x7f130bcf;

    public static int Text_H_Round_Regular_64 = 0x7f130bd0;

    public static int Text_H_Round_Regular_64_Balance = 0x7f130bd1;

    public static int Text_H_Round_Regular_64_BalanceAlt = 0x7f130bd2;

    public static int Text_H_Round_Regular_64_Dark = 0x7f130bd3;

    public static int Text_H_Round_Regular_64_DarkAlt = 0x7f130bd4;

    public static int Text_H_Round_Regular_64_Error = 0x7f130bd5;

    public static int Text_H_Round_Regular_64_Light = 0x7f130bd6;

    public static int Text_H_Round_Regular_64_Primary = 0x7f130bd7;

    public static int Text_H_Round_Regular_64_Secondary = 0x7f130bd8;

    public static int Text_H_Round_Regular_64_Success = 0x7f130bd9;

    public static int Text_H_Round_Regular_68 = 0x7f130bda;

    public static int Text_H_Round_Regular_68_Balance = 0x7f130bdb;

    public static int Text_H_Round_Regular_68_BalanceAlt = 0x7f130bdc;

    public static int Text_H_Round_Regular_68_Dark = 0x7f130bdd;

    public static int Text_H_Round_Regular_68_DarkAlt = 0x7f130bde;

    public static int Text_H_Round_Regular_68_Error = 0x7f130bdf;

    public static int Text_H_Round_Regular_68_Light = 0x7f130be0;

    public static int Text_H_Round_Regular_68_Primary = 0x7f130be1;

    public static int Text_H_Round_Regular_68_Secondary = 0x7f130be2;

    public static int Text_H_Round_Regular_68_Success = 0x7f130be3;

    public static int Text_H_Round_Regular_72 = 0x7f130be4;

    public static int Text_H_Round_Regular_72_Balance = 0x7f130be5;

    public static int Text_H_Round_Regular_72_BalanceAlt = 0x7f130be6;

    public static int Text_H_Round_Regular_72_Dark = 0x7f130be7;

    public static int Text_H_Round_Regular_72_DarkAlt = 0x7f130be8;

    public static int Text_H_Round_Regular_72_Error = 0x7f130be9;

    public static int Text_H_Round_Regular_72_Light = 0x7f130bea;

    public static int Text_H_Round_Regular_72_Primary = 0x7f130beb;

    public static int Text_H_Round_Regular_72_Secondary = 0x7f130bec;

    public static int Text_H_Round_Regular_72_Success = 0x7f130bed;

    public static int Text_H_Round_Regular_76 = 0x7f130bee;

    public static int Text_H_Round_Regular_76_Balance = 0x7f130bef;

    public static int Text_H_Round_Regular_76_BalanceAlt = 0x7f130bf0;

    public static int Text_H_Round_Regular_76_Dark = 0x7f130bf1;

    public static int Text_H_Round_Regular_76_DarkAlt = 0x7f130bf2;

    public static int Text_H_Round_Regular_76_Error = 0x7f130bf3;

    public static int Text_H_Round_Regular_76_Light = 0x7f130bf4;

    public static int Text_H_Round_Regular_76_Primary = 0x7f130bf5;

    public static int Text_H_Round_Regular_76_Secondary = 0x7f130bf6;

    public static int Text_H_Round_Regular_76_Success = 0x7f130bf7;

    public static int Text_H_Round_Regular_8 = 0x7f130bf8;

    public static int Text_H_Round_Regular_80 = 0x7f130c02;

    public static int Text_H_Round_Regular_80_Balance = 0x7f130c03;

    public static int Text_H_Round_Regular_80_BalanceAlt = 0x7f130c04;

    public static int Text_H_Round_Regular_80_Dark = 0x7f130c05;

    public static int Text_H_Round_Regular_80_DarkAlt = 0x7f130c06;

    public static int Text_H_Round_Regular_80_Error = 0x7f130c07;

    public static int Text_H_Round_Regular_80_Light = 0x7f130c08;

    public static int Text_H_Round_Regular_80_Primary = 0x7f130c09;

    public static int Text_H_Round_Regular_80_Secondary = 0x7f130c0a;

    public static int Text_H_Round_Regular_80_Success = 0x7f130c0b;

    public static int Text_H_Round_Regular_84 = 0x7f130c0c;

    public static int Text_H_Round_Regular_84_Balance = 0x7f130c0d;

    public static int Text_H_Round_Regular_84_BalanceAlt = 0x7f130c0e;

    public static int Text_H_Round_Regular_84_Dark = 0x7f130c0f;

    public static int Text_H_Round_Regular_84_DarkAlt = 0x7f130c10;

    public static int Text_H_Round_Regular_84_Error = 0x7f130c11;

    public static int Text_H_Round_Regular_84_Light = 0x7f130c12;

    public static int Text_H_Round_Regular_84_Primary = 0x7f130c13;

    public static int Text_H_Round_Regular_84_Secondary = 0x7f130c14;

    public static int Text_H_Round_Regular_84_Success = 0x7f130c15;

    public static int Text_H_Round_Regular_88 = 0x7f130c16;

    public static int Text_H_Round_Regular_88_Balance = 0x7f130c17;

    public static int Text_H_Round_Regular_88_BalanceAlt = 0x7f130c18;

    public static int Text_H_Round_Regular_88_Dark = 0x7f130c19;

    public static int Text_H_Round_Regular_88_DarkAlt = 0x7f130c1a;

    public static int Text_H_Round_Regular_88_Error = 0x7f130c1b;

    public static int Text_H_Round_Regular_88_Light = 0x7f130c1c;

    public static int Text_H_Round_Regular_88_Primary = 0x7f130c1d;

    public static int Text_H_Round_Regular_88_Secondary = 0x7f130c1e;

    public static int Text_H_Round_Regular_88_Success = 0x7f130c1f;

    public static int Text_H_Round_Regular_8_Balance = 0x7f130bf9;

    public static int Text_H_Round_Regular_8_BalanceAlt = 0x7f130bfa;

    public static int Text_H_Round_Regular_8_Dark = 0x7f130bfb;

    public static int Text_H_Round_Regular_8_DarkAlt = 0x7f130bfc;

    public static int Text_H_Round_Regular_8_Error = 0x7f130bfd;

    public static int Text_H_Round_Regular_8_Light = 0x7f130bfe;

    public static int Text_H_Round_Regular_8_Primary = 0x7f130bff;

    public static int Text_H_Round_Regular_8_Secondary = 0x7f130c00;

    public static int Text_H_Round_Regular_8_Success = 0x7f130c01;

    public static int Text_H_Round_Regular_92 = 0x7f130c20;

    public static int Text_H_Round_Regular_92_Balance = 0x7f130c21;

    public static int Text_H_Round_Regular_92_BalanceAlt = 0x7f130c22;

    public static int Text_H_Round_Regular_92_Dark = 0x7f130c23;

    public static int Text_H_Round_Regular_92_DarkAlt = 0x7f130c24;

    public static int Text_H_Round_Regular_92_Error = 0x7f130c25;

    public static int Text_H_Round_Regular_92_Light = 0x7f130c26;

    public static int Text_H_Round_Regular_92_Primary = 0x7f130c27;

    public static int Text_H_Round_Regular_92_Secondary = 0x7f130c28;

    public static int Text_H_Round_Regular_92_Success = 0x7f130c29;

    public static int Text_H_Round_Regular_96 = 0x7f130c2a;

    public static int Text_H_Round_Regular_96_Balance = 0x7f130c2b;

    public static int Text_H_Round_Regular_96_BalanceAlt = 0x7f130c2c;

    public static int Text_H_Round_Regular_96_Dark = 0x7f130c2d;

    public static int Text_H_Round_Regular_96_DarkAlt = 0x7f130c2e;

    public static int Text_H_Round_Regular_96_Error = 0x7f130c2f;

    public static int Text_H_Round_Regular_96_Light = 0x7f130c30;

    public static int Text_H_Round_Regular_96_Primary = 0x7f130c31;

    public static int Text_H_Round_Regular_96_Secondary = 0x7f130c32;

    public static int Text_H_Round_Regular_96_Success = 0x7f130c33;

    public static int Text_St = 0x7f130c34;

    public static int Text_St_Normal = 0x7f130c35;

    public static int Text_St_Normal_Bold = 0x7f130c36;

    public static int Text_St_Normal_Bold_10 = 0x7f130c37;

    public static int Text_St_Normal_Bold_100 = 0x7f130c41;

    public static int Text_St_Normal_Bold_100_Balance = 0x7f130c42;

    public static int Text_St_Normal_Bold_100_BalanceAlt = 0x7f130c43;

    public static int Text_St_Normal_Bold_100_Dark = 0x7f130c44;

    public static int Text_St_Normal_Bold_100_DarkAlt = 0x7f130c45;

    public static int Text_St_Normal_Bold_100_Error = 0x7f130c46;

    public static int Text_St_Normal_Bold_100_Light = 0x7f130c47;

    public static int Text_St_Normal_Bold_100_Primary = 0x7f130c48;

    public static int Text_St_Normal_Bold_100_Secondary = 0x7f130c49;

    public static int Text_St_Normal_Bold_100_Success = 0x7f130c4a;

    public static int Text_St_Normal_Bold_104 = 0x7f130c4b;

    public static int Text_St_Normal_Bold_104_Balance = 0x7f130c4c;

    public static int Text_St_Normal_Bold_104_BalanceAlt = 0x7f130c4d;

    public static int Text_St_Normal_Bold_104_Dark = 0x7f130c4e;

    public static int Text_St_Normal_Bold_104_DarkAlt = 0x7f130c4f;

    public static int Text_St_Normal_Bold_104_Error = 0x7f130c50;

    public static int Text_St_Normal_Bold_104_Light = 0x7f130c51;

    public static int Text_St_Normal_Bold_104_Primary = 0x7f130c52;

    public static int Text_St_Normal_Bold_104_Secondary = 0x7f130c53;

    public static int Text_St_Normal_Bold_104_Success = 0x7f130c54;

    public static int Text_St_Normal_Bold_108 = 0x7f130c55;

    public static int Text_St_Normal_Bold_108_Balance = 0x7f130c56;

    public static int Text_St_Normal_Bold_108_BalanceAlt = 0x7f130c57;

    public static int Text_St_Normal_Bold_108_Dark = 0x7f130c58;

    public static int Text_St_Normal_Bold_108_DarkAlt = 0x7f130c59;

    public static int Text_St_Normal_Bold_108_Error = 0x7f130c5a;

    public static int Text_St_Normal_Bold_108_Light = 0x7f130c5b;

    public static int Text_St_Normal_Bold_108_Primary = 0x7f130c5c;

    public static int Text_St_Normal_Bold_108_Secondary = 0x7f130c5d;

    public static int Text_St_Normal_Bold_108_Success = 0x7f130c5e;

    public static int Text_St_Normal_Bold_10_Balance = 0x7f130c38;

    public static int Text_St_Normal_Bold_10_BalanceAlt = 0x7f130c39;

    public static int Text_St_Normal_Bold_10_Dark = 0x7f130c3a;

    public static int Text_St_Normal_Bold_10_DarkAlt = 0x7f130c3b;

    public static int Text_St_Normal_Bold_10_Error = 0x7f130c3c;

    public static int Text_St_Normal_Bold_10_Light = 0x7f130c3d;

    public static int Text_St_Normal_Bold_10_Primary = 0x7f130c3e;

    public static int Text_St_Normal_Bold_10_Secondary = 0x7f130c3f;

    public static int Text_St_Normal_Bold_10_Success = 0x7f130c40;

    public static int Text_St_Normal_Bold_112 = 0x7f130c5f;

    public static int Text_St_Normal_Bold_112_Balance = 0x7f130c60;

    public static int Text_St_Normal_Bold_112_BalanceAlt = 0x7f130c61;

    public static int Text_St_Normal_Bold_112_Dark = 0x7f130c62;

    public static int Text_St_Normal_Bold_112_DarkAlt = 0x7f130c63;

    public static int Text_St_Normal_Bold_112_Error = 0x7f130c64;

    public static int Text_St_Normal_Bold_112_Light = 0x7f130c65;

    public static int Text_St_Normal_Bold_112_Primary = 0x7f130c66;

    public static int Text_St_Normal_Bold_112_Secondary = 0x7f130c67;

    public static int Text_St_Normal_Bold_112_Success = 0x7f130c68;

    public static int Text_St_Normal_Bold_116 = 0x7f130c69;

    public static int Text_St_Normal_Bold_116_Balance = 0x7f130c6a;

    public static int Text_St_Normal_Bold_116_BalanceAlt = 0x7f130c6b;

    public static int Text_St_Normal_Bold_116_Dark = 0x7f130c6c;

    public static int Text_St_Normal_Bold_116_DarkAlt = 0x7f130c6d;

    public static int Text_St_Normal_Bold_116_Error = 0x7f130c6e;

    public static int Text_St_Normal_Bold_116_Light = 0x7f130c6f;

    public static int Text_St_Normal_Bold_116_Primary = 0x7f130c70;

    public static int Text_St_Normal_Bold_116_Secondary = 0x7f130c71;

    public static int Text_St_Normal_Bold_116_Success = 0x7f130c72;

    public static int Text_St_Normal_Bold_12 = 0x7f130c73;

    public static int Text_St_Normal_Bold_120 = 0x7f130c7d;

    public static int Text_St_Normal_Bold_120_Balance = 0x7f130c7e;

    public static int Text_St_Normal_Bold_120_BalanceAlt = 0x7f130c7f;

    public static int Text_St_Normal_Bold_120_Dark = 0x7f130c80;

    public static int Text_St_Normal_Bold_120_DarkAlt = 0x7f130c81;

    public static int Text_St_Normal_Bold_120_Error = 0x7f130c82;

    public static int Text_St_Normal_Bold_120_Light = 0x7f130c83;

    public static int Text_St_Normal_Bold_120_Primary = 0x7f130c84;

    public static int Text_St_Normal_Bold_120_Secondary = 0x7f130c85;

    public static int Text_St_Normal_Bold_120_Success = 0x7f130c86;

    public static int Text_St_Normal_Bold_124 = 0x7f130c87;

    public static int Text_St_Normal_Bold_124_Balance = 0x7f130c88;

    public static int Text_St_Normal_Bold_124_BalanceAlt = 0x7f130c89;

    public static int Text_St_Normal_Bold_124_Dark = 0x7f130c8a;

    public static int Text_St_Normal_Bold_124_DarkAlt = 0x7f130c8b;

    public static int Text_St_Normal_Bold_124_Error = 0x7f130c8c;

    public static int Text_St_Normal_Bold_124_Light = 0x7f130c8d;

    public static int Text_St_Normal_Bold_124_Primary = 0x7f130c8e;

    public static int Text_St_Normal_Bold_124_Secondary = 0x7f130c8f;

    public static int Text_St_Normal_Bold_124_Success = 0x7f130c90;

    public static int Text_St_Normal_Bold_128 = 0x7f130c91;

    public static int Text_St_Normal_Bold_128_Balance = 0x7f130c92;

    public static int Text_St_Normal_Bold_128_BalanceAlt = 0x7f130c93;

    public static int Text_St_Normal_Bold_128_Dark = 0x7f130c94;

    public static int Text_St_Normal_Bold_128_DarkAlt = 0x7f130c95;

    public static int Text_St_Normal_Bold_128_Error = 0x7f130c96;

    public static int Text_St_Normal_Bold_128_Light = 0x7f130c97;

    public static int Text_St_Normal_Bold_128_Primary = 0x7f130c98;

    public static int Text_St_Normal_Bold_128_Secondary = 0x7f130c99;

    public static int Text_St_Normal_Bold_128_Success = 0x7f130c9a;

    public static int Text_St_Normal_Bold_12_Balance = 0x7f130c74;

    public static int Text_St_Normal_Bold_12_BalanceAlt = 0x7f130c75;

    public static int Text_St_Normal_Bold_12_Dark = 0x7f130c76;

    public static int Text_St_Normal_Bold_12_DarkAlt = 0x7f130c77;

    public static int Text_St_Normal_Bold_12_Error = 0x7f130c78;

    public static int Text_St_Normal_Bold_12_Light = 0x7f130c79;

    public static int Text_St_Normal_Bold_12_Primary = 0x7f130c7a;

    public static int Text_St_Normal_Bold_12_Secondary = 0x7f130c7b;

    public static int Text_St_Normal_Bold_12_Success = 0x7f130c7c;

    public static int Text_St_Normal_Bold_132 = 0x7f130c9b;

    public static int Text_St_Normal_Bold_132_Balance = 0x7f130c9c;

    public static int Text_St_Normal_Bold_132_BalanceAlt = 0x7f130c9d;

    public static int Text_St_Normal_Bold_132_Dark = 0x7f130c9e;

    public static int Text_St_Normal_Bold_132_DarkAlt = 0x7f130c9f;

    public static int Text_St_Normal_Bold_132_Error = 0x7f130ca0;

    public static int Text_St_Normal_Bold_132_Light = 0x7f130ca1;

    public static int Text_St_Normal_Bold_132_Primary = 0x7f130ca2;

    public static int Text_St_Normal_Bold_132_Secondary = 0x7f130ca3;

    public static int Text_St_Normal_Bold_132_Success = 0x7f130ca4;

    public static int Text_St_Normal_Bold_136 = 0x7f130ca5;

    public static int Text_St_Normal_Bold_136_Balance = 0x7f130ca6;

    public static int Text_St_Normal_Bold_136_BalanceAlt = 0x7f130ca7;

    public static int Text_St_Normal_Bold_136_Dark = 0x7f130ca8;

    public static int Text_St_Normal_Bold_136_DarkAlt = 0x7f130ca9;

    public static int Text_St_Normal_Bold_136_Error = 0x7f130caa;

    public static int Text_St_Normal_Bold_136_Light = 0x7f130cab;

    public static int Text_St_Normal_Bold_136_Primary = 0x7f130cac;

    public static int Text_St_Normal_Bold_136_Secondary = 0x7f130cad;

    public static int Text_St_Normal_Bold_136_Success = 0x7f130cae;

    public static int Text_St_Normal_Bold_14 = 0x7f130caf;

    public static int Text_St_Normal_Bold_140 = 0x7f130cb9;

    public static int Text_St_Normal_Bold_140_Balance = 0x7f130cba;

    public static int Text_St_Normal_Bold_140_BalanceAlt = 0x7f130cbb;

    public static int Text_St_Normal_Bold_140_Dark = 0x7f130cbc;

    public static int Text_St_Normal_Bold_140_DarkAlt = 0x7f130cbd;

    public static int Text_St_Normal_Bold_140_Error = 0x7f130cbe;

    public static int Text_St_Normal_Bold_140_Light = 0x7f130cbf;

    public static int Text_St_Normal_Bold_140_Primary = 0x7f130cc0;

    public static int Text_St_Normal_Bold_140_Secondary = 0x7f130cc1;

    public static int Text_St_Normal_Bold_140_Success = 0x7f130cc2;

    public static int Text_St_Normal_Bold_144 = 0x7f130cc3;

    public static int Text_St_Normal_Bold_144_Balance = 0x7f130cc4;

    public static int Text_St_Normal_Bold_144_BalanceAlt = 0x7f130cc5;

    public static int Text_St_Normal_Bold_144_Dark = 0x7f130cc6;

    public static int Text_St_Normal_Bold_144_DarkAlt = 0x7f130cc7;

    public static int Text_St_Normal_Bold_144_Error = 0x7f130cc8;

    public static int Text_St_Normal_Bold_144_Light = 0x7f130cc9;

    public static int Text_St_Normal_Bold_144_Primary = 0x7f130cca;

    public static int Text_St_Normal_Bold_144_Secondary = 0x7f130ccb;

    public static int Text_St_Normal_Bold_144_Success = 0x7f130ccc;

    public static int Text_St_Normal_Bold_14_Balance = 0x7f130cb0;

    public static int Text_St_Normal_Bold_14_BalanceAlt = 0x7f130cb1;

    public static int Text_St_Normal_Bold_14_Dark = 0x7f130cb2;

    public static int Text_St_Normal_Bold_14_DarkAlt = 0x7f130cb3;

    public static int Text_St_Normal_Bold_14_Error = 0x7f130cb4;

    public static int Text_St_Normal_Bold_14_Light = 0x7f130cb5;

    public static int Text_St_Normal_Bold_14_Primary = 0x7f130cb6;

    public static int Text_St_Normal_Bold_14_Secondary = 0x7f130cb7;

    public static int Text_St_Normal_Bold_14_Success = 0x7f130cb8;

    public static int Text_St_Normal_Bold_16 = 0x7f130ccd;

    public static int Text_St_Normal_Bold_16_Balance = 0x7f130cce;

    public static int Text_St_Normal_Bold_16_BalanceAlt = 0x7f130ccf;

    public static int Text_St_Normal_Bold_16_Dark = 0x7f130cd0;

    public static int Text_St_Normal_Bold_16_DarkAlt = 0x7f130cd1;

    public static int Text_St_Normal_Bold_16_Error = 0x7f130cd2;

    public static int Text_St_Normal_Bold_16_Light = 0x7f130cd3;

    public static int Text_St_Normal_Bold_16_Primary = 0x7f130cd4;

    public static int Text_St_Normal_Bold_16_Secondary = 0x7f130cd5;

    public static int Text_St_Normal_Bold_16_Success = 0x7f130cd6;

    public static int Text_St_Normal_Bold_18 = 0x7f130cd7;

    public static int Text_St_Normal_Bold_18_Balance = 0x7f130cd8;

    public static int Text_St_Normal_Bold_18_BalanceAlt = 0x7f130cd9;

    public static int Text_St_Normal_Bold_18_Dark = 0x7f130cda;

    public static int Text_St_Normal_Bold_18_DarkAlt = 0x7f130cdb;

    public static int Text_St_Normal_Bold_18_Error = 0x7f130cdc;

    public static int Text_St_Normal_Bold_18_Light = 0x7f130cdd;

    public static int Text_St_Normal_Bold_18_Primary = 0x7f130cde;

    public static int Text_St_Normal_Bold_18_Secondary = 0x7f130cdf;

    public static int Text_St_Normal_Bold_18_Success = 0x7f130ce0;

    public static int Text_St_Normal_Bold_20 = 0x7f130ce1;

    public static int Text_St_Normal_Bold_20_Balance = 0x7f130ce2;

    public static int Text_St_Normal_Bold_20_BalanceAlt = 0x7f130ce3;

    public static int Text_St_Normal_Bold_20_Dark = 0x7f130ce4;

    public static int Text_St_Normal_Bold_20_DarkAlt = 0x7f130ce5;

    public static int Text_St_Normal_Bold_20_Error = 0x7f130ce6;

    public static int Text_St_Normal_Bold_20_Light = 0x7f130ce7;

    public static int Text_St_Normal_Bold_20_Primary = 0x7f130ce8;

    public static int Text_St_Normal_Bold_20_Secondary = 0x7f130ce9;

    public static int Text_St_Normal_Bold_20_Success = 0x7f130cea;

    public static int Text_St_Normal_Bold_22 = 0x7f130ceb;

    public static int Text_St_Normal_Bold_22_Balance = 0x7f130cec;

    public static int Text_St_Normal_Bold_22_BalanceAlt = 0x7f130ced;

    public static int Text_St_Normal_Bold_22_Dark = 0x7f130cee;

    public static int Text_St_Normal_Bold_22_DarkAlt = 0x7f130cef;

    public static int Text_St_Normal_Bold_22_Error = 0x7f130cf0;

    public static int Text_St_Normal_Bold_22_Light = 0x7f130cf1;

    public static int Text_St_Normal_Bold_22_Primary = 0x7f130cf2;

    public static int Text_St_Normal_Bold_22_Secondary = 0x7f130cf3;

    public static int Text_St_Normal_Bold_22_Success = 0x7f130cf4;

    public static int Text_St_Normal_Bold_24 = 0x7f130cf5;

    public static int Text_St_Normal_Bold_24_Balance = 0x7f130cf6;

    public static int Text_St_Normal_Bold_24_BalanceAlt = 0x7f130cf7;

    public static int Text_St_Normal_Bold_24_Dark = 0x7f130cf8;

    public static int Text_St_Normal_Bold_24_DarkAlt = 0x7f130cf9;

    public static int Text_St_Normal_Bold_24_Error = 0x7f130cfa;

    public static int Text_St_Normal_Bold_24_Light = 0x7f130cfb;

    public static int Text_St_Normal_Bold_24_Primary = 0x7f130cfc;

    public static int Text_St_Normal_Bold_24_Secondary = 0x7f130cfd;

    public static int Text_St_Normal_Bold_24_Success = 0x7f130cfe;

    public static int Text_St_Normal_Bold_26 = 0x7f130cff;

    public static int Text_St_Normal_Bold_26_Balance = 0x7f130d00;

    public static int Text_St_Normal_Bold_26_BalanceAlt = 0x7f130d01;

    public static int Text_St_Normal_Bold_26_Dark = 0x7f130d02;

    public static int Text_St_Normal_Bold_26_DarkAlt = 0x7f130d03;

    public static int Text_St_Normal_Bold_26_Error = 0x7f130d04;

    public static int Text_St_Normal_Bold_26_Light = 0x7f130d05;

    public static int Text_St_Normal_Bold_26_Primary = 0x7f130d06;

    public static int Text_St_Normal_Bold_26_Secondary = 0x7f130d07;

    public static int Text_St_Normal_Bold_26_Success = 0x7f130d08;

    public static int Text_St_Normal_Bold_28 = 0x7f130d09;

    public static int Text_St_Normal_Bold_28_Balance = 0x7f130d0a;

    public static int Text_St_Normal_Bold_28_BalanceAlt = 0x7f130d0b;

    public static int Text_St_Normal_Bold_28_Dark = 0x7f130d0c;

    public static int Text_St_Normal_Bold_28_DarkAlt = 0x7f130d0d;

    public static int Text_St_Normal_Bold_28_Error = 0x7f130d0e;

    public static int Text_St_Normal_Bold_28_Light = 0x7f130d0f;

    public static int Text_St_Normal_Bold_28_Primary = 0x7f130d10;

    public static int Text_St_Normal_Bold_28_Secondary = 0x7f130d11;

    public static int Text_St_Normal_Bold_28_Success = 0x7f130d12;

    public static int Text_St_Normal_Bold_30 = 0x7f130d13;

    public static int Text_St_Normal_Bold_30_Balance = 0x7f130d14;

    public static int Text_St_Normal_Bold_30_BalanceAlt = 0x7f130d15;

    public static int Text_St_Normal_Bold_30_Dark = 0x7f130d16;

    public static int Text_St_Normal_Bold_30_DarkAlt = 0x7f130d17;

    public static int Text_St_Normal_Bold_30_Error = 0x7f130d18;

    public static int Text_St_Normal_Bold_30_Light = 0x7f130d19;

    public static int Text_St_Normal_Bold_30_Primary = 0x7f130d1a;

    public static int Text_St_Normal_Bold_30_Secondary = 0x7f130d1b;

    public static int Text_St_Normal_Bold_30_Success = 0x7f130d1c;

    public static int Text_St_Normal_Bold_32 = 0x7f130d1d;

    public static int Text_St_Normal_Bold_32_Balance = 0x7f130d1e;

    public static int Text_St_Normal_Bold_32_BalanceAlt = 0x7f130d1f;

    public static int Text_St_Normal_Bold_32_Dark = 0x7f130d20;

    public static int Text_St_Normal_Bold_32_DarkAlt = 0x7f130d21;

    public static int Text_St_Normal_Bold_32_Error = 0x7f130d22;

    public static int Text_St_Normal_Bold_32_Light = 0x7f130d23;

    public static int Text_St_Normal_Bold_32_Primary = 0x7f130d24;

    public static int Text_St_Normal_Bold_32_Secondary = 0x7f130d25;

    public static int Text_St_Normal_Bold_32_Success = 0x7f130d26;

    public static int Text_St_Normal_Bold_36 = 0x7f130d27;

    public static int Text_St_Normal_Bold_36_Balance = 0x7f130d28;

    public static int Text_St_Normal_Bold_36_BalanceAlt = 0x7f130d29;

    public static int Text_St_Normal_Bold_36_Dark = 0x7f130d2a;

    public static int Text_St_Normal_Bold_36_DarkAlt = 0x7f130d2b;

    public static int Text_St_Normal_Bold_36_Error = 0x7f130d2c;

    public static int Text_St_Normal_Bold_36_Light = 0x7f130d2d;

    public static int Text_St_Normal_Bold_36_Primary = 0x7f130d2e;

    public static int Text_St_Normal_Bold_36_Secondary = 0x7f130d2f;

    public static int Text_St_Normal_Bold_36_Success = 0x7f130d30;

    public static int Text_St_Normal_Bold_40 = 0x7f130d31;

    public static int Text_St_Normal_Bold_40_Balance = 0x7f130d32;

    public static int Text_St_Normal_Bold_40_BalanceAlt = 0x7f130d33;

    public static int Text_St_Normal_Bold_40_Dark = 0x7f130d34;

    public static int Text_St_Normal_Bold_40_DarkAlt = 0x7f130d35;

    public static int Text_St_Normal_Bold_40_Error = 0x7f130d36;

    public static int Text_St_Normal_Bold_40_Light = 0x7f130d37;

    public static int Text_St_Normal_Bold_40_Primary = 0x7f130d38;

    public static int Text_St_Normal_Bold_40_Secondary = 0x7f130d39;

    public static int Text_St_Normal_Bold_40_Success = 0x7f130d3a;

    public static int Text_St_Normal_Bold_44 = 0x7f130d3b;

    public static int Text_St_Normal_Bold_44_Balance = 0x7f130d3c;

    public static int Text_St_Normal_Bold_44_BalanceAlt = 0x7f130d3d;

    public static int Text_St_Normal_Bold_44_Dark = 0x7f130d3e;

    public static int Text_St_Normal_Bold_44_DarkAlt = 0x7f130d3f;

    public static int Text_St_Normal_Bold_44_Error = 0x7f130d40;

    public static int Text_St_Normal_Bold_44_Light = 0x7f130d41;

    public static int Text_St_Normal_Bold_44_Primary = 0x7f130d42;

    public static int Text_St_Normal_Bold_44_Secondary = 0x7f130d43;

    public static int Text_St_Normal_Bold_44_Success = 0x7f130d44;

    public static int Text_St_Normal_Bold_48 = 0x7f130d45;

    public static int Text_St_Normal_Bold_48_Balance = 0x7f130d46;

    public static int Text_St_Normal_Bold_48_BalanceAlt = 0x7f130d47;

    public static int Text_St_Normal_Bold_48_Dark = 0x7f130d48;

    public static int Text_St_Normal_Bold_48_DarkAlt = 0x7f130d49;

    public static int Text_St_Normal_Bold_48_Error = 0x7f130d4a;

    public static int Text_St_Normal_Bold_48_Light = 0x7f130d4b;

    public static int Text_St_Normal_Bold_48_Primary = 0x7f130d4c;

    public static int Text_St_Normal_Bold_48_Secondary = 0x7f130d4d;

    public static int Text_St_Normal_Bold_48_Success = 0x7f130d4e;

    public static int Text_St_Normal_Bold_52 = 0x7f130d4f;

    public static int Text_St_Normal_Bold_52_Balance = 0x7f130d50;

    public static int Text_St_Normal_Bold_52_BalanceAlt = 0x7f130d51;

    public static int Text_St_Normal_Bold_52_Dark = 0x7f130d52;

    public static int Text_St_Normal_Bold_52_DarkAlt = 0x7f130d53;

    public static int Text_St_Normal_Bold_52_Error = 0x7f130d54;

    public static int Text_St_Normal_Bold_52_Light = 0x7f130d55;

    public static int Text_St_Normal_Bold_52_Primary = 0x7f130d56;

    public static int Text_St_Normal_Bold_52_Secondary = 0x7f130d57;

    public static int Text_St_Normal_Bold_52_Success = 0x7f130d58;

    public static int Text_St_Normal_Bold_56 = 0x7f130d59;

    public static int Text_St_Normal_Bold_56_Balance = 0x7f130d5a;

    public static int Text_St_Normal_Bold_56_BalanceAlt = 0x7f130d5b;

    public static int Text_St_Normal_Bold_56_Dark = 0x7f130d5c;

    public static int Text_St_Normal_Bold_56_DarkAlt = 0x7f130d5d;

    public static int Text_St_Normal_Bold_56_Error = 0x7f130d5e;

    public static int Text_St_Normal_Bold_56_Light = 0x7f130d5f;

    public static int Text_St_Normal_Bold_56_Primary = 0x7f130d60;

    public static int Text_St_Normal_Bold_56_Secondary = 0x7f130d61;

    public static int Text_St_Normal_Bold_56_Success = 0x7f130d62;

    public static int Text_St_Normal_Bold_60 = 0x7f130d63;

    public static int Text_St_Normal_Bold_60_Balance = 0x7f130d64;

    public static int Text_St_Normal_Bold_60_BalanceAlt = 0x7f130d65;

    public static int Text_St_Normal_Bold_60_Dark = 0x7f130d66;

    public static int Text_St_Normal_Bold_60_DarkAlt = 0x7f130d67;

    public static int Text_St_Normal_Bold_60_Error = 0x7f130d68;

    public static int Text_St_Normal_Bold_60_Light = 0x7f130d69;

    public static int Text_St_Normal_Bold_60_Primary = 0x7f130d6a;

    public static int Text_St_Normal_Bold_60_Secondary = 0x7f130d6b;

    public static int Text_St_Normal_Bold_60_Success = 0x7f130d6c;

    public static int Text_St_Normal_Bold_64 = 0x7f130d6d;

    public static int Text_St_Normal_Bold_64_Balance = 0x7f130d6e;

    public static int Text_St_Normal_Bold_64_BalanceAlt = 0x7f130d6f;

    public static int Text_St_Normal_Bold_64_Dark = 0x7f130d70;

    public static int Text_St_Normal_Bold_64_DarkAlt = 0x7f130d71;

    public static int Text_St_Normal_Bold_64_Error = 0x7f130d72;

    public static int Text_St_Normal_Bold_64_Light = 0x7f130d73;

    public static int Text_St_Normal_Bold_64_Primary = 0x7f130d74;

    public static int Text_St_Normal_Bold_64_Secondary = 0x7f130d75;

    public static int Text_St_Normal_Bold_64_Success = 0x7f130d76;

    public static int Text_St_Normal_Bold_68 = 0x7f130d77;

    public static int Text_St_Normal_Bold_68_Balance = 0x7f130d78;

    public static int Text_St_Normal_Bold_68_BalanceAlt = 0x7f130d79;

    public static int Text_St_Normal_Bold_68_Dark = 0x7f130d7a;

    public static int Text_St_Normal_Bold_68_DarkAlt = 0x7f130d7b;

    public static int Text_St_Normal_Bold_68_Error = 0x7f130d7c;

    public static int Text_St_Normal_Bold_68_Light = 0x7f130d7d;

    public static int Text_St_Normal_Bold_68_Primary = 0x7f130d7e;

    public static int Text_St_Normal_Bold_68_Secondary = 0x7f130d7f;

    public static int Text_St_Normal_Bold_68_Success = 0x7f130d80;

    public static int Text_St_Normal_Bold_72 = 0x7f130d81;

    public static int Text_St_Normal_Bold_72_Balance = 0x7f130d82;

    public static int Text_St_Normal_Bold_72_BalanceAlt = 0x7f130d83;

    public static int Text_St_Normal_Bold_72_Dark = 0x7f130d84;

    public static int Text_St_Normal_Bold_72_DarkAlt = 0x7f130d85;

    public static int Text_St_Normal_Bold_72_Error = 0x7f130d86;

    public static int Text_St_Normal_Bold_72_Light = 0x7f130d87;

    public static int Text_St_Normal_Bold_72_Primary = 0x7f130d88;

    public static int Text_St_Normal_Bold_72_Secondary = 0x7f130d89;

    public static int Text_St_Normal_Bold_72_Success = 0x7f130d8a;

    public static int Text_St_Normal_Bold_76 = 0x7f130d8b;

    public static int Text_St_Normal_Bold_76_Balance = 0x7f130d8c;

    public static int Text_St_Normal_Bold_76_BalanceAlt = 0x7f130d8d;

    public static int Text_St_Normal_Bold_76_Dark = 0x7f130d8e;

    public static int Text_St_Normal_Bold_76_DarkAlt = 0x7f130d8f;

    public static int Text_St_Normal_Bold_76_Error = 0x7f130d90;

    public static int Text_St_Normal_Bold_76_Light = 0x7f130d91;

    public static int Text_St_Normal_Bold_76_Primary = 0x7f130d92;

    public static int Text_St_Normal_Bold_76_Secondary = 0x7f130d93;

    public static int Text_St_Normal_Bold_76_Success = 0x7f130d94;

    public static int Text_St_Normal_Bold_8 = 0x7f130d95;

    public static int Text_St_Normal_Bold_80 = 0x7f130d9f;

    public static int Text_St_Normal_Bold_80_Balance = 0x7f130da0;

    public static int Text_St_Normal_Bold_80_BalanceAlt = 0x7f130da1;

    public static int Text_St_Normal_Bold_80_Dark = 0x7f130da2;

    public static int Text_St_Normal_Bold_80_DarkAlt = 0x7f130da3;

    public static int Text_St_Normal_Bold_80_Error = 0x7f130da4;

    public static int Text_St_Normal_Bold_80_Light = 0x7f130da5;

    public static int Text_St_Normal_Bold_80_Primary = 0x7f130da6;

    public static int Text_St_Normal_Bold_80_Secondary = 0x7f130da7;

    public static int Text_St_Normal_Bold_80_Success = 0x7f130da8;

    public static int Text_St_Normal_Bold_84 = 0x7f130da9;

    public static int Text_St_Normal_Bold_84_Balance = 2131955114;

    public static int Text_St_Normal_Bold_84_BalanceAlt = 2131955115;

    public static int Text_St_Normal_Bold_84_Dark = 2131955116;

    public static int Text_St_Normal_Bold_84_DarkAlt = 2131955117;

    public static int Text_St_Normal_Bold_84_Error = 2131955118;

    public static int Text_St_Normal_Bold_84_Light = 2131955119;

    public static int Text_St_Normal_Bold_84_Primary = 2131955120;

    public static int Text_St_Normal_Bold_84_Secondary = 2131955121;

    public static int Text_St_Normal_Bold_84_Success = 2131955122;

    public static int Text_St_Normal_Bold_88 = 2131955123;

    public static int Text_St_Normal_Bold_88_Balance = 2131955124;

    public static int Text_St_Normal_Bold_88_BalanceAlt = 2131955125;

    public static int Text_St_Normal_Bold_88_Dark = 2131955126;

    public static int Text_St_Normal_Bold_88_DarkAlt = 2131955127;

    public static int Text_St_Normal_Bold_88_Error = 2131955128;

    public static int Text_St_Normal_Bold_88_Light = 2131955129;

    public static int Text_St_Normal_Bold_88_Primary = 2131955130;

    public static int Text_St_Normal_Bold_88_Secondary = 2131955131;

    public static int Text_St_Normal_Bold_88_Success = 2131955132;

    public static int Text_St_Normal_Bold_8_Balance = 2131955094;

    public static int Text_St_Normal_Bold_8_BalanceAlt = 2131955095;

    public static int Text_St_Normal_Bold_8_Dark = 2131955096;

    public static int Text_St_Normal_Bold_8_DarkAlt = 2131955097;

    public static int Text_St_Normal_Bold_8_Error = 2131955098;

    public static int Text_St_Normal_Bold_8_Light = 2131955099;

    public static int Text_St_Normal_Bold_8_Primary = 2131955100;

    public static int Text_St_Normal_Bold_8_Secondary = 2131955101;

    public static int Text_St_Normal_Bold_8_Success = 2131955102;

    public static int Text_St_Normal_Bold_92 = 2131955133;

    public static int Text_St_Normal_Bold_92_Balance = 2131955134;

    public static int Text_St_Normal_Bold_92_BalanceAlt = 2131955135;

    public static int Text_St_Normal_Bold_92_Dark = 2131955136;

    public static int Text_St_Normal_Bold_92_DarkAlt = 2131955137;

    public static int Text_St_Normal_Bold_92_Error = 2131955138;

    public static int Text_St_Normal_Bold_92_Light = 2131955139;

    public static int Text_St_Normal_Bold_92_Primary = 2131955140;

    public static int Text_St_Normal_Bold_92_Secondary = 2131955141;

    public static int Text_St_Normal_Bold_92_Success = 2131955142;

    public static int Text_St_Normal_Bold_96 = 2131955143;

    public static int Text_St_Normal_Bold_96_Balance = 2131955144;

    public static int Text_St_Normal_Bold_96_BalanceAlt = 2131955145;

    public static int Text_St_Normal_Bold_96_Dark = 2131955146;

    public static int Text_St_Normal_Bold_96_DarkAlt = 2131955147;

    public static int Text_St_Normal_Bold_96_Error = 2131955148;

    public static int Text_St_Normal_Bold_96_Light = 2131955149;

    public static int Text_St_Normal_Bold_96_Primary = 2131955150;

    public static int Text_St_Normal_Bold_96_Secondary = 2131955151;

    public static int Text_St_Normal_Bold_96_Success = 2131955152;

    public static int Text_St_Normal_Medium = 2131955153;

    public static int Text_St_Normal_Medium_10 = 2131955154;

    public static int Text_St_Normal_Medium_100 = 2131955164;

    public static int Text_St_Normal_Medium_100_Balance = 2131955165;

    public static int Text_St_Normal_Medium_100_BalanceAlt = 2131955166;

    public static int Text_St_Normal_Medium_100_Dark = 2131955167;

    public static int Text_St_Normal_Medium_100_DarkAlt = 2131955168;

    public static int Text_St_Normal_Medium_100_Error = 2131955169;

    public static int Text_St_Normal_Medium_100_Light = 2131955170;

    public static int Text_St_Normal_Medium_100_Primary = 2131955171;

    public static int Text_St_Normal_Medium_100_Secondary = 2131955172;

    public static int Text_St_Normal_Medium_100_Success = 2131955173;

    public static int Text_St_Normal_Medium_104 = 2131955174;

    public static int Text_St_Normal_Medium_104_Balance = 2131955175;

    public static int Text_St_Normal_Medium_104_BalanceAlt = 2131955176;

    public static int Text_St_Normal_Medium_104_Dark = 2131955177;

    public static int Text_St_Normal_Medium_104_DarkAlt = 2131955178;

    public static int Text_St_Normal_Medium_104_Error = 2131955179;

    public static int Text_St_Normal_Medium_104_Light = 2131955180;

    public static int Text_St_Normal_Medium_104_Primary = 2131955181;

    public static int Text_St_Normal_Medium_104_Secondary = 2131955182;

    public static int Text_St_Normal_Medium_104_Success = 2131955183;

    public static int Text_St_Normal_Medium_108 = 2131955184;

    public static int Text_St_Normal_Medium_108_Balance = 2131955185;

    public static int Text_St_Normal_Medium_108_BalanceAlt = 2131955186;

    public static int Text_St_Normal_Medium_108_Dark = 2131955187;

    public static int Text_St_Normal_Medium_108_DarkAlt = 2131955188;

    public static int Text_St_Normal_Medium_108_Error = 2131955189;

    public static int Text_St_Normal_Medium_108_Light = 2131955190;

    public static int Text_St_Normal_Medium_108_Primary = 2131955191;

    public static int Text_St_Normal_Medium_108_Secondary = 2131955192;

    public static int Text_St_Normal_Medium_108_Success = 2131955193;

    public static int Text_St_Normal_Medium_10_Balance = 2131955155;

    public static int Text_St_Normal_Medium_10_BalanceAlt = 2131955156;

    public static int Text_St_Normal_Medium_10_Dark = 2131955157;

    public static int Text_St_Normal_Medium_10_DarkAlt = 2131955158;

    public static int Text_St_Normal_Medium_10_Error = 2131955159;

    public static int Text_St_Normal_Medium_10_Light = 2131955160;

    public static int Text_St_Normal_Medium_10_Primary = 2131955161;

    public static int Text_St_Normal_Medium_10_Secondary = 2131955162;

    public static int Text_St_Normal_Medium_10_Success = 2131955163;

    public static int Text_St_Normal_Medium_112 = 2131955194;

    public static int Text_St_Normal_Medium_112_Balance = 2131955195;

    public static int Text_St_Normal_Medium_112_BalanceAlt = 2131955196;

    public static int Text_St_Normal_Medium_112_Dark = 2131955197;

    public static int Text_St_Normal_Medium_112_DarkAlt = 2131955198;

    public static int Text_St_Normal_Medium_112_Error = 2131955199;

    public static int Text_St_Normal_Medium_112_Light = 2131955200;

    public static int Text_St_Normal_Medium_112_Primary = 2131955201;

    public static int Text_St_Normal_Medium_112_Secondary = 2131955202;

    public static int Text_St_Normal_Medium_112_Success = 2131955203;

    public static int Text_St_Normal_Medium_116 = 2131955204;

    public static int Text_St_Normal_Medium_116_Balance = 2131955205;

    public static int Text_St_Normal_Medium_116_BalanceAlt = 2131955206;

    public static int Text_St_Normal_Medium_116_Dark = 2131955207;

    public static int Text_St_Normal_Medium_116_DarkAlt = 2131955208;

    public static int Text_St_Normal_Medium_116_Error = 2131955209;

    public static int Text_St_Normal_Medium_116_Light = 2131955210;

    public static int Text_St_Normal_Medium_116_Primary = 2131955211;

    public static int Text_St_Normal_Medium_116_Secondary = 2131955212;

    public static int Text_St_Normal_Medium_116_Success = 2131955213;

    public static int Text_St_Normal_Medium_12 = 2131955214;

    public static int Text_St_Normal_Medium_120 = 2131955224;

    public static int Text_St_Normal_Medium_120_Balance = 2131955225;

    public static int Text_St_Normal_Medium_120_BalanceAlt = 2131955226;

    public static int Text_St_Normal_Medium_120_Dark = 2131955227;

    public static int Text_St_Normal_Medium_120_DarkAlt = 2131955228;

    public static int Text_St_Normal_Medium_120_Error = 2131955229;

    public static int Text_St_Normal_Medium_120_Light = 2131955230;

    public static int Text_St_Normal_Medium_120_Primary = 2131955231;

    public static int Text_St_Normal_Medium_120_Secondary = 2131955232;

    public static int Text_St_Normal_Medium_120_Success = 2131955233;

    public static int Text_St_Normal_Medium_124 = 2131955234;

    public static int Text_St_Normal_Medium_124_Balance = 2131955235;

    public static int Text_St_Normal_Medium_124_BalanceAlt = 2131955236;

    public static int Text_St_Normal_Medium_124_Dark = 2131955237;

    public static int Text_St_Normal_Medium_124_DarkAlt = 2131955238;

    public static int Text_St_Normal_Medium_124_Error = 2131955239;

    public static int Text_St_Normal_Medium_124_Light = 2131955240;

    public static int Text_St_Normal_Medium_124_Primary = 2131955241;

    public static int Text_St_Normal_Medium_124_Secondary = 2131955242;

    public static int Text_St_Normal_Medium_124_Success = 2131955243;

    public static int Text_St_Normal_Medium_128 = 2131955244;

    public static int Text_St_Normal_Medium_128_Balance = 2131955245;

    public static int Text_St_Normal_Medium_128_BalanceAlt = 2131955246;

    public static int Text_St_Normal_Medium_128_Dark = 2131955247;

    public static int Text_St_Normal_Medium_128_DarkAlt = 2131955248;

    public static int Text_St_Normal_Medium_128_Error = 2131955249;

    public static int Text_St_Normal_Medium_128_Light = 2131955250;

    public static int Text_St_Normal_Medium_128_Primary = 2131955251;

    public static int Text_St_Normal_Medium_128_Secondary = 2131955252;

    public static int Text_St_Normal_Medium_128_Success = 2131955253;

    public static int Text_St_Normal_Medium_12_Balance = 2131955215;

    public static int Text_St_Normal_Medium_12_BalanceAlt = 2131955216;

    public static int Text_St_Normal_Medium_12_Dark = 2131955217;

    public static int Text_St_Normal_Medium_12_DarkAlt = 2131955218;

    public static int Text_St_Normal_Medium_12_Error = 2131955219;

    public static int Text_St_Normal_Medium_12_Light = 2131955220;

    public static int Text_St_Normal_Medium_12_Primary = 2131955221;

    public static int Text_St_Normal_Medium_12_Secondary = 2131955222;

    public static int Text_St_Normal_Medium_12_Success = 2131955223;

    public static int Text_St_Normal_Medium_132 = 2131955254;

    public static int Text_St_Normal_Medium_132_Balance = 2131955255;

    public static int Text_St_Normal_Medium_132_BalanceAlt = 2131955256;

    public static int Text_St_Normal_Medium_132_Dark = 2131955257;

    public static int Text_St_Normal_Medium_132_DarkAlt = 2131955258;

    public static int Text_St_Normal_Medium_132_Error = 2131955259;

    public static int Text_St_Normal_Medium_132_Light = 2131955260;

    public static int Text_St_Normal_Medium_132_Primary = 2131955261;

    public static int Text_St_Normal_Medium_132_Secondary = 2131955262;

    public static int Text_St_Normal_Medium_132_Success = 2131955263;

    public static int Text_St_Normal_Medium_136 = 2131955264;

    public static int Text_St_Normal_Medium_136_Balance = 2131955265;

    public static int Text_St_Normal_Medium_136_BalanceAlt = 2131955266;

    public static int Text_St_Normal_Medium_136_Dark = 2131955267;

    public static int Text_St_Normal_Medium_136_DarkAlt = 2131955268;

    public static int Text_St_Normal_Medium_136_Error = 2131955269;

    public static int Text_St_Normal_Medium_136_Light = 2131955270;

    public static int Text_St_Normal_Medium_136_Primary = 2131955271;

    public static int Text_St_Normal_Medium_136_Secondary = 2131955272;

    public static int Text_St_Normal_Medium_136_Success = 2131955273;

    public static int Text_St_Normal_Medium_14 = 2131955274;

    public static int Text_St_Normal_Medium_140 = 2131955284;

    public static int Text_St_Normal_Medium_140_Balance = 2131955285;

    public static int Text_St_Normal_Medium_140_BalanceAlt = 2131955286;

    public static int Text_St_Normal_Medium_140_Dark = 2131955287;

    public static int Text_St_Normal_Medium_140_DarkAlt = 2131955288;

    public static int Text_St_Normal_Medium_140_Error = 2131955289;

    public static int Text_St_Normal_Medium_140_Light = 2131955290;

    public static int Text_St_Normal_Medium_140_Primary = 2131955291;

    public static int Text_St_Normal_Medium_140_Secondary = 2131955292;

    public static int Text_St_Normal_Medium_140_Success = 2131955293;

    public static int Text_St_Normal_Medium_144 = 2131955294;

    public static int Text_St_Normal_Medium_144_Balance = 2131955295;

    public static int Text_St_Normal_Medium_144_BalanceAlt = 2131955296;

    public static int Text_St_Normal_Medium_144_Dark = 2131955297;

    public static int Text_St_Normal_Medium_144_DarkAlt = 2131955298;

    public static int Text_St_Normal_Medium_144_Error = 2131955299;

    public static int Text_St_Normal_Medium_144_Light = 2131955300;

    public static int Text_St_Normal_Medium_144_Primary = 2131955301;

    public static int Text_St_Normal_Medium_144_Secondary = 2131955302;

    public static int Text_St_Normal_Medium_144_Success = 2131955303;

    public static int Text_St_Normal_Medium_14_Balance = 2131955275;

    public static int Text_St_Normal_Medium_14_BalanceAlt = 2131955276;

    public static int Text_St_Normal_Medium_14_Dark = 2131955277;

    public static int Text_St_Normal_Medium_14_DarkAlt = 2131955278;

    public static int Text_St_Normal_Medium_14_Error = 2131955279;

    public static int Text_St_Normal_Medium_14_Light = 2131955280;

    public static int Text_St_Normal_Medium_14_Primary = 2131955281;

    public static int Text_St_Normal_Medium_14_Secondary = 2131955282;

    public static int Text_St_Normal_Medium_14_Success = 2131955283;

    public static int Text_St_Normal_Medium_16 = 2131955304;

    public static int Text_St_Normal_Medium_16_Balance = 2131955305;

    public static int Text_St_Normal_Medium_16_BalanceAlt = 2131955306;

    public static int Text_St_Normal_Medium_16_Dark = 2131955307;

    public static int Text_St_Normal_Medium_16_DarkAlt = 2131955308;

    public static int Text_St_Normal_Medium_16_Error = 2131955309;

    public static int Text_St_Normal_Medium_16_Light = 2131955310;

    public static int Text_St_Normal_Medium_16_Primary = 2131955311;

    public static int Text_St_Normal_Medium_16_Secondary = 2131955312;

    public static int Text_St_Normal_Medium_16_Success = 2131955313;

    public static int Text_St_Normal_Medium_18 = 2131955314;

    public static int Text_St_Normal_Medium_18_Balance = 2131955315;

    public static int Text_St_Normal_Medium_18_BalanceAlt = 2131955316;

    public static int Text_St_Normal_Medium_18_Dark = 2131955317;

    public static int Text_St_Normal_Medium_18_DarkAlt = 2131955318;

    public static int Text_St_Normal_Medium_18_Error = 2131955319;

    public static int Text_St_Normal_Medium_18_Light = 2131955320;

    public static int Text_St_Normal_Medium_18_Primary = 2131955321;

    public static int Text_St_Normal_Medium_18_Secondary = 2131955322;

    public static int Text_St_Normal_Medium_18_Success = 2131955323;

    public static int Text_St_Normal_Medium_20 = 2131955324;

    public static int Text_St_Normal_Medium_20_Balance = 2131955325;

    public static int Text_St_Normal_Medium_20_BalanceAlt = 2131955326;

    public static int Text_St_Normal_Medium_20_Dark = 2131955327;

    public static int Text_St_Normal_Medium_20_DarkAlt = 2131955328;

    public static int Text_St_Normal_Medium_20_Error = 2131955329;

    public static int Text_St_Normal_Medium_20_Light = 2131955330;

    public static int Text_St_Normal_Medium_20_Primary = 2131955331;

    public static int Text_St_Normal_Medium_20_Secondary = 2131955332;

    public static int Text_St_Normal_Medium_20_Success = 2131955333;

    public static int Text_St_Normal_Medium_22 = 2131955334;

    public static int Text_St_Normal_Medium_22_Balance = 2131955335;

    public static int Text_St_Normal_Medium_22_BalanceAlt = 2131955336;

    public static int Text_St_Normal_Medium_22_Dark = 2131955337;

    public static int Text_St_Normal_Medium_22_DarkAlt = 2131955338;

    public static int Text_St_Normal_Medium_22_Error = 2131955339;

    public static int Text_St_Normal_Medium_22_Light = 2131955340;

    public static int Text_St_Normal_Medium_22_Primary = 2131955341;

    public static int Text_St_Normal_Medium_22_Secondary = 2131955342;

    public static int Text_St_Normal_Medium_22_Success = 2131955343;

    public static int Text_St_Normal_Medium_24 = 2131955344;

    public static int Text_St_Normal_Medium_24_Balance = 2131955345;

    public static int Text_St_Normal_Medium_24_BalanceAlt = 2131955346;

    public static int Text_St_Normal_Medium_24_Dark = 2131955347;

    public static int Text_St_Normal_Medium_24_DarkAlt = 2131955348;

    public static int Text_St_Normal_Medium_24_Error = 2131955349;

    public static int Text_St_Normal_Medium_24_Light = 2131955350;

    public static int Text_St_Normal_Medium_24_Primary = 2131955351;

    public static int Text_St_Normal_Medium_24_Secondary = 2131955352;

    public static int Text_St_Normal_Medium_24_Success = 2131955353;

    public static int Text_St_Normal_Medium_26 = 2131955354;

    public static int Text_St_Normal_Medium_26_Balance = 2131955355;

    public static int Text_St_Normal_Medium_26_BalanceAlt = 2131955356;

    public static int Text_St_Normal_Medium_26_Dark = 2131955357;

    public static int Text_St_Normal_Medium_26_DarkAlt = 2131955358;

    public static int Text_St_Normal_Medium_26_Error = 2131955359;

    public static int Text_St_Normal_Medium_26_Light = 2131955360;

    public static int Text_St_Normal_Medium_26_Primary = 2131955361;

    public static int Text_St_Normal_Medium_26_Secondary = 2131955362;

    public static int Text_St_Normal_Medium_26_Success = 2131955363;

    public static int Text_St_Normal_Medium_28 = 2131955364;

    public static int Text_St_Normal_Medium_28_Balance = 2131955365;

    public static int Text_St_Normal_Medium_28_BalanceAlt = 2131955366;

    public static int Text_St_Normal_Medium_28_Dark = 2131955367;

    public static int Text_St_Normal_Medium_28_DarkAlt = 2131955368;

    public static int Text_St_Normal_Medium_28_Error = 2131955369;

    public static int Text_St_Normal_Medium_28_Light = 2131955370;

    public static int Text_St_Normal_Medium_28_Primary = 2131955371;

    public static int Text_St_Normal_Medium_28_Secondary = 2131955372;

    public static int Text_St_Normal_Medium_28_Success = 2131955373;

    public static int Text_St_Normal_Medium_30 = 2131955374;

    public static int Text_St_Normal_Medium_30_Balance = 2131955375;

    public static int Text_St_Normal_Medium_30_BalanceAlt = 2131955376;

    public static int Text_St_Normal_Medium_30_Dark = 2131955377;

    public static int Text_St_Normal_Medium_30_DarkAlt = 2131955378;

    public static int Text_St_Normal_Medium_30_Error = 2131955379;

    public static int Text_St_Normal_Medium_30_Light = 2131955380;

    public static int Text_St_Normal_Medium_30_Primary = 2131955381;

    public static int Text_St_Normal_Medium_30_Secondary = 2131955382;

    public static int Text_St_Normal_Medium_30_Success = 2131955383;

    public static int Text_St_Normal_Medium_32 = 2131955384;

    public static int Text_St_Normal_Medium_32_Balance = 2131955385;

    public static int Text_St_Normal_Medium_32_BalanceAlt = 2131955386;

    public static int Text_St_Normal_Medium_32_Dark = 2131955387;

    public static int Text_St_Normal_Medium_32_DarkAlt = 2131955388;

    public static int Text_St_Normal_Medium_32_Error = 2131955389;

    public static int Text_St_Normal_Medium_32_Light = 2131955390;

    public static int Text_St_Normal_Medium_32_Primary = 2131955391;

    public static int Text_St_Normal_Medium_32_Secondary = 2131955392;

    public static int Text_St_Normal_Medium_32_Success = 2131955393;

    public static int Text_St_Normal_Medium_36 = 2131955394;

    public static int Text_St_Normal_Medium_36_Balance = 2131955395;

    public static int Text_St_Normal_Medium_36_BalanceAlt = 2131955396;

    public static int Text_St_Normal_Medium_36_Dark = 2131955397;

    public static int Text_St_Normal_Medium_36_DarkAlt = 2131955398;

    public static int Text_St_Normal_Medium_36_Error = 2131955399;

    public static int Text_St_Normal_Medium_36_Light = 2131955400;

    public static int Text_St_Normal_Medium_36_Primary = 2131955401;

    public static int Text_St_Normal_Medium_36_Secondary = 2131955402;

    public static int Text_St_Normal_Medium_36_Success = 2131955403;

    public static int Text_St_Normal_Medium_40 = 2131955404;

    public static int Text_St_Normal_Medium_40_Balance = 2131955405;

    public static int Text_St_Normal_Medium_40_BalanceAlt = 2131955406;

    public static int Text_St_Normal_Medium_40_Dark = 2131955407;

    public static int Text_St_Normal_Medium_40_DarkAlt = 2131955408;

    public static int Text_St_Normal_Medium_40_Error = 2131955409;

    public static int Text_St_Normal_Medium_40_Light = 0x7f130ed2;

    public static int Text_St_Normal_Medium_40_Primary = 0x7f130ed3;

    public static int Text_St_Normal_Medium_40_Secondary = 0x7f130ed4;

    public static int Text_St_Normal_Medium_40_Success = 0x7f130ed5;

    public static int Text_St_Normal_Medium_44 = 0x7f130ed6;

    public static int Text_St_Normal_Medium_44_Balance = 0x7f130ed7;

    public static int Text_St_Normal_Medium_44_BalanceAlt = 0x7f130ed8;

    public static int Text_St_Normal_Medium_44_Dark = 0x7f130ed9;

    public static int Text_St_Normal_Medium_44_DarkAlt = 0x7f130eda;

    public static int Text_St_Normal_Medium_44_Error = 0x7f130edb;

    public static int Text_St_Normal_Medium_44_Light = 0x7f130edc;

    public static int Text_St_Normal_Medium_44_Primary = 0x7f130edd;

    public static int Text_St_Normal_Medium_44_Secondary = 0x7f130ede;

    public static int Text_St_Normal_Medium_44_Success = 0x7f130edf;

    public static int Text_St_Normal_Medium_48 = 0x7f130ee0;

    public static int Text_St_Normal_Medium_48_Balance = 0x7f130ee1;

    public static int Text_St_Normal_Medium_48_BalanceAlt = 0x7f130ee2;

    public static int Text_St_Normal_Medium_48_Dark = 0x7f130ee3;

    public static int Text_St_Normal_Medium_48_DarkAlt = 0x7f130ee4;

    public static int Text_St_Normal_Medium_48_Error = 0x7f130ee5;

    public static int Text_St_Normal_Medium_48_Light = 0x7f130ee6;

    public static int Text_St_Normal_Medium_48_Primary = 0x7f130ee7;

    public static int Text_St_Normal_Medium_48_Secondary = 0x7f130ee8;

    public static int Text_St_Normal_Medium_48_Success = 0x7f130ee9;

    public static int Text_St_Normal_Medium_52 = 0x7f130eea;

    public static int Text_St_Normal_Medium_52_Balance = 0x7f130eeb;

    public static int Text_St_Normal_Medium_52_BalanceAlt = 0x7f130eec;

    public static int Text_St_Normal_Medium_52_Dark = 0x7f130eed;

    public static int Text_St_Normal_Medium_52_DarkAlt = 0x7f130eee;

    public static int Text_St_Normal_Medium_52_Error = 0x7f130eef;

    public static int Text_St_Normal_Medium_52_Light = 0x7f130ef0;

    public static int Text_St_Normal_Medium_52_Primary = 0x7f130ef1;

    public static int Text_St_Normal_Medium_52_Secondary = 0x7f130ef2;

    public static int Text_St_Normal_Medium_52_Success = 0x7f130ef3;

    public static int Text_St_Normal_Medium_56 = 0x7f130ef4;

    public static int Text_St_Normal_Medium_56_Balance = 0x7f130ef5;

    public static int Text_St_Normal_Medium_56_BalanceAlt = 0x7f130ef6;

    public static int Text_St_Normal_Medium_56_Dark = 0x7f130ef7;

    public static int Text_St_Normal_Medium_56_DarkAlt = 0x7f130ef8;

    public static int Text_St_Normal_Medium_56_Error = 0x7f130ef9;

    public static int Text_St_Normal_Medium_56_Light = 0x7f130efa;

    public static int Text_St_Normal_Medium_56_Primary = 0x7f130efb;

    public static int Text_St_Normal_Medium_56_Secondary = 0x7f130efc;

    public static int Text_St_Normal_Medium_56_Success = 0x7f130efd;

    public static int Text_St_Normal_Medium_60 = 0x7f130efe;

    public static int Text_St_Normal_Medium_60_Balance = 0x7f130eff;

    public static int Text_St_Normal_Medium_60_BalanceAlt = 0x7f130f00;

    public static int Text_St_Normal_Medium_60_Dark = 0x7f130f01;

    public static int Text_St_Normal_Medium_60_DarkAlt = 0x7f130f02;

    public static int Text_St_Normal_Medium_60_Error = 0x7f130f03;

    public static int Text_St_Normal_Medium_60_Light = 0x7f130f04;

    public static int Text_St_Normal_Medium_60_Primary = 0x7f130f05;

    public static int Text_St_Normal_Medium_60_Secondary = 0x7f130f06;

    public static int Text_St_Normal_Medium_60_Success = 0x7f130f07;

    public static int Text_St_Normal_Medium_64 = 0x7f130f08;

    public static int Text_St_Normal_Medium_64_Balance = 0x7f130f09;

    public static int Text_St_Normal_Medium_64_BalanceAlt = 0x7f130f0a;

    public static int Text_St_Normal_Medium_64_Dark = 0x7f130f0b;

    public static int Text_St_Normal_Medium_64_DarkAlt = 0x7f130f0c;

    public static int Text_St_Normal_Medium_64_Error = 0x7f130f0d;

    public static int Text_St_Normal_Medium_64_Light = 0x7f130f0e;

    public static int Text_St_Normal_Medium_64_Primary = 0x7f130f0f;

    public static int Text_St_Normal_Medium_64_Secondary = 0x7f130f10;

    public static int Text_St_Normal_Medium_64_Success = 0x7f130f11;

    public static int Text_St_Normal_Medium_68 = 0x7f130f12;

    public static int Text_St_Normal_Medium_68_Balance = 0x7f130f13;

    public static int Text_St_Normal_Medium_68_BalanceAlt = 0x7f130f14;

    public static int Text_St_Normal_Medium_68_Dark = 0x7f130f15;

    public static int Text_St_Normal_Medium_68_DarkAlt = 0x7f130f16;

    public static int Text_St_Normal_Medium_68_Error = 0x7f130f17;

    public static int Text_St_Normal_Medium_68_Light = 0x7f130f18;

    public static int Text_St_Normal_Medium_68_Primary = 0x7f130f19;

    public static int Text_St_Normal_Medium_68_Secondary = 0x7f130f1a;

    public static int Text_St_Normal_Medium_68_Success = 0x7f130f1b;

    public static int Text_St_Normal_Medium_72 = 0x7f130f1c;

    public static int Text_St_Normal_Medium_72_Balance = 0x7f130f1d;

    public static int Text_St_Normal_Medium_72_BalanceAlt = 0x7f130f1e;

    public static int Text_St_Normal_Medium_72_Dark = 0x7f130f1f;

    public static int Text_St_Normal_Medium_72_DarkAlt = 0x7f130f20;

    public static int Text_St_Normal_Medium_72_Error = 0x7f130f21;

    public static int Text_St_Normal_Medium_72_Light = 0x7f130f22;

    public static int Text_St_Normal_Medium_72_Primary = 0x7f130f23;

    public static int Text_St_Normal_Medium_72_Secondary = 0x7f130f24;

    public static int Text_St_Normal_Medium_72_Success = 0x7f130f25;

    public static int Text_St_Normal_Medium_76 = 0x7f130f26;

    public static int Text_St_Normal_Medium_76_Balance = 0x7f130f27;

    public static int Text_St_Normal_Medium_76_BalanceAlt = 0x7f130f28;

    public static int Text_St_Normal_Medium_76_Dark = 0x7f130f29;

    public static int Text_St_Normal_Medium_76_DarkAlt = 0x7f130f2a;

    public static int Text_St_Normal_Medium_76_Error = 0x7f130f2b;

    public static int Text_St_Normal_Medium_76_Light = 0x7f130f2c;

    public static int Text_St_Normal_Medium_76_Primary = 0x7f130f2d;

    public static int Text_St_Normal_Medium_76_Secondary = 0x7f130f2e;

    public static int Text_St_Normal_Medium_76_Success = 0x7f130f2f;

    public static int Text_St_Normal_Medium_8 = 0x7f130f30;

    public static int Text_St_Normal_Medium_80 = 0x7f130f3a;

    public static int Text_St_Normal_Medium_80_Balance = 0x7f130f3b;

    public static int Text_St_Normal_Medium_80_BalanceAlt = 0x7f130f3c;

    public static int Text_St_Normal_Medium_80_Dark = 0x7f130f3d;

    public static int Text_St_Normal_Medium_80_DarkAlt = 0x7f130f3e;

    public static int Text_St_Normal_Medium_80_Error = 0x7f130f3f;

    public static int Text_St_Normal_Medium_80_Light = 0x7f130f40;

    public static int Text_St_Normal_Medium_80_Primary = 0x7f130f41;

    public static int Text_St_Normal_Medium_80_Secondary = 0x7f130f42;

    public static int Text_St_Normal_Medium_80_Success = 0x7f130f43;

    public static int Text_St_Normal_Medium_84 = 0x7f130f44;

    public static int Text_St_Normal_Medium_84_Balance = 0x7f130f45;

    public static int Text_St_Normal_Medium_84_BalanceAlt = 0x7f130f46;

    public static int Text_St_Normal_Medium_84_Dark = 0x7f130f47;

    public static int Text_St_Normal_Medium_84_DarkAlt = 0x7f130f48;

    public static int Text_St_Normal_Medium_84_Error = 0x7f130f49;

    public static int Text_St_Normal_Medium_84_Light = 0x7f130f4a;

    public static int Text_St_Normal_Medium_84_Primary = 0x7f130f4b;

    public static int Text_St_Normal_Medium_84_Secondary = 0x7f130f4c;

    public static int Text_St_Normal_Medium_84_Success = 0x7f130f4d;

    public static int Text_St_Normal_Medium_88 = 0x7f130f4e;

    public static int Text_St_Normal_Medium_88_Balance = 0x7f130f4f;

    public static int Text_St_Normal_Medium_88_BalanceAlt = 0x7f130f50;

    public static int Text_St_Normal_Medium_88_Dark = 0x7f130f51;

    public static int Text_St_Normal_Medium_88_DarkAlt = 0x7f130f52;

    public static int Text_St_Normal_Medium_88_Error = 0x7f130f53;

    public static int Text_St_Normal_Medium_88_Light = 0x7f130f54;

    public static int Text_St_Normal_Medium_88_Primary = 0x7f130f55;

    public static int Text_St_Normal_Medium_88_Secondary = 0x7f130f56;

    public static int Text_St_Normal_Medium_88_Success = 0x7f130f57;

    public static int Text_St_Normal_Medium_8_Balance = 0x7f130f31;

    public static int Text_St_Normal_Medium_8_BalanceAlt = 0x7f130f32;

    public static int Text_St_Normal_Medium_8_Dark = 0x7f130f33;

    public static int Text_St_Normal_Medium_8_DarkAlt = 0x7f130f34;

    public static int Text_St_Normal_Medium_8_Error = 0x7f130f35;

    public static int Text_St_Normal_Medium_8_Light = 0x7f130f36;

    public static int Text_St_Normal_Medium_8_Primary = 0x7f130f37;

    public static int Text_St_Normal_Medium_8_Secondary = 0x7f130f38;

    public static int Text_St_Normal_Medium_8_Success = 0x7f130f39;

    public static int Text_St_Normal_Medium_92 = 0x7f130f58;

    public static int Text_St_Normal_Medium_92_Balance = 0x7f130f59;

    public static int Text_St_Normal_Medium_92_BalanceAlt = 0x7f130f5a;

    public static int Text_St_Normal_Medium_92_Dark = 0x7f130f5b;

    public static int Text_St_Normal_Medium_92_DarkAlt = 0x7f130f5c;

    public static int Text_St_Normal_Medium_92_Error = 0x7f130f5d;

    public static int Text_St_Normal_Medium_92_Light = 0x7f130f5e;

    public static int Text_St_Normal_Medium_92_Primary = 0x7f130f5f;

    public static int Text_St_Normal_Medium_92_Secondary = 0x7f130f60;

    public static int Text_St_Normal_Medium_92_Success = 0x7f130f61;

    public static int Text_St_Normal_Medium_96 = 0x7f130f62;

    public static int Text_St_Normal_Medium_96_Balance = 0x7f130f63;

    public static int Text_St_Normal_Medium_96_BalanceAlt = 0x7f130f64;

    public static int Text_St_Normal_Medium_96_Dark = 0x7f130f65;

    public static int Text_St_Normal_Medium_96_DarkAlt = 0x7f130f66;

    public static int Text_St_Normal_Medium_96_Error = 0x7f130f67;

    public static int Text_St_Normal_Medium_96_Light = 0x7f130f68;

    public static int Text_St_Normal_Medium_96_Primary = 0x7f130f69;

    public static int Text_St_Normal_Medium_96_Secondary = 0x7f130f6a;

    public static int Text_St_Normal_Medium_96_Success = 0x7f130f6b;

    public static int Text_St_Normal_Regular = 0x7f130f6c;

    public static int Text_St_Normal_Regular_10 = 0x7f130f6d;

    public static int Text_St_Normal_Regular_100 = 0x7f130f77;

    public static int Text_St_Normal_Regular_100_Balance = 0x7f130f78;

    public static int Text_St_Normal_Regular_100_BalanceAlt = 0x7f130f79;

    public static int Text_St_Normal_Regular_100_Dark = 0x7f130f7a;

    public static int Text_St_Normal_Regular_100_DarkAlt = 0x7f130f7b;

    public static int Text_St_Normal_Regular_100_Error = 0x7f130f7c;

    public static int Text_St_Normal_Regular_100_Light = 0x7f130f7d;

    public static int Text_St_Normal_Regular_100_Primary = 0x7f130f7e;

    public static int Text_St_Normal_Regular_100_Secondary = 0x7f130f7f;

    public static int Text_St_Normal_Regular_100_Success = 0x7f130f80;

    public static int Text_St_Normal_Regular_104 = 0x7f130f81;

    public static int Text_St_Normal_Regular_104_Balance = 0x7f130f82;

    public static int Text_St_Normal_Regular_104_BalanceAlt = 0x7f130f83;

    public static int Text_St_Normal_Regular_104_Dark = 0x7f130f84;

    public static int Text_St_Normal_Regular_104_DarkAlt = 0x7f130f85;

    public static int Text_St_Normal_Regular_104_Error = 0x7f130f86;

    public static int Text_St_Normal_Regular_104_Light = 0x7f130f87;

    public static int Text_St_Normal_Regular_104_Primary = 0x7f130f88;

    public static int Text_St_Normal_Regular_104_Secondary = 0x7f130f89;

    public static int Text_St_Normal_Regular_104_Success = 0x7f130f8a;

    public static int Text_St_Normal_Regular_108 = 0x7f130f8b;

    public static int Text_St_Normal_Regular_108_Balance = 0x7f130f8c;

    public static int Text_St_Normal_Regular_108_BalanceAlt = 0x7f130f8d;

    public static int Text_St_Normal_Regular_108_Dark = 0x7f130f8e;

    public static int Text_St_Normal_Regular_108_DarkAlt = 0x7f130f8f;

    public static int Text_St_Normal_Regular_108_Error = 0x7f130f90;

    public static int Text_St_Normal_Regular_108_Light = 0x7f130f91;

    public static int Text_St_Normal_Regular_108_Primary = 0x7f130f92;

    public static int Text_St_Normal_Regular_108_Secondary = 0x7f130f93;

    public static int Text_St_Normal_Regular_108_Success = 0x7f130f94;

    public static int Text_St_Normal_Regular_10_Balance = 0x7f130f6e;

    public static int Text_St_Normal_Regular_10_BalanceAlt = 0x7f130f6f;

    public static int Text_St_Normal_Regular_10_Dark = 0x7f130f70;

    public static int Text_St_Normal_Regular_10_DarkAlt = 0x7f130f71;

    public static int Text_St_Normal_Regular_10_Error = 0x7f130f72;

    public static int Text_St_Normal_Regular_10_Light = 0x7f130f73;

    public static int Text_St_Normal_Regular_10_Primary = 0x7f130f74;

    public static int Text_St_Normal_Regular_10_Secondary = 0x7f130f75;

    public static int Text_St_Normal_Regular_10_Success = 0x7f130f76;

    public static int Text_St_Normal_Regular_112 = 0x7f130f95;

    public static int Text_St_Normal_Regular_112_Balance = 0x7f130f96;

    public static int Text_St_Normal_Regular_112_BalanceAlt = 0x7f130f97;

    public static int Text_St_Normal_Regular_112_Dark = 0x7f130f98;

    public static int Text_St_Normal_Regular_112_DarkAlt = 0x7f130f99;

    public static int Text_St_Normal_Regular_112_Error = 0x7f130f9a;

    public static int Text_St_Normal_Regular_112_Light = 0x7f130f9b;

    public static int Text_St_Normal_Regular_112_Primary = 0x7f130f9c;

    public static int Text_St_Normal_Regular_112_Secondary = 0x7f130f9d;

    public static int Text_St_Normal_Regular_112_Success = 0x7f130f9e;

    public static int Text_St_Normal_Regular_116 = 0x7f130f9f;

    public static int Text_St_Normal_Regular_116_Balance = 0x7f130fa0;

    public static int Text_St_Normal_Regular_116_BalanceAlt = 0x7f130fa1;

    public static int Text_St_Normal_Regular_116_Dark = 0x7f130fa2;

    public static int Text_St_Normal_Regular_116_DarkAlt = 0x7f130fa3;

    public static int Text_St_Normal_Regular_116_Error = 0x7f130fa4;

    public static int Text_St_Normal_Regular_116_Light = 0x7f130fa5;

    public static int Text_St_Normal_Regular_116_Primary = 0x7f130fa6;

    public static int Text_St_Normal_Regular_116_Secondary = 0x7f130fa7;

    public static int Text_St_Normal_Regular_116_Success = 0x7f130fa8;

    public static int Text_St_Normal_Regular_12 = 0x7f130fa9;

    public static int Text_St_Normal_Regular_120 = 0x7f130fb3;

    public static int Text_St_Normal_Regular_120_Balance = 0x7f130fb4;

    public static int Text_St_Normal_Regular_120_BalanceAlt = 0x7f130fb5;

    public static int Text_St_Normal_Regular_120_Dark = 0x7f130fb6;

    public static int Text_St_Normal_Regular_120_DarkAlt = 0x7f130fb7;

    public static int Text_St_Normal_Regular_120_Error = 0x7f130fb8;

    public static int Text_St_Normal_Regular_120_Light = 0x7f130fb9;

    public static int Text_St_Normal_Regular_120_Primary = 0x7f130fba;

    public static int Text_St_Normal_Regular_120_Secondary = 0x7f130fbb;

    public static int Text_St_Normal_Regular_120_Success = 0x7f130fbc;

    public static int Text_St_Normal_Regular_124 = 0x7f130fbd;

    public static int Text_St_Normal_Regular_124_Balance = 0x7f130fbe;

    public static int Text_St_Normal_Regular_124_BalanceAlt = 0x7f130fbf;

    public static int Text_St_Normal_Regular_124_Dark = 0x7f130fc0;

    public static int Text_St_Normal_Regular_124_DarkAlt = 0x7f130fc1;

    public static int Text_St_Normal_Regular_124_Error = 0x7f130fc2;

    public static int Text_St_Normal_Regular_124_Light = 0x7f130fc3;

    public static int Text_St_Normal_Regular_124_Primary = 0x7f130fc4;

    public static int Text_St_Normal_Regular_124_Secondary = 0x7f130fc5;

    public static int Text_St_Normal_Regular_124_Success = 0x7f130fc6;

    public static int Text_St_Normal_Regular_128 = 0x7f130fc7;

    public static int Text_St_Normal_Regular_128_Balance = 0x7f130fc8;

    public static int Text_St_Normal_Regular_128_BalanceAlt = 0x7f130fc9;

    public static int Text_St_Normal_Regular_128_Dark = 0x7f130fca;

    public static int Text_St_Normal_Regular_128_DarkAlt = 0x7f130fcb;

    public static int Text_St_Normal_Regular_128_Error = 0x7f130fcc;

    public static int Text_St_Normal_Regular_128_Light = 0x7f130fcd;

    public static int Text_St_Normal_Regular_128_Primary = 0x7f130fce;

    public static int Text_St_Normal_Regular_128_Secondary = 0x7f130fcf;

    public static int Text_St_Normal_Regular_128_Success = 0x7f130fd0;

    public static int Text_St_Normal_Regular_12_Balance = 0x7f130faa;

    public static int Text_St_Normal_Regular_12_BalanceAlt = 0x7f130fab;

    public static int Text_St_Normal_Regular_12_Dark = 0x7f130fac;

    public static int Text_St_Normal_Regular_12_DarkAlt = 0x7f130fad;

    public static int Text_St_Normal_Regular_12_Error = 0x7f130fae;

    public static int Text_St_Normal_Regular_12_Light = 0x7f130faf;

    public static int Text_St_Normal_Regular_12_Primary = 0x7f130fb0;

    public static int Text_St_Normal_Regular_12_Secondary = 0x7f130fb1;

    public static int Text_St_Normal_Regular_12_Success = 0x7f130fb2;

    public static int Text_St_Normal_Regular_132 = 0x7f130fd1;

    public static int Text_St_Normal_Regular_132_Balance = 0x7f130fd2;

    public static int Text_St_Normal_Regular_132_BalanceAlt = 0x7f130fd3;

    public static int Text_St_Normal_Regular_132_Dark = 0x7f130fd4;

    public static int Text_St_Normal_Regular_132_DarkAlt = 0x7f130fd5;

    public static int Text_St_Normal_Regular_132_Error = 0x7f130fd6;

    public static int Text_St_Normal_Regular_132_Light = 0x7f130fd7;

    public static int Text_St_Normal_Regular_132_Primary = 0x7f130fd8;

    public static int Text_St_Normal_Regular_132_Secondary = 0x7f130fd9;

    public static int Text_St_Normal_Regular_132_Success = 0x7f130fda;

    public static int Text_St_Normal_Regular_136 = 0x7f130fdb;

    public static int Text_St_Normal_Regular_136_Balance = 0x7f130fdc;

    public static int Text_St_Normal_Regular_136_BalanceAlt = 0x7f130fdd;

    public static int Text_St_Normal_Regular_136_Dark = 0x7f130fde;

    public static int Text_St_Normal_Regular_136_DarkAlt = 0x7f130fdf;

    public static int Text_St_Normal_Regular_136_Error = 0x7f130fe0;

    public static int Text_St_Normal_Regular_136_Light = 0x7f130fe1;

    public static int Text_St_Normal_Regular_136_Primary = 0x7f130fe2;

    public static int Text_St_Normal_Regular_136_Secondary = 0x7f130fe3;

    public static int Text_St_Normal_Regular_136_Success = 0x7f130fe4;

    public static int Text_St_Normal_Regular_14 = 0x7f130fe5;

    public static int Text_St_Normal_Regular_140 = 0x7f130fef;

    public static int Text_St_Normal_Regular_140_Balance = 0x7f130ff0;

    public static int Text_St_Normal_Regular_140_BalanceAlt = 0x7f130ff1;

    public static int Text_St_Normal_Regular_140_Dark = 0x7f130ff2;

    public static int Text_St_Normal_Regular_140_DarkAlt = 0x7f130ff3;

    public static int Text_St_Normal_Regular_140_Error = 0x7f130ff4;

    public static int Text_St_Normal_Regular_140_Light = 0x7f130ff5;

    public static int Text_St_Normal_Regular_140_Primary = 0x7f130ff6;

    public static int Text_St_Normal_Regular_140_Secondary = 0x7f130ff7;

    public static int Text_St_Normal_Regular_140_Success = 0x7f130ff8;

    public static int Text_St_Normal_Regular_144 = 0x7f130ff9;

    public static int Text_St_Normal_Regular_144_Balance = 0x7f130ffa;

    public static int Text_St_Normal_Regular_144_BalanceAlt = 0x7f130ffb;

    public static int Text_St_Normal_Regular_144_Dark = 0x7f130ffc;

    public static int Text_St_Normal_Regular_144_DarkAlt = 0x7f130ffd;

    public static int Text_St_Normal_Regular_144_Error = 0x7f130ffe;

    public static int Text_St_Normal_Regular_144_Light = 0x7f130fff;

    public static int Text_St_Normal_Regular_144_Primary = 0x7f131000;

    public static int Text_St_Normal_Regular_144_Secondary = 0x7f131001;

    public static int Text_St_Normal_Regular_144_Success = 0x7f131002;

    public static int Text_St_Normal_Regular_14_Balance = 0x7f130fe6;

    public static int Text_St_Normal_Regular_14_BalanceAlt = 0x7f130fe7;

    public static int Text_St_Normal_Regular_14_Dark = 0x7f130fe8;

    public static int Text_St_Normal_Regular_14_DarkAlt = 0x7f130fe9;

    public static int Text_St_Normal_Regular_14_Error = 0x7f130fea;

    public static int Text_St_Normal_Regular_14_Light = 0x7f130feb;

    public static int Text_St_Normal_Regular_14_Primary = 0x7f130fec;

    public static int Text_St_Normal_Regular_14_Secondary = 0x7f130fed;

    public static int Text_St_Normal_Regular_14_Success = 0x7f130fee;

    public static int Text_St_Round_Bold_112_Error = 2131956022;

    public static int Text_St_Round_Bold_112_Light = 2131956023;

    public static int Text_St_Round_Bold_112_Primary = 2131956024;

    public static int Text_St_Round_Bold_112_Secondary = 2131956025;

    public static int Text_St_Round_Bold_112_Success = 2131956026;

    public static int Text_St_Round_Bold_116 = 2131956027;

    public static int Text_St_Round_Bold_116_Balance = 2131956028;

    public static int Text_St_Round_Bold_116_BalanceAlt = 2131956029;

    public static int Text_St_Round_Bold_116_Dark = 2131956030;

    public static int Text_St_Round_Bold_116_DarkAlt = 2131956031;

    public static int Text_St_Round_Bold_116_Error = 2131956032;

    public static int Text_St_Round_Bold_116_Light = 2131956033;

    public static int Text_St_Round_Bold_116_Primary = 2131956034;

    public static int Text_St_Round_Bold_116_Secondary = 2131956035;

    public static int Text_St_Round_Bold_116_Success = 2131956036;

    public static int Text_St_Round_Bold_12 = 2131956037;

    public static int Text_St_Round_Bold_120 = 2131956047;

    public static int Text_St_Round_Bold_120_Balance = 2131956048;

    public static int Text_St_Round_Bold_120_BalanceAlt = 2131956049;

    public static int Text_St_Round_Bold_120_Dark = 2131956050;

    public static int Text_St_Round_Bold_120_DarkAlt = 2131956051;

    public static int Text_St_Round_Bold_120_Error = 2131956052;

    public static int Text_St_Round_Bold_120_Light = 2131956053;

    public static int Text_St_Round_Bold_120_Primary = 2131956054;

    public static int Text_St_Round_Bold_120_Secondary = 2131956055;

    public static int Text_St_Round_Bold_120_Success = 2131956056;

    public static int Text_St_Round_Bold_124 = 2131956057;

    public static int Text_St_Round_Bold_124_Balance = 2131956058;

    public static int Text_St_Round_Bold_124_BalanceAlt = 2131956059;

    public static int Text_St_Round_Bold_124_Dark = 2131956060;

    public static int Text_St_Round_Bold_124_DarkAlt = 2131956061;

    public static int Text_St_Round_Bold_124_Error = 2131956062;

    public static int Text_St_Round_Bold_124_Light = 2131956063;

    public static int Text_St_Round_Bold_124_Primary = 2131956064;

    public static int Text_St_Round_Bold_124_Secondary = 2131956065;

    public static int Text_St_Round_Bold_124_Success = 2131956066;

    public static int Text_St_Round_Bold_128 = 2131956067;

    public static int Text_St_Round_Bold_128_Balance = 2131956068;

    public static int Text_St_Round_Bold_128_BalanceAlt = 2131956069;

    public static int Text_St_Round_Bold_128_Dark = 2131956070;

    public static int Text_St_Round_Bold_128_DarkAlt = 2131956071;

    public static int Text_St_Round_Bold_128_Error = 2131956072;

    public static int Text_St_Round_Bold_128_Light = 2131956073;

    public static int Text_St_Round_Bold_128_Primary = 2131956074;

    public static int Text_St_Round_Bold_128_Secondary = 2131956075;

    public static int Text_St_Round_Bold_128_Success = 2131956076;

    public static int Text_St_Round_Bold_12_Balance = 2131956038;

    public static int Text_St_Round_Bold_12_BalanceAlt = 2131956039;

    public static int Text_St_Round_Bold_12_Dark = 2131956040;

    public static int Text_St_Round_Bold_12_DarkAlt = 2131956041;

    public static int Text_St_Round_Bold_12_Error = 2131956042;

    public static int Text_St_Round_Bold_12_Light = 2131956043;

    public static int Text_St_Round_Bold_12_Primary = 2131956044;

    public static int Text_St_Round_Bold_12_Secondary = 2131956045;

    public static int Text_St_Round_Bold_12_Success = 2131956046;

    public static int Text_St_Round_Bold_132 = 2131956077;

    public static int Text_St_Round_Bold_132_Balance = 2131956078;

    public static int Text_St_Round_Bold_132_BalanceAlt = 2131956079;

    public static int Text_St_Round_Bold_132_Dark = 2131956080;

    public static int Text_St_Round_Bold_132_DarkAlt = 2131956081;

    public static int Text_St_Round_Bold_132_Error = 2131956082;

    public static int Text_St_Round_Bold_132_Light = 2131956083;

    public static int Text_St_Round_Bold_132_Primary = 2131956084;

    public static int Text_St_Round_Bold_132_Secondary = 2131956085;

    public static int Text_St_Round_Bold_132_Success = 2131956086;

    public static int Text_St_Round_Bold_136 = 2131956087;

    public static int Text_St_Round_Bold_136_Balance = 2131956088;

    public static int Text_St_Round_Bold_136_BalanceAlt = 2131956089;

    public static int Text_St_Round_Bold_136_Dark = 2131956090;

    public static int Text_St_Round_Bold_136_DarkAlt = 2131956091;

    public static int Text_St_Round_Bold_136_Error = 2131956092;

    public static int Text_St_Round_Bold_136_Light = 2131956093;

    public static int Text_St_Round_Bold_136_Primary = 2131956094;

    public static int Text_St_Round_Bold_136_Secondary = 2131956095;

    public static int Text_St_Round_Bold_136_Success = 2131956096;

    public static int Text_St_Round_Bold_14 = 2131956097;

    public static int Text_St_Round_Bold_140 = 2131956107;

    public static int Text_St_Round_Bold_140_Balance = 2131956108;

    public static int Text_St_Round_Bold_140_BalanceAlt = 2131956109;

    public static int Text_St_Round_Bold_140_Dark = 2131956110;

    public static int Text_St_Round_Bold_140_DarkAlt = 2131956111;

    public static int Text_St_Round_Bold_140_Error = 2131956112;

    public static int Text_St_Round_Bold_140_Light = 2131956113;

    public static int Text_St_Round_Bold_140_Primary = 2131956114;

    public static int Text_St_Round_Bold_140_Secondary = 2131956115;

    public static int Text_St_Round_Bold_140_Success = 2131956116;

    public static int Text_St_Round_Bold_144 = 2131956117;

    public static int Text_St_Round_Bold_144_Balance = 2131956118;

    public static int Text_St_Round_Bold_144_BalanceAlt = 2131956119;

    public static int Text_St_Round_Bold_144_Dark = 2131956120;

    public static int Text_St_Round_Bold_144_DarkAlt = 2131956121;

    public static int Text_St_Round_Bold_144_Error = 2131956122;

    public static int Text_St_Round_Bold_144_Light = 2131956123;

    public static int Text_St_Round_Bold_144_Primary = 2131956124;

    public static int Text_St_Round_Bold_144_Secondary = 2131956125;

    public static int Text_St_Round_Bold_144_Success = 2131956126;

    public static int Text_St_Round_Bold_14_Balance = 2131956098;

    public static int Text_St_Round_Bold_14_BalanceAlt = 2131956099;

    public static int Text_St_Round_Bold_14_Dark = 2131956100;

    public static int Text_St_Round_Bold_14_DarkAlt = 2131956101;

    public static int Text_St_Round_Bold_14_Error = 2131956102;

    public static int Text_St_Round_Bold_14_Light = 2131956103;

    public static int Text_St_Round_Bold_14_Primary = 2131956104;

    public static int Text_St_Round_Bold_14_Secondary = 2131956105;

    public static int Text_St_Round_Bold_14_Success = 2131956106;

    public static int Text_St_Round_Bold_16 = 2131956127;

    public static int Text_St_Round_Bold_16_Balance = 2131956128;

    public static int Text_St_Round_Bold_16_BalanceAlt = 2131956129;

    public static int Text_St_Round_Bold_16_Dark = 2131956130;

    public static int Text_St_Round_Bold_16_DarkAlt = 2131956131;

    public static int Text_St_Round_Bold_16_Error = 2131956132;

    public static int Text_St_Round_Bold_16_Light = 2131956133;

    public static int Text_St_Round_Bold_16_Primary = 2131956134;

    public static int Text_St_Round_Bold_16_Secondary = 2131956135;

    public static int Text_St_Round_Bold_16_Success = 2131956136;

    public static int Text_St_Round_Bold_18 = 2131956137;

    public static int Text_St_Round_Bold_18_Balance = 2131956138;

    public static int Text_St_Round_Bold_18_BalanceAlt = 2131956139;

    public static int Text_St_Round_Bold_18_Dark = 2131956140;

    public static int Text_St_Round_Bold_18_DarkAlt = 2131956141;

    public static int Text_St_Round_Bold_18_Error = 2131956142;

    public static int Text_St_Round_Bold_18_Light = 2131956143;

    public static int Text_St_Round_Bold_18_Primary = 2131956144;

    public static int Text_St_Round_Bold_18_Secondary = 2131956145;

    public static int Text_St_Round_Bold_18_Success = 2131956146;

    public static int Text_St_Round_Bold_20 = 2131956147;

    public static int Text_St_Round_Bold_20_Balance = 2131956148;

    public static int Text_St_Round_Bold_20_BalanceAlt = 2131956149;

    public static int Text_St_Round_Bold_20_Dark = 2131956150;

    public static int Text_St_Round_Bold_20_DarkAlt = 2131956151;

    public static int Text_St_Round_Bold_20_Error = 2131956152;

    public static int Text_St_Round_Bold_20_Light = 2131956153;

    public static int Text_St_Round_Bold_20_Primary = 2131956154;

    public static int Text_St_Round_Bold_20_Secondary = 2131956155;

    public static int Text_St_Round_Bold_20_Success = 2131956156;

    public static int Text_St_Round_Bold_22 = 2131956157;

    public static int Text_St_Round_Bold_22_Balance = 2131956158;

    public static int Text_St_Round_Bold_22_BalanceAlt = 2131956159;

    public static int Text_St_Round_Bold_22_Dark = 2131956160;

    public static int Text_St_Round_Bold_22_DarkAlt = 2131956161;

    public static int Text_St_Round_Bold_22_Error = 2131956162;

    public static int Text_St_Round_Bold_22_Light = 2131956163;

    public static int Text_St_Round_Bold_22_Primary = 2131956164;

    public static int Text_St_Round_Bold_22_Secondary = 2131956165;

    public static int Text_St_Round_Bold_22_Success = 2131956166;

    public static int Text_St_Round_Bold_24 = 2131956167;

    public static int Text_St_Round_Bold_24_Balance = 2131956168;

    public static int Text_St_Round_Bold_24_BalanceAlt = 2131956169;

    public static int Text_St_Round_Bold_24_Dark = 2131956170;

    public static int Text_St_Round_Bold_24_DarkAlt = 2131956171;

    public static int Text_St_Round_Bold_24_Error = 2131956172;

    public static int Text_St_Round_Bold_24_Light = 2131956173;

    public static int Text_St_Round_Bold_24_Primary = 2131956174;

    public static int Text_St_Round_Bold_24_Secondary = 2131956175;

    public static int Text_St_Round_Bold_24_Success = 2131956176;

    public static int Text_St_Round_Bold_26 = 2131956177;

    public static int Text_St_Round_Bold_26_Balance = 2131956178;

    public static int Text_St_Round_Bold_26_BalanceAlt = 2131956179;

    public static int Text_St_Round_Bold_26_Dark = 2131956180;

    public static int Text_St_Round_Bold_26_DarkAlt = 2131956181;

    public static int Text_St_Round_Bold_26_Error = 2131956182;

    public static int Text_St_Round_Bold_26_Light = 2131956183;

    public static int Text_St_Round_Bold_26_Primary = 2131956184;

    public static int Text_St_Round_Bold_26_Secondary = 2131956185;

    public static int Text_St_Round_Bold_26_Success = 2131956186;

    public static int Text_St_Round_Bold_28 = 2131956187;

    public static int Text_St_Round_Bold_28_Balance = 2131956188;

    public static int Text_St_Round_Bold_28_BalanceAlt = 2131956189;

    public static int Text_St_Round_Bold_28_Dark = 2131956190;

    public static int Text_St_Round_Bold_28_DarkAlt = 2131956191;

    public static int Text_St_Round_Bold_28_Error = 2131956192;

    public static int Text_St_Round_Bold_28_Light = 2131956193;

    public static int Text_St_Round_Bold_28_Primary = 2131956194;

    public static int Text_St_Round_Bold_28_Secondary = 2131956195;

    public static int Text_St_Round_Bold_28_Success = 2131956196;

    public static int Text_St_Round_Bold_30 = 2131956197;

    public static int Text_St_Round_Bold_30_Balance = 2131956198;

    public static int Text_St_Round_Bold_30_BalanceAlt = 2131956199;

    public static int Text_St_Round_Bold_30_Dark = 2131956200;

    public static int Text_St_Round_Bold_30_DarkAlt = 2131956201;

    public static int Text_St_Round_Bold_30_Error = 2131956202;

    public static int Text_St_Round_Bold_30_Light = 2131956203;

    public static int Text_St_Round_Bold_30_Primary = 2131956204;

    public static int Text_St_Round_Bold_30_Secondary = 2131956205;

    public static int Text_St_Round_Bold_30_Success = 2131956206;

    public static int Text_St_Round_Bold_32 = 2131956207;

    public static int Text_St_Round_Bold_32_Balance = 2131956208;

    public static int Text_St_Round_Bold_32_BalanceAlt = 2131956209;

    public static int Text_St_Round_Bold_32_Dark = 2131956210;

    public static int Text_St_Round_Bold_32_DarkAlt = 2131956211;

    public static int Text_St_Round_Bold_32_Error = 2131956212;

    public static int Text_St_Round_Bold_32_Light = 2131956213;

    public static int Text_St_Round_Bold_32_Primary = 2131956214;

    public static int Text_St_Round_Bold_32_Secondary = 2131956215;

    public static int Text_St_Round_Bold_32_Success = 2131956216;

    public static int Text_St_Round_Bold_36 = 2131956217;

    public static int Text_St_Round_Bold_36_Balance = 2131956218;

    public static int Text_St_Round_Bold_36_BalanceAlt = 2131956219;

    public static int Text_St_Round_Bold_36_Dark = 2131956220;

    public static int Text_St_Round_Bold_36_DarkAlt = 2131956221;

    public static int Text_St_Round_Bold_36_Error = 2131956222;

    public static int Text_St_Round_Bold_36_Light = 2131956223;

    public static int Text_St_Round_Bold_36_Primary = 2131956224;

    public static int Text_St_Round_Bold_36_Secondary = 2131956225;

    public static int Text_St_Round_Bold_36_Success = 2131956226;

    public static int Text_St_Round_Bold_40 = 2131956227;

    public static int Text_St_Round_Bold_40_Balance = 2131956228;

    public static int Text_St_Round_Bold_40_BalanceAlt = 2131956229;

    public static int Text_St_Round_Bold_40_Dark = 2131956230;

    public static int Text_St_Round_Bold_40_DarkAlt = 2131956231;

    public static int Text_St_Round_Bold_40_Error = 2131956232;

    public static int Text_St_Round_Bold_40_Light = 2131956233;

    public static int Text_St_Round_Bold_40_Primary = 2131956234;

    public static int Text_St_Round_Bold_40_Secondary = 2131956235;

    public static int Text_St_Round_Bold_40_Success = 2131956236;

    public static int Text_St_Round_Bold_44 = 2131956237;

    public static int Text_St_Round_Bold_44_Balance = 2131956238;

    public static int Text_St_Round_Bold_44_BalanceAlt = 2131956239;

    public static int Text_St_Round_Bold_44_Dark = 2131956240;

    public static int Text_St_Round_Bold_44_DarkAlt = 2131956241;

    public static int Text_St_Round_Bold_44_Error = 2131956242;

    public static int Text_St_Round_Bold_44_Light = 2131956243;

    public static int Text_St_Round_Bold_44_Primary = 2131956244;

    public static int Text_St_Round_Bold_44_Secondary = 2131956245;

    public static int Text_St_Round_Bold_44_Success = 2131956246;

    public static int Text_St_Round_Bold_48 = 2131956247;

    public static int Text_St_Round_Bold_48_Balance = 2131956248;

    public static int Text_St_Round_Bold_48_BalanceAlt = 2131956249;

    public static int Text_St_Round_Bold_48_Dark = 2131956250;

    public static int Text_St_Round_Bold_48_DarkAlt = 2131956251;

    public static int Text_St_Round_Bold_48_Error = 2131956252;

    public static int Text_St_Round_Bold_48_Light = 2131956253;

    public static int Text_St_Round_Bold_48_Primary = 2131956254;

    public static int Text_St_Round_Bold_48_Secondary = 2131956255;

    public static int Text_St_Round_Bold_48_Success = 2131956256;

    public static int Text_St_Round_Bold_52 = 2131956257;

    public static int Text_St_Round_Bold_52_Balance = 2131956258;

    public static int Text_St_Round_Bold_52_BalanceAlt = 2131956259;

    public static int Text_St_Round_Bold_52_Dark = 2131956260;

    public static int Text_St_Round_Bold_52_DarkAlt = 2131956261;

    public static int Text_St_Round_Bold_52_Error = 2131956262;

    public static int Text_St_Round_Bold_52_Light = 2131956263;

    public static int Text_St_Round_Bold_52_Primary = 2131956264;

    public static int Text_St_Round_Bold_52_Secondary = 2131956265;

    public static int Text_St_Round_Bold_52_Success = 2131956266;

    public static int Text_St_Round_Bold_56 = 2131956267;

    public static int Text_St_Round_Bold_56_Balance = 2131956268;

    public static int Text_St_Round_Bold_56_BalanceAlt = 2131956269;

    public static int Text_St_Round_Bold_56_Dark = 2131956270;

    public static int Text_St_Round_Bold_56_DarkAlt = 2131956271;

    public static int Text_St_Round_Bold_56_Error = 2131956272;

    public static int Text_St_Round_Bold_56_Light = 2131956273;

    public static int Text_St_Round_Bold_56_Primary = 2131956274;

    public static int Text_St_Round_Bold_56_Secondary = 2131956275;

    public static int Text_St_Round_Bold_56_Success = 2131956276;

    public static int Text_St_Round_Bold_60 = 2131956277;

    public static int Text_St_Round_Bold_60_Balance = 2131956278;

    public static int Text_St_Round_Bold_60_BalanceAlt = 2131956279;

    public static int Text_St_Round_Bold_60_Dark = 2131956280;

    public static int Text_St_Round_Bold_60_DarkAlt = 2131956281;

    public static int Text_St_Round_Bold_60_Error = 2131956282;

    public static int Text_St_Round_Bold_60_Light = 2131956283;

    public static int Text_St_Round_Bold_60_Primary = 2131956284;

    public static int Text_St_Round_Bold_60_Secondary = 2131956285;

    public static int Text_St_Round_Bold_60_Success = 2131956286;

    public static int Text_St_Round_Bold_64 = 2131956287;

    public static int Text_St_Round_Bold_64_Balance = 2131956288;

    public static int Text_St_Round_Bold_64_BalanceAlt = 2131956289;

    public static int Text_St_Round_Bold_64_Dark = 2131956290;

    public static int Text_St_Round_Bold_64_DarkAlt = 2131956291;

    public static int Text_St_Round_Bold_64_Error = 2131956292;

    public static int Text_St_Round_Bold_64_Light = 2131956293;

    public static int Text_St_Round_Bold_64_Primary = 2131956294;

    public static int Text_St_Round_Bold_64_Secondary = 2131956295;

    public static int Text_St_Round_Bold_64_Success = 2131956296;

    public static int Text_St_Round_Bold_68 = 2131956297;

    public static int Text_St_Round_Bold_68_Balance = 2131956298;

    public static int Text_St_Round_Bold_68_BalanceAlt = 2131956299;

    public static int Text_St_Round_Bold_68_Dark = 2131956300;

    public static int Text_St_Round_Bold_68_DarkAlt = 2131956301;

    public static int Text_St_Round_Bold_68_Error = 2131956302;

    public static int Text_St_Round_Bold_68_Light = 2131956303;

    public static int Text_St_Round_Bold_68_Primary = 2131956304;

    public static int Text_St_Round_Bold_68_Secondary = 2131956305;

    public static int Text_St_Round_Bold_68_Success = 2131956306;

    public static int Text_St_Round_Bold_72 = 2131956307;

    public static int Text_St_Round_Bold_72_Balance = 2131956308;

    public static int Text_St_Round_Bold_72_BalanceAlt = 2131956309;

    public static int Text_St_Round_Bold_72_Dark = 2131956310;

    public static int Text_St_Round_Bold_72_DarkAlt = 2131956311;

    public static int Text_St_Round_Bold_72_Error = 2131956312;

    public static int Text_St_Round_Bold_72_Light = 2131956313;

    public static int Text_St_Round_Bold_72_Primary = 2131956314;

    public static int Text_St_Round_Bold_72_Secondary = 2131956315;

    public static int Text_St_Round_Bold_72_Success = 2131956316;

    public static int Text_St_Round_Bold_76 = 2131956317;

    public static int Text_St_Round_Bold_76_Balance = 2131956318;

    public static int Text_St_Round_Bold_76_BalanceAlt = 2131956319;

    public static int Text_St_Round_Bold_76_Dark = 2131956320;

    public static int Text_St_Round_Bold_76_DarkAlt = 2131956321;

    public static int Text_St_Round_Bold_76_Error = 2131956322;

    public static int Text_St_Round_Bold_76_Light = 2131956323;

    public static int Text_St_Round_Bold_76_Primary = 2131956324;

    public static int Text_St_Round_Bold_76_Secondary = 2131956325;

    public static int Text_St_Round_Bold_76_Success = 2131956326;

    public static int Text_St_Round_Bold_8 = 2131956327;

    public static int Text_St_Round_Bold_80 = 2131956337;

    public static int Text_St_Round_Bold_80_Balance = 2131956338;

    public static int Text_St_Round_Bold_80_BalanceAlt = 2131956339;

    public static int Text_St_Round_Bold_80_Dark = 2131956340;

    public static int Text_St_Round_Bold_80_DarkAlt = 2131956341;

    public static int Text_St_Round_Bold_80_Error = 2131956342;

    public static int Text_St_Round_Bold_80_Light = 2131956343;

    public static int Text_St_Round_Bold_80_Primary = 2131956344;

    public static int Text_St_Round_Bold_80_Secondary = 2131956345;

    public static int Text_St_Round_Medium_44_DarkAlt = 2131956652;

    public static int Text_St_Round_Medium_44_Error = 2131956653;

    public static int Text_St_Round_Medium_44_Light = 2131956654;

    public static int Text_St_Round_Medium_44_Primary = 2131956655;

    public static int Text_St_Round_Medium_44_Secondary = 2131956656;

    public static int Text_St_Round_Medium_44_Success = 2131956657;

    public static int Text_St_Round_Medium_48 = 2131956658;

    public static int Text_St_Round_Medium_48_Balance = 2131956659;

    public static int Text_St_Round_Medium_48_BalanceAlt = 2131956660;

    public static int Text_St_Round_Medium_48_Dark = 2131956661;

    public static int Text_St_Round_Medium_48_DarkAlt = 2131956662;

    public static int Text_St_Round_Medium_48_Error = 2131956663;

    public static int Text_St_Round_Medium_48_Light = 2131956664;

    public static int Text_St_Round_Medium_48_Primary = 2131956665;

    public static int Text_St_Round_Medium_48_Secondary = 2131956666;

    public static int Text_St_Round_Medium_48_Success = 2131956667;

    public static int Text_St_Round_Medium_52 = 2131956668;

    public static int Text_St_Round_Medium_52_Balance = 2131956669;

    public static int Text_St_Round_Medium_52_BalanceAlt = 2131956670;

    public static int Text_St_Round_Medium_52_Dark = 2131956671;

    public static int Text_St_Round_Medium_52_DarkAlt = 2131956672;

    public static int Text_St_Round_Medium_52_Error = 2131956673;

    public static int Text_St_Round_Medium_52_Light = 2131956674;

    public static int Text_St_Round_Medium_52_Primary = 2131956675;

    public static int Text_St_Round_Medium_52_Secondary = 2131956676;

    public static int Text_St_Round_Medium_52_Success = 2131956677;

    public static int Text_St_Round_Medium_56 = 2131956678;

    public static int Text_St_Round_Medium_56_Balance = 2131956679;

    public static int Text_St_Round_Medium_56_BalanceAlt = 2131956680;

    public static int Text_St_Round_Medium_56_Dark = 2131956681;

    public static int Text_St_Round_Medium_56_DarkAlt = 2131956682;

    public static int Text_St_Round_Medium_56_Error = 2131956683;

    public static int Text_St_Round_Medium_56_Light = 2131956684;

    public static int Text_St_Round_Medium_56_Primary = 2131956685;

    public static int Text_St_Round_Medium_56_Secondary = 2131956686;

    public static int Text_St_Round_Medium_56_Success = 2131956687;

    public static int Text_St_Round_Medium_60 = 2131956688;

    public static int Text_St_Round_Medium_60_Balance = 2131956689;

    public static int Text_St_Round_Medium_60_BalanceAlt = 2131956690;

    public static int Text_St_Round_Medium_60_Dark = 2131956691;

    public static int Text_St_Round_Medium_60_DarkAlt = 2131956692;

    public static int Text_St_Round_Medium_60_Error = 2131956693;

    public static int Text_St_Round_Medium_60_Light = 2131956694;

    public static int Text_St_Round_Medium_60_Primary = 2131956695;

    public static int Text_St_Round_Medium_60_Secondary = 2131956696;

    public static int Text_St_Round_Medium_60_Success = 2131956697;

    public static int Text_St_Round_Medium_64 = 2131956698;

    public static int Text_St_Round_Medium_64_Balance = 2131956699;

    public static int Text_St_Round_Medium_64_BalanceAlt = 2131956700;

    public static int Text_St_Round_Medium_64_Dark = 2131956701;

    public static int Text_St_Round_Medium_64_DarkAlt = 2131956702;

    public static int Text_St_Round_Medium_64_Error = 2131956703;

    public static int Text_St_Round_Medium_64_Light = 2131956704;

    public static int Text_St_Round_Medium_64_Primary = 2131956705;

    public static int Text_St_Round_Medium_64_Secondary = 2131956706;

    public static int Text_St_Round_Medium_64_Success = 2131956707;

    public static int Text_St_Round_Medium_68 = 2131956708;

    public static int Text_St_Round_Medium_68_Balance = 2131956709;

    public static int Text_St_Round_Medium_68_BalanceAlt = 2131956710;

    public static int Text_St_Round_Medium_68_Dark = 2131956711;

    public static int Text_St_Round_Medium_68_DarkAlt = 2131956712;

    public static int Text_St_Round_Medium_68_Error = 2131956713;

    public static int Text_St_Round_Medium_68_Light = 2131956714;

    public static int Text_St_Round_Medium_68_Primary = 2131956715;

    public static int Text_St_Round_Medium_68_Secondary = 2131956716;

    public static int Text_St_Round_Medium_68_Success = 2131956717;

    public static int Text_St_Round_Medium_72 = 2131956718;

    public static int Text_St_Round_Medium_72_Balance = 2131956719;

    public static int Text_St_Round_Medium_72_BalanceAlt = 2131956720;

    public static int Text_St_Round_Medium_72_Dark = 2131956721;

    public static int Text_St_Round_Medium_72_DarkAlt = 2131956722;

    public static int Text_St_Round_Medium_72_Error = 2131956723;

    public static int Text_St_Round_Medium_72_Light = 2131956724;

    public static int Text_St_Round_Medium_72_Primary = 2131956725;

    public static int Text_St_Round_Medium_72_Secondary = 2131956726;

    public static int Text_St_Round_Medium_72_Success = 2131956727;

    public static int Text_St_Round_Medium_76 = 2131956728;

    public static int Text_St_Round_Medium_76_Balance = 2131956729;

    public static int Text_St_Round_Medium_76_BalanceAlt = 2131956730;

    public static int Text_St_Round_Medium_76_Dark = 2131956731;

    public static int Text_St_Round_Medium_76_DarkAlt = 2131956732;

    public static int Text_St_Round_Medium_76_Error = 2131956733;

    public static int Text_St_Round_Medium_76_Light = 2131956734;

    public static int Text_St_Round_Medium_76_Primary = 2131956735;

    public static int Text_St_Round_Medium_76_Secondary = 2131956736;

    public static int Text_St_Round_Medium_76_Success = 2131956737;

    public static int Text_St_Round_Medium_8 = 2131956738;

    public static int Text_St_Round_Medium_80 = 2131956748;

    public static int Text_St_Round_Medium_80_Balance = 2131956749;

    public static int Text_St_Round_Medium_80_BalanceAlt = 2131956750;

    public static int Text_St_Round_Medium_80_Dark = 2131956751;

    public static int Text_St_Round_Medium_80_DarkAlt = 2131956752;

    public static int Text_St_Round_Medium_80_Error = 2131956753;

    public static int Text_St_Round_Medium_80_Light = 2131956754;

    public static int Text_St_Round_Medium_80_Primary = 2131956755;

    public static int Text_St_Round_Medium_80_Secondary = 2131956756;

    public static int Text_St_Round_Medium_80_Success = 2131956757;

    public static int Text_St_Round_Medium_84 = 2131956758;

    public static int Text_St_Round_Medium_84_Balance = 2131956759;

    public static int Text_St_Round_Medium_84_BalanceAlt = 2131956760;

    public static int Text_St_Round_Medium_84_Dark = 2131956761;

    public static int Text_St_Round_Medium_84_DarkAlt = 2131956762;

    public static int Text_St_Round_Medium_84_Error = 2131956763;

    public static int Text_St_Round_Medium_84_Light = 2131956764;

    public static int Text_St_Round_Medium_84_Primary = 2131956765;

    public static int Text_St_Round_Medium_84_Secondary = 2131956766;

    public static int Text_St_Round_Medium_84_Success = 2131956767;

    public static int Text_St_Round_Medium_88 = 2131956768;

    public static int Text_St_Round_Medium_88_Balance = 2131956769;

    public static int Text_St_Round_Medium_88_BalanceAlt = 2131956770;

    public static int Text_St_Round_Medium_88_Dark = 2131956771;

    public static int Text_St_Round_Medium_88_DarkAlt = 2131956772;

    public static int Text_St_Round_Medium_88_Error = 2131956773;

    public static int Text_St_Round_Medium_88_Light = 2131956774;

    public static int Text_St_Round_Medium_88_Primary = 2131956775;

    public static int Text_St_Round_Medium_88_Secondary = 2131956776;

    public static int Text_St_Round_Medium_88_Success = 2131956777;

    public static int Text_St_Round_Medium_8_Balance = 2131956739;

    public static int Text_St_Round_Medium_8_BalanceAlt = 2131956740;

    public static int Text_St_Round_Medium_8_Dark = 2131956741;

    public static int Text_St_Round_Medium_8_DarkAlt = 2131956742;

    public static int Text_St_Round_Medium_8_Error = 2131956743;

    public static int Text_St_Round_Medium_8_Light = 2131956744;

    public static int Text_St_Round_Medium_8_Primary = 2131956745;

    public static int Text_St_Round_Medium_8_Secondary = 2131956746;

    public static int Text_St_Round_Medium_8_Success = 2131956747;

    public static int Text_St_Round_Medium_92 = 2131956778;

    public static int Text_St_Round_Medium_92_Balance = 2131956779;

    public static int Text_St_Round_Medium_92_BalanceAlt = 2131956780;

    public static int Text_St_Round_Medium_92_Dark = 2131956781;

    public static int Text_St_Round_Medium_92_DarkAlt = 2131956782;

    public static int Text_St_Round_Medium_92_Error = 2131956783;

    public static int Text_St_Round_Medium_92_Light = 2131956784;

    public static int Text_St_Round_Medium_92_Primary = 2131956785;

    public static int Text_St_Round_Medium_92_Secondary = 2131956786;

    public static int Text_St_Round_Medium_92_Success = 2131956787;

    public static int Text_St_Round_Medium_96 = 2131956788;

    public static int Text_St_Round_Medium_96_Balance = 2131956789;

    public static int Text_St_Round_Medium_96_BalanceAlt = 2131956790;

    public static int Text_St_Round_Medium_96_Dark = 2131956791;

    public static int Text_St_Round_Medium_96_DarkAlt = 2131956792;

    public static int Text_St_Round_Medium_96_Error = 2131956793;

    public static int Text_St_Round_Medium_96_Light = 2131956794;

    public static int Text_St_Round_Medium_96_Primary = 2131956795;

    public static int Text_St_Round_Medium_96_Secondary = 2131956796;

    public static int Text_St_Round_Medium_96_Success = 2131956797;

    public static int Text_St_Round_Regular = 2131956798;

    public static int Text_St_Round_Regular_10 = 2131956799;

    public static int Text_St_Round_Regular_100 = 2131956809;

    public static int Text_St_Round_Regular_100_Balance = 2131956810;

    public static int Text_St_Round_Regular_100_BalanceAlt = 2131956811;

    public static int Text_St_Round_Regular_100_Dark = 2131956812;

    public static int Text_St_Round_Regular_100_DarkAlt = 2131956813;

    public static int Text_St_Round_Regular_100_Error = 2131956814;

    public static int Text_St_Round_Regular_100_Light = 2131956815;

    public static int Text_St_Round_Regular_100_Primary = 2131956816;

    public static int Text_St_Round_Regular_100_Secondary = 2131956817;

    public static int Text_St_Round_Regular_100_Success = 2131956818;

    public static int Text_St_Round_Regular_104 = 2131956819;

    public static int Text_St_Round_Regular_104_Balance = 2131956820;

    public static int Text_St_Round_Regular_104_BalanceAlt = 2131956821;

    public static int Text_St_Round_Regular_104_Dark = 2131956822;

    public static int Text_St_Round_Regular_104_DarkAlt = 2131956823;

    public static int Text_St_Round_Regular_104_Error = 2131956824;

    public static int Text_St_Round_Regular_104_Light = 2131956825;

    public static int Text_St_Round_Regular_104_Primary = 2131956826;

    public static int Text_St_Round_Regular_104_Secondary = 2131956827;

    public static int Text_St_Round_Regular_104_Success = 2131956828;

    public static int Text_St_Round_Regular_108 = 2131956829;

    public static int Text_St_Round_Regular_108_Balance = 2131956830;

    public static int Text_St_Round_Regular_108_BalanceAlt = 2131956831;

    public static int Text_St_Round_Regular_108_Dark = 2131956832;

    public static int Text_St_Round_Regular_108_DarkAlt = 2131956833;

    public static int Text_St_Round_Regular_108_Error = 2131956834;

    public static int Text_St_Round_Regular_108_Light = 2131956835;

    public static int Text_St_Round_Regular_108_Primary = 2131956836;

    public static int Text_St_Round_Regular_108_Secondary = 2131956837;

    public static int Text_St_Round_Regular_108_Success = 2131956838;

    public static int Text_St_Round_Regular_10_Balance = 2131956800;

    public static int Text_St_Round_Regular_10_BalanceAlt = 2131956801;

    public static int Text_St_Round_Regular_10_Dark = 2131956802;

    public static int Text_St_Round_Regular_10_DarkAlt = 2131956803;

    public static int Text_St_Round_Regular_10_Error = 2131956804;

    public static int Text_St_Round_Regular_10_Light = 2131956805;

    public static int Text_St_Round_Regular_10_Primary = 2131956806;

    public static int Text_St_Round_Regular_10_Secondary = 2131956807;

    public static int Text_St_Round_Regular_10_Success = 2131956808;

    public static int Text_St_Round_Regular_112 = 2131956839;

    public static int Text_St_Round_Regular_112_Balance = 2131956840;

    public static int Text_St_Round_Regular_112_BalanceAlt = 2131956841;

    public static int Text_St_Round_Regular_112_Dark = 2131956842;

    public static int Text_St_Round_Regular_112_DarkAlt = 2131956843;

    public static int Text_St_Round_Regular_112_Error = 2131956844;

    public static int Text_St_Round_Regular_112_Light = 2131956845;

    public static int Text_St_Round_Regular_112_Primary = 2131956846;

    public static int Text_St_Round_Regular_112_Secondary = 2131956847;

    public static int Text_St_Round_Regular_112_Success = 2131956848;

    public static int Text_St_Round_Regular_116 = 2131956849;

    public static int Text_St_Round_Regular_116_Balance = 2131956850;

    public static int Text_St_Round_Regular_116_BalanceAlt = 2131956851;

    public static int Text_St_Round_Regular_116_Dark = 2131956852;

    public static int Text_St_Round_Regular_116_DarkAlt = 2131956853;

    public static int Text_St_Round_Regular_116_Error = 2131956854;

    public static int Text_St_Round_Regular_116_Light = 2131956855;

    public static int Text_St_Round_Regular_116_Primary = 2131956856;

    public static int Text_St_Round_Regular_116_Secondary = 2131956857;

    public static int Text_St_Round_Regular_116_Success = 2131956858;

    public static int Text_St_Round_Regular_12 = 2131956859;

    public static int Text_St_Round_Regular_120 = 2131956869;

    public static int Text_St_Round_Regular_120_Balance = 2131956870;

    public static int Text_St_Round_Regular_120_BalanceAlt = 2131956871;

    public static int Text_St_Round_Regular_120_Dark = 2131956872;

    public static int Text_St_Round_Regular_120_DarkAlt = 2131956873;

    public static int Text_St_Round_Regular_120_Error = 2131956874;

    public static int Text_St_Round_Regular_120_Light = 2131956875;

    public static int Text_St_Round_Regular_120_Primary = 2131956876;

    public static int Text_St_Round_Regular_120_Secondary = 2131956877;

    public static int Text_St_Round_Regular_120_Success = 2131956878;

    public static int Text_St_Round_Regular_124 = 2131956879;

    public static int Text_St_Round_Regular_124_Balance = 2131956880;

    public static int Text_St_Round_Regular_124_BalanceAlt = 2131956881;

    public static int Text_St_Round_Regular_124_Dark = 2131956882;

    public static int Text_St_Round_Regular_124_DarkAlt = 2131956883;

    public static int Text_St_Round_Regular_124_Error = 2131956884;

    public static int Text_St_Round_Regular_124_Light = 2131956885;

    public static int Text_St_Round_Regular_124_Primary = 2131956886;

    public static int Text_St_Round_Regular_124_Secondary = 2131956887;

    public static int Text_St_Round_Regular_124_Success = 2131956888;

    public static int Text_St_Round_Regular_128 = 2131956889;

    public static int Text_St_Round_Regular_128_Balance = 2131956890;

    public static int Text_St_Round_Regular_128_BalanceAlt = 2131956891;

    public static int Text_St_Round_Regular_128_Dark = 2131956892;

    public static int Text_St_Round_Regular_128_DarkAlt = 2131956893;

    public static int Text_St_Round_Regular_128_Error = 2131956894;

    public static int Text_St_Round_Regular_128_Light = 2131956895;

    public static int Text_St_Round_Regular_128_Primary = 2131956896;

    public static int Text_St_Round_Regular_128_Secondary = 2131956897;

    public static int Text_St_Round_Regular_128_Success = 2131956898;

    public static int Text_St_Round_Regular_12_Balance = 2131956860;

    public static int Text_St_Round_Regular_12_BalanceAlt = 2131956861;

    public static int Text_St_Round_Regular_12_Dark = 2131956862;

    public static int Text_St_Round_Regular_12_DarkAlt = 2131956863;

    public static int Text_St_Round_Regular_12_Error = 2131956864;

    public static int Text_St_Round_Regular_12_Light = 2131956865;

    public static int Text_St_Round_Regular_12_Primary = 2131956866;

    public static int Text_St_Round_Regular_12_Secondary = 2131956867;

    public static int Text_St_Round_Regular_12_Success = 2131956868;

    public static int Text_St_Round_Regular_132 = 2131956899;

    public static int Text_St_Round_Regular_132_Balance = 2131956900;

    public static int Text_St_Round_Regular_132_BalanceAlt = 2131956901;

    public static int Text_St_Round_Regular_132_Dark = 2131956902;

    public static int Text_St_Round_Regular_132_DarkAlt = 2131956903;

    public static int Text_St_Round_Regular_132_Error = 2131956904;

    public static int Text_St_Round_Regular_132_Light = 2131956905;

    public static int Text_St_Round_Regular_132_Primary = 2131956906;

    public static int Text_St_Round_Regular_132_Secondary = 2131956907;

    public static int Text_St_Round_Regular_132_Success = 2131956908;

    public static int Text_St_Round_Regular_136 = 2131956909;

    public static int Text_St_Round_Regular_136_Balance = 2131956910;

    public static int Text_St_Round_Regular_136_BalanceAlt = 2131956911;

    public static int Text_St_Round_Regular_136_Dark = 2131956912;

    public static int Text_St_Round_Regular_136_DarkAlt = 2131956913;

    public static int Text_St_Round_Regular_136_Error = 2131956914;

    public static int Text_St_Round_Regular_136_Light = 2131956915;

    public static int Text_St_Round_Regular_136_Primary = 2131956916;

    public static int Text_St_Round_Regular_136_Secondary = 2131956917;

    public static int Text_St_Round_Regular_136_Success = 2131956918;

    public static int Text_St_Round_Regular_14 = 2131956919;

    public static int Text_St_Round_Regular_140 = 2131956929;

    public static int Text_St_Round_Regular_140_Balance = 2131956930;

    public static int Text_St_Round_Regular_140_BalanceAlt = 2131956931;

    public static int Text_St_Round_Regular_140_Dark = 2131956932;

    public static int Text_St_Round_Regular_140_DarkAlt = 2131956933;

    public static int Text_St_Round_Regular_140_Error = 2131956934;

    public static int Text_St_Round_Regular_140_Light = 2131956935;

    public static int Text_St_Round_Regular_140_Primary = 2131956936;

    public static int Text_St_Round_Regular_140_Secondary = 2131956937;

    public static int Text_St_Round_Regular_140_Success = 2131956938;

    public static int Text_St_Round_Regular_144 = 2131956939;

    public static int Text_St_Round_Regular_144_Balance = 2131956940;

    public static int Text_St_Round_Regular_144_BalanceAlt = 2131956941;

    public static int Text_St_Round_Regular_144_Dark = 2131956942;

    public static int Text_St_Round_Regular_144_DarkAlt = 2131956943;

    public static int Text_St_Round_Regular_144_Error = 2131956944;

    public static int Text_St_Round_Regular_144_Light = 2131956945;

    public static int Text_St_Round_Regular_144_Primary = 2131956946;

    public static int Text_St_Round_Regular_144_Secondary = 2131956947;

    public static int Text_St_Round_Regular_144_Success = 2131956948;

    public static int Text_St_Round_Regular_14_Balance = 2131956920;

    public static int Text_St_Round_Regular_14_BalanceAlt = 2131956921;

    public static int Text_St_Round_Regular_14_Dark = 2131956922;

    public static int Text_St_Round_Regular_14_DarkAlt = 2131956923;

    public static int Text_St_Round_Regular_14_Error = 2131956924;

    public static int Text_St_Round_Regular_14_Light = 2131956925;

    public static int Text_St_Round_Regular_14_Primary = 2131956926;

    public static int Text_St_Round_Regular_14_Secondary = 2131956927;

    public static int Text_St_Round_Regular_14_Success = 2131956928;

    public static int Text_St_Round_Regular_16 = 2131956949;

    public static int Text_St_Round_Regular_16_Balance = 2131956950;

    public static int Text_St_Round_Regular_16_BalanceAlt = 2131956951;

    public static int Text_St_Round_Regular_16_Dark = 2131956952;

    public static int Text_St_Round_Regular_16_DarkAlt = 2131956953;

    public static int Text_St_Round_Regular_16_Error = 2131956954;

    public static int Text_St_Round_Regular_16_Light = 2131956955;

    public static int Text_St_Round_Regular_16_Primary = 2131956956;

    public static int Text_St_Round_Regular_16_Secondary = 2131956957;

    public static int Text_St_Round_Regular_16_Success = 2131956958;

    public static int Text_St_Round_Regular_18 = 2131956959;

    public static int Text_St_Round_Regular_18_Balance = 2131956960;

    public static int Text_St_Round_Regular_18_BalanceAlt = 2131956961;

    public static int Text_St_Round_Regular_18_Dark = 2131956962;

    public static int Text_St_Round_Regular_18_DarkAlt = 2131956963;

    public static int Text_St_Round_Regular_18_Error = 2131956964;

    public static int Text_St_Round_Regular_18_Light = 2131956965;

    public static int Text_St_Round_Regular_18_Primary = 2131956966;

    public static int Text_Text_Normal_Bold_120_Error = 2131957287;

    public static int Text_Text_Normal_Bold_120_Light = 2131957288;

    public static int Text_Text_Normal_Bold_120_Primary = 2131957289;

    public static int Text_Text_Normal_Bold_120_Secondary = 2131957290;

    public static int Text_Text_Normal_Bold_120_Success = 2131957291;

    public static int Text_Text_Normal_Bold_124 = 2131957292;

    public static int Text_Text_Normal_Bold_124_Balance = 2131957293;

    public static int Text_Text_Normal_Bold_124_BalanceAlt = 2131957294;

    public static int Text_Text_Normal_Bold_124_Dark = 2131957295;

    public static int Text_Text_Normal_Bold_124_DarkAlt = 2131957296;

    public static int Text_Text_Normal_Bold_124_Error = 2131957297;

    public static int Text_Text_Normal_Bold_124_Light = 2131957298;

    public static int Text_Text_Normal_Bold_124_Primary = 2131957299;

    public static int Text_Text_Normal_Bold_124_Secondary = 2131957300;

    public static int Text_Text_Normal_Bold_124_Success = 2131957301;

    public static int Text_Text_Normal_Bold_128 = 2131957302;

    public static int Text_Text_Normal_Bold_128_Balance = 2131957303;

    public static int Text_Text_Normal_Bold_128_BalanceAlt = 2131957304;

    public static int Text_Text_Normal_Bold_128_Dark = 2131957305;

    public static int Text_Text_Normal_Bold_128_DarkAlt = 2131957306;

    public static int Text_Text_Normal_Bold_128_Error = 2131957307;

    public static int Text_Text_Normal_Bold_128_Light = 2131957308;

    public static int Text_Text_Normal_Bold_128_Primary = 2131957309;

    public static int Text_Text_Normal_Bold_128_Secondary = 2131957310;

    public static int Text_Text_Normal_Bold_128_Success = 2131957311;

    public static int Text_Text_Normal_Bold_12_Balance = 2131957273;

    public static int Text_Text_Normal_Bold_12_BalanceAlt = 2131957274;

    public static int Text_Text_Normal_Bold_12_Dark = 2131957275;

    public static int Text_Text_Normal_Bold_12_DarkAlt = 2131957276;

    public static int Text_Text_Normal_Bold_12_Error = 2131957277;

    public static int Text_Text_Normal_Bold_12_Light = 2131957278;

    public static int Text_Text_Normal_Bold_12_Primary = 2131957279;

    public static int Text_Text_Normal_Bold_12_Secondary = 2131957280;

    public static int Text_Text_Normal_Bold_12_Success = 2131957281;

    public static int Text_Text_Normal_Bold_132 = 2131957312;

    public static int Text_Text_Normal_Bold_132_Balance = 2131957313;

    public static int Text_Text_Normal_Bold_132_BalanceAlt = 2131957314;

    public static int Text_Text_Normal_Bold_132_Dark = 2131957315;

    public static int Text_Text_Normal_Bold_132_DarkAlt = 2131957316;

    public static int Text_Text_Normal_Bold_132_Error = 2131957317;

    public static int Text_Text_Normal_Bold_132_Light = 2131957318;

    public static int Text_Text_Normal_Bold_132_Primary = 2131957319;

    public static int Text_Text_Normal_Bold_132_Secondary = 2131957320;

    public static int Text_Text_Normal_Bold_132_Success = 2131957321;

    public static int Text_Text_Normal_Bold_136 = 2131957322;

    public static int Text_Text_Normal_Bold_136_Balance = 2131957323;

    public static int Text_Text_Normal_Bold_136_BalanceAlt = 2131957324;

    public static int Text_Text_Normal_Bold_136_Dark = 2131957325;

    public static int Text_Text_Normal_Bold_136_DarkAlt = 2131957326;

    public static int Text_Text_Normal_Bold_136_Error = 2131957327;

    public static int Text_Text_Normal_Bold_136_Light = 2131957328;

    public static int Text_Text_Normal_Bold_136_Primary = 2131957329;

    public static int Text_Text_Normal_Bold_136_Secondary = 2131957330;

    public static int Text_Text_Normal_Bold_136_Success = 2131957331;

    public static int Text_Text_Normal_Bold_14 = 2131957332;

    public static int Text_Text_Normal_Bold_140 = 2131957342;

    public static int Text_Text_Normal_Bold_140_Balance = 2131957343;

    public static int Text_Text_Normal_Bold_140_BalanceAlt = 2131957344;

    public static int Text_Text_Normal_Bold_140_Dark = 2131957345;

    public static int Text_Text_Normal_Bold_140_DarkAlt = 2131957346;

    public static int Text_Text_Normal_Bold_140_Error = 2131957347;

    public static int Text_Text_Normal_Bold_140_Light = 2131957348;

    public static int Text_Text_Normal_Bold_140_Primary = 2131957349;

    public static int Text_Text_Normal_Bold_140_Secondary = 2131957350;

    public static int Text_Text_Normal_Bold_140_Success = 2131957351;

    public static int Text_Text_Normal_Bold_144 = 2131957352;

    public static int Text_Text_Normal_Bold_144_Balance = 2131957353;

    public static int Text_Text_Normal_Bold_144_BalanceAlt = 2131957354;

    public static int Text_Text_Normal_Bold_144_Dark = 2131957355;

    public static int Text_Text_Normal_Bold_144_DarkAlt = 2131957356;

    public static int Text_Text_Normal_Bold_144_Error = 2131957357;

    public static int Text_Text_Normal_Bold_144_Light = 2131957358;

    public static int Text_Text_Normal_Bold_144_Primary = 2131957359;

    public static int Text_Text_Normal_Bold_144_Secondary = 2131957360;

    public static int Text_Text_Normal_Bold_144_Success = 2131957361;

    public static int Text_Text_Normal_Bold_14_Balance = 2131957333;

    public static int Text_Text_Normal_Bold_14_BalanceAlt = 2131957334;

    public static int Text_Text_Normal_Bold_14_Dark = 2131957335;

    public static int Text_Text_Normal_Bold_14_DarkAlt = 2131957336;

    public static int Text_Text_Normal_Bold_14_Error = 2131957337;

    public static int Text_Text_Normal_Bold_14_Light = 2131957338;

    public static int Text_Text_Normal_Bold_14_Primary = 2131957339;

    public static int Text_Text_Normal_Bold_14_Secondary = 2131957340;

    public static int Text_Text_Normal_Bold_14_Success = 2131957341;

    public static int Text_Text_Normal_Bold_16 = 2131957362;

    public static int Text_Text_Normal_Bold_16_Balance = 2131957363;

    public static int Text_Text_Normal_Bold_16_BalanceAlt = 2131957364;

    public static int Text_Text_Normal_Bold_16_Dark = 2131957365;

    public static int Text_Text_Normal_Bold_16_DarkAlt = 2131957366;

    public static int Text_Text_Normal_Bold_16_Error = 2131957367;

    public static int Text_Text_Normal_Bold_16_Light = 2131957368;

    public static int Text_Text_Normal_Bold_16_Primary = 2131957369;

    public static int Text_Text_Normal_Bold_16_Secondary = 2131957370;

    public static int Text_Text_Normal_Bold_16_Success = 2131957371;

    public static int Text_Text_Normal_Bold_18 = 2131957372;

    public static int Text_Text_Normal_Bold_18_Balance = 2131957373;

    public static int Text_Text_Normal_Bold_18_BalanceAlt = 2131957374;

    public static int Text_Text_Normal_Bold_18_Dark = 2131957375;

    public static int Text_Text_Normal_Bold_18_DarkAlt = 2131957376;

    public static int Text_Text_Normal_Bold_18_Error = 2131957377;

    public static int Text_Text_Normal_Bold_18_Light = 2131957378;

    public static int Text_Text_Normal_Bold_18_Primary = 2131957379;

    public static int Text_Text_Normal_Bold_18_Secondary = 2131957380;

    public static int Text_Text_Normal_Bold_18_Success = 2131957381;

    public static int Text_Text_Normal_Bold_20 = 2131957382;

    public static int Text_Text_Normal_Bold_20_Balance = 2131957383;

    public static int Text_Text_Normal_Bold_20_BalanceAlt = 2131957384;

    public static int Text_Text_Normal_Bold_20_Dark = 2131957385;

    public static int Text_Text_Normal_Bold_20_DarkAlt = 2131957386;

    public static int Text_Text_Normal_Bold_20_Error = 2131957387;

    public static int Text_Text_Normal_Bold_20_Light = 2131957388;

    public static int Text_Text_Normal_Bold_20_Primary = 2131957389;

    public static int Text_Text_Normal_Bold_20_Secondary = 2131957390;

    public static int Text_Text_Normal_Bold_20_Success = 2131957391;

    public static int Text_Text_Normal_Bold_22 = 2131957392;

    public static int Text_Text_Normal_Bold_22_Balance = 2131957393;

    public static int Text_Text_Normal_Bold_22_BalanceAlt = 2131957394;

    public static int Text_Text_Normal_Bold_22_Dark = 2131957395;

    public static int Text_Text_Normal_Bold_22_DarkAlt = 2131957396;

    public static int Text_Text_Normal_Bold_22_Error = 2131957397;

    public static int Text_Text_Normal_Bold_22_Light = 2131957398;

    public static int Text_Text_Normal_Bold_22_Primary = 2131957399;

    public static int Text_Text_Normal_Bold_22_Secondary = 2131957400;

    public static int Text_Text_Normal_Bold_22_Success = 2131957401;

    public static int Text_Text_Normal_Bold_24 = 2131957402;

    public static int Text_Text_Normal_Bold_24_Balance = 2131957403;

    public static int Text_Text_Normal_Bold_24_BalanceAlt = 2131957404;

    public static int Text_Text_Normal_Bold_24_Dark = 2131957405;

    public static int Text_Text_Normal_Bold_24_DarkAlt = 2131957406;

    public static int Text_Text_Normal_Bold_24_Error = 2131957407;

    public static int Text_Text_Normal_Bold_24_Light = 2131957408;

    public static int Text_Text_Normal_Bold_24_Primary = 2131957409;

    public static int Text_Text_Normal_Bold_24_Secondary = 2131957410;

    public static int Text_Text_Normal_Bold_24_Success = 2131957411;

    public static int Text_Text_Normal_Bold_26 = 2131957412;

    public static int Text_Text_Normal_Bold_26_Balance = 2131957413;

    public static int Text_Text_Normal_Bold_26_BalanceAlt = 2131957414;

    public static int Text_Text_Normal_Bold_26_Dark = 2131957415;

    public static int Text_Text_Normal_Bold_26_DarkAlt = 2131957416;

    public static int Text_Text_Normal_Bold_26_Error = 2131957417;

    public static int Text_Text_Normal_Bold_26_Light = 2131957418;

    public static int Text_Text_Normal_Bold_26_Primary = 2131957419;

    public static int Text_Text_Normal_Bold_26_Secondary = 2131957420;

    public static int Text_Text_Normal_Bold_26_Success = 2131957421;

    public static int Text_Text_Normal_Bold_28 = 2131957422;

    public static int Text_Text_Normal_Bold_28_Balance = 2131957423;

    public static int Text_Text_Normal_Bold_28_BalanceAlt = 2131957424;

    public static int Text_Text_Normal_Bold_28_Dark = 2131957425;

    public static int Text_Text_Normal_Bold_28_DarkAlt = 2131957426;

    public static int Text_Text_Normal_Bold_28_Error = 2131957427;

    public static int Text_Text_Normal_Bold_28_Light = 2131957428;

    public static int Text_Text_Normal_Bold_28_Primary = 2131957429;

    public static int Text_Text_Normal_Bold_28_Secondary = 2131957430;

    public static int Text_Text_Normal_Bold_28_Success = 2131957431;

    public static int Text_Text_Normal_Bold_30 = 2131957432;

    public static int Text_Text_Normal_Bold_30_Balance = 2131957433;

    public static int Text_Text_Normal_Bold_30_BalanceAlt = 2131957434;

    public static int Text_Text_Normal_Bold_30_Dark = 2131957435;

    public static int Text_Text_Normal_Bold_30_DarkAlt = 2131957436;

    public static int Text_Text_Normal_Bold_30_Error = 2131957437;

    public static int Text_Text_Normal_Bold_30_Light = 2131957438;

    public static int Text_Text_Normal_Bold_30_Primary = 2131957439;

    public static int Text_Text_Normal_Bold_30_Secondary = 2131957440;

    public static int Text_Text_Normal_Bold_30_Success = 2131957441;

    public static int Text_Text_Normal_Bold_32 = 2131957442;

    public static int Text_Text_Normal_Bold_32_Balance = 2131957443;

    public static int Text_Text_Normal_Bold_32_BalanceAlt = 2131957444;

    public static int Text_Text_Normal_Bold_32_Dark = 2131957445;

    public static int Text_Text_Normal_Bold_32_DarkAlt = 2131957446;

    public static int Text_Text_Normal_Bold_32_Error = 2131957447;

    public static int Text_Text_Normal_Bold_32_Light = 2131957448;

    public static int Text_Text_Normal_Bold_32_Primary = 2131957449;

    public static int Text_Text_Normal_Bold_32_Secondary = 2131957450;

    public static int Text_Text_Normal_Bold_32_Success = 2131957451;

    public static int Text_Text_Normal_Bold_36 = 2131957452;

    public static int Text_Text_Normal_Bold_36_Balance = 2131957453;

    public static int Text_Text_Normal_Bold_36_BalanceAlt = 2131957454;

    public static int Text_Text_Normal_Bold_36_Dark = 2131957455;

    public static int Text_Text_Normal_Bold_36_DarkAlt = 2131957456;

    public static int Text_Text_Normal_Bold_36_Error = 2131957457;

    public static int Text_Text_Normal_Bold_36_Light = 2131957458;

    public static int Text_Text_Normal_Bold_36_Primary = 2131957459;

    public static int Text_Text_Normal_Bold_36_Secondary = 2131957460;

    public static int Text_Text_Normal_Bold_36_Success = 2131957461;

    public static int Text_Text_Normal_Bold_40 = 2131957462;

    public static int Text_Text_Normal_Bold_40_Balance = 2131957463;

    public static int Text_Text_Normal_Bold_40_BalanceAlt = 2131957464;

    public static int Text_Text_Normal_Bold_40_Dark = 2131957465;

    public static int Text_Text_Normal_Bold_40_DarkAlt = 2131957466;

    public static int Text_Text_Normal_Bold_40_Error = 2131957467;

    public static int Text_Text_Normal_Bold_40_Light = 2131957468;

    public static int Text_Text_Normal_Bold_40_Primary = 2131957469;

    public static int Text_Text_Normal_Bold_40_Secondary = 2131957470;

    public static int Text_Text_Normal_Bold_40_Success = 2131957471;

    public static int Text_Text_Normal_Bold_44 = 2131957472;

    public static int Text_Text_Normal_Bold_44_Balance = 2131957473;

    public static int Text_Text_Normal_Bold_44_BalanceAlt = 2131957474;

    public static int Text_Text_Normal_Bold_44_Dark = 2131957475;

    public static int Text_Text_Normal_Bold_44_DarkAlt = 2131957476;

    public static int Text_Text_Normal_Bold_44_Error = 2131957477;

    public static int Text_Text_Normal_Bold_44_Light = 2131957478;

    public static int Text_Text_Normal_Bold_44_Primary = 2131957479;

    public static int Text_Text_Normal_Bold_44_Secondary = 2131957480;

    public static int Text_Text_Normal_Bold_44_Success = 2131957481;

    public static int Text_Text_Normal_Bold_48 = 2131957482;

    public static int Text_Text_Normal_Bold_48_Balance = 2131957483;

    public static int Text_Text_Normal_Bold_48_BalanceAlt = 2131957484;

    public static int Text_Text_Normal_Bold_48_Dark = 2131957485;

    public static int Text_Text_Normal_Bold_48_DarkAlt = 2131957486;

    public static int Text_Text_Normal_Bold_48_Error = 2131957487;

    public static int Text_Text_Normal_Bold_48_Light = 2131957488;

    public static int Text_Text_Normal_Bold_48_Primary = 2131957489;

    public static int Text_Text_Normal_Bold_48_Secondary = 2131957490;

    public static int Text_Text_Normal_Bold_48_Success = 2131957491;

    public static int Text_Text_Normal_Bold_52 = 2131957492;

    public static int Text_Text_Normal_Bold_52_Balance = 2131957493;

    public static int Text_Text_Normal_Bold_52_BalanceAlt = 2131957494;

    public static int Text_Text_Normal_Bold_52_Dark = 2131957495;

    public static int Text_Text_Normal_Bold_52_DarkAlt = 2131957496;

    public static int Text_Text_Normal_Bold_52_Error = 2131957497;

    public static int Text_Text_Normal_Bold_52_Light = 2131957498;

    public static int Text_Text_Normal_Bold_52_Primary = 2131957499;

    public static int Text_Text_Normal_Bold_52_Secondary = 2131957500;

    public static int Text_Text_Normal_Bold_52_Success = 2131957501;

    public static int Text_Text_Normal_Bold_56 = 2131957502;

    public static int Text_Text_Normal_Bold_56_Balance = 2131957503;

    public static int Text_Text_Normal_Bold_56_BalanceAlt = 2131957504;

    public static int Text_Text_Normal_Bold_56_Dark = 2131957505;

    public static int Text_Text_Normal_Bold_56_DarkAlt = 2131957506;

    public static int Text_Text_Normal_Bold_56_Error = 2131957507;

    public static int Text_Text_Normal_Bold_56_Light = 2131957508;

    public static int Text_Text_Normal_Bold_56_Primary = 2131957509;

    public static int Text_Text_Normal_Bold_56_Secondary = 2131957510;

    public static int Text_Text_Normal_Bold_56_Success = 2131957511;

    public static int Text_Text_Normal_Bold_60 = 2131957512;

    public static int Text_Text_Normal_Bold_60_Balance = 2131957513;

    public static int Text_Text_Normal_Bold_60_BalanceAlt = 2131957514;

    public static int Text_Text_Normal_Bold_60_Dark = 2131957515;

    public static int Text_Text_Normal_Bold_60_DarkAlt = 2131957516;

    public static int Text_Text_Normal_Bold_60_Error = 2131957517;

    public static int Text_Text_Normal_Bold_60_Light = 2131957518;

    public static int Text_Text_Normal_Bold_60_Primary = 2131957519;

    public static int Text_Text_Normal_Bold_60_Secondary = 2131957520;

    public static int Text_Text_Normal_Bold_60_Success = 2131957521;

    public static int Text_Text_Normal_Bold_64 = 2131957522;

    public static int Text_Text_Normal_Bold_64_Balance = 2131957523;

    public static int Text_Text_Normal_Bold_64_BalanceAlt = 2131957524;

    public static int Text_Text_Normal_Bold_64_Dark = 2131957525;

    public static int Text_Text_Normal_Bold_64_DarkAlt = 2131957526;

    public static int Text_Text_Normal_Bold_64_Error = 2131957527;

    public static int Text_Text_Normal_Bold_64_Light = 2131957528;

    public static int Text_Text_Normal_Bold_64_Primary = 2131957529;

    public static int Text_Text_Normal_Bold_64_Secondary = 2131957530;

    public static int Text_Text_Normal_Bold_64_Success = 2131957531;

    public static int Text_Text_Normal_Bold_68 = 2131957532;

    public static int Text_Text_Normal_Bold_68_Balance = 2131957533;

    public static int Text_Text_Normal_Bold_68_BalanceAlt = 2131957534;

    public static int Text_Text_Normal_Bold_68_Dark = 2131957535;

    public static int Text_Text_Normal_Bold_68_DarkAlt = 2131957536;

    public static int Text_Text_Normal_Bold_68_Error = 2131957537;

    public static int Text_Text_Normal_Bold_68_Light = 2131957538;

    public static int Text_Text_Normal_Bold_68_Primary = 2131957539;

    public static int Text_Text_Normal_Bold_68_Secondary = 2131957540;

    public static int Text_Text_Normal_Bold_68_Success = 2131957541;

    public static int Text_Text_Normal_Bold_72 = 2131957542;

    public static int Text_Text_Normal_Bold_72_Balance = 2131957543;

    public static int Text_Text_Normal_Bold_72_BalanceAlt = 2131957544;

    public static int Text_Text_Normal_Bold_72_Dark = 2131957545;

    public static int Text_Text_Normal_Bold_72_DarkAlt = 2131957546;

    public static int Text_Text_Normal_Bold_72_Error = 2131957547;

    public static int Text_Text_Normal_Bold_72_Light = 2131957548;

    public static int Text_Text_Normal_Bold_72_Primary = 2131957549;

    public static int Text_Text_Normal_Bold_72_Secondary = 2131957550;

    public static int Text_Text_Normal_Bold_72_Success = 2131957551;

    public static int Text_Text_Normal_Bold_76 = 2131957552;

    public static int Text_Text_Normal_Bold_76_Balance = 2131957553;

    public static int Text_Text_Normal_Bold_76_BalanceAlt = 2131957554;

    public static int Text_Text_Normal_Bold_76_Dark = 2131957555;

    public static int Text_Text_Normal_Bold_76_DarkAlt = 2131957556;

    public static int Text_Text_Normal_Bold_76_Error = 2131957557;

    public static int Text_Text_Normal_Bold_76_Light = 2131957558;

    public static int Text_Text_Normal_Bold_76_Primary = 2131957559;

    public static int Text_Text_Normal_Bold_76_Secondary = 2131957560;

    public static int Text_Text_Normal_Bold_76_Success = 2131957561;

    public static int Text_Text_Normal_Bold_8 = 2131957562;

    public static int Text_Text_Normal_Bold_80 = 2131957572;

    public static int Text_Text_Normal_Bold_80_Balance = 2131957573;

    public static int Text_Text_Normal_Bold_80_BalanceAlt = 2131957574;

    public static int Text_Text_Normal_Bold_80_Dark = 2131957575;

    public static int Text_Text_Normal_Bold_80_DarkAlt = 2131957576;

    public static int Text_Text_Normal_Bold_80_Error = 2131957577;

    public static int Text_Text_Normal_Bold_80_Light = 2131957578;

    public static int Text_Text_Normal_Bold_80_Primary = 2131957579;

    public static int Text_Text_Normal_Bold_80_Secondary = 2131957580;

    public static int Text_Text_Normal_Bold_80_Success = 2131957581;

    public static int Text_Text_Normal_Bold_84 = 2131957582;

    public static int Text_Text_Normal_Bold_84_Balance = 2131957583;

    public static int Text_Text_Normal_Bold_84_BalanceAlt = 2131957584;

    public static int Text_Text_Normal_Bold_84_Dark = 2131957585;

    public static int Text_Text_Normal_Bold_84_DarkAlt = 2131957586;

    public static int Text_Text_Normal_Bold_84_Error = 2131957587;

    public static int Text_Text_Normal_Bold_84_Light = 2131957588;

    public static int Text_Text_Normal_Bold_84_Primary = 2131957589;

    public static int Text_Text_Normal_Bold_84_Secondary = 2131957590;

    public static int Text_Text_Normal_Bold_84_Success = 2131957591;

    public static int Text_Text_Normal_Bold_88 = 2131957592;

    public static int Text_Text_Normal_Bold_88_Balance = 2131957593;

    public static int Text_Text_Normal_Bold_88_BalanceAlt = 2131957594;

    public static int Text_Text_Normal_Bold_88_Dark = 2131957595;

    public static int Text_Text_Normal_Bold_88_DarkAlt = 2131957596;

    public static int Text_Text_Normal_Bold_88_Error = 2131957597;

    public static int Text_Text_Normal_Bold_88_Light = 2131957598;

    public static int Text_Text_Normal_Bold_88_Primary = 2131957599;

    public static int Text_Text_Normal_Bold_88_Secondary = 2131957600;

    public static int Text_Text_Normal_Bold_88_Success = 2131957601;

    public static int Text_Text_Normal_Bold_8_Balance = 2131957563;

    public static int Text_Text_Normal_Bold_8_BalanceAlt = 2131957564;

    public static int Text_Text_Normal_Bold_8_Dark = 2131957565;

    public static int Text_Text_Normal_Bold_8_DarkAlt = 2131957566;

    public static int Text_Text_Normal_Bold_8_Error = 2131957567;

    public static int Text_Text_Normal_Bold_8_Light = 2131957568;

    public static int Text_Text_Normal_Bold_8_Primary = 2131957569;

    public static int Text_Text_Normal_Bold_8_Secondary = 2131957570;

    public static int Text_Text_Normal_Bold_8_Success = 2131957571;

    public static int Text_Text_Normal_Bold_92 = 2131957602;

    public static int Text_Text_Normal_Bold_92_Balance = 2131957603;

    public static int Text_Text_Normal_Bold_92_BalanceAlt = 2131957604;

    public static int Text_Text_Normal_Bold_92_Dark = 2131957605;

    public static int Text_Text_Normal_Bold_92_DarkAlt = 2131957606;

    public static int Text_Text_Normal_Bold_92_Error = 2131957607;

    public static int Text_Text_Normal_Bold_92_Light = 2131957608;

    public static int Text_Text_Normal_Bold_92_Primary = 2131957609;

    public static int Text_Text_Normal_Bold_92_Secondary = 2131957610;

    public static int Text_Text_Normal_Bold_92_Success = 2131957611;

    public static int Text_Text_Normal_Bold_96 = 2131957612;

    public static int Text_Text_Normal_Bold_96_Balance = 2131957613;

    public static int Text_Text_Normal_Bold_96_BalanceAlt = 2131957614;

    public static int Text_Text_Normal_Bold_96_Dark = 2131957615;

    public static int Text_Text_Normal_Bold_96_DarkAlt = 2131957616;

    public static int Text_Text_Normal_Bold_96_Error = 2131957617;

    public static int Text_Text_Normal_Bold_96_Light = 2131957618;

    public static int Text_Text_Normal_Bold_96_Primary = 2131957619;

    public static int Text_Text_Normal_Bold_96_Secondary = 2131957620;

    public static int Text_Text_Normal_Bold_96_Success = 2131957621;

    public static int Text_Text_Normal_Medium = 2131957622;

    public static int Text_Text_Normal_Medium_10 = 2131957623;

    public static int Text_Text_Normal_Medium_100 = 2131957633;

    public static int Text_Text_Normal_Medium_100_Balance = 2131957634;

    public static int Text_Text_Normal_Medium_100_BalanceAlt = 2131957635;

    public static int Text_Text_Normal_Medium_100_Dark = 2131957636;

    public static int Text_Text_Normal_Medium_100_DarkAlt = 2131957637;

    public static int Text_Text_Normal_Medium_100_Error = 2131957638;

    public static int Text_Text_Normal_Medium_100_Light = 2131957639;

    public static int Text_Text_Normal_Medium_100_Primary = 2131957640;

    public static int Text_Text_Normal_Medium_100_Secondary = 2131957641;

    public static int Text_Text_Normal_Medium_100_Success = 2131957642;

    public static int Text_Text_Normal_Medium_104 = 2131957643;

    public static int Text_Text_Normal_Medium_104_Balance = 2131957644;

    public static int Text_Text_Normal_Medium_104_BalanceAlt = 2131957645;

    public static int Text_Text_Normal_Medium_104_Dark = 2131957646;

    public static int Text_Text_Normal_Medium_104_DarkAlt = 2131957647;

    public static int Text_Text_Normal_Medium_104_Error = 2131957648;

    public static int Text_Text_Normal_Medium_104_Light = 2131957649;

    public static int Text_Text_Normal_Medium_104_Primary = 2131957650;

    public static int Text_Text_Normal_Medium_104_Secondary = 2131957651;

    public static int Text_Text_Normal_Medium_104_Success = 2131957652;

    public static int Text_Text_Normal_Medium_108 = 2131957653;

    public static int Text_Text_Normal_Medium_108_Balance = 2131957654;

    public static int Text_Text_Normal_Medium_108_BalanceAlt = 2131957655;

    public static int Text_Text_Normal_Medium_108_Dark = 2131957656;

    public static int Text_Text_Normal_Medium_108_DarkAlt = 2131957657;

    public static int Text_Text_Normal_Medium_108_Error = 2131957658;

    public static int Text_Text_Normal_Medium_108_Light = 2131957659;

    public static int Text_Text_Normal_Medium_108_Primary = 2131957660;

    public static int Text_Text_Normal_Medium_108_Secondary = 2131957661;

    public static int Text_Text_Normal_Medium_108_Success = 2131957662;

    public static int Text_Text_Normal_Medium_10_Balance = 2131957624;

    public static int Text_Text_Normal_Medium_10_BalanceAlt = 2131957625;

    public static int Text_Text_Normal_Medium_10_Dark = 2131957626;

    public static int Text_Text_Normal_Medium_10_DarkAlt = 2131957627;

    public static int Text_Text_Normal_Medium_10_Error = 2131957628;

    public static int Text_Text_Normal_Medium_10_Light = 2131957629;

    public static int Text_Text_Normal_Medium_10_Primary = 2131957630;

    public static int Text_Text_Normal_Medium_10_Secondary = 2131957631;

    public static int Text_Text_Normal_Medium_10_Success = 2131957632;

    public static int Text_Text_Normal_Medium_112 = 2131957663;

    public static int Text_Text_Normal_Medium_112_Balance = 2131957664;

    public static int Text_Text_Normal_Medium_112_BalanceAlt = 2131957665;

    public static int Text_Text_Normal_Medium_112_Dark = 2131957666;

    public static int Text_Text_Normal_Medium_112_DarkAlt = 2131957667;

    public static int Text_Text_Normal_Medium_112_Error = 2131957668;

    public static int Text_Text_Normal_Medium_112_Light = 2131957669;

    public static int Text_Text_Normal_Medium_112_Primary = 2131957670;

    public static int Text_Text_Normal_Medium_112_Secondary = 2131957671;

    public static int Text_Text_Normal_Medium_112_Success = 2131957672;

    public static int Text_Text_Normal_Medium_116 = 2131957673;

    public static int Text_Text_Normal_Medium_116_Balance = 2131957674;

    public static int Text_Text_Normal_Medium_116_BalanceAlt = 2131957675;

    public static int Text_Text_Normal_Medium_116_Dark = 2131957676;

    public static int Text_Text_Normal_Medium_116_DarkAlt = 2131957677;

    public static int Text_Text_Normal_Medium_116_Error = 2131957678;

    public static int Text_Text_Normal_Medium_116_Light = 2131957679;

    public static int Text_Text_Normal_Medium_116_Primary = 2131957680;

    public static int Text_Text_Normal_Medium_116_Secondary = 2131957681;

    public static int Text_Text_Normal_Medium_116_Success = 2131957682;

    public static int Text_Text_Normal_Medium_12 = 2131957683;

    public static int Text_Text_Normal_Medium_120 = 2131957693;

    public static int Text_Text_Normal_Medium_120_Balance = 2131957694;

    public static int Text_Text_Normal_Medium_120_BalanceAlt = 2131957695;

    public static int Text_Text_Normal_Medium_120_Dark = 2131957696;

    public static int Text_Text_Normal_Medium_120_DarkAlt = 2131957697;

    public static int Text_Text_Normal_Medium_120_Error = 2131957698;

    public static int Text_Text_Normal_Medium_120_Light = 2131957699;

    public static int Text_Text_Normal_Medium_120_Primary = 2131957700;

    public static int Text_Text_Normal_Medium_120_Secondary = 2131957701;

    public static int Text_Text_Normal_Medium_120_Success = 2131957702;

    public static int Text_Text_Normal_Medium_124 = 2131957703;

    public static int Text_Text_Normal_Medium_124_Balance = 2131957704;

    public static int Text_Text_Normal_Medium_124_BalanceAlt = 2131957705;

    public static int Text_Text_Normal_Medium_124_Dark = 2131957706;

    public static int Text_Text_Normal_Medium_124_DarkAlt = 2131957707;

    public static int Text_Text_Normal_Medium_124_Error = 2131957708;

    public static int Text_Text_Normal_Medium_124_Light = 2131957709;

    public static int Text_Text_Normal_Medium_124_Primary = 2131957710;

    public static int Text_Text_Normal_Medium_124_Secondary = 2131957711;

    public static int Text_Text_Normal_Medium_124_Success = 2131957712;

    public static int Text_Text_Normal_Medium_128 = 2131957713;

    public static int Text_Text_Normal_Medium_128_Balance = 2131957714;

    public static int Text_Text_Normal_Medium_128_BalanceAlt = 2131957715;

    public static int Text_Text_Normal_Medium_128_Dark = 2131957716;

    public static int Text_Text_Normal_Medium_128_DarkAlt = 2131957717;

    public static int Text_Text_Normal_Medium_128_Error = 2131957718;

    public static int Text_Text_Normal_Medium_128_Light = 2131957719;

    public static int Text_Text_Normal_Medium_128_Primary = 2131957720;

    public static int Text_Text_Normal_Medium_128_Secondary = 2131957721;

    public static int Text_Text_Normal_Medium_128_Success = 2131957722;

    public static int Text_Text_Normal_Medium_12_Balance = 2131957684;

    public static int Text_Text_Normal_Medium_12_BalanceAlt = 2131957685;

    public static int Text_Text_Normal_Medium_12_Dark = 2131957686;

    public static int Text_Text_Normal_Medium_12_DarkAlt = 2131957687;

    public static int Text_Text_Normal_Medium_12_Error = 2131957688;

    public static int Text_Text_Normal_Medium_12_Light = 2131957689;

    public static int Text_Text_Normal_Medium_12_Primary = 2131957690;

    public static int Text_Text_Normal_Medium_12_Secondary = 2131957691;

    public static int Text_Text_Normal_Medium_12_Success = 2131957692;

    public static int Text_Text_Normal_Medium_132 = 2131957723;

    public static int Text_Text_Normal_Medium_132_Balance = 2131957724;

    public static int Text_Text_Normal_Medium_132_BalanceAlt = 2131957725;

    public static int Text_Text_Normal_Medium_132_Dark = 2131957726;

    public static int Text_Text_Normal_Medium_132_DarkAlt = 2131957727;

    public static int Text_Text_Normal_Medium_132_Error = 2131957728;

    public static int Text_Text_Normal_Medium_132_Light = 2131957729;

    public static int Text_Text_Normal_Medium_132_Primary = 2131957730;

    public static int Text_Text_Normal_Medium_132_Secondary = 2131957731;

    public static int Text_Text_Normal_Medium_132_Success = 2131957732;

    public static int Text_Text_Normal_Medium_136 = 2131957733;

    public static int Text_Text_Normal_Medium_136_Balance = 2131957734;

    public static int Text_Text_Normal_Medium_136_BalanceAlt = 2131957735;

    public static int Text_Text_Normal_Medium_136_Dark = 2131957736;

    public static int Text_Text_Normal_Medium_136_DarkAlt = 2131957737;

    public static int Text_Text_Normal_Medium_136_Error = 2131957738;

    public static int Text_Text_Normal_Medium_136_Light = 2131957739;

    public static int Text_Text_Normal_Medium_136_Primary = 2131957740;

    public static int Text_Text_Normal_Medium_136_Secondary = 2131957741;

    public static int Text_Text_Normal_Medium_136_Success = 2131957742;

    public static int Text_Text_Normal_Medium_14 = 2131957743;

    public static int Text_Text_Normal_Medium_140 = 2131957753;

    public static int Text_Text_Normal_Medium_140_Balance = 2131957754;

    public static int Text_Text_Normal_Medium_140_BalanceAlt = 2131957755;

    public static int Text_Text_Normal_Medium_140_Dark = 2131957756;

    public static int Text_Text_Normal_Medium_140_DarkAlt = 2131957757;

    public static int Text_Text_Normal_Medium_140_Error = 2131957758;

    public static int Text_Text_Normal_Medium_140_Light = 2131957759;

    public static int Text_Text_Normal_Medium_140_Primary = 2131957760;

    public static int Text_Text_Normal_Medium_140_Secondary = 2131957761;

    public static int Text_Text_Normal_Medium_140_Success = 2131957762;

    public static int Text_Text_Normal_Medium_144 = 2131957763;

    public static int Text_Text_Normal_Medium_144_Balance = 2131957764;

    public static int Text_Text_Normal_Medium_144_BalanceAlt = 2131957765;

    public static int Text_Text_Normal_Medium_144_Dark = 2131957766;

    public static int Text_Text_Normal_Medium_144_DarkAlt = 2131957767;

    public static int Text_Text_Normal_Medium_144_Error = 2131957768;

    public static int Text_Text_Normal_Medium_144_Light = 2131957769;

    public static int Text_Text_Normal_Medium_144_Primary = 2131957770;

    public static int Text_Text_Normal_Medium_144_Secondary = 2131957771;

    public static int Text_Text_Normal_Medium_144_Success = 2131957772;

    public static int Text_Text_Normal_Medium_14_Balance = 2131957744;

    public static int Text_Text_Normal_Medium_14_BalanceAlt = 2131957745;

    public static int Text_Text_Normal_Medium_14_Dark = 2131957746;

    public static int Text_Text_Normal_Medium_14_DarkAlt = 2131957747;

    public static int Text_Text_Normal_Medium_14_Error = 2131957748;

    public static int Text_Text_Normal_Medium_14_Light = 2131957749;

    public static int Text_Text_Normal_Medium_14_Primary = 2131957750;

    public static int Text_Text_Normal_Medium_14_Secondary = 2131957751;

    public static int Text_Text_Normal_Medium_14_Success = 2131957752;

    public static int Text_Text_Normal_Medium_16 = 2131957773;

    public static int Text_Text_Normal_Medium_16_Balance = 2131957774;

    public static int Text_Text_Normal_Medium_16_BalanceAlt = 2131957775;

    public static int Text_Text_Normal_Medium_16_Dark = 2131957776;

    public static int Text_Text_Normal_Medium_16_DarkAlt = 2131957777;

    public static int Text_Text_Normal_Medium_16_Error = 2131957778;

    public static int Text_Text_Normal_Medium_16_Light = 2131957779;

    public static int Text_Text_Normal_Medium_16_Primary = 2131957780;

    public static int Text_Text_Normal_Medium_16_Secondary = 2131957781;

    public static int Text_Text_Normal_Medium_16_Success = 2131957782;

    public static int Text_Text_Normal_Medium_18 = 2131957783;

    public static int Text_Text_Normal_Medium_18_Balance = 2131957784;

    public static int Text_Text_Normal_Medium_18_BalanceAlt = 2131957785;

    public static int Text_Text_Normal_Medium_18_Dark = 2131957786;

    public static int Text_Text_Normal_Medium_18_DarkAlt = 2131957787;

    public static int Text_Text_Normal_Medium_18_Error = 2131957788;

    public static int Text_Text_Normal_Medium_18_Light = 2131957789;

    public static int Text_Text_Normal_Medium_18_Primary = 2131957790;

    public static int Text_Text_Normal_Medium_18_Secondary = 2131957791;

    public static int Text_Text_Normal_Medium_18_Success = 2131957792;

    public static int Text_Text_Normal_Medium_20 = 2131957793;

    public static int Text_Text_Normal_Medium_20_Balance = 2131957794;

    public static int Text_Text_Normal_Medium_20_BalanceAlt = 2131957795;

    public static int Text_Text_Normal_Medium_20_Dark = 2131957796;

    public static int Text_Text_Normal_Medium_20_DarkAlt = 2131957797;

    public static int Text_Text_Normal_Medium_20_Error = 2131957798;

    public static int Text_Text_Normal_Medium_20_Light = 2131957799;

    public static int Text_Text_Normal_Medium_20_Primary = 2131957800;

    public static int Text_Text_Normal_Medium_20_Secondary = 2131957801;

    public static int Text_Text_Normal_Medium_20_Success = 2131957802;

    public static int Text_Text_Normal_Medium_22 = 2131957803;

    public static int Text_Text_Normal_Medium_22_Balance = 2131957804;

    public static int Text_Text_Normal_Medium_22_BalanceAlt = 2131957805;

    public static int Text_Text_Normal_Medium_22_Dark = 2131957806;

    public static int Text_Text_Normal_Medium_22_DarkAlt = 2131957807;

    public static int Text_Text_Normal_Medium_22_Error = 2131957808;

    public static int Text_Text_Normal_Medium_22_Light = 2131957809;

    public static int Text_Text_Normal_Medium_22_Primary = 2131957810;

    public static int Text_Text_Normal_Medium_22_Secondary = 2131957811;

    public static int Text_Text_Normal_Medium_22_Success = 2131957812;

    public static int Text_Text_Normal_Medium_24 = 2131957813;

    public static int Text_Text_Normal_Medium_24_Balance = 2131957814;

    public static int Text_Text_Normal_Medium_24_BalanceAlt = 2131957815;

    public static int Text_Text_Normal_Medium_24_Dark = 2131957816;

    public static int Text_Text_Normal_Medium_24_DarkAlt = 2131957817;

    public static int Text_Text_Normal_Medium_24_Error = 2131957818;

    public static int Text_Text_Normal_Medium_24_Light = 2131957819;

    public static int Text_Text_Normal_Medium_24_Primary = 2131957820;

    public static int Text_Text_Normal_Medium_24_Secondary = 2131957821;

    public static int Text_Text_Normal_Medium_24_Success = 2131957822;

    public static int Text_Text_Normal_Medium_26 = 2131957823;

    public static int Text_Text_Normal_Medium_26_Balance = 2131957824;

    public static int Text_Text_Normal_Medium_26_BalanceAlt = 2131957825;

    public static int Text_Text_Normal_Medium_26_Dark = 2131957826;

    public static int Text_Text_Normal_Medium_26_DarkAlt = 2131957827;

    public static int Text_Text_Normal_Medium_26_Error = 2131957828;

    public static int Text_Text_Normal_Medium_26_Light = 2131957829;

    public static int Text_Text_Normal_Medium_26_Primary = 2131957830;

    public static int Text_Text_Normal_Medium_26_Secondary = 2131957831;

    public static int Text_Text_Normal_Medium_26_Success = 2131957832;

    public static int Text_Text_Normal_Medium_28 = 2131957833;

    public static int Text_Text_Normal_Medium_28_Balance = 2131957834;

    public static int Text_Text_Normal_Medium_28_BalanceAlt = 2131957835;

    public static int Text_Text_Normal_Medium_28_Dark = 2131957836;

    public static int Text_Text_Normal_Medium_28_DarkAlt = 2131957837;

    public static int Text_Text_Normal_Medium_28_Error = 2131957838;

    public static int Text_Text_Normal_Medium_28_Light = 2131957839;

    public static int Text_Text_Normal_Medium_28_Primary = 2131957840;

    public static int Text_Text_Normal_Medium_28_Secondary = 2131957841;

    public static int Text_Text_Normal_Medium_28_Success = 2131957842;

    public static int Text_Text_Normal_Medium_30 = 2131957843;

    public static int Text_Text_Normal_Medium_30_Balance = 2131957844;

    public static int Text_Text_Normal_Medium_30_BalanceAlt = 2131957845;

    public static int Text_Text_Normal_Medium_30_Dark = 2131957846;

    public static int Text_Text_Normal_Medium_30_DarkAlt = 2131957847;

    public static int Text_Text_Normal_Medium_30_Error = 2131957848;

    public static int Text_Text_Normal_Medium_30_Light = 2131957849;

    public static int Text_Text_Normal_Medium_30_Primary = 2131957850;

    public static int Text_Text_Normal_Medium_30_Secondary = 2131957851;

    public static int Text_Text_Normal_Medium_30_Success = 2131957852;

    public static int Text_Text_Normal_Medium_32 = 2131957853;

    public static int Text_Text_Normal_Medium_32_Balance = 2131957854;

    public static int Text_Text_Normal_Medium_32_BalanceAlt = 2131957855;

    public static int Text_Text_Normal_Medium_32_Dark = 2131957856;

    public static int Text_Text_Normal_Medium_32_DarkAlt = 2131957857;

    public static int Text_Text_Normal_Medium_32_Error = 2131957858;

    public static int Text_Text_Normal_Medium_32_Light = 2131957859;

    public static int Text_Text_Normal_Medium_32_Primary = 2131957860;

    public static int Text_Text_Normal_Medium_32_Secondary = 2131957861;

    public static int Text_Text_Normal_Medium_32_Success = 2131957862;

    public static int Text_Text_Normal_Medium_36 = 2131957863;

    public static int Text_Text_Normal_Medium_36_Balance = 2131957864;

    public static int Text_Text_Normal_Medium_36_BalanceAlt = 2131957865;

    public static int Text_Text_Normal_Medium_36_Dark = 2131957866;

    public static int Text_Text_Normal_Medium_36_DarkAlt = 2131957867;

    public static int Text_Text_Normal_Regular_12_Dark = 2131958120;

    public static int Text_Text_Round_Regular_132_Error = 2131959373;

    public static int Text_Text_Round_Regular_132_Light = 2131959374;

    public static int Text_Text_Round_Regular_132_Primary = 2131959375;

    public static int Text_Text_Round_Regular_132_Secondary = 2131959376;

    public static int Text_Text_Round_Regular_132_Success = 2131959377;

    public static int Text_Text_Round_Regular_136 = 2131959378;

    public static int Text_Text_Round_Regular_136_Balance = 2131959379;

    public static int Text_Text_Round_Regular_136_BalanceAlt = 2131959380;

    public static int Text_Text_Round_Regular_136_Dark = 2131959381;

    public static int Text_Text_Round_Regular_136_DarkAlt = 2131959382;

    public static int Text_Text_Round_Regular_136_Error = 2131959383;

    public static int Text_Text_Round_Regular_136_Light = 2131959384;

    public static int Text_Text_Round_Regular_136_Primary = 2131959385;

    public static int Text_Text_Round_Regular_136_Secondary = 2131959386;

    public static int Text_Text_Round_Regular_136_Success = 2131959387;

    public static int Text_Text_Round_Regular_14 = 2131959388;

    public static int Text_Text_Round_Regular_140 = 2131959398;

    public static int Text_Text_Round_Regular_140_Balance = 2131959399;

    public static int Text_Text_Round_Regular_140_BalanceAlt = 2131959400;

    public static int Text_Text_Round_Regular_140_Dark = 2131959401;

    public static int Text_Text_Round_Regular_140_DarkAlt = 2131959402;

    public static int Text_Text_Round_Regular_140_Error = 2131959403;

    public static int Text_Text_Round_Regular_140_Light = 2131959404;

    public static int Text_Text_Round_Regular_140_Primary = 2131959405;

    public static int Text_Text_Round_Regular_140_Secondary = 2131959406;

    public static int Text_Text_Round_Regular_140_Success = 2131959407;

    public static int Text_Text_Round_Regular_144 = 2131959408;

    public static int Text_Text_Round_Regular_144_Balance = 2131959409;

    public static int Text_Text_Round_Regular_144_BalanceAlt = 2131959410;

    public static int Text_Text_Round_Regular_144_Dark = 2131959411;

    public static int Text_Text_Round_Regular_144_DarkAlt = 2131959412;

    public static int Text_Text_Round_Regular_144_Error = 2131959413;

    public static int Text_Text_Round_Regular_144_Light = 2131959414;

    public static int Text_Text_Round_Regular_144_Primary = 2131959415;

    public static int Text_Text_Round_Regular_144_Secondary = 2131959416;

    public static int Text_Text_Round_Regular_144_Success = 2131959417;

    public static int Text_Text_Round_Regular_14_Balance = 2131959389;

    public static int Text_Text_Round_Regular_14_BalanceAlt = 2131959390;

    public static int Text_Text_Round_Regular_14_Dark = 2131959391;

    public static int Text_Text_Round_Regular_14_DarkAlt = 2131959392;

    public static int Text_Text_Round_Regular_14_Error = 2131959393;

    public static int Text_Text_Round_Regular_14_Light = 2131959394;

    public static int Text_Text_Round_Regular_14_Primary = 2131959395;

    public static int Text_Text_Round_Regular_14_Secondary = 2131959396;

    public static int Text_Text_Round_Regular_14_Success = 2131959397;

    public static int Text_Text_Round_Regular_16 = 2131959418;

    public static int Text_Text_Round_Regular_16_Balance = 2131959419;

    public static int Text_Text_Round_Regular_16_BalanceAlt = 2131959420;

    public static int Text_Text_Round_Regular_16_Dark = 2131959421;

    public static int Text_Text_Round_Regular_16_DarkAlt = 2131959422;

    public static int Text_Text_Round_Regular_16_Error = 2131959423;

    public static int Text_Text_Round_Regular_16_Light = 2131959424;

    public static int Text_Text_Round_Regular_16_Primary = 2131959425;

    public static int Text_Text_Round_Regular_16_Secondary = 2131959426;

    public static int Text_Text_Round_Regular_16_Success = 2131959427;

    public static int Text_Text_Round_Regular_18 = 2131959428;

    public static int Text_Text_Round_Regular_18_Balance = 2131959429;

    public static int Text_Text_Round_Regular_18_BalanceAlt = 2131959430;

    public static int Text_Text_Round_Regular_18_Dark = 2131959431;

    public static int Text_Text_Round_Regular_18_DarkAlt = 2131959432;

    public static int Text_Text_Round_Regular_18_Error = 2131959433;

    public static int Text_Text_Round_Regular_18_Light = 2131959434;

    public static int Text_Text_Round_Regular_18_Primary = 2131959435;

    public static int Text_Text_Round_Regular_18_Secondary = 2131959436;

    public static int Text_Text_Round_Regular_18_Success = 2131959437;

    public static int Text_Text_Round_Regular_20 = 2131959438;

    public static int Text_Text_Round_Regular_20_Balance = 2131959439;

    public static int Text_Text_Round_Regular_20_BalanceAlt = 2131959440;

    public static int Text_Text_Round_Regular_20_Dark = 2131959441;

    public static int Text_Text_Round_Regular_20_DarkAlt = 2131959442;

    public static int Text_Text_Round_Regular_20_Error = 2131959443;

    public static int Text_Text_Round_Regular_20_Light = 2131959444;

    public static int Text_Text_Round_Regular_20_Primary = 2131959445;

    public static int Text_Text_Round_Regular_20_Secondary = 2131959446;

    public static int Text_Text_Round_Regular_20_Success = 2131959447;

    public static int Text_Text_Round_Regular_22 = 2131959448;

    public static int Text_Text_Round_Regular_22_Balance = 2131959449;

    public static int Text_Text_Round_Regular_22_BalanceAlt = 2131959450;

    public static int Text_Text_Round_Regular_22_Dark = 2131959451;

    public static int Text_Text_Round_Regular_22_DarkAlt = 2131959452;

    public static int Text_Text_Round_Regular_22_Error = 2131959453;

    public static int Text_Text_Round_Regular_22_Light = 2131959454;

    public static int Text_Text_Round_Regular_22_Primary = 2131959455;

    public static int Text_Text_Round_Regular_22_Secondary = 2131959456;

    public static int Text_Text_Round_Regular_22_Success = 2131959457;

    public static int Text_Text_Round_Regular_24 = 2131959458;

    public static int Text_Text_Round_Regular_24_Balance = 2131959459;

    public static int Text_Text_Round_Regular_24_BalanceAlt = 2131959460;

    public static int Text_Text_Round_Regular_24_Dark = 2131959461;

    public static int Text_Text_Round_Regular_24_DarkAlt = 2131959462;

    public static int Text_Text_Round_Regular_24_Error = 2131959463;

    public static int Text_Text_Round_Regular_24_Light = 2131959464;

    public static int Text_Text_Round_Regular_24_Primary = 2131959465;

    public static int Text_Text_Round_Regular_24_Secondary = 2131959466;

    public static int Text_Text_Round_Regular_24_Success = 2131959467;

    public static int Text_Text_Round_Regular_26 = 2131959468;

    public static int Text_Text_Round_Regular_26_Balance = 2131959469;

    public static int Text_Text_Round_Regular_26_BalanceAlt = 2131959470;

    public static int Text_Text_Round_Regular_26_Dark = 2131959471;

    public static int Text_Text_Round_Regular_26_DarkAlt = 2131959472;

    public static int Text_Text_Round_Regular_26_Error = 2131959473;

    public static int Text_Text_Round_Regular_26_Light = 2131959474;

    public static int Text_Text_Round_Regular_26_Primary = 2131959475;

    public static int Text_Text_Round_Regular_26_Secondary = 2131959476;

    public static int Text_Text_Round_Regular_26_Success = 2131959477;

    public static int Text_Text_Round_Regular_28 = 2131959478;

    public static int Text_Text_Round_Regular_28_Balance = 2131959479;

    public static int Text_Text_Round_Regular_28_BalanceAlt = 2131959480;

    public static int Text_Text_Round_Regular_28_Dark = 2131959481;

    public static int Text_Text_Round_Regular_28_DarkAlt = 2131959482;

    public static int Text_Text_Round_Regular_28_Error = 2131959483;

    public static int Text_Text_Round_Regular_28_Light = 2131959484;

    public static int Text_Text_Round_Regular_28_Primary = 2131959485;

    public static int Text_Text_Round_Regular_28_Secondary = 2131959486;

    public static int Text_Text_Round_Regular_28_Success = 2131959487;

    public static int Text_Text_Round_Regular_30 = 2131959488;

    public static int Text_Text_Round_Regular_30_Balance = 2131959489;

    public static int Text_Text_Round_Regular_30_BalanceAlt = 2131959490;

    public static int Text_Text_Round_Regular_30_Dark = 2131959491;

    public static int Text_Text_Round_Regular_30_DarkAlt = 2131959492;

    public static int Text_Text_Round_Regular_30_Error = 2131959493;

    public static int Text_Text_Round_Regular_30_Light = 2131959494;

    public static int Text_Text_Round_Regular_30_Primary = 2131959495;

    public static int Text_Text_Round_Regular_30_Secondary = 2131959496;

    public static int Text_Text_Round_Regular_30_Success = 2131959497;

    public static int Text_Text_Round_Regular_32 = 2131959498;

    public static int Text_Text_Round_Regular_32_Balance = 2131959499;

    public static int Text_Text_Round_Regular_32_BalanceAlt = 2131959500;

    public static int Text_Text_Round_Regular_32_Dark = 2131959501;

    public static int Text_Text_Round_Regular_32_DarkAlt = 2131959502;

    public static int Text_Text_Round_Regular_32_Error = 2131959503;

    public static int Text_Text_Round_Regular_32_Light = 2131959504;

    public static int Text_Text_Round_Regular_32_Primary = 2131959505;

    public static int Text_Text_Round_Regular_32_Secondary = 2131959506;

    public static int Text_Text_Round_Regular_32_Success = 2131959507;

    public static int Text_Text_Round_Regular_36 = 2131959508;

    public static int Text_Text_Round_Regular_36_Balance = 2131959509;

    public static int Text_Text_Round_Regular_36_BalanceAlt = 2131959510;

    public static int Text_Text_Round_Regular_36_Dark = 2131959511;

    public static int Text_Text_Round_Regular_36_DarkAlt = 2131959512;

    public static int Text_Text_Round_Regular_36_Error = 2131959513;

    public static int Text_Text_Round_Regular_36_Light = 2131959514;

    public static int Text_Text_Round_Regular_36_Primary = 2131959515;

    public static int Text_Text_Round_Regular_36_Secondary = 2131959516;

    public static int Text_Text_Round_Regular_36_Success = 2131959517;

    public static int Text_Text_Round_Regular_40 = 2131959518;

    public static int Text_Text_Round_Regular_40_Balance = 2131959519;

    public static int Text_Text_Round_Regular_40_BalanceAlt = 2131959520;

    public static int Text_Text_Round_Regular_40_Dark = 2131959521;

    public static int Text_Text_Round_Regular_40_DarkAlt = 2131959522;

    public static int Text_Text_Round_Regular_40_Error = 2131959523;

    public static int Text_Text_Round_Regular_40_Light = 2131959524;

    public static int Text_Text_Round_Regular_40_Primary = 2131959525;

    public static int Text_Text_Round_Regular_40_Secondary = 2131959526;

    public static int Text_Text_Round_Regular_40_Success = 2131959527;

    public static int Text_Text_Round_Regular_44 = 2131959528;

    public static int Text_Text_Round_Regular_44_Balance = 2131959529;

    public static int Text_Text_Round_Regular_44_BalanceAlt = 2131959530;

    public static int Text_Text_Round_Regular_44_Dark = 2131959531;

    public static int Text_Text_Round_Regular_44_DarkAlt = 2131959532;

    public static int Text_Text_Round_Regular_44_Error = 2131959533;

    public static int Text_Text_Round_Regular_44_Light = 2131959534;

    public static int Text_Text_Round_Regular_44_Primary = 2131959535;

    public static int Text_Text_Round_Regular_44_Secondary = 2131959536;

    public static int Text_Text_Round_Regular_44_Success = 2131959537;

    public static int Text_Text_Round_Regular_48 = 2131959538;

    public static int Text_Text_Round_Regular_48_Balance = 2131959539;

    public static int Text_Text_Round_Regular_48_BalanceAlt = 2131959540;

    public static int Text_Text_Round_Regular_48_Dark = 2131959541;

    public static int Text_Text_Round_Regular_48_DarkAlt = 2131959542;

    public static int Text_Text_Round_Regular_48_Error = 2131959543;

    public static int Text_Text_Round_Regular_48_Light = 2131959544;

    public static int Text_Text_Round_Regular_48_Primary = 2131959545;

    public static int Text_Text_Round_Regular_48_Secondary = 2131959546;

    public static int Text_Text_Round_Regular_48_Success = 2131959547;

    public static int Text_Text_Round_Regular_52 = 2131959548;

    public static int Text_Text_Round_Regular_52_Balance = 2131959549;

    public static int Text_Text_Round_Regular_52_BalanceAlt = 2131959550;

    public static int Text_Text_Round_Regular_52_Dark = 2131959551;

    public static int Text_Text_Round_Regular_52_DarkAlt = 2131959552;

    public static int Text_Text_Round_Regular_52_Error = 2131959553;

    public static int Text_Text_Round_Regular_52_Light = 2131959554;

    public static int Text_Text_Round_Regular_52_Primary = 2131959555;

    public static int Text_Text_Round_Regular_52_Secondary = 2131959556;

    public static int Text_Text_Round_Regular_52_Success = 2131959557;

    public static int Text_Text_Round_Regular_56 = 2131959558;

    public static int Text_Text_Round_Regular_56_Balance = 2131959559;

    public static int Text_Text_Round_Regular_56_BalanceAlt = 2131959560;

    public static int Text_Text_Round_Regular_56_Dark = 2131959561;

    public static int Text_Text_Round_Regular_56_DarkAlt = 2131959562;

    public static int Text_Text_Round_Regular_56_Error = 2131959563;

    public static int Text_Text_Round_Regular_56_Light = 2131959564;

    public static int Text_Text_Round_Regular_56_Primary = 2131959565;

    public static int Text_Text_Round_Regular_56_Secondary = 2131959566;

    public static int Text_Text_Round_Regular_56_Success = 2131959567;

    public static int Text_Text_Round_Regular_60 = 2131959568;

    public static int Text_Text_Round_Regular_60_Balance = 2131959569;

    public static int Text_Text_Round_Regular_60_BalanceAlt = 2131959570;

    public static int Text_Text_Round_Regular_60_Dark = 2131959571;

    public static int Text_Text_Round_Regular_60_DarkAlt = 2131959572;

    public static int Text_Text_Round_Regular_60_Error = 2131959573;

    public static int Text_Text_Round_Regular_60_Light = 2131959574;

    public static int Text_Text_Round_Regular_60_Primary = 2131959575;

    public static int Text_Text_Round_Regular_60_Secondary = 2131959576;

    public static int Text_Text_Round_Regular_60_Success = 2131959577;

    public static int Text_Text_Round_Regular_64 = 2131959578;

    public static int Text_Text_Round_Regular_64_Balance = 2131959579;

    public static int Text_Text_Round_Regular_64_BalanceAlt = 2131959580;

    public static int Text_Text_Round_Regular_64_Dark = 2131959581;

    public static int Text_Text_Round_Regular_64_DarkAlt = 2131959582;

    public static int Text_Text_Round_Regular_64_Error = 2131959583;

    public static int Text_Text_Round_Regular_64_Light = 2131959584;

    public static int Text_Text_Round_Regular_64_Primary = 2131959585;

    public static int Text_Text_Round_Regular_64_Secondary = 2131959586;

    public static int Text_Text_Round_Regular_64_Success = 2131959587;

    public static int Text_Text_Round_Regular_68 = 2131959588;

    public static int Text_Text_Round_Regular_68_Balance = 2131959589;

    public static int Text_Text_Round_Regular_68_BalanceAlt = 2131959590;

    public static int Text_Text_Round_Regular_68_Dark = 2131959591;

    public static int Text_Text_Round_Regular_68_DarkAlt = 2131959592;

    public static int Text_Text_Round_Regular_68_Error = 2131959593;

    public static int Text_Text_Round_Regular_68_Light = 2131959594;

    public static int Text_Text_Round_Regular_68_Primary = 2131959595;

    public static int Text_Text_Round_Regular_68_Secondary = 2131959596;

    public static int Text_Text_Round_Regular_68_Success = 2131959597;

    public static int Text_Text_Round_Regular_72 = 2131959598;

    public static int Text_Text_Round_Regular_72_Balance = 2131959599;

    public static int Text_Text_Round_Regular_72_BalanceAlt = 2131959600;

    public static int Text_Text_Round_Regular_72_Dark = 2131959601;

    public static int Text_Text_Round_Regular_72_DarkAlt = 2131959602;

    public static int Text_Text_Round_Regular_72_Error = 2131959603;

    public static int Text_Text_Round_Regular_72_Light = 2131959604;

    public static int Text_Text_Round_Regular_72_Primary = 2131959605;

    public static int Text_Text_Round_Regular_72_Secondary = 2131959606;

    public static int Text_Text_Round_Regular_72_Success = 2131959607;

    public static int Text_Text_Round_Regular_76 = 2131959608;

    public static int Text_Text_Round_Regular_76_Balance = 2131959609;

    public static int Text_Text_Round_Regular_76_BalanceAlt = 2131959610;

    public static int Text_Text_Round_Regular_76_Dark = 2131959611;

    public static int Text_Text_Round_Regular_76_DarkAlt = 2131959612;

    public static int Text_Text_Round_Regular_76_Error = 2131959613;

    public static int Text_Text_Round_Regular_76_Light = 2131959614;

    public static int Text_Text_Round_Regular_76_Primary = 2131959615;

    public static int Text_Text_Round_Regular_76_Secondary = 2131959616;

    public static int Text_Text_Round_Regular_76_Success = 2131959617;

    public static int Text_Text_Round_Regular_8 = 2131959618;

    public static int Text_Text_Round_Regular_80 = 2131959628;

    public static int Text_Text_Round_Regular_80_Balance = 2131959629;

    public static int Text_Text_Round_Regular_80_BalanceAlt = 2131959630;

    public static int Text_Text_Round_Regular_80_Dark = 2131959631;

    public static int Text_Text_Round_Regular_80_DarkAlt = 2131959632;

    public static int Text_Text_Round_Regular_80_Error = 2131959633;

    public static int Text_Text_Round_Regular_80_Light = 2131959634;

    public static int Text_Text_Round_Regular_80_Primary = 2131959635;

    public static int Text_Text_Round_Regular_80_Secondary = 2131959636;

    public static int Text_Text_Round_Regular_80_Success = 2131959637;

    public static int Text_Text_Round_Regular_84 = 2131959638;

    public static int Text_Text_Round_Regular_84_Balance = 2131959639;

    public static int Text_Text_Round_Regular_84_BalanceAlt = 2131959640;

    public static int Text_Text_Round_Regular_84_Dark = 2131959641;

    public static int Text_Text_Round_Regular_84_DarkAlt = 2131959642;

    public static int Text_Text_Round_Regular_84_Error = 2131959643;

    public static int Text_Text_Round_Regular_84_Light = 2131959644;

    public static int Text_Text_Round_Regular_84_Primary = 2131959645;

    public static int Text_Text_Round_Regular_84_Secondary = 2131959646;

    public static int Text_Text_Round_Regular_84_Success = 2131959647;

    public static int Text_Text_Round_Regular_88 = 2131959648;

    public static int Text_Text_Round_Regular_88_Balance = 2131959649;

    public static int Text_Text_Round_Regular_88_BalanceAlt = 2131959650;

    public static int Text_Text_Round_Regular_88_Dark = 2131959651;

    public static int Text_Text_Round_Regular_88_DarkAlt = 2131959652;

    public static int Text_Text_Round_Regular_88_Error = 2131959653;

    public static int Text_Text_Round_Regular_88_Light = 2131959654;

    public static int Text_Text_Round_Regular_88_Primary = 2131959655;

    public static int Text_Text_Round_Regular_88_Secondary = 2131959656;

    public static int Text_Text_Round_Regular_88_Success = 2131959657;

    public static int Text_Text_Round_Regular_8_Balance = 2131959619;

    public static int Text_Text_Round_Regular_8_BalanceAlt = 2131959620;

    public static int Text_Text_Round_Regular_8_Dark = 2131959621;

    public static int Text_Text_Round_Regular_8_DarkAlt = 2131959622;

    public static int Text_Text_Round_Regular_8_Error = 2131959623;

    public static int Text_Text_Round_Regular_8_Light = 2131959624;

    public static int Text_Text_Round_Regular_8_Primary = 2131959625;

    public static int Text_Text_Round_Regular_8_Secondary = 2131959626;

    public static int Text_Text_Round_Regular_8_Success = 2131959627;

    public static int Text_Text_Round_Regular_92 = 2131959658;

    public static int Text_Text_Round_Regular_92_Balance = 2131959659;

    public static int Text_Text_Round_Regular_92_BalanceAlt = 2131959660;

    public static int Text_Text_Round_Regular_92_Dark = 2131959661;

    public static int Text_Text_Round_Regular_92_DarkAlt = 2131959662;

    public static int Text_Text_Round_Regular_92_Error = 2131959663;

    public static int Text_Text_Round_Regular_92_Light = 2131959664;

    public static int Text_Text_Round_Regular_92_Primary = 2131959665;

    public static int Text_Text_Round_Regular_92_Secondary = 2131959666;

    public static int Text_Text_Round_Regular_92_Success = 2131959667;

    public static int Text_Text_Round_Regular_96 = 2131959668;

    public static int Text_Text_Round_Regular_96_Balance = 2131959669;

    public static int Text_Text_Round_Regular_96_BalanceAlt = 2131959670;

    public static int Text_Text_Round_Regular_96_Dark = 2131959671;

    public static int Text_Text_Round_Regular_96_DarkAlt = 2131959672;

    public static int Text_Text_Round_Regular_96_Error = 2131959673;

    public static int Text_Text_Round_Regular_96_Light = 2131959674;

    public static int Text_Text_Round_Regular_96_Primary = 2131959675;

    public static int Text_Text_Round_Regular_96_Secondary = 2131959676;

    public static int Text_Text_Round_Regular_96_Success = 2131959677;

  }
}
