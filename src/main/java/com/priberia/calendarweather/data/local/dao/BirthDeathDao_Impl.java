package com.priberia.calendarweather.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import b2.b_2;

import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q0.a_2;
import q0.c_2;

/**
 * Data access for the BIRTHDEATH table. Type 1 rows feed getKundaliBirth and the sync methods, and
 * type 2 rows feed getKundaliDeath. Most updates find rows by the pair dateTime and place, while
 * updateName and deleteByRowId use row_id.
 */
@SuppressWarnings("unchecked")
public final class BirthDeathDao_Impl implements BirthDeathDao {
    private final RoomDatabase db;

    private final EntityInsertAdapter insertAdapter;

    public BirthDeathDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new EntityInsertAdapter<BirthDeathEntity>() {
            // OR IGNORE makes a constraint conflict skip the new row without an error. The stored
            // row keeps all its old values, so an insert cannot overwrite an existing entry; use
            // one of the update methods for that.
            @Override
            public String createQuery() {
                // nullif turns a row_id of 0 into NULL so SQLite assigns a fresh id
                return "INSERT OR IGNORE INTO `BIRTHDEATH` (`row_id`,`place`,`dateTime`,`lang`,`rashi`,`nakshetra`,`accessTime`,`type`,`name`,`vedicName`,`gender`,`birthNo`,`father`,`mother`,`state`,`dist`,`village`,`caste`,`gotra`,`kundliType`,`themeType`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Positions 1 to 22 follow the INSERT column list one for one. Adding, removing or
            // reordering a column means changing both the list and every position after it, or
            // values land in the wrong columns without any error.
            @Override
            public void bind(final c_2 statement, final BirthDeathEntity entity) {
                // Any nonzero row_id is stored as given instead of being replaced by a fresh id.
                statement.b(1, entity.row_id);
                if (entity.place == null) {
                    statement.d(2);
                } else {
                    statement.v(2, entity.place);
                }
                if (entity.dateTime == null) {
                    statement.d(3);
                } else {
                    statement.v(3, entity.dateTime);
                }
                if (entity.lang == null) {
                    statement.d(4);
                } else {
                    statement.v(4, entity.lang);
                }
                if (entity.rashi == null) {
                    statement.d(5);
                } else {
                    statement.v(5, entity.rashi);
                }
                if (entity.nakshetra == null) {
                    statement.d(6);
                } else {
                    statement.v(6, entity.nakshetra);
                }
                if (entity.accessTime == null) {
                    statement.d(7);
                } else {
                    statement.v(7, entity.accessTime);
                }
                // type and the other int fields are always bound as numbers. The queries below
                // filter on type 1, type 2 and synced 0, so a row with other values appears only
                // in getKundaliBirthDeathAll.
                statement.b(8, entity.type);
                if (entity.name == null) {
                    statement.d(9);
                } else {
                    statement.v(9, entity.name);
                }
                if (entity.vedicName == null) {
                    statement.d(10);
                } else {
                    statement.v(10, entity.vedicName);
                }
                statement.b(11, entity.gender);
                if (entity.birthNo == null) {
                    statement.d(12);
                } else {
                    statement.v(12, entity.birthNo);
                }
                if (entity.father == null) {
                    statement.d(13);
                } else {
                    statement.v(13, entity.father);
                }
                if (entity.mother == null) {
                    statement.d(14);
                } else {
                    statement.v(14, entity.mother);
                }
                if (entity.state == null) {
                    statement.d(15);
                } else {
                    statement.v(15, entity.state);
                }
                if (entity.dist == null) {
                    statement.d(16);
                } else {
                    statement.v(16, entity.dist);
                }
                if (entity.village == null) {
                    statement.d(17);
                } else {
                    statement.v(17, entity.village);
                }
                if (entity.caste == null) {
                    statement.d(18);
                } else {
                    statement.v(18, entity.caste);
                }
                if (entity.gotra == null) {
                    statement.d(19);
                } else {
                    statement.v(19, entity.gotra);
                }
                statement.b(20, entity.kundliType);
                statement.b(21, entity.themeType);
                // synced is stored exactly as the entity holds it. An entity inserted with synced
                // 1 is never returned by getByLastSynced.
                statement.b(22, entity.synced);
            }
        };
    }

    /**
     * Writes the whole entity in one statement; a conflicting row is skipped as described at the
     * INSERT query.
     */
    @Override
    public long insert(final BirthDeathEntity entity) {
        return (Long) b_2.Z(db, false, true, connection -> runInsert(this, entity, (a_2) connection));
    }

    private Long insertBody(BirthDeathEntity entity, a_2 _db) {
        return insertAdapter.insertAndReturnId(_db, entity);
    }

    private static Long runInsert(BirthDeathDao_Impl instance, BirthDeathEntity entity, a_2 connection) {
        return instance.insertBody(entity, connection);
    }

    /**
     * Removes the row with this row_id. An id that matches no row changes nothing and raises no
     * error.
     */
    @Override
    public void deleteByRowId(final long rowId) {
        b_2.Z(db, false, true, connection -> runDeleteByRowId(rowId, (a_2) connection));
    }

    private static Object deleteByRowIdBody(long rowId, a_2 _db) {
        final String query = "DELETE  FROM BIRTHDEATH WHERE row_id=?";
        final c_2 statement = _db.c0(query);
        try {
            int _argIndex = 1;
            statement.b(_argIndex, rowId);
            statement.X();
            // null only fills the callback's Object result; nothing is reported back to the
            // caller.
            return null;
        } finally {
            statement.close();
        }
    }

    private static Object runDeleteByRowId(long rowId, a_2 connection) {
        return deleteByRowIdBody(rowId, connection);
    }

    /**
     * Refreshes only rashi, nakshetra and accessTime. name, synced and every other column keep
     * their values, so a row already marked synced stays marked.
     */
    @Override
    public int updateFromKundali(final String place, final String dateTime,
            final String accessTime, final String rashi, final String nakshetra) {
        // The lambda passes the values in the order their ? marks appear in the query (rashi,
        // nakshetra, accessTime, dateTime, place), not in the order of this method's parameters.
        // All five are strings, so a swap here would still compile and would silently write to, or
        // match on, the wrong column.
        return (Integer) b_2.Z(db, false, true,
                connection -> runUpdateFromKundali(rashi, nakshetra, accessTime, dateTime, place,
                        (a_2) connection));
    }

    private static Integer updateFromKundaliBody(String rashi, String nakshetra, String accessTime,
            String dateTime, String place, a_2 _db) {
        // SQL equality is never true against NULL, so a row whose dateTime or place column is NULL
        // is never updated by this statement. Every row with the same dateTime and place is
        // updated together.
        final String query = "UPDATE BIRTHDEATH SET rashi = ? ,nakshetra = ?,accessTime = ?  WHERE dateTime = ? AND place=?";
        final c_2 statement = _db.c0(query);
        try {
            int _argIndex = 1;
            if (rashi == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, rashi);
            }
            _argIndex = 2;
            if (nakshetra == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, nakshetra);
            }
            _argIndex = 3;
            if (accessTime == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, accessTime);
            }
            _argIndex = 4;
            if (dateTime == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, dateTime);
            }
            _argIndex = 5;
            if (place == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, place);
            }
            statement.X();
            return com.bumptech.glide.d_2.w(_db);
        } finally {
            statement.close();
        }
    }

    private static Integer runUpdateFromKundali(String rashi, String nakshetra, String accessTime,
            String dateTime, String place, a_2 connection) {
        return updateFromKundaliBody(rashi, nakshetra, accessTime, dateTime, place, connection);
    }

    /**
     * Finds the row by row_id rather than by dateTime and place, so it also reaches rows whose
     * dateTime or place is NULL. Only name changes; synced is left as it is.
     */
    @Override
    public int updateName(String name, long rowId) {
        return (Integer) b_2.Z(db, false, true, connection -> lambdaUpdateName(name, rowId, (a_2) connection));
    }

    private static Integer updateNameBody(String name, long rowId, a_2 _db) {
        final String query = "UPDATE BIRTHDEATH SET  name = ?  WHERE row_id = ?";
        final c_2 statement = _db.c0(query);
        try {
            int _argIndex = 1;
            if (name == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, name);
            }
            _argIndex = 2;
            statement.b(_argIndex, rowId);
            statement.X();
            return com.bumptech.glide.d_2.w(_db);
        } finally {
            statement.close();
        }
    }

    private static Integer lambdaUpdateName(String name, long rowId, a_2 connection) {
        return updateNameBody(name, rowId, connection);
    }

    /**
     * Changes accessTime alone, which moves the row within the lists ordered by accessTime without
     * altering its content.
     */
    @Override
    public int updateFromMatch(final String place, final String dateTime,
            final String accessTime) {
        // Arguments are reordered to the query's order: accessTime first, then the WHERE values
        // dateTime and place.
        return (Integer) b_2.Z(db, false, true,
                connection -> lambdaUpdateFromMatchAccessOnly(accessTime, dateTime, place, (a_2) connection));
    }

    private static Integer updateFromMatchAccessOnlyBody(String accessTime, String dateTime,
            String place, a_2 _db) {
        final String query = "UPDATE BIRTHDEATH SET  accessTime = ?  WHERE dateTime = ? AND place=?";
        final c_2 statement = _db.c0(query);
        try {
            int _argIndex = 1;
            if (accessTime == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, accessTime);
            }
            _argIndex = 2;
            if (dateTime == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, dateTime);
            }
            _argIndex = 3;
            if (place == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, place);
            }
            statement.X();
            return com.bumptech.glide.d_2.w(_db);
        } finally {
            statement.close();
        }
    }

    private static Integer lambdaUpdateFromMatchAccessOnly(String accessTime, String dateTime,
            String place, a_2 connection) {
        return updateFromMatchAccessOnlyBody(accessTime, dateTime, place, connection);
    }

    /**
     * Matches rows the same way as the three-argument overload, but also overwrites name. A row
     * whose name ends up NULL is left out of getByLastSynced.
     */
    @Override
    public int updateFromMatch(final String place, final String dateTime, final String accessTime,
            final String name) {
        // Arguments are reordered to the query's order: accessTime, name, dateTime, place.
        return (Integer) b_2.Z(db, false, true,
                connection -> lambdaUpdateFromMatchWithName(accessTime, name, dateTime, place, (a_2) connection));
    }

    private static Integer updateFromMatchWithNameBody(String accessTime, String name,
            String dateTime, String place, a_2 _db) {
        final String query = "UPDATE BIRTHDEATH SET  accessTime = ? , name=? WHERE dateTime = ? AND place=?";
        final c_2 statement = _db.c0(query);
        try {
            int _argIndex = 1;
            if (accessTime == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, accessTime);
            }
            _argIndex = 2;
            if (name == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, name);
            }
            _argIndex = 3;
            if (dateTime == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, dateTime);
            }
            _argIndex = 4;
            if (place == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, place);
            }
            statement.X();
            return com.bumptech.glide.d_2.w(_db);
        } finally {
            statement.close();
        }
    }

    private static Integer lambdaUpdateFromMatchWithName(String accessTime, String name,
            String dateTime, String place, a_2 connection) {
        return updateFromMatchWithNameBody(accessTime, name, dateTime, place, connection);
    }

    /**
     * Marks every type 1 row whose synced is 0. That includes rows with no name, rows beyond the
     * up to 100 that getByLastSynced returned, and rows that became unsynced between that read and
     * this call.
     */
    @Override
    public int setByLastSynced() {
        return (Integer) b_2.Z(db, false, true, connection -> runSetByLastSynced((a_2) connection));
    }

    private static Integer setByLastSyncedBody(a_2 _db) {
        // Type 2 rows are never touched here. Their synced value stays whatever was inserted or
        // later set through updateFromKundaliFull.
        final String query = "UPDATE BIRTHDEATH SET synced =1 WHERE type=1 AND synced =0";
        final c_2 statement = _db.c0(query);
        try {
            statement.X();
            return com.bumptech.glide.d_2.w(_db);
        } finally {
            statement.close();
        }
    }

    private static Integer runSetByLastSynced(a_2 connection) {
        return setByLastSyncedBody(connection);
    }

    /**
     * Overwrites every column except row_id, place, dateTime, lang and type on the rows matching
     * dateTime and place. synced comes from the caller, so passing 0 puts a named type 1 row back
     * into the set getByLastSynced reads.
     */
    @Override
    public int updateFromKundaliFull(final String place, final String dateTime,
            final String accessTime, final String rashi, final String nakshetra, final String name,
            final String vedicName, final String birthNo, final String father, final String mother,
            final String caste, final String gotra, final String state, final String dist,
            final String village, final int gender, final int kundliType, final int themeType,
            final int synced) {
        // Values go in query order: the 17 SET columns from rashi to synced, then dateTime and
        // place for the WHERE clause.
        return (Integer) b_2.Z(db, false, true,
                connection -> runUpdateFromKundaliFull(rashi, nakshetra, accessTime, name, vedicName,
                        birthNo, father, mother, caste, gotra, state, dist, village, gender,
                        kundliType, themeType, synced, dateTime, place, (a_2) connection));
    }

    private static Integer updateFromKundaliFullBody(String rashi, String nakshetra,
            String accessTime, String name, String vedicName, String birthNo, String father,
            String mother, String caste, String gotra, String state, String dist, String village,
            int gender, int kundliType, int themeType, int synced, String dateTime, String place,
            a_2 _db) {
        // There are 19 positions in all: 1 to 17 are the SET values, 18 is dateTime and 19 is
        // place. The bindings below must keep that numbering.
        final String query = "UPDATE BIRTHDEATH SET rashi = ? ,nakshetra = ?,accessTime = ?,name = ?,vedicName = ?,birthNo = ?,father = ?,mother = ?,caste = ?,gotra = ?,state = ?,dist = ?,village = ?,gender = ?,kundliType = ?,themeType = ?,synced = ? WHERE dateTime = ? AND place=?";
        final c_2 statement = _db.c0(query);
        try {
            int _argIndex = 1;
            if (rashi == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, rashi);
            }
            _argIndex = 2;
            if (nakshetra == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, nakshetra);
            }
            _argIndex = 3;
            if (accessTime == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, accessTime);
            }
            _argIndex = 4;
            if (name == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, name);
            }
            _argIndex = 5;
            if (vedicName == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, vedicName);
            }
            _argIndex = 6;
            if (birthNo == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, birthNo);
            }
            _argIndex = 7;
            if (father == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, father);
            }
            _argIndex = 8;
            if (mother == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, mother);
            }
            _argIndex = 9;
            if (caste == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, caste);
            }
            _argIndex = 10;
            if (gotra == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, gotra);
            }
            _argIndex = 11;
            if (state == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, state);
            }
            _argIndex = 12;
            if (dist == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, dist);
            }
            _argIndex = 13;
            if (village == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, village);
            }
            _argIndex = 14;
            // The four int values have no null branch because primitives cannot be null.
            statement.b(_argIndex, gender);
            _argIndex = 15;
            statement.b(_argIndex, kundliType);
            _argIndex = 16;
            statement.b(_argIndex, themeType);
            _argIndex = 17;
            statement.b(_argIndex, synced);
            _argIndex = 18;
            if (dateTime == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, dateTime);
            }
            _argIndex = 19;
            if (place == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, place);
            }
            statement.X();
            return com.bumptech.glide.d_2.w(_db);
        } finally {
            statement.close();
        }
    }

    private static Integer runUpdateFromKundaliFull(String rashi, String nakshetra,
            String accessTime, String name, String vedicName, String birthNo, String father,
            String mother, String caste, String gotra, String state, String dist, String village,
            int gender, int kundliType, int themeType, int synced, String dateTime, String place,
            a_2 connection) {
        return updateFromKundaliFullBody(rashi, nakshetra, accessTime, name, vedicName, birthNo,
                father, mother, caste, gotra, state, dist, village, gender, kundliType, themeType,
                synced, dateTime, place, connection);
    }

    /**
     * Observed list of type 1 rows. Each write to BIRTHDEATH reruns the query and delivers a fresh
     * list.
     */
    @Override
    public LiveData getKundaliBirth() {
        // The table names listed here decide which changes rerun the query. A query that also read
        // another table would need that name added.
        return db.getInvalidationTracker().b(new String[] { "BIRTHDEATH" },
                connection -> lambdaQueryKundaliBirth((a_2) connection));
    }

    private static List queryKundaliBirth(a_2 _db) {
        // Returns at most 500 rows, from offset 0. accessTime is a string column, so desc compares
        // characters: "9" sorts above "10", and newest-first holds only while every accessTime has
        // the same fixed-width format. SQLite puts NULL accessTime rows last in descending order.
        final String query = "SELECT * FROM BIRTHDEATH WHERE type=1  ORDER BY accessTime desc  LIMIT 0,500";
        final c_2 statement = _db.c0(query);
        try {
            // Column positions are found by name once per query and reused for every row, so the
            // column order behind SELECT * does not matter.
            final int _cursorIndexOfRowId = b_2.J(statement, "row_id");
            final int _cursorIndexOfPlace = b_2.J(statement, "place");
            final int _cursorIndexOfDateTime = b_2.J(statement, "dateTime");
            final int _cursorIndexOfLang = b_2.J(statement, "lang");
            final int _cursorIndexOfRashi = b_2.J(statement, "rashi");
            final int _cursorIndexOfNakshetra = b_2.J(statement, "nakshetra");
            final int _cursorIndexOfAccessTime = b_2.J(statement, "accessTime");
            final int _cursorIndexOfType = b_2.J(statement, "type");
            final int _cursorIndexOfName = b_2.J(statement, "name");
            final int _cursorIndexOfVedicName = b_2.J(statement, "vedicName");
            final int _cursorIndexOfGender = b_2.J(statement, "gender");
            final int _cursorIndexOfBirthNo = b_2.J(statement, "birthNo");
            final int _cursorIndexOfFather = b_2.J(statement, "father");
            final int _cursorIndexOfMother = b_2.J(statement, "mother");
            final int _cursorIndexOfState = b_2.J(statement, "state");
            final int _cursorIndexOfDist = b_2.J(statement, "dist");
            final int _cursorIndexOfVillage = b_2.J(statement, "village");
            final int _cursorIndexOfCaste = b_2.J(statement, "caste");
            final int _cursorIndexOfGotra = b_2.J(statement, "gotra");
            final int _cursorIndexOfKundliType = b_2.J(statement, "kundliType");
            final int _cursorIndexOfThemeType = b_2.J(statement, "themeType");
            final int _cursorIndexOfSynced = b_2.J(statement, "synced");
            final List<BirthDeathEntity> _result = new ArrayList<BirthDeathEntity>();
            // One entity is built per result row. No rows gives an empty list, never null.
            while (statement.X()) {
                final BirthDeathEntity _item;
                _item = new BirthDeathEntity();
                _item.row_id = statement.getLong(_cursorIndexOfRowId);
                if (statement.isNull(_cursorIndexOfPlace)) {
                    _item.place = null;
                } else {
                    _item.place = statement.N(_cursorIndexOfPlace);
                }
                if (statement.isNull(_cursorIndexOfDateTime)) {
                    _item.dateTime = null;
                } else {
                    _item.dateTime = statement.N(_cursorIndexOfDateTime);
                }
                if (statement.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = statement.N(_cursorIndexOfLang);
                }
                if (statement.isNull(_cursorIndexOfRashi)) {
                    _item.rashi = null;
                } else {
                    _item.rashi = statement.N(_cursorIndexOfRashi);
                }
                if (statement.isNull(_cursorIndexOfNakshetra)) {
                    _item.nakshetra = null;
                } else {
                    _item.nakshetra = statement.N(_cursorIndexOfNakshetra);
                }
                if (statement.isNull(_cursorIndexOfAccessTime)) {
                    _item.accessTime = null;
                } else {
                    _item.accessTime = statement.N(_cursorIndexOfAccessTime);
                }
                // The number columns have no null check, and SQLite reads a NULL there as 0. The
                // cast to int keeps only the low 32 bits, so a stored 4294967297 would come back
                // as 1.
                _item.type = (int) (statement.getLong(_cursorIndexOfType));
                if (statement.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = statement.N(_cursorIndexOfName);
                }
                if (statement.isNull(_cursorIndexOfVedicName)) {
                    _item.vedicName = null;
                } else {
                    _item.vedicName = statement.N(_cursorIndexOfVedicName);
                }
                _item.gender = (int) (statement.getLong(_cursorIndexOfGender));
                if (statement.isNull(_cursorIndexOfBirthNo)) {
                    _item.birthNo = null;
                } else {
                    _item.birthNo = statement.N(_cursorIndexOfBirthNo);
                }
                if (statement.isNull(_cursorIndexOfFather)) {
                    _item.father = null;
                } else {
                    _item.father = statement.N(_cursorIndexOfFather);
                }
                if (statement.isNull(_cursorIndexOfMother)) {
                    _item.mother = null;
                } else {
                    _item.mother = statement.N(_cursorIndexOfMother);
                }
                if (statement.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = statement.N(_cursorIndexOfState);
                }
                if (statement.isNull(_cursorIndexOfDist)) {
                    _item.dist = null;
                } else {
                    _item.dist = statement.N(_cursorIndexOfDist);
                }
                if (statement.isNull(_cursorIndexOfVillage)) {
                    _item.village = null;
                } else {
                    _item.village = statement.N(_cursorIndexOfVillage);
                }
                if (statement.isNull(_cursorIndexOfCaste)) {
                    _item.caste = null;
                } else {
                    _item.caste = statement.N(_cursorIndexOfCaste);
                }
                if (statement.isNull(_cursorIndexOfGotra)) {
                    _item.gotra = null;
                } else {
                    _item.gotra = statement.N(_cursorIndexOfGotra);
                }
                _item.kundliType = (int) (statement.getLong(_cursorIndexOfKundliType));
                _item.themeType = (int) (statement.getLong(_cursorIndexOfThemeType));
                _item.synced = (int) (statement.getLong(_cursorIndexOfSynced));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the statement even when a read throws partway through
            // the rows.
            statement.close();
        }
    }

    private static List lambdaQueryKundaliBirth(a_2 connection) {
        return queryKundaliBirth(connection);
    }

    /**
     * Same as getKundaliBirth but for type 2 rows, with the same 500-row cap and accessTime
     * ordering.
     */
    @Override
    public LiveData getKundaliDeath() {
        return db.getInvalidationTracker().b(new String[] { "BIRTHDEATH" },
                connection -> lambdaQueryKundaliDeath((a_2) connection));
    }

    private static List queryKundaliDeath(a_2 _db) {
        final String query = "SELECT * FROM BIRTHDEATH WHERE  type=2 ORDER BY accessTime desc  LIMIT 0,500";
        final c_2 statement = _db.c0(query);
        try {
            final int _cursorIndexOfRowId = b_2.J(statement, "row_id");
            final int _cursorIndexOfPlace = b_2.J(statement, "place");
            final int _cursorIndexOfDateTime = b_2.J(statement, "dateTime");
            final int _cursorIndexOfLang = b_2.J(statement, "lang");
            final int _cursorIndexOfRashi = b_2.J(statement, "rashi");
            final int _cursorIndexOfNakshetra = b_2.J(statement, "nakshetra");
            final int _cursorIndexOfAccessTime = b_2.J(statement, "accessTime");
            final int _cursorIndexOfType = b_2.J(statement, "type");
            final int _cursorIndexOfName = b_2.J(statement, "name");
            final int _cursorIndexOfVedicName = b_2.J(statement, "vedicName");
            final int _cursorIndexOfGender = b_2.J(statement, "gender");
            final int _cursorIndexOfBirthNo = b_2.J(statement, "birthNo");
            final int _cursorIndexOfFather = b_2.J(statement, "father");
            final int _cursorIndexOfMother = b_2.J(statement, "mother");
            final int _cursorIndexOfState = b_2.J(statement, "state");
            final int _cursorIndexOfDist = b_2.J(statement, "dist");
            final int _cursorIndexOfVillage = b_2.J(statement, "village");
            final int _cursorIndexOfCaste = b_2.J(statement, "caste");
            final int _cursorIndexOfGotra = b_2.J(statement, "gotra");
            final int _cursorIndexOfKundliType = b_2.J(statement, "kundliType");
            final int _cursorIndexOfThemeType = b_2.J(statement, "themeType");
            final int _cursorIndexOfSynced = b_2.J(statement, "synced");
            final List<BirthDeathEntity> _result = new ArrayList<BirthDeathEntity>();
            while (statement.X()) {
                final BirthDeathEntity _item;
                _item = new BirthDeathEntity();
                _item.row_id = statement.getLong(_cursorIndexOfRowId);
                if (statement.isNull(_cursorIndexOfPlace)) {
                    _item.place = null;
                } else {
                    _item.place = statement.N(_cursorIndexOfPlace);
                }
                if (statement.isNull(_cursorIndexOfDateTime)) {
                    _item.dateTime = null;
                } else {
                    _item.dateTime = statement.N(_cursorIndexOfDateTime);
                }
                if (statement.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = statement.N(_cursorIndexOfLang);
                }
                if (statement.isNull(_cursorIndexOfRashi)) {
                    _item.rashi = null;
                } else {
                    _item.rashi = statement.N(_cursorIndexOfRashi);
                }
                if (statement.isNull(_cursorIndexOfNakshetra)) {
                    _item.nakshetra = null;
                } else {
                    _item.nakshetra = statement.N(_cursorIndexOfNakshetra);
                }
                if (statement.isNull(_cursorIndexOfAccessTime)) {
                    _item.accessTime = null;
                } else {
                    _item.accessTime = statement.N(_cursorIndexOfAccessTime);
                }
                _item.type = (int) (statement.getLong(_cursorIndexOfType));
                if (statement.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = statement.N(_cursorIndexOfName);
                }
                if (statement.isNull(_cursorIndexOfVedicName)) {
                    _item.vedicName = null;
                } else {
                    _item.vedicName = statement.N(_cursorIndexOfVedicName);
                }
                _item.gender = (int) (statement.getLong(_cursorIndexOfGender));
                if (statement.isNull(_cursorIndexOfBirthNo)) {
                    _item.birthNo = null;
                } else {
                    _item.birthNo = statement.N(_cursorIndexOfBirthNo);
                }
                if (statement.isNull(_cursorIndexOfFather)) {
                    _item.father = null;
                } else {
                    _item.father = statement.N(_cursorIndexOfFather);
                }
                if (statement.isNull(_cursorIndexOfMother)) {
                    _item.mother = null;
                } else {
                    _item.mother = statement.N(_cursorIndexOfMother);
                }
                if (statement.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = statement.N(_cursorIndexOfState);
                }
                if (statement.isNull(_cursorIndexOfDist)) {
                    _item.dist = null;
                } else {
                    _item.dist = statement.N(_cursorIndexOfDist);
                }
                if (statement.isNull(_cursorIndexOfVillage)) {
                    _item.village = null;
                } else {
                    _item.village = statement.N(_cursorIndexOfVillage);
                }
                if (statement.isNull(_cursorIndexOfCaste)) {
                    _item.caste = null;
                } else {
                    _item.caste = statement.N(_cursorIndexOfCaste);
                }
                if (statement.isNull(_cursorIndexOfGotra)) {
                    _item.gotra = null;
                } else {
                    _item.gotra = statement.N(_cursorIndexOfGotra);
                }
                _item.kundliType = (int) (statement.getLong(_cursorIndexOfKundliType));
                _item.themeType = (int) (statement.getLong(_cursorIndexOfThemeType));
                _item.synced = (int) (statement.getLong(_cursorIndexOfSynced));
                _result.add(_item);
            }
            return _result;
        } finally {
            statement.close();
        }
    }

    private static List lambdaQueryKundaliDeath(a_2 connection) {
        return queryKundaliDeath(connection);
    }

    /**
     * Returns every row regardless of type, up to 1000, ordered by accessTime like the other
     * lists.
     */
    @Override
    public LiveData getKundaliBirthDeathAll() {
        return db.getInvalidationTracker().b(new String[] { "BIRTHDEATH" },
                connection -> lambdaQueryKundaliBirthDeathAll((a_2) connection));
    }

    private static List queryKundaliBirthDeathAll(a_2 _db) {
        // WHERE 1 is always true and filters nothing. Rows past the first 1000 by accessTime are
        // not returned.
        final String query = "SELECT * FROM BIRTHDEATH WHERE 1 ORDER BY accessTime desc  LIMIT 0,1000";
        final c_2 statement = _db.c0(query);
        try {
            final int _cursorIndexOfRowId = b_2.J(statement, "row_id");
            final int _cursorIndexOfPlace = b_2.J(statement, "place");
            final int _cursorIndexOfDateTime = b_2.J(statement, "dateTime");
            final int _cursorIndexOfLang = b_2.J(statement, "lang");
            final int _cursorIndexOfRashi = b_2.J(statement, "rashi");
            final int _cursorIndexOfNakshetra = b_2.J(statement, "nakshetra");
            final int _cursorIndexOfAccessTime = b_2.J(statement, "accessTime");
            final int _cursorIndexOfType = b_2.J(statement, "type");
            final int _cursorIndexOfName = b_2.J(statement, "name");
            final int _cursorIndexOfVedicName = b_2.J(statement, "vedicName");
            final int _cursorIndexOfGender = b_2.J(statement, "gender");
            final int _cursorIndexOfBirthNo = b_2.J(statement, "birthNo");
            final int _cursorIndexOfFather = b_2.J(statement, "father");
            final int _cursorIndexOfMother = b_2.J(statement, "mother");
            final int _cursorIndexOfState = b_2.J(statement, "state");
            final int _cursorIndexOfDist = b_2.J(statement, "dist");
            final int _cursorIndexOfVillage = b_2.J(statement, "village");
            final int _cursorIndexOfCaste = b_2.J(statement, "caste");
            final int _cursorIndexOfGotra = b_2.J(statement, "gotra");
            final int _cursorIndexOfKundliType = b_2.J(statement, "kundliType");
            final int _cursorIndexOfThemeType = b_2.J(statement, "themeType");
            final int _cursorIndexOfSynced = b_2.J(statement, "synced");
            final List<BirthDeathEntity> _result = new ArrayList<BirthDeathEntity>();
            while (statement.X()) {
                final BirthDeathEntity _item;
                _item = new BirthDeathEntity();
                _item.row_id = statement.getLong(_cursorIndexOfRowId);
                if (statement.isNull(_cursorIndexOfPlace)) {
                    _item.place = null;
                } else {
                    _item.place = statement.N(_cursorIndexOfPlace);
                }
                if (statement.isNull(_cursorIndexOfDateTime)) {
                    _item.dateTime = null;
                } else {
                    _item.dateTime = statement.N(_cursorIndexOfDateTime);
                }
                if (statement.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = statement.N(_cursorIndexOfLang);
                }
                if (statement.isNull(_cursorIndexOfRashi)) {
                    _item.rashi = null;
                } else {
                    _item.rashi = statement.N(_cursorIndexOfRashi);
                }
                if (statement.isNull(_cursorIndexOfNakshetra)) {
                    _item.nakshetra = null;
                } else {
                    _item.nakshetra = statement.N(_cursorIndexOfNakshetra);
                }
                if (statement.isNull(_cursorIndexOfAccessTime)) {
                    _item.accessTime = null;
                } else {
                    _item.accessTime = statement.N(_cursorIndexOfAccessTime);
                }
                _item.type = (int) (statement.getLong(_cursorIndexOfType));
                if (statement.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = statement.N(_cursorIndexOfName);
                }
                if (statement.isNull(_cursorIndexOfVedicName)) {
                    _item.vedicName = null;
                } else {
                    _item.vedicName = statement.N(_cursorIndexOfVedicName);
                }
                _item.gender = (int) (statement.getLong(_cursorIndexOfGender));
                if (statement.isNull(_cursorIndexOfBirthNo)) {
                    _item.birthNo = null;
                } else {
                    _item.birthNo = statement.N(_cursorIndexOfBirthNo);
                }
                if (statement.isNull(_cursorIndexOfFather)) {
                    _item.father = null;
                } else {
                    _item.father = statement.N(_cursorIndexOfFather);
                }
                if (statement.isNull(_cursorIndexOfMother)) {
                    _item.mother = null;
                } else {
                    _item.mother = statement.N(_cursorIndexOfMother);
                }
                if (statement.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = statement.N(_cursorIndexOfState);
                }
                if (statement.isNull(_cursorIndexOfDist)) {
                    _item.dist = null;
                } else {
                    _item.dist = statement.N(_cursorIndexOfDist);
                }
                if (statement.isNull(_cursorIndexOfVillage)) {
                    _item.village = null;
                } else {
                    _item.village = statement.N(_cursorIndexOfVillage);
                }
                if (statement.isNull(_cursorIndexOfCaste)) {
                    _item.caste = null;
                } else {
                    _item.caste = statement.N(_cursorIndexOfCaste);
                }
                if (statement.isNull(_cursorIndexOfGotra)) {
                    _item.gotra = null;
                } else {
                    _item.gotra = statement.N(_cursorIndexOfGotra);
                }
                _item.kundliType = (int) (statement.getLong(_cursorIndexOfKundliType));
                _item.themeType = (int) (statement.getLong(_cursorIndexOfThemeType));
                _item.synced = (int) (statement.getLong(_cursorIndexOfSynced));
                _result.add(_item);
            }
            return _result;
        } finally {
            statement.close();
        }
    }

    private static List lambdaQueryKundaliBirthDeathAll(a_2 connection) {
        return queryKundaliBirthDeathAll(connection);
    }

    /**
     * A one-time read rather than an observed value, so the caller gets only the rows that are
     * unsynced at this moment.
     */
    @Override
    public List<BirthDeathEntity> getByLastSynced() {
        return (List) b_2.Z(db, true, false, connection -> lambdaQueryByLastSynced((a_2) connection));
    }

    private static List queryByLastSyncedBody(a_2 _db) {
        // Picks up to 100 unsynced, named type 1 rows, highest row_id first. When more than 100
        // are waiting, the ones with lower row_id are not in this list.
        final String query = "SELECT * FROM BIRTHDEATH WHERE type=1 AND synced =0 AND name IS NOT NULL ORDER BY row_id DESC  LIMIT 0,100";
        final c_2 statement = _db.c0(query);
        try {
            final int _cursorIndexOfRowId = b_2.J(statement, "row_id");
            final int _cursorIndexOfPlace = b_2.J(statement, "place");
            final int _cursorIndexOfDateTime = b_2.J(statement, "dateTime");
            final int _cursorIndexOfLang = b_2.J(statement, "lang");
            final int _cursorIndexOfRashi = b_2.J(statement, "rashi");
            final int _cursorIndexOfNakshetra = b_2.J(statement, "nakshetra");
            final int _cursorIndexOfAccessTime = b_2.J(statement, "accessTime");
            final int _cursorIndexOfType = b_2.J(statement, "type");
            final int _cursorIndexOfName = b_2.J(statement, "name");
            final int _cursorIndexOfVedicName = b_2.J(statement, "vedicName");
            final int _cursorIndexOfGender = b_2.J(statement, "gender");
            final int _cursorIndexOfBirthNo = b_2.J(statement, "birthNo");
            final int _cursorIndexOfFather = b_2.J(statement, "father");
            final int _cursorIndexOfMother = b_2.J(statement, "mother");
            final int _cursorIndexOfState = b_2.J(statement, "state");
            final int _cursorIndexOfDist = b_2.J(statement, "dist");
            final int _cursorIndexOfVillage = b_2.J(statement, "village");
            final int _cursorIndexOfCaste = b_2.J(statement, "caste");
            final int _cursorIndexOfGotra = b_2.J(statement, "gotra");
            final int _cursorIndexOfKundliType = b_2.J(statement, "kundliType");
            final int _cursorIndexOfThemeType = b_2.J(statement, "themeType");
            final int _cursorIndexOfSynced = b_2.J(statement, "synced");
            final List<BirthDeathEntity> _result = new ArrayList<BirthDeathEntity>();
            while (statement.X()) {
                final BirthDeathEntity _item;
                _item = new BirthDeathEntity();
                _item.row_id = statement.getLong(_cursorIndexOfRowId);
                if (statement.isNull(_cursorIndexOfPlace)) {
                    _item.place = null;
                } else {
                    _item.place = statement.N(_cursorIndexOfPlace);
                }
                if (statement.isNull(_cursorIndexOfDateTime)) {
                    _item.dateTime = null;
                } else {
                    _item.dateTime = statement.N(_cursorIndexOfDateTime);
                }
                if (statement.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = statement.N(_cursorIndexOfLang);
                }
                if (statement.isNull(_cursorIndexOfRashi)) {
                    _item.rashi = null;
                } else {
                    _item.rashi = statement.N(_cursorIndexOfRashi);
                }
                if (statement.isNull(_cursorIndexOfNakshetra)) {
                    _item.nakshetra = null;
                } else {
                    _item.nakshetra = statement.N(_cursorIndexOfNakshetra);
                }
                if (statement.isNull(_cursorIndexOfAccessTime)) {
                    _item.accessTime = null;
                } else {
                    _item.accessTime = statement.N(_cursorIndexOfAccessTime);
                }
                _item.type = (int) (statement.getLong(_cursorIndexOfType));
                if (statement.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = statement.N(_cursorIndexOfName);
                }
                if (statement.isNull(_cursorIndexOfVedicName)) {
                    _item.vedicName = null;
                } else {
                    _item.vedicName = statement.N(_cursorIndexOfVedicName);
                }
                _item.gender = (int) (statement.getLong(_cursorIndexOfGender));
                if (statement.isNull(_cursorIndexOfBirthNo)) {
                    _item.birthNo = null;
                } else {
                    _item.birthNo = statement.N(_cursorIndexOfBirthNo);
                }
                if (statement.isNull(_cursorIndexOfFather)) {
                    _item.father = null;
                } else {
                    _item.father = statement.N(_cursorIndexOfFather);
                }
                if (statement.isNull(_cursorIndexOfMother)) {
                    _item.mother = null;
                } else {
                    _item.mother = statement.N(_cursorIndexOfMother);
                }
                if (statement.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = statement.N(_cursorIndexOfState);
                }
                if (statement.isNull(_cursorIndexOfDist)) {
                    _item.dist = null;
                } else {
                    _item.dist = statement.N(_cursorIndexOfDist);
                }
                if (statement.isNull(_cursorIndexOfVillage)) {
                    _item.village = null;
                } else {
                    _item.village = statement.N(_cursorIndexOfVillage);
                }
                if (statement.isNull(_cursorIndexOfCaste)) {
                    _item.caste = null;
                } else {
                    _item.caste = statement.N(_cursorIndexOfCaste);
                }
                if (statement.isNull(_cursorIndexOfGotra)) {
                    _item.gotra = null;
                } else {
                    _item.gotra = statement.N(_cursorIndexOfGotra);
                }
                _item.kundliType = (int) (statement.getLong(_cursorIndexOfKundliType));
                _item.themeType = (int) (statement.getLong(_cursorIndexOfThemeType));
                _item.synced = (int) (statement.getLong(_cursorIndexOfSynced));
                _result.add(_item);
            }
            return _result;
        } finally {
            statement.close();
        }
    }

    private static List lambdaQueryByLastSynced(a_2 connection) {
        return queryByLastSyncedBody(connection);
    }

    /**
     * Returns 0 when no row has this dateTime and place. Inserts through this class never store
     * row_id 0, because of the nullif mapping, so 0 cannot be confused with a real row.
     */
    @Override
    public int getRowId(final String place, final String dateTime) {
        return (Integer) b_2.Z(db, true, false, connection -> lambdaRowId(dateTime, place, (a_2) connection));
    }

    private static Integer rowIdBody(String dateTime, String place, a_2 _db) {
        // When several rows share dateTime and place, only the first one's id is used. With no
        // ORDER BY, SQLite decides which row comes first.
        final String query = "SELECT row_id FROM BIRTHDEATH  WHERE dateTime = ? AND place=?";
        final c_2 statement = _db.c0(query);
        try {
            int _argIndex = 1;
            if (dateTime == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, dateTime);
            }
            _argIndex = 2;
            if (place == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, place);
            }
            final int _result;
            if (statement.X()) {
                // Column 0 is row_id, the only selected column. The int cast keeps only the low 32
                // bits of ids above 2147483647.
                _result = (int) (statement.getLong(0));
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            statement.close();
        }
    }

    private static Integer lambdaRowId(String dateTime, String place, a_2 connection) {
        return rowIdBody(dateTime, place, connection);
    }

    /**
     * Observed list of the rows that match type, dateTime and place together. It reruns on any
     * write to BIRTHDEATH and is empty rather than null when nothing matches.
     */
    @Override
    public LiveData getDetailsByPK(final String dateTime, final String place, final int type) {
        return db.getInvalidationTracker().b(new String[] { "BIRTHDEATH" },
                connection -> lambdaDetailsByPK(type, dateTime, place, (a_2) connection));
    }

    private static List detailsByPKBody(int type, String dateTime, String place, a_2 _db) {
        final String query = "SELECT * FROM BIRTHDEATH WHERE  type=?  AND dateTime = ? AND place=?";
        final c_2 statement = _db.c0(query);
        try {
            int _argIndex = 1;
            // type is compared as a number, so it must equal the stored value exactly, such as 1
            // or 2.
            statement.b(_argIndex, type);
            _argIndex = 2;
            if (dateTime == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, dateTime);
            }
            _argIndex = 3;
            if (place == null) {
                statement.d(_argIndex);
            } else {
                statement.v(_argIndex, place);
            }
            final int _cursorIndexOfRowId = b_2.J(statement, "row_id");
            final int _cursorIndexOfPlace = b_2.J(statement, "place");
            final int _cursorIndexOfDateTime = b_2.J(statement, "dateTime");
            final int _cursorIndexOfLang = b_2.J(statement, "lang");
            final int _cursorIndexOfRashi = b_2.J(statement, "rashi");
            final int _cursorIndexOfNakshetra = b_2.J(statement, "nakshetra");
            final int _cursorIndexOfAccessTime = b_2.J(statement, "accessTime");
            final int _cursorIndexOfType = b_2.J(statement, "type");
            final int _cursorIndexOfName = b_2.J(statement, "name");
            final int _cursorIndexOfVedicName = b_2.J(statement, "vedicName");
            final int _cursorIndexOfGender = b_2.J(statement, "gender");
            final int _cursorIndexOfBirthNo = b_2.J(statement, "birthNo");
            final int _cursorIndexOfFather = b_2.J(statement, "father");
            final int _cursorIndexOfMother = b_2.J(statement, "mother");
            final int _cursorIndexOfState = b_2.J(statement, "state");
            final int _cursorIndexOfDist = b_2.J(statement, "dist");
            final int _cursorIndexOfVillage = b_2.J(statement, "village");
            final int _cursorIndexOfCaste = b_2.J(statement, "caste");
            final int _cursorIndexOfGotra = b_2.J(statement, "gotra");
            final int _cursorIndexOfKundliType = b_2.J(statement, "kundliType");
            final int _cursorIndexOfThemeType = b_2.J(statement, "themeType");
            final int _cursorIndexOfSynced = b_2.J(statement, "synced");
            // The result can hold more than one row if several rows share type, dateTime and
            // place.
            final List<BirthDeathEntity> _result = new ArrayList<BirthDeathEntity>();
            while (statement.X()) {
                final BirthDeathEntity _item;
                _item = new BirthDeathEntity();
                _item.row_id = statement.getLong(_cursorIndexOfRowId);
                if (statement.isNull(_cursorIndexOfPlace)) {
                    _item.place = null;
                } else {
                    _item.place = statement.N(_cursorIndexOfPlace);
                }
                if (statement.isNull(_cursorIndexOfDateTime)) {
                    _item.dateTime = null;
                } else {
                    _item.dateTime = statement.N(_cursorIndexOfDateTime);
                }
                if (statement.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = statement.N(_cursorIndexOfLang);
                }
                if (statement.isNull(_cursorIndexOfRashi)) {
                    _item.rashi = null;
                } else {
                    _item.rashi = statement.N(_cursorIndexOfRashi);
                }
                if (statement.isNull(_cursorIndexOfNakshetra)) {
                    _item.nakshetra = null;
                } else {
                    _item.nakshetra = statement.N(_cursorIndexOfNakshetra);
                }
                if (statement.isNull(_cursorIndexOfAccessTime)) {
                    _item.accessTime = null;
                } else {
                    _item.accessTime = statement.N(_cursorIndexOfAccessTime);
                }
                _item.type = (int) (statement.getLong(_cursorIndexOfType));
                if (statement.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = statement.N(_cursorIndexOfName);
                }
                if (statement.isNull(_cursorIndexOfVedicName)) {
                    _item.vedicName = null;
                } else {
                    _item.vedicName = statement.N(_cursorIndexOfVedicName);
                }
                _item.gender = (int) (statement.getLong(_cursorIndexOfGender));
                if (statement.isNull(_cursorIndexOfBirthNo)) {
                    _item.birthNo = null;
                } else {
                    _item.birthNo = statement.N(_cursorIndexOfBirthNo);
                }
                if (statement.isNull(_cursorIndexOfFather)) {
                    _item.father = null;
                } else {
                    _item.father = statement.N(_cursorIndexOfFather);
                }
                if (statement.isNull(_cursorIndexOfMother)) {
                    _item.mother = null;
                } else {
                    _item.mother = statement.N(_cursorIndexOfMother);
                }
                if (statement.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = statement.N(_cursorIndexOfState);
                }
                if (statement.isNull(_cursorIndexOfDist)) {
                    _item.dist = null;
                } else {
                    _item.dist = statement.N(_cursorIndexOfDist);
                }
                if (statement.isNull(_cursorIndexOfVillage)) {
                    _item.village = null;
                } else {
                    _item.village = statement.N(_cursorIndexOfVillage);
                }
                if (statement.isNull(_cursorIndexOfCaste)) {
                    _item.caste = null;
                } else {
                    _item.caste = statement.N(_cursorIndexOfCaste);
                }
                if (statement.isNull(_cursorIndexOfGotra)) {
                    _item.gotra = null;
                } else {
                    _item.gotra = statement.N(_cursorIndexOfGotra);
                }
                _item.kundliType = (int) (statement.getLong(_cursorIndexOfKundliType));
                _item.themeType = (int) (statement.getLong(_cursorIndexOfThemeType));
                _item.synced = (int) (statement.getLong(_cursorIndexOfSynced));
                _result.add(_item);
            }
            return _result;
        } finally {
            statement.close();
        }
    }

    private static List lambdaDetailsByPK(int type, String dateTime, String place, a_2 connection) {
        return detailsByPKBody(type, dateTime, place, connection);
    }

    /**
     * Every column maps directly to a string or integer field, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
