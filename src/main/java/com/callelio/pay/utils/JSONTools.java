/*
 * Parses JSON without throwing: getObject turns a parse failure into null, and getString answers
 * that null object, or a missing key, with an empty string.
 */
package com.callelio.pay.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON工具
 */
public class JSONTools {

    public static JSONObject getObject(String json){
        try{
            return new JSONObject(json);
        }catch (JSONException e){
            return null;
        }
    }

    public static String getString(JSONObject object, String key){
        return object == null ? "" : object.optString(key);
    }
}
