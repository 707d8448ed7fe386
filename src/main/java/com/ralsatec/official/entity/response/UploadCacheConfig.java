package com.ralsatec.official.entity.response;

import java.io.Serializable;

import com.ralsatec.official.entity.JsonParsable;

import org.json.JSONObject;

/**
 * Parses upload-cache settings, but stores only marked, upKeys and cacheFileSize; every other key
 * is read and its value dropped. upKeys is read only when marked is not 1, so with marked equal to
 * 1 it stays null or keeps its earlier value.
 */
public class UploadCacheConfig implements Serializable, JsonParsable {
    public int cacheFileSize = 300;

    public int marked;

    public String upKeys;

    @Override
    public void parseJson(JSONObject jsonObject) {
        if (jsonObject == null)
            return;
        this.marked = jsonObject.optInt("marked", 0);
        if (this.marked != 1) {
            jsonObject.optInt("enable", 0);
            jsonObject.optInt("upType", 0);
            this.upKeys = jsonObject.optString("upKeys", "");
            this.upKeys.contains("onClick");
            this.upKeys.contains("textChanged");
            this.upKeys.contains("callApi");
            this.upKeys.contains("callback");
            this.upKeys.contains("viewSwitch");
            jsonObject.optInt("upDelay", 5);
        }
        jsonObject.optInt("upExpireDiscardTime", 1440);
        // cacheFileSize starts at 300 and defaults to 300 when the key is missing. For example,
        // 150 is raised to 200, 800 is lowered to 500, and 350 passes through unchanged.
        int fileSize = jsonObject.optInt("upCacheFileSize", 300);
        this.cacheFileSize = fileSize;
        // Keep the cache file size within 200..500
        if (fileSize < 200) {
            this.cacheFileSize = 200;
        } else if (fileSize > 500) {
            this.cacheFileSize = 500;
        }
        jsonObject.optInt("upPointType", 0);
        jsonObject.optString("upSpecialRules", "");
    }
}
