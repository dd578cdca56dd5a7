/*
 * Gson serializer that writes a Date as a JSON number of epoch milliseconds, the form
 * DateJsonDeserializer reads back through its digit branch.
 */
package com.calberel.smy_comlibrary.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Date写成毫秒时间戳
 */
public class DateJsonSerializer implements JsonSerializer<Date> {

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src.getTime());
    }
}
