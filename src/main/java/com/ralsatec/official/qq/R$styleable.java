package com.ralsatec.official.qq;

/**
 * Attribute arrays for custom views, used to read attributes from a TypedArray. Each NAME_attr
 * constant is an index into the NAME array, not a resource ID.
 */
public final class R$styleable
{

    /**
     * The order matters. TabView_* index k reads the attribute at position k of this array, so
     * reordering entries without renumbering the indices returns the wrong attribute values.
     */
    public static final int TabView[] = {
        2130903229, 2130903213, 2130903207, 2130903217, 2130903234, 2130903233, 2130903248, 2130903241, 2130903224, 2130903211
    };
    /**
     * Indices run from 0 to 9, matching the ten entries of TabView.
     */
    public static final int TabView_imageViewTextViewMargin = 0;
    public static final int TabView_tab_imageViewHeight = 1;
    public static final int TabView_tab_imageViewWidth = 2;
    public static final int TabView_tab_tabViewBackgroundColor = 3;
    public static final int TabView_tab_tabViewDefaultPosition = 4;
    public static final int TabView_tab_tabViewGravity = 5;
    public static final int TabView_tab_tabViewHeight = 6;
    public static final int TabView_tab_textViewSelColor = 7;
    public static final int TabView_tab_textViewSize = 8;
    public static final int TabView_tab_textViewUnSelColor = 9;
    /**
     * This array has 27 entries, and the ZZ_FancyButton_* indices 0 to 26 each name one position.
     * Adding an attribute means appending to the array and adding the next index, 27.
     */
    public static final int ZZ_FancyButton[] = {
        2130903230, 2130903225, 2130903219, 2130903209, 2130903237, 2130903210, 2130903221, 2130903253, 2130903254, 2130903222, 
        2130903214, 2130903252, 2130903227, 2130903216, 2130903215, 2130903250, 2130903245, 2130903243, 2130903256, 2130903239, 
        2130903242, 2130903255, 2130903212, 2130903238, 2130903226, 2130903244, 2130903240
    };
    public static final int ZZ_FancyButton_fb_borderColor = 0;
    public static final int ZZ_FancyButton_fb_borderWidth = 1;
    public static final int ZZ_FancyButton_fb_defaultColor = 2;
    public static final int ZZ_FancyButton_fb_disabledBorderColor = 3;
    public static final int ZZ_FancyButton_fb_disabledColor = 4;
    public static final int ZZ_FancyButton_fb_disabledTextColor = 5;
    public static final int ZZ_FancyButton_fb_focusColor = 6;
    public static final int ZZ_FancyButton_fb_fontIconResource = 7;
    public static final int ZZ_FancyButton_fb_fontIconSize = 8;
    public static final int ZZ_FancyButton_fb_ghost = 9;
    public static final int ZZ_FancyButton_fb_iconColor = 10;
    public static final int ZZ_FancyButton_fb_iconFont = 11;
    public static final int ZZ_FancyButton_fb_iconPaddingBottom = 12;
    public static final int ZZ_FancyButton_fb_iconPaddingLeft = 13;
    public static final int ZZ_FancyButton_fb_iconPaddingRight = 14;
    public static final int ZZ_FancyButton_fb_iconPaddingTop = 15;
    public static final int ZZ_FancyButton_fb_iconPosition = 16;
    public static final int ZZ_FancyButton_fb_iconResource = 17;
    public static final int ZZ_FancyButton_fb_radius = 18;
    public static final int ZZ_FancyButton_fb_text = 19;
    public static final int ZZ_FancyButton_fb_textAllCaps = 20;
    public static final int ZZ_FancyButton_fb_textColor = 21;
    public static final int ZZ_FancyButton_fb_textFont = 22;
    public static final int ZZ_FancyButton_fb_textGravity = 23;
    public static final int ZZ_FancyButton_fb_textPosition = 24;
    public static final int ZZ_FancyButton_fb_textSize = 25;
    public static final int ZZ_FancyButton_fb_useSystemFont = 26;
    /**
     * This array has 13 entries, matched by ZZ_RoundView_* indices 0 to 12. An index at or beyond
     * the array length goes past the end of what TypedArray was given.
     */
    public static final int ZZ_RoundView[] = {
        2130903223, 2130903228, 2130903218, 2130903235, 2130903236, 2130903231, 2130903232, 2130903220, 2130903246, 2130903247, 
        2130903251, 2130903208, 2130903249
    };
    public static final int ZZ_RoundView_rv_backgroundColor = 0;
    public static final int ZZ_RoundView_rv_backgroundPressColor = 1;
    public static final int ZZ_RoundView_rv_cornerRadius = 2;
    public static final int ZZ_RoundView_rv_cornerRadius_BL = 3;
    public static final int ZZ_RoundView_rv_cornerRadius_BR = 4;
    public static final int ZZ_RoundView_rv_cornerRadius_TL = 5;
    public static final int ZZ_RoundView_rv_cornerRadius_TR = 6;
    public static final int ZZ_RoundView_rv_isRadiusHalfHeight = 7;
    public static final int ZZ_RoundView_rv_isWidthHeightEqual = 8;
    public static final int ZZ_RoundView_rv_strokeColor = 9;
    public static final int ZZ_RoundView_rv_strokePressColor = 10;
    public static final int ZZ_RoundView_rv_strokeWidth = 11;
    public static final int ZZ_RoundView_rv_textPressColor = 12;

    /**
     * A private constructor keeps this holder of constants from being instantiated.
     */
    private R$styleable()
    {
    }
}
