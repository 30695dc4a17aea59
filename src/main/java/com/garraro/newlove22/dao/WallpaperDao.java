/*
 * Declares Room access to WallpaperEntity rows: replacing inserts, an update matched by primary
 * key, and a shuffled list of every row whose classes contains a substring.
 */
package com.garraro.newlove22.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garraro.newlove22.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WallpaperEntity... wallpaperEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WallpaperEntity> wallpaperEntities);

    /**
     * Changes the row whose id equals the entity's id. If no such row exists, nothing is written.
     */
    @Update
    void update(WallpaperEntity entity);

    @Query("SELECT * FROM WallpaperEntity WHERE  classes LIKE '%' || :str || '%' ORDER  BY  RANDOM()")
    List<WallpaperEntity> selectRandomByClasses(String str);

}
