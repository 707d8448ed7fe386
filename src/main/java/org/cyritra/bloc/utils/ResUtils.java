package org.cyritra.bloc.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Resolves a resource of org.cyritra.bloc.R by its type and name in the running package's resources.
 */
public class ResUtils {

    public static int id(Context context, int resId) {
        Resources res = context.getResources();
        // The lookup goes by name, so the ids in org.cyritra.bloc.R need not match the running
        // package's. getIdentifier returns 0 when the name has no match.
        return res.getIdentifier(res.getResourceEntryName(resId), res.getResourceTypeName(resId), context.getPackageName());
    }
}
