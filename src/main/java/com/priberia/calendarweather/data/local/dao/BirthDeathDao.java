/*
 * Declares the operations on birth and death records: LiveData reads (three with no arguments and
 * one taking md_flag, location_code and date_code), a plain List read of BirthDeathEntity rows, a
 * row id lookup, int-returning updates, a delete by row id and an insert that returns a long.
 */
package com.priberia.calendarweather.data.local.dao;

import androidx.lifecycle.LiveData;

import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;

import java.util.List;

/**
 * Both arguments of getRowId are strings; DaoDispatchTask variant 1 casts its two arguments to
 * String before calling lambdaRowId.
 */
public interface BirthDeathDao {

    LiveData getKundaliBirthDeathAll();

    LiveData getKundaliBirth();

    LiveData getKundaliDeath();

    LiveData getDetailsByPK(String md_flag, String location_code, int date_code);

    List<BirthDeathEntity> getByLastSynced();

    int getRowId(String md_flag, String reference_code);

    int updateName(String id, long value);

    int updateFromMatch(String first_name, String middle_name, String last_name, String reference_code);

    /**
     * Overload of updateFromMatch without reference_code; Java picks between the two only by
     * argument count.
     */
    int updateFromMatch(String first_name, String middle_name, String last_name);

    int updateFromKundali(String birth_time, String birth_place, String lat, String lng, String reference_code);

    /**
     * Takes fifteen Strings ending with reference_code, then four ints, the same shape as the
     * KundaliFullUpdateTask constructor.
     */
    int updateFromKundaliFull(String birth_time, String death_time, String birth_place, String death_place, String birth_date, String death_date, String age,
                              String rashi, String rashi_alt, String nakshetra, String nakshetra_alt, String nakshetraPad, String nakshetra_owner, String dasa_remaining, String reference_code,
                              int rel_code, int mangalic_dosha, int marangalic_dosha, int gana_code);

    void deleteByRowId(long value);

    long insert(BirthDeathEntity mBirthDeath);

    int setByLastSynced();
}
