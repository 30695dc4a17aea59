/*
 * Converts values to strings for database storage and back: JSON elements through JsonParser, and
 * lists of strings, integers and two DTO types through the shared Gson instance. Each decoding
 * method has a matching encoding method, so stored text round-trips through Gson. Two plain
 * helpers, with no TypeConverter annotation, turn nested string lists into a semicolon- and
 * comma-separated text and back.
 */
package com.garraro.newlove22.utils;

import androidx.room.TypeConverter;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.garraro.newlove22.entitys.ChatEntity;
import com.garraro.newlove22.entitys.TalkEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ContentConver {

    @TypeConverter
    public static JsonElement toJsonElement(String jsonString) {
        // Null passes through unchanged; text that is not valid JSON makes JsonParser throw.
        return jsonString == null ? null : JsonParser.parseString(jsonString);
    }

    /**
     * For example, "a,b,;c,;" splits into "a,b," and "c," and gives [[a,b],[c]]. Empty elements
     * and empty groups are dropped, and any element that itself contains a comma or semicolon is
     * split apart.
     */
    public static List<List<String>> toListOfLists(String str) {
        List<List<String>> listOfLists = new ArrayList<>();
        String[] outerList = str.split(";");
        for (String innerList : outerList) {
            String[] innerElements = innerList.split(",");
            List<String> innerListObj = new ArrayList<>();
            for (String element : innerElements) {
                if (!element.isEmpty()) {
                    innerListObj.add(element);
                }
            }
            if (!innerListObj.isEmpty()) {
                listOfLists.add(innerListObj);
            }
        }
        return listOfLists;
    }

    /**
     * For example, [[a,b],[c]] becomes "a,b,;c,;". The trailing separators are harmless because
     * toListOfLists drops the empty pieces, but an empty inner list does not survive the round
     * trip.
     */
    public static String fromListOfLists(List<List<String>> listOfLists) {
        StringBuilder str = new StringBuilder();
        for (List<String> innerList : listOfLists) {
            for (String element : innerList) {
                str.append(element).append(",");
            }
            str.append(";");
        }
        return str.toString();
    }

    @TypeConverter
    public static String fromJsonElement(JsonElement json) {
        return json == null ? null : json.toString();
    }

    @TypeConverter
    public List<String> stringToObject(String str) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds a list
        // of String rather than of untyped values; the other decoders use the same pattern.
        Type listType = new TypeToken<List<String>>() {
        }.getType();

        return GsonInstance.getInstance().getGson().fromJson(str, listType);
    }

    @TypeConverter
    public List<Integer> integerToObject(String str) {
        Type listType = new TypeToken<List<Integer>>() {
        }.getType();

        return GsonInstance.getInstance().getGson().fromJson(str, listType);
    }

    @TypeConverter
    public List<TalkEntity.ContentDTO> talkToObject(String str) {
        Type listType = new TypeToken<List<TalkEntity.ContentDTO>>() {
        }.getType();

        return GsonInstance.getInstance().getGson().fromJson(str, listType);
    }

    @TypeConverter
    public List<ChatEntity.ListDTO> chatToObject(String str) {
        Type listType = new TypeToken<List<ChatEntity.ListDTO>>() {
        }.getType();

        return GsonInstance.getInstance().getGson().fromJson(str, listType);
    }


    @TypeConverter
    public String objectToString(List<String> list) {
        // Produces the JSON array text that stringToObject reads back.
        return GsonInstance.getInstance().getGson().toJson(list);
    }

    @TypeConverter
    public String objectToInteger(List<Integer> list) {
        return GsonInstance.getInstance().getGson().toJson(list);
    }

    @TypeConverter
    public String objectToTalk(List<TalkEntity.ContentDTO> list) {
        return GsonInstance.getInstance().getGson().toJson(list);
    }

    @TypeConverter
    public String objectToChat(List<ChatEntity.ListDTO> list) {
        return GsonInstance.getInstance().getGson().toJson(list);
    }

}
