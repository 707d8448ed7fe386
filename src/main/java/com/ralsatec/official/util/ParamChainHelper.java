/*
 * Passes a ParamChain through unchanged: passChain ignores the context and returns the same
 * instance.
 */
package com.ralsatec.official.util;

import android.content.Context;

import com.ralsatec.official.ParamChain;

import java.util.Random;

public class ParamChainHelper {

    static {
        new Random(20131012L);
    }

    public static ParamChain passChain(Context context, ParamChain paramChain) {
        return paramChain;
    }

}
