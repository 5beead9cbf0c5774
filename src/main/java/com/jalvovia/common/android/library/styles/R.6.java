package com.jalvovia.common.android.library.styles;

/**
 * Generated resource class: the nested style class holds text style resource
 * identifiers (bold, medium and related text size and colour variants).
 */
public final class R {
  public static final class style {
    public static int Text_St_Normal_Bold_8_Balance = 2131955094;

    public static int Text_St_Normal_Bold_8_BalanceAlt = 2131955095;

    public static int Text_St_Normal_Bold_8_Dark = 2131955096;

    public static int Text_St_Normal_Bold_8_DarkAlt = 2131955097;

    public static int Text_St_Normal_Bold_8_Error = 2131955098;

    public static int Text_St_Normal_Bold_8_Light = 2131955099;

    public static int Text_St_Normal_Bold_8_Primary = 2131955100;

    public static int Text_St_Normal_Bold_8_Secondary = 2131955101;

    public static int Text_St_Normal_Bold_8_Success = 2131955102;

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

    public static int Text_St_Normal_Medium_10_Balance = 2131955155;

    public static int Text_St_Normal_Medium_10_BalanceAlt = 2131955156;

    public static int Text_St_Normal_Medium_10_Dark = 2131955157;

    public static int Text_St_Normal_Medium_10_DarkAlt = 2131955158;

    public static int Text_St_Normal_Medium_10_Error = 2131955159;

    public static int Text_St_Normal_Medium_10_Light = 2131955160;

    public static int Text_St_Normal_Medium_10_Primary = 2131955161;

    public static int Text_St_Normal_Medium_10_Secondary = 2131955162;

    public static int Text_St_Normal_Medium_10_Success = 2131955163;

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

  }
}
