/*
 * Maps style names to int identifiers, one public static field per style, grouped by prefix such
 * as AppTheme, ShapeAppearance, TextAppearance, ThemeOverlay and Widget. The fields hold plain
 * numbers; nothing here computes or checks them.
 */
package com.sytaria.hiyoko.family;

/**
 * The fields are static but not final, so they are not compile-time constants. They cannot serve
 * as switch case labels or annotation values, and any code may reassign them at run time, which
 * changes the value every later reader sees.
 */
public final class R$style {
    /**
     * No two fields in this class share a value, so each value maps back to exactly one name here.
     */
    public static int AppTheme_LookmeFamily = 2132082695;
    public static int AppTheme_LookmeFamily_GreyBackground = 2132082696;
    public static int AppTheme_LookmeFamily_Launcher = 2132082697;
    public static int Base_AppTheme_LookmeFamily = 2132082703;
    public static int FullScreenDialog = 2132082970;
    public static int LicenseTheme = 2132082971;
    public static int LicenseTheme_Toolbar = 2132082972;
    /**
     * These two Overlay values are higher than the three ShapeAppearance values declared after
     * them, so declaration order does not follow numeric order.
     */
    public static int ShapeAppearanceOverlay_LookmeFamily_Button_Corner = 2132083054;
    public static int ShapeAppearanceOverlay_LookmeFamily_Button_Secondary_Corner = 2132083055;
    public static int ShapeAppearance_LookmeFamily_MediumComponent = 2132083023;
    public static int ShapeAppearance_LookmeFamily_SmallComponent = 2132083024;
    public static int ShapeAppearance_LookmeFamily_SmallComponent_Button = 2132083025;
    public static int TextAppearance_LookmeFamily = 2132083137;
    public static int TextAppearance_LookmeFamily_Body1 = 2132083138;
    public static int TextAppearance_LookmeFamily_Body2 = 2132083139;
    public static int TextAppearance_LookmeFamily_Button = 2132083140;
    public static int TextAppearance_LookmeFamily_Caption = 2132083141;
    public static int TextAppearance_LookmeFamily_Headline1 = 2132083142;
    public static int TextAppearance_LookmeFamily_Headline2 = 2132083143;
    public static int TextAppearance_LookmeFamily_Headline3 = 2132083144;
    public static int TextAppearance_LookmeFamily_Headline4 = 2132083145;
    public static int TextAppearance_LookmeFamily_Headline5 = 2132083146;
    public static int TextAppearance_LookmeFamily_Headline6 = 2132083147;
    public static int TextAppearance_LookmeFamily_Overline = 2132083148;
    public static int TextAppearance_LookmeFamily_Overline_Bold = 2132083149;
    public static int TextAppearance_LookmeFamily_Subtitle1 = 2132083150;
    public static int TextAppearance_LookmeFamily_Subtitle2 = 2132083151;
    public static int ThemeOverlay_LookmeFamily_Button_Blue = 2132083315;
    public static int ThemeOverlay_LookmeFamily_Button_Pink = 2132083316;
    public static int ThemeOverlay_LookmeFamily_Button_Secondary = 2132083317;
    public static int ThemeOverlay_LookmeFamily_Dialog_FullScreen = 2132083318;
    public static int ThemeOverlay_LookmeFamily_MaterialCalendar_Fullscreen = 2132083319;
    public static int ThemeOverlay_LookmeFamily_OutlinedButton = 2132083320;
    public static int ThemeOverlay_LookmeFamily_OutlinedButton_Secondary = 2132083321;
    public static int ThemeOverlay_LookmeFamily_TextButton_Secondary = 2132083322;
    public static int Widget_LookmeFamily = 2132083506;
    public static int Widget_LookmeFamily_Button = 2132083507;
    public static int Widget_LookmeFamily_Button_Blue = 2132083508;
    public static int Widget_LookmeFamily_Button_Box = 2132083509;
    public static int Widget_LookmeFamily_Button_OutlinedButton = 2132083510;
    public static int Widget_LookmeFamily_Button_OutlinedButton_Secondary = 2132083511;
    public static int Widget_LookmeFamily_Button_Pink = 2132083512;
    public static int Widget_LookmeFamily_Button_Primary = 2132083513;
    public static int Widget_LookmeFamily_Button_Secondary = 2132083514;
    public static int Widget_LookmeFamily_Button_TextButton = 2132083515;
    public static int Widget_LookmeFamily_Button_TextButton_Bold = 2132083516;
    public static int Widget_LookmeFamily_Button_TextButton_Secondary = 2132083517;
    public static int Widget_LookmeFamily_Chip_Choice = 2132083518;
    public static int Widget_LookmeFamily_SwitchMaterial = 2132083519;
    public static int Widget_LookmeFamily_TabLayout = 2132083520;
    public static int Widget_LookmeFamily_TextInputLayout = 2132083521;
    /**
     * TextInputLayoutDropdown holds a value one above TextInputLayout_Transparent even though it
     * is declared first; as elsewhere, the fields are not sorted by value.
     */
    public static int Widget_LookmeFamily_TextInputLayoutDropdown = 2132083523;
    public static int Widget_LookmeFamily_TextInputLayout_Transparent = 2132083522;
    public static int Widget_LookmeFamily_Toolbar = 2132083524;
}
