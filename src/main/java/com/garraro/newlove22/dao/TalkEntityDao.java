/*
 * Declares Room access to TalkEntity rows: replacing inserts, a shuffled search by title
 * substring, and a random sample of a chosen size.
 */
package com.garraro.newlove22.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garraro.newlove22.entitys.TalkEntity;

import java.util.List;

@Dao
public interface TalkEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TalkEntity... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TalkEntity> entities);

    /**
     * Unlike the sampler below, this search has no LIMIT, so it returns every matching row in
     * random order.
     */
    @Query("SELECT * FROM TalkEntity WHERE title  LIKE '%' || :s || '%' ORDER  BY  RANDOM() ")
    List<TalkEntity> searchByTitle(String s);

    @Query("SELECT * FROM TalkEntity ORDER  BY  RANDOM() LIMIT :limit " )
    List<TalkEntity> selectRandomTalks(int limit);

}
