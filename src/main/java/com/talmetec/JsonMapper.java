package com.talmetec;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * JSON 读写：Gson，字段名取 {@link FieldName}
 */
public class JsonMapper {
    private static final Gson gson = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override
        public String translateName(Field f) {
            FieldName name = f.getAnnotation(FieldName.class);
            return name != null ? name.value() : f.getName();
        }
    }).create();

    public <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(Reader reader, Class<T> clazz) {
        return gson.fromJson(reader, clazz);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T readValue(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public <T> T convertValue(JsonElement element, Class<T> clazz) {
        return gson.fromJson(element, clazz);
    }
}
