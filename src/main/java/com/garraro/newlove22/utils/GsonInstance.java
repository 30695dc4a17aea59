package com.garraro.newlove22.utils;

import com.google.gson.Gson;

/** One shared Gson for the converters and the asset readers. */
public class GsonInstance {
    /**
     * Created at class load. Gson instances are thread-safe, so io threads can share this one.
     */
    private static final GsonInstance INSTANCE = new GsonInstance();

    private final Gson gson = new Gson();

    private GsonInstance() {
    }

    public static GsonInstance getInstance() {
        return INSTANCE;
    }

    public Gson getGson() {
        return gson;
    }
}
