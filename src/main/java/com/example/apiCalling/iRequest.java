/*
 * Result callback left to MakeRequest's subclasses: true with the reply as JSON, or false with
 * null.
 */
package com.example.apiCalling;

import org.json.JSONException;
import org.json.JSONObject;

interface iRequest {
    void sendResponse(boolean isSuccess, JSONObject jsonObject) throws JSONException;
}
