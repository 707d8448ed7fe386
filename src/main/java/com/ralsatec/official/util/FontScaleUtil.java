/*
 * Puts Resources back to a default configuration whenever the current font scale is not 1, and
 * keeps the inverse of the first scale it sees.
 */
package com.ralsatec.official.util;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * 将系统字体缩放重置为默认值
 */
public class FontScaleUtil {
    public static Float fontScaleInverse;

    public static Resources resetFontScale(Resources res){
        Configuration conf = res.getConfiguration();
        // Only the first call, while the field is still null, sets it: a scale of 1.25 stores 0.8,
        // and later calls never change it.
        if(fontScaleInverse ==null)
            fontScaleInverse = 1/conf.fontScale;
        if(isFontScaled(conf)){
            @SuppressWarnings("deprecation")
            Configuration newConf = new Configuration();
            // setToDefaults resets every field of the new configuration, not just fontScale,
            // before it is applied.
            newConf.setToDefaults();
            res.updateConfiguration(newConf, res.getDisplayMetrics());
        }
        return res;
    }

    public static boolean isFontScaled(Configuration conf){
        return conf.fontScale != 1f;
    }
}
