/*
 * Declares Room access to the ChatEntity table: inserts that overwrite rows sharing an id, a row
 * count, and random draws of at most ten rows whose type (or also list) contains a given
 * substring.
 */
package com.garraro.newlove22.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garraro.newlove22.entitys.ChatEntity;

import java.util.List;

@Dao
public interface ChatEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ChatEntity... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ChatEntity> entities);

    @Query("SELECT count(*)  FROM ChatEntity" )
    long count2();

    /**
     * The argument is wrapped in % wildcards, so "ab" matches any type containing it. A null
     * argument makes the concatenation null, so no row matches.
     */
    @Query("SELECT * FROM ChatEntity where type LIKE '%' || :type || '%' GROUP BY id ORDER  BY  RANDOM() LIMIT 10")
    List<ChatEntity> selectRandomByType(String type);

    @Query("SELECT * FROM ChatEntity where type LIKE '%' || :type || '%' or list  LIKE '%' || :type || '%' GROUP BY id ORDER  BY  RANDOM() LIMIT 10")
    List<ChatEntity> selectRandomByTypeOrList(String type);

    @Query("SELECT * FROM ChatEntity where type LIKE '%' || :type || '%' or list  LIKE '%' || :type || '%' GROUP BY id ORDER  BY  RANDOM() LIMIT 10")
    List<ChatEntity> selectRandomByTypeOrListAlt(String type);

}
