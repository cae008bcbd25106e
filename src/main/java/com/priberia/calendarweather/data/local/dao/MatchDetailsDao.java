/*
 * Declares the operations on match records: three updateFromMatch overloads returning int, a
 * LiveData read, insert and insertAll returning row ids, and delete by row id.
 * MatchDetailsDao_Impl implements them through Room.
 */
package com.priberia.calendarweather.data.local.dao;

import androidx.lifecycle.LiveData;

import com.priberia.calendarweather.data.local.entity.MatchDetailsEntity;

import java.util.List;

public interface MatchDetailsDao {

int updateFromMatch(String boyPlace,String girlPlace,String boyDateTime,String girlDateTime,String accessTime,String boyName,String girlName);



LiveData getMatchDetails();

int updateFromMatch(String boyPlace,String girlPlace,String boyDateTime,String girlDateTime,String accessTime);



void deleteByRowId(long value);


int updateFromMatch(long boy_id, long girl_id,String accessTime);


long insert(MatchDetailsEntity matchDetailsEntity);

    long[] insertAll(List<MatchDetailsEntity> matchDetailsEntities);


}
