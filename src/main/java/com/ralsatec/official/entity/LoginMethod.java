package com.ralsatec.official.entity;

/**
 * One cell of the login-method grid: icon, display name and colours.
 */
public class LoginMethod {
    public int iconResId;
    public String name;
    public int bgColor;
    public int iconColor;

    /**
     * Stores the four values as given; none is checked.
     */
    public LoginMethod(int iconResId, String name, int bgColor, int iconColor) {
        this.iconResId = iconResId;
        this.name = name;
        this.bgColor = bgColor;
        this.iconColor = iconColor;
    }

    public String getName() {
        return name;
    }
}
