/*
 * Declares two Room inserts for RddleEntity, one taking varargs and one a list, both replacing any
 * existing row with the same id.
 */
package com.garraro.newlove22.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.garraro.newlove22.entitys.RddleEntity;

import java.util.List;

@Dao
public interface RddleEntityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RddleEntity... entities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RddleEntity> entities);

}
