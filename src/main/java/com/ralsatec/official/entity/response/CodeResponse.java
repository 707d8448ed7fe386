package com.ralsatec.official.entity.response;

import org.apache.commons.codec.binary.Base64;

import org.json.JSONObject;

/**
 * Reads the base result and then Base64-decodes the "code" string with Commons Codec, turning the
 * bytes into text with the platform's default charset.
 */
public class CodeResponse extends BaseResult {
    public String code;

    public String getCode() {
        return this.code;
    }

    @Override
    public void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);
        // The "code" value arrives Base64-encoded
        String encoded = jsonObject.optString("code");
        try {
            // A missing key yields "", which decodes to an empty code; any decoding exception is
            // swallowed and code keeps its earlier value.
            this.code = new String(Base64.decodeBase64(encoded.getBytes()));
        } catch (Exception exception) {}
    }
}
