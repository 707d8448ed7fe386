package com.ralsatec.official.entity.response;

import com.ralsatec.official.entity.JsonParsable;

import org.json.JSONObject;

/**
 * Reads the enabled and force values from a config object but stores neither, so parsing changes
 * no state.
 */
public class UpdateConfig implements JsonParsable {
  @Override
  public void parseJson(JSONObject jsonObject) {
    if (jsonObject == null)
      return;
    jsonObject.optInt("enabled");
    jsonObject.optInt("force");
  }
}
