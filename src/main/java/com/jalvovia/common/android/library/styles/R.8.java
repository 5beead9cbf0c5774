package com.jalvovia.common.android.library.styles;

// Resource IDs of the Text_St_Round_Bold text styles, by size and variant.
public final class R {
    public static final class style {

        public static int Text_St_Round_Bold_12 = 2131956037;

        public static int Text_St_Round_Bold_12_Balance = 2131956038;

        public static int Text_St_Round_Bold_12_BalanceAlt = 2131956039;

        public static int Text_St_Round_Bold_12_Dark = 2131956040;

        public static int Text_St_Round_Bold_12_DarkAlt = 2131956041;

        public static int Text_St_Round_Bold_12_Error = 2131956042;

        public static int Text_St_Round_Bold_12_Light = 2131956043;

        public static int Text_St_Round_Bold_12_Primary = 2131956044;

        public static int Text_St_Round_Bold_12_Secondary = 2131956045;

        public static int Text_St_Round_Bold_12_Success = 2131956046;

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
    }
}
