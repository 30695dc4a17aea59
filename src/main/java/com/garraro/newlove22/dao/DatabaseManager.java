/*
 * Opens the app's single Room database, holding wallpapers, riddle rows, chat lines and talks, and
 * hands out one DAO per entity from it.
 */
package com.garraro.newlove22.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.garraro.newlove22.entitys.ChatEntity;
import com.garraro.newlove22.entitys.RddleEntity;
import com.garraro.newlove22.entitys.TalkEntity;
import com.garraro.newlove22.entitys.WallpaperEntity;
import com.garraro.newlove22.utils.ContentConver;

/**
 * The app's one database. Room's generated DatabaseManager_Impl is kept as source beside it.
 */
@Database(entities = {WallpaperEntity.class, RddleEntity.class, ChatEntity.class, TalkEntity.class}, version = 1, exportSchema = false)
@TypeConverters(ContentConver.class)
public abstract class DatabaseManager extends RoomDatabase {
    // File name under which Room creates the SQLite database in the app's database directory.
    private static final String DB_NAME = "newlove22.db";

    private static DatabaseManager instance;

    public abstract WallpaperDao getWallpaperDao();

    public abstract RddleEntityDao getRddleEntityDao();

    public abstract ChatEntityDao getChatEntityDao();

    public abstract TalkEntityDao getTalkEntityDao();

    // Synchronized so two threads calling it first at the same time cannot build two instances;
    // later calls return the cached one. The application context is used so the database does not
    // keep an Activity alive.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, DB_NAME)
                    // TalkListFragment reads its talks on the main thread.
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
