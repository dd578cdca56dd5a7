/*
 * Gson deserializer for Date that accepts JSON null, blank text, epoch milliseconds or one of two
 * text patterns. The first three are checked in that order before any pattern is tried, and a
 * value no path accepts raises JsonParseException.
 */
package com.calberel.smy_comlibrary.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 读取Date：毫秒时间戳（数字或数字字符串），或"yyyy-MM-dd HH:mm:ss"、"yyyy-MM-dd"格式的文字；空串为null。
 */
public class DateJsonDeserializer implements JsonDeserializer<Date> {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        String text = json.getAsString().trim();
        if (text.isEmpty()) {
            return null;
        }
        // Text made only of an optional minus sign and digits is read as epoch milliseconds. For
        // example, "1000" is one second after the epoch. Digits beyond the long range make
        // parseLong throw NumberFormatException.
        if (text.matches("-?\\d+")) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : PATTERNS) {
            try {
                // The longer pattern has to come first because parse may accept just a leading
                // prefix, and the date-only pattern would then silently drop the time. A new
                // SimpleDateFormat is built for each attempt, so no formatter is shared between
                // threads.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
            }
        }
        throw new JsonParseException("unparseable date: " + text);
    }
}
