package com.ralsatec.official.entity;

import org.json.JSONObject;

/**
 * Anything filled from a JSON object of a server reply.
 */
public interface JsonParsable {
    /**
     * The implementations shown return unchanged when given null, and keep their defaults for
     * absent keys.
     */
    void parseJson(JSONObject jsonObject);
}
