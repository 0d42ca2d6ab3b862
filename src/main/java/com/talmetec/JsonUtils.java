/*
 * JSON helpers built on JsonMapper. fromJson maps one document to a class. fromJsonList parses a
 * JSON array with Gson's JsonParser and converts each element in order.
 */
package com.talmetec;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    private static JsonMapper client = new JsonMapper();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return client != null ? client.readValue(json, clazz) : null;
    }

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        JsonMapper mapper = new JsonMapper();
        JsonParser parser = new JsonParser();

        List<T> result = new ArrayList<>();
        // getAsJsonArray throws IllegalStateException when the top-level value is not an array.
        for (JsonElement element : parser.parse(json).getAsJsonArray()) {
            T t = mapper.convertValue(element, clazz);
            result.add(t);
        }
        return result;
    }
}
