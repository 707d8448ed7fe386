package org.cyritra.bloc.config;

import java.io.File;

/**
 * Settings of the community module.
 */
public class BlocConfig {

    /** Where the community keeps its files. */
    public static class StoragePaths {
        /** Video thumbnails, in the app's cache (Android points java.io.tmpdir at it). */
        public static String thumbDir = System.getProperty("java.io.tmpdir") + File.separator + "bloc_thumb" + File.separator;
    }
}
