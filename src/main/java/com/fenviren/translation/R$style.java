package com.fenviren.translation;

public final class R$style {
    public static final int DialogTipTheme = 2131755287;
    public static final int Login_check_box = 2131755289;
    public static final int Login_check_buy = 2131755290;
    /**
     * The underscore stands for the dot in the XML style name, so this constant is the theme
     * written with a dot in resources.
     */
    public static final int Theme_TranslationProject = 2131755592;
    public static final int VipCheckBox = 2131755691;

    private R$style() {
    }
}
