package com.ralsatec.official.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Resolves an SDK resource id in the app that runs the SDK: the resource of the same type and
 * name in the app's package, or the id itself when there is none.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static int getResId(Context context, int id) {
        try {
            Resources resources = context.getResources();
            // The lookup is by name and type, so an app resource with the same name replaces the
            // SDK's. 0 means the app has none.
            int found = resources.getIdentifier(resources.getResourceEntryName(id),
                    resources.getResourceTypeName(id), context.getPackageName());
            return found != 0 ? found : id;
        } catch (Resources.NotFoundException e) {
            // An id unknown to these resources is returned as it came.
            return id;
        }
    }
}
