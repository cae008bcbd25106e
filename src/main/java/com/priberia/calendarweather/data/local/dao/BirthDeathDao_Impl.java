/*
 * Stores, updates and reads rows of the BIRTHDEATH table through Room on behalf of the
 * BirthDeathDao interface. Each write goes through DBUtil.performBlocking on a read-write
 * connection inside a transaction; each one-shot read uses a read-only connection without a
 * transaction. The list queries that return LiveData are registered with the database's
 * invalidation tracker, so they re-run whenever BIRTHDEATH changes. The public method hands its
 * arguments to a static wrapper, and the wrapper calls a body method that prepares the SQL, binds
 * the parameters, steps the statement and closes it in a finally block. The insert adapter's bind
 * method, every UPDATE and the row readers all depend on the same fixed set of column names and
 * positions.
 */
package com.priberia.calendarweather.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * The raw LiveData and List return types of the query methods would otherwise raise
 * unchecked-conversion warnings wherever they meet the typed interface.
 */
@SuppressWarnings("unchecked")
public final class BirthDeathDao_Impl implements BirthDeathDao {
    /**
     * Supplies the connections for performBlocking and the invalidation tracker that drives the
     * LiveData queries. It is set once in the constructor and shared by every method.
     */
    private final RoomDatabase db;

    /**
     * Built once and reused by every insert call. It holds the INSERT text and the rule for
     * mapping a BirthDeathEntity onto its 22 placeholders.
     */
    private final EntityInsertAdapter insertAdapter;

    /**
     * Needs the RoomDatabase that owns BIRTHDEATH. Nothing runs against the database here; the
     * adapter only prepares SQL text and binding logic for later inserts.
     */
    public BirthDeathDao_Impl(final RoomDatabase db) {
        this.db = db;
        // The adapter keeps createQuery and bind together, because placeholder N in the column
        // list must get entity field N in bind. If a column is added to one and not the other, the
        // statement fails or values land in the wrong columns.
        this.insertAdapter = new EntityInsertAdapter<BirthDeathEntity>() {
            @Override
            public String createQuery() {
                // nullif turns a row_id of 0 into NULL so SQLite assigns a fresh id
                return "INSERT OR IGNORE INTO `BIRTHDEATH` (`row_id`,`place`,`dateTime`,`lang`,`rashi`,`nakshetra`,`accessTime`,`type`,`name`,`vedicName`,`gender`,`birthNo`,`father`,`mother`,`state`,`dist`,`village`,`caste`,`gotra`,`kundliType`,`themeType`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds all 22 placeholders by their 1-based SQLite index, in the same order as the
            // column list in createQuery. Nullable String fields get bindNull when null and
            // bindText otherwise. The int and long fields are always bound with bindLong, so they
            // can never be stored as NULL through this path.
            @Override
            public void bind(final SQLiteStatement statement, final BirthDeathEntity entity) {
                // row_id is bound even when it is 0. The nullif in the query is what turns it into
                // a fresh id. For example, an entity with row_id 0 gets a new id, while row_id 42
                // is inserted as 42 unless a conflict makes OR IGNORE skip the row.
                statement.bindLong(1, entity.row_id);
                // This null check recurs for every text column. bindText takes a non-null String,
                // so a null field has to go through bindNull to store SQL NULL instead of failing.
                if (entity.place == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.place);
                }
                if (entity.dateTime == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.dateTime);
                }
                if (entity.lang == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.lang);
                }
                if (entity.rashi == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.rashi);
                }
                if (entity.nakshetra == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.nakshetra);
                }
                if (entity.accessTime == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.accessTime);
                }
                // type is a primitive, so it is bound directly with no null branch. The read
                // queries filter on the stored value, for example type=1 or type=2.
                statement.bindLong(8, entity.type);
                if (entity.name == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.name);
                }
                if (entity.vedicName == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.vedicName);
                }
                // gender is a primitive int, widened to long for bindLong. It is stored as an
                // integer and read back with getLong plus a cast to int.
                statement.bindLong(11, entity.gender);
                if (entity.birthNo == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.birthNo);
                }
                if (entity.father == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.father);
                }
                if (entity.mother == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.mother);
                }
                if (entity.state == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.state);
                }
                if (entity.dist == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.dist);
                }
                if (entity.village == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, entity.village);
                }
                if (entity.caste == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, entity.caste);
                }
                if (entity.gotra == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.gotra);
                }
                // The last three placeholders, 20 to 22, take kundliType, themeType and synced in
                // that order. synced has to be stored here, because setByLastSynced and
                // getByLastSynced select rows by synced = 0.
                statement.bindLong(20, entity.kundliType);
                statement.bindLong(21, entity.themeType);
                statement.bindLong(22, entity.synced);
            }
        };
    }

    /**
     * Returns the id the adapter reports for the inserted row. Because of OR IGNORE in the query,
     * a row that conflicts with an existing one does not raise an error from this call.
     */
    @Override
    public long insert(final BirthDeathEntity entity) {
        // The arguments false, true ask for a writable connection and a transaction. The lambda
        // passes this instance through, because the static runInsert needs the instance-owned
        // adapter.
        return DBUtil.performBlocking(db, false, true, connection -> runInsert(this, entity, connection));
    }

    /**
     * Delegates binding and execution to the shared adapter on the connection given by
     * performBlocking. The adapter binds the entity, runs the INSERT and obtains the new row id on
     * that same connection.
     */
    private Long insertBody(BirthDeathEntity entity, SQLiteConnection _db) {
        return insertAdapter.insertAndReturnId(_db, entity);
    }

    /**
     * A static bridge from the performBlocking lambda to the instance's insertBody. The other
     * write and query methods use the same lambda-to-static-helper pattern.
     */
    static Long runInsert(BirthDeathDao_Impl instance, BirthDeathEntity entity, SQLiteConnection connection) {
        return instance.insertBody(entity, connection);
    }

    /**
     * Removes at most the row whose row_id matches. If no row matches, nothing changes and nothing
     * is reported, because the body returns null and not a count.
     */
    @Override
    public void deleteByRowId(final long rowId) {
        DBUtil.performBlocking(db, false, true, connection -> runDeleteByRowId(rowId, connection));
    }

    /**
     * Prepares and runs a single-parameter DELETE on the connection it is given. The return type
     * is Object only so that it fits the performBlocking block; the value is always null.
     */
    private static Object deleteByRowIdBody(long rowId, SQLiteConnection _db) {
        final String query = "DELETE  FROM BIRTHDEATH WHERE row_id=?";
        // The statement is prepared on the connection supplied by performBlocking, so the delete
        // runs inside the transaction that call opened.
        final SQLiteStatement statement = _db.prepare(query);
        try {
            int _argIndex = 1;
            // SQLite parameters are 1-based, so the only placeholder is index 1.
            statement.bindLong(_argIndex, rowId);
            // A single step executes the DELETE. It produces no rows, so the boolean result of
            // step is not used.
            statement.step();
            // performBlocking needs the block to return something. null stands for "no result" and
            // is discarded by the void caller.
            return null;
        } finally {
            // Closing in finally releases the prepared statement even when step throws, so a
            // failed delete does not keep it open on the connection.
            statement.close();
        }
    }

    static Object runDeleteByRowId(long rowId, SQLiteConnection connection) {
        return deleteByRowIdBody(rowId, connection);
    }

    /**
     * Sets rashi, nakshetra and accessTime on every row whose dateTime and place both equal the
     * arguments, and returns the number of rows changed. If either key argument is null, the SQL
     * comparison "= NULL" matches nothing and the result is 0.
     */
    @Override
    public int updateFromKundali(final String place, final String dateTime,
            final String accessTime, final String rashi, final String nakshetra) {
        // The lambda reorders the arguments from the interface's place, dateTime, accessTime,
        // rashi, nakshetra to the order of the placeholders: the three SET values first, then the
        // two WHERE keys.
        return DBUtil.performBlocking(db, false, true,
                connection -> runUpdateFromKundali(rashi, nakshetra, accessTime, dateTime, place,
                        connection));
    }

    /**
     * The parameters arrive in placeholder order, so each one binds to the index that follows it,
     * from 1 to 5. Reordering them here without changing the query would write values into the
     * wrong columns.
     */
    private static Integer updateFromKundaliBody(String rashi, String nakshetra, String accessTime,
            String dateTime, String place, SQLiteConnection _db) {
        // Placeholders 1 to 3 are the new values and 4 to 5 are the match keys. Every row sharing
        // the same dateTime and place is updated, not just one.
        final String query = "UPDATE BIRTHDEATH SET rashi = ? ,nakshetra = ?,accessTime = ?  WHERE dateTime = ? AND place=?";
        final SQLiteStatement statement = _db.prepare(query);
        try {
            int _argIndex = 1;
            if (rashi == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, rashi);
            }
            _argIndex = 2;
            if (nakshetra == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, nakshetra);
            }
            _argIndex = 3;
            if (accessTime == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, accessTime);
            }
            _argIndex = 4;
            // Binding NULL for a match key is allowed, but "dateTime = NULL" is never true in SQL.
            // With a null key the UPDATE touches no rows and the method returns 0.
            if (dateTime == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, dateTime);
            }
            _argIndex = 5;
            if (place == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, place);
            }
            // step runs the UPDATE. The count of changed rows is then read on the same connection,
            // which is why the statement must have been stepped before getTotalChangedRows runs.
            statement.step();
            return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
            statement.close();
        }
    }

    /**
     * A package-visible static bridge that forwards the already reordered arguments to the body
     * without changing them.
     */
    static Integer runUpdateFromKundali(String rashi, String nakshetra, String accessTime,
            String dateTime, String place, SQLiteConnection connection) {
        return updateFromKundaliBody(rashi, nakshetra, accessTime, dateTime, place, connection);
    }

    /**
     * Renames at most one row, chosen by row_id, and returns 1 if that row existed and 0
     * otherwise. A null name is stored as SQL NULL, which matters later because getByLastSynced
     * skips rows with a null name.
     */
    @Override
    public int updateName(String name, long rowId) {
        return DBUtil.performBlocking(db, false, true, connection -> lambdaUpdateName(name, rowId, connection));
    }

    /**
     * Binds the new name at index 1 and the row id at index 2, matching the SET-then-WHERE order
     * of the query.
     */
    private static Integer updateNameBody(String name, long rowId, SQLiteConnection _db) {
        final String query = "UPDATE BIRTHDEATH SET  name = ?  WHERE row_id = ?";
        final SQLiteStatement statement = _db.prepare(query);
        try {
            int _argIndex = 1;
            if (name == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, name);
            }
            _argIndex = 2;
            // The row id is a primitive long, so it always binds as an integer and never as NULL.
            statement.bindLong(_argIndex, rowId);
            statement.step();
            // Reports how many rows the UPDATE changed. With row_id as the only match key, the
            // expected values are 0 or 1.
            return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
            statement.close();
        }
    }

    private static Integer lambdaUpdateName(String name, long rowId, SQLiteConnection connection) {
        return updateNameBody(name, rowId, connection);
    }

    /**
     * Updates only accessTime for the rows matching dateTime and place, and returns the
     * changed-row count. Its sibling overload also writes name.
     */
    @Override
    public int updateFromMatch(final String place, final String dateTime,
            final String accessTime) {
        return DBUtil.performBlocking(db, false, true,
                connection -> lambdaUpdateFromMatchAccessOnly(accessTime, dateTime, place, connection));
    }

    private static Integer updateFromMatchAccessOnlyBody(String accessTime, String dateTime,
            String place, SQLiteConnection _db) {
        // accessTime is the value the LiveData lists sort by, so changing it moves the matching
        // rows within those lists on the next tracker-triggered query.
        final String query = "UPDATE BIRTHDEATH SET  accessTime = ?  WHERE dateTime = ? AND place=?";
        final SQLiteStatement statement = _db.prepare(query);
        try {
            int _argIndex = 1;
            if (accessTime == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, accessTime);
            }
            _argIndex = 2;
            if (dateTime == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, dateTime);
            }
            _argIndex = 3;
            if (place == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, place);
            }
            statement.step();
            return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
            statement.close();
        }
    }

    private static Integer lambdaUpdateFromMatchAccessOnly(String accessTime, String dateTime,
            String place, SQLiteConnection connection) {
        return updateFromMatchAccessOnlyBody(accessTime, dateTime, place, connection);
    }

    /**
     * Like the three-argument overload, but it also replaces name. The lambda reorders the
     * arguments to accessTime, name, dateTime, place to match the placeholders.
     */
    @Override
    public int updateFromMatch(final String place, final String dateTime, final String accessTime,
            final String name) {
        return DBUtil.performBlocking(db, false, true,
                connection -> lambdaUpdateFromMatchWithName(accessTime, name, dateTime, place, connection));
    }

    private static Integer updateFromMatchWithNameBody(String accessTime, String name,
            String dateTime, String place, SQLiteConnection _db) {
        // The two SET placeholders come first and the two WHERE placeholders follow, so indices 1
        // to 2 are new values and 3 to 4 are keys.
        final String query = "UPDATE BIRTHDEATH SET  accessTime = ? , name=? WHERE dateTime = ? AND place=?";
        final SQLiteStatement statement = _db.prepare(query);
        try {
            int _argIndex = 1;
            if (accessTime == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, accessTime);
            }
            _argIndex = 2;
            if (name == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, name);
            }
            _argIndex = 3;
            if (dateTime == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, dateTime);
            }
            _argIndex = 4;
            if (place == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, place);
            }
            statement.step();
            return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
            statement.close();
        }
    }

    private static Integer lambdaUpdateFromMatchWithName(String accessTime, String name,
            String dateTime, String place, SQLiteConnection connection) {
        return updateFromMatchWithNameBody(accessTime, name, dateTime, place, connection);
    }

    /**
     * Marks every type=1 row that has synced = 0 as synced and returns how many rows changed. It
     * takes no arguments and no list of ids, so it also flags type=1 rows that getByLastSynced did
     * not return, such as rows with a null name or beyond its 100-row cap.
     */
    @Override
    public int setByLastSynced() {
        return DBUtil.performBlocking(db, false, true, connection -> runSetByLastSynced(connection));
    }

    private static Integer setByLastSyncedBody(SQLiteConnection _db) {
        // The query has no placeholders, so the statement is stepped with nothing bound. The
        // synced = 0 condition means a second call right after the first changes 0 rows.
        final String query = "UPDATE BIRTHDEATH SET synced =1 WHERE type=1 AND synced =0";
        final SQLiteStatement statement = _db.prepare(query);
        try {
            statement.step();
            return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
            statement.close();
        }
    }

    private static Integer runSetByLastSynced(SQLiteConnection connection) {
        return setByLastSyncedBody(connection);
    }

    /**
     * Overwrites seventeen columns on the rows matching dateTime and place, and returns the number
     * changed. row_id, lang, type, dateTime and place are not in the SET list, so they keep their
     * stored values.
     */
    @Override
    public int updateFromKundaliFull(final String place, final String dateTime,
            final String accessTime, final String rashi, final String nakshetra, final String name,
            final String vedicName, final String birthNo, final String father, final String mother,
            final String caste, final String gotra, final String state, final String dist,
            final String village, final int gender, final int kundliType, final int themeType,
            final int synced) {
        // The lambda puts the arguments in placeholder order: the thirteen text values, then the
        // four ints, then the dateTime and place keys, which come last for the WHERE clause.
        return DBUtil.performBlocking(db, false, true,
                connection -> runUpdateFromKundaliFull(rashi, nakshetra, accessTime, name, vedicName,
                        birthNo, father, mother, caste, gotra, state, dist, village, gender,
                        kundliType, themeType, synced, dateTime, place, connection));
    }

    private static Integer updateFromKundaliFullBody(String rashi, String nakshetra,
            String accessTime, String name, String vedicName, String birthNo, String father,
            String mother, String caste, String gotra, String state, String dist, String village,
            int gender, int kundliType, int themeType, int synced, String dateTime, String place,
            SQLiteConnection _db) {
        // Nineteen placeholders in total: indices 1 to 17 feed the SET list in the order written,
        // and 18 to 19 feed the WHERE clause. Any new column must be added to this string and
        // bound at a matching index.
        final String query = "UPDATE BIRTHDEATH SET rashi = ? ,nakshetra = ?,accessTime = ?,name = ?,vedicName = ?,birthNo = ?,father = ?,mother = ?,caste = ?,gotra = ?,state = ?,dist = ?,village = ?,gender = ?,kundliType = ?,themeType = ?,synced = ? WHERE dateTime = ? AND place=?";
        final SQLiteStatement statement = _db.prepare(query);
        try {
            int _argIndex = 1;
            if (rashi == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, rashi);
            }
            _argIndex = 2;
            if (nakshetra == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, nakshetra);
            }
            _argIndex = 3;
            if (accessTime == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, accessTime);
            }
            _argIndex = 4;
            if (name == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, name);
            }
            _argIndex = 5;
            if (vedicName == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, vedicName);
            }
            _argIndex = 6;
            if (birthNo == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, birthNo);
            }
            _argIndex = 7;
            if (father == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, father);
            }
            _argIndex = 8;
            if (mother == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, mother);
            }
            _argIndex = 9;
            if (caste == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, caste);
            }
            _argIndex = 10;
            if (gotra == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, gotra);
            }
            _argIndex = 11;
            if (state == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, state);
            }
            _argIndex = 12;
            if (dist == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, dist);
            }
            _argIndex = 13;
            if (village == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, village);
            }
            // The four int columns are primitives, so they are bound directly with no null branch,
            // at indices 14 to 17.
            _argIndex = 14;
            statement.bindLong(_argIndex, gender);
            _argIndex = 15;
            statement.bindLong(_argIndex, kundliType);
            _argIndex = 16;
            statement.bindLong(_argIndex, themeType);
            _argIndex = 17;
            statement.bindLong(_argIndex, synced);
            // The WHERE keys are bound last. A null in either one makes the match fail for every
            // row, in the same way as in updateFromKundali.
            _argIndex = 18;
            if (dateTime == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, dateTime);
            }
            _argIndex = 19;
            if (place == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, place);
            }
            statement.step();
            // Read right after step on the same connection, so the count reflects this UPDATE.
            return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
            statement.close();
        }
    }

    /**
     * A package-visible static bridge. It keeps the same parameter order as the body, which is the
     * placeholder order and not the interface's order.
     */
    static Integer runUpdateFromKundaliFull(String rashi, String nakshetra,
            String accessTime, String name, String vedicName, String birthNo, String father,
            String mother, String caste, String gotra, String state, String dist, String village,
            int gender, int kundliType, int themeType, int synced, String dateTime, String place,
            SQLiteConnection connection) {
        return updateFromKundaliFullBody(rashi, nakshetra, accessTime, name, vedicName, birthNo,
                father, mother, caste, gotra, state, dist, village, gender, kundliType, themeType,
                synced, dateTime, place, connection);
    }

    /**
     * Returns observable results of up to 500 rows with type=1, most recent accessTime first. The
     * list is recomputed when the invalidation tracker sees BIRTHDEATH change, for example after
     * insert, update or delete through this class.
     */
    @Override
    public LiveData getKundaliBirth() {
        // The table array tells the tracker which table to watch. false means the query is not
        // wrapped in a transaction. The lambda runs each time the LiveData becomes active or the
        // table changes.
        return db.getInvalidationTracker().createLiveData(new String[] { "BIRTHDEATH" }, false,
                connection -> lambdaQueryKundaliBirth(connection));
    }

    /**
     * Maps every result row to a new BirthDeathEntity and returns them in query order. If no rows
     * match, it returns an empty list, never null.
     */
    private static List queryKundaliBirth(SQLiteConnection _db) {
        // LIMIT 0,500 means offset 0 and at most 500 rows. accessTime is stored and read as text,
        // so the descending sort uses SQLite text comparison.
        final String query = "SELECT * FROM BIRTHDEATH WHERE type=1  ORDER BY accessTime desc  LIMIT 0,500";
        final SQLiteStatement statement = _db.prepare(query);
        try {
            // Column positions are looked up once by name before the loop, so the mapping does not
            // depend on the column order of SELECT *. A missing column makes the lookup throw
            // before any row is read.
            final int _cursorIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "row_id");
            final int _cursorIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "place");
            final int _cursorIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateTime");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lang");
            final int _cursorIndexOfRashi = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rashi");
            final int _cursorIndexOfNakshetra = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nakshetra");
            final int _cursorIndexOfAccessTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accessTime");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            final int _cursorIndexOfVedicName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vedicName");
            final int _cursorIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
            final int _cursorIndexOfBirthNo = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthNo");
            final int _cursorIndexOfFather = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "father");
            final int _cursorIndexOfMother = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mother");
            final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            final int _cursorIndexOfDist = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dist");
            final int _cursorIndexOfVillage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "village");
            final int _cursorIndexOfCaste = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "caste");
            final int _cursorIndexOfGotra = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gotra");
            final int _cursorIndexOfKundliType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kundliType");
            final int _cursorIndexOfThemeType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "themeType");
            final int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "synced");
            // The list is filled row by row and returned whole. It is typed here, but it reaches
            // callers through the raw List return type.
            final List<BirthDeathEntity> _result = new ArrayList<BirthDeathEntity>();
            // step returns true for each available row and false once the rows are exhausted. For
            // an empty result the loop body never runs.
            while (statement.step()) {
                final BirthDeathEntity _item;
                _item = new BirthDeathEntity();
                // row_id is read as a long with no null check, which relies on the column always
                // holding an integer.
                _item.row_id = statement.getLong(_cursorIndexOfRowId);
                if (statement.isNull(_cursorIndexOfPlace)) {
                    _item.place = null;
                } else {
                    _item.place = statement.getText(_cursorIndexOfPlace);
                }
                if (statement.isNull(_cursorIndexOfDateTime)) {
                    _item.dateTime = null;
                } else {
                    _item.dateTime = statement.getText(_cursorIndexOfDateTime);
                }
                if (statement.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = statement.getText(_cursorIndexOfLang);
                }
                if (statement.isNull(_cursorIndexOfRashi)) {
                    _item.rashi = null;
                } else {
                    _item.rashi = statement.getText(_cursorIndexOfRashi);
                }
                if (statement.isNull(_cursorIndexOfNakshetra)) {
                    _item.nakshetra = null;
                } else {
                    _item.nakshetra = statement.getText(_cursorIndexOfNakshetra);
                }
                if (statement.isNull(_cursorIndexOfAccessTime)) {
                    _item.accessTime = null;
                } else {
                    _item.accessTime = statement.getText(_cursorIndexOfAccessTime);
                }
                // Integer columns are read as long and narrowed to int to fit the entity's fields.
                // gender, kundliType, themeType and synced below are handled the same way.
                _item.type = (int) (statement.getLong(_cursorIndexOfType));
                if (statement.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = statement.getText(_cursorIndexOfName);
                }
                if (statement.isNull(_cursorIndexOfVedicName)) {
                    _item.vedicName = null;
                } else {
                    _item.vedicName = statement.getText(_cursorIndexOfVedicName);
                }
                _item.gender = (int) (statement.getLong(_cursorIndexOfGender));
                if (statement.isNull(_cursorIndexOfBirthNo)) {
                    _item.birthNo = null;
                } else {
                    _item.birthNo = statement.getText(_cursorIndexOfBirthNo);
                }
                if (statement.isNull(_cursorIndexOfFather)) {
                    _item.father = null;
                } else {
                    _item.father = statement.getText(_cursorIndexOfFather);
                }
                if (statement.isNull(_cursorIndexOfMother)) {
                    _item.mother = null;
                } else {
                    _item.mother = statement.getText(_cursorIndexOfMother);
                }
                if (statement.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = statement.getText(_cursorIndexOfState);
                }
                if (statement.isNull(_cursorIndexOfDist)) {
                    _item.dist = null;
                } else {
                    _item.dist = statement.getText(_cursorIndexOfDist);
                }
                if (statement.isNull(_cursorIndexOfVillage)) {
                    _item.village = null;
                } else {
                    _item.village = statement.getText(_cursorIndexOfVillage);
                }
                if (statement.isNull(_cursorIndexOfCaste)) {
                    _item.caste = null;
                } else {
                    _item.caste = statement.getText(_cursorIndexOfCaste);
                }
                if (statement.isNull(_cursorIndexOfGotra)) {
                    _item.gotra = null;
                } else {
                    _item.gotra = statement.getText(_cursorIndexOfGotra);
                }
                _item.kundliType = (int) (statement.getLong(_cursorIndexOfKundliType));
                _item.themeType = (int) (statement.getLong(_cursorIndexOfThemeType));
                _item.synced = (int) (statement.getLong(_cursorIndexOfSynced));
                // A new entity is created for each row, so entries in the result never share state
                // with one another.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The statement is closed whether mapping succeeds or a column lookup throws.
            statement.close();
        }
    }

    private static List lambdaQueryKundaliBirth(SQLiteConnection connection) {
        return queryKundaliBirth(connection);
    }

    /**
     * Same as getKundaliBirth, but for rows with type=2. It also watches BIRTHDEATH, so any change
     * to the table re-runs both lists, not only the affected one.
     */
    @Override
    public LiveData getKundaliDeath() {
        return db.getInvalidationTracker().createLiveData(new String[] { "BIRTHDEATH" }, false,
                connection -> lambdaQueryKundaliDeath(connection));
    }

    private static List queryKundaliDeath(SQLiteConnection _db) {
        // Differs from the birth query only in the type filter. The limit is also 500 rows and the
        // ordering is the same descending text order on accessTime.
        final String query = "SELECT * FROM BIRTHDEATH WHERE  type=2 ORDER BY accessTime desc  LIMIT 0,500";
        final SQLiteStatement statement = _db.prepare(query);
        try {
            final int _cursorIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "row_id");
            final int _cursorIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "place");
            final int _cursorIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateTime");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lang");
            final int _cursorIndexOfRashi = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rashi");
            final int _cursorIndexOfNakshetra = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nakshetra");
            final int _cursorIndexOfAccessTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accessTime");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            final int _cursorIndexOfVedicName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vedicName");
            final int _cursorIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
            final int _cursorIndexOfBirthNo = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthNo");
            final int _cursorIndexOfFather = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "father");
            final int _cursorIndexOfMother = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mother");
            final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            final int _cursorIndexOfDist = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dist");
            final int _cursorIndexOfVillage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "village");
            final int _cursorIndexOfCaste = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "caste");
            final int _cursorIndexOfGotra = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gotra");
            final int _cursorIndexOfKundliType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kundliType");
            final int _cursorIndexOfThemeType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "themeType");
            final int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "synced");
            final List<BirthDeathEntity> _result = new ArrayList<BirthDeathEntity>();
            // The row mapping matches the other readers field for field. A change to the entity's
            // columns has to be repeated in each of these copies.
            while (statement.step()) {
                final BirthDeathEntity _item;
                _item = new BirthDeathEntity();
                _item.row_id = statement.getLong(_cursorIndexOfRowId);
                if (statement.isNull(_cursorIndexOfPlace)) {
                    _item.place = null;
                } else {
                    _item.place = statement.getText(_cursorIndexOfPlace);
                }
                if (statement.isNull(_cursorIndexOfDateTime)) {
                    _item.dateTime = null;
                } else {
                    _item.dateTime = statement.getText(_cursorIndexOfDateTime);
                }
                if (statement.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = statement.getText(_cursorIndexOfLang);
                }
                if (statement.isNull(_cursorIndexOfRashi)) {
                    _item.rashi = null;
                } else {
                    _item.rashi = statement.getText(_cursorIndexOfRashi);
                }
                if (statement.isNull(_cursorIndexOfNakshetra)) {
                    _item.nakshetra = null;
                } else {
                    _item.nakshetra = statement.getText(_cursorIndexOfNakshetra);
                }
                if (statement.isNull(_cursorIndexOfAccessTime)) {
                    _item.accessTime = null;
                } else {
                    _item.accessTime = statement.getText(_cursorIndexOfAccessTime);
                }
                _item.type = (int) (statement.getLong(_cursorIndexOfType));
                if (statement.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = statement.getText(_cursorIndexOfName);
                }
                if (statement.isNull(_cursorIndexOfVedicName)) {
                    _item.vedicName = null;
                } else {
                    _item.vedicName = statement.getText(_cursorIndexOfVedicName);
                }
                _item.gender = (int) (statement.getLong(_cursorIndexOfGender));
                if (statement.isNull(_cursorIndexOfBirthNo)) {
                    _item.birthNo = null;
                } else {
                    _item.birthNo = statement.getText(_cursorIndexOfBirthNo);
                }
                if (statement.isNull(_cursorIndexOfFather)) {
                    _item.father = null;
                } else {
                    _item.father = statement.getText(_cursorIndexOfFather);
                }
                if (statement.isNull(_cursorIndexOfMother)) {
                    _item.mother = null;
                } else {
                    _item.mother = statement.getText(_cursorIndexOfMother);
                }
                if (statement.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = statement.getText(_cursorIndexOfState);
                }
                if (statement.isNull(_cursorIndexOfDist)) {
                    _item.dist = null;
                } else {
                    _item.dist = statement.getText(_cursorIndexOfDist);
                }
                if (statement.isNull(_cursorIndexOfVillage)) {
                    _item.village = null;
                } else {
                    _item.village = statement.getText(_cursorIndexOfVillage);
                }
                if (statement.isNull(_cursorIndexOfCaste)) {
                    _item.caste = null;
                } else {
                    _item.caste = statement.getText(_cursorIndexOfCaste);
                }
                if (statement.isNull(_cursorIndexOfGotra)) {
                    _item.gotra = null;
                } else {
                    _item.gotra = statement.getText(_cursorIndexOfGotra);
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

    private static List lambdaQueryKundaliDeath(SQLiteConnection connection) {
        return queryKundaliDeath(connection);
    }

    /**
     * Observes up to 1000 rows of any type, ordered by accessTime descending. It re-runs on every
     * change to BIRTHDEATH.
     */
    @Override
    public LiveData getKundaliBirthDeathAll() {
        return db.getInvalidationTracker().createLiveData(new String[] { "BIRTHDEATH" }, false,
                connection -> lambdaQueryKundaliBirthDeathAll(connection));
    }

    private static List queryKundaliBirthDeathAll(SQLiteConnection _db) {
        // WHERE 1 is always true, so the only restriction is the 1000-row limit, twice that of the
        // per-type lists.
        final String query = "SELECT * FROM BIRTHDEATH WHERE 1 ORDER BY accessTime desc  LIMIT 0,1000";
        final SQLiteStatement statement = _db.prepare(query);
        try {
            final int _cursorIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "row_id");
            final int _cursorIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "place");
            final int _cursorIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateTime");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lang");
            final int _cursorIndexOfRashi = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rashi");
            final int _cursorIndexOfNakshetra = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nakshetra");
            final int _cursorIndexOfAccessTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accessTime");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            final int _cursorIndexOfVedicName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vedicName");
            final int _cursorIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
            final int _cursorIndexOfBirthNo = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthNo");
            final int _cursorIndexOfFather = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "father");
            final int _cursorIndexOfMother = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mother");
            final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            final int _cursorIndexOfDist = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dist");
            final int _cursorIndexOfVillage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "village");
            final int _cursorIndexOfCaste = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "caste");
            final int _cursorIndexOfGotra = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gotra");
            final int _cursorIndexOfKundliType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kundliType");
            final int _cursorIndexOfThemeType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "themeType");
            final int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "synced");
            final List<BirthDeathEntity> _result = new ArrayList<BirthDeathEntity>();
            while (statement.step()) {
                final BirthDeathEntity _item;
                _item = new BirthDeathEntity();
                _item.row_id = statement.getLong(_cursorIndexOfRowId);
                if (statement.isNull(_cursorIndexOfPlace)) {
                    _item.place = null;
                } else {
                    _item.place = statement.getText(_cursorIndexOfPlace);
                }
                if (statement.isNull(_cursorIndexOfDateTime)) {
                    _item.dateTime = null;
                } else {
                    _item.dateTime = statement.getText(_cursorIndexOfDateTime);
                }
                if (statement.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = statement.getText(_cursorIndexOfLang);
                }
                if (statement.isNull(_cursorIndexOfRashi)) {
                    _item.rashi = null;
                } else {
                    _item.rashi = statement.getText(_cursorIndexOfRashi);
                }
                if (statement.isNull(_cursorIndexOfNakshetra)) {
                    _item.nakshetra = null;
                } else {
                    _item.nakshetra = statement.getText(_cursorIndexOfNakshetra);
                }
                if (statement.isNull(_cursorIndexOfAccessTime)) {
                    _item.accessTime = null;
                } else {
                    _item.accessTime = statement.getText(_cursorIndexOfAccessTime);
                }
                _item.type = (int) (statement.getLong(_cursorIndexOfType));
                if (statement.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = statement.getText(_cursorIndexOfName);
                }
                if (statement.isNull(_cursorIndexOfVedicName)) {
                    _item.vedicName = null;
                } else {
                    _item.vedicName = statement.getText(_cursorIndexOfVedicName);
                }
                _item.gender = (int) (statement.getLong(_cursorIndexOfGender));
                if (statement.isNull(_cursorIndexOfBirthNo)) {
                    _item.birthNo = null;
                } else {
                    _item.birthNo = statement.getText(_cursorIndexOfBirthNo);
                }
                if (statement.isNull(_cursorIndexOfFather)) {
                    _item.father = null;
                } else {
                    _item.father = statement.getText(_cursorIndexOfFather);
                }
                if (statement.isNull(_cursorIndexOfMother)) {
                    _item.mother = null;
                } else {
                    _item.mother = statement.getText(_cursorIndexOfMother);
                }
                if (statement.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = statement.getText(_cursorIndexOfState);
                }
                if (statement.isNull(_cursorIndexOfDist)) {
                    _item.dist = null;
                } else {
                    _item.dist = statement.getText(_cursorIndexOfDist);
                }
                if (statement.isNull(_cursorIndexOfVillage)) {
                    _item.village = null;
                } else {
                    _item.village = statement.getText(_cursorIndexOfVillage);
                }
                if (statement.isNull(_cursorIndexOfCaste)) {
                    _item.caste = null;
                } else {
                    _item.caste = statement.getText(_cursorIndexOfCaste);
                }
                if (statement.isNull(_cursorIndexOfGotra)) {
                    _item.gotra = null;
                } else {
                    _item.gotra = statement.getText(_cursorIndexOfGotra);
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

    private static List lambdaQueryKundaliBirthDeathAll(SQLiteConnection connection) {
        return queryKundaliBirthDeathAll(connection);
    }

    /**
     * Returns up to 100 type=1 rows that have synced = 0 and a non-null name, newest row_id first.
     * The list is read once and does not update when the table changes.
     */
    @Override
    public List<BirthDeathEntity> getByLastSynced() {
        // The arguments true, false request a read-only connection with no transaction, unlike the
        // write methods.
        return DBUtil.performBlocking(db, true, false, connection -> lambdaQueryByLastSynced(connection));
    }

    private static List queryByLastSyncedBody(SQLiteConnection _db) {
        // Ordering by row_id DESC means that with more than 100 candidates, the 100 with the
        // highest ids are returned. For example, if 150 rows qualify, ids below the top 100 wait
        // for a later call.
        final String query = "SELECT * FROM BIRTHDEATH WHERE type=1 AND synced =0 AND name IS NOT NULL ORDER BY row_id DESC  LIMIT 0,100";
        final SQLiteStatement statement = _db.prepare(query);
        try {
            final int _cursorIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "row_id");
            final int _cursorIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "place");
            final int _cursorIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateTime");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lang");
            final int _cursorIndexOfRashi = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rashi");
            final int _cursorIndexOfNakshetra = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nakshetra");
            final int _cursorIndexOfAccessTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accessTime");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            final int _cursorIndexOfVedicName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vedicName");
            final int _cursorIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
            final int _cursorIndexOfBirthNo = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthNo");
            final int _cursorIndexOfFather = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "father");
            final int _cursorIndexOfMother = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mother");
            final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            final int _cursorIndexOfDist = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dist");
            final int _cursorIndexOfVillage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "village");
            final int _cursorIndexOfCaste = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "caste");
            final int _cursorIndexOfGotra = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gotra");
            final int _cursorIndexOfKundliType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kundliType");
            final int _cursorIndexOfThemeType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "themeType");
            final int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "synced");
            final List<BirthDeathEntity> _result = new ArrayList<BirthDeathEntity>();
            while (statement.step()) {
                final BirthDeathEntity _item;
                _item = new BirthDeathEntity();
                _item.row_id = statement.getLong(_cursorIndexOfRowId);
                if (statement.isNull(_cursorIndexOfPlace)) {
                    _item.place = null;
                } else {
                    _item.place = statement.getText(_cursorIndexOfPlace);
                }
                if (statement.isNull(_cursorIndexOfDateTime)) {
                    _item.dateTime = null;
                } else {
                    _item.dateTime = statement.getText(_cursorIndexOfDateTime);
                }
                if (statement.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = statement.getText(_cursorIndexOfLang);
                }
                if (statement.isNull(_cursorIndexOfRashi)) {
                    _item.rashi = null;
                } else {
                    _item.rashi = statement.getText(_cursorIndexOfRashi);
                }
                if (statement.isNull(_cursorIndexOfNakshetra)) {
                    _item.nakshetra = null;
                } else {
                    _item.nakshetra = statement.getText(_cursorIndexOfNakshetra);
                }
                if (statement.isNull(_cursorIndexOfAccessTime)) {
                    _item.accessTime = null;
                } else {
                    _item.accessTime = statement.getText(_cursorIndexOfAccessTime);
                }
                _item.type = (int) (statement.getLong(_cursorIndexOfType));
                if (statement.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = statement.getText(_cursorIndexOfName);
                }
                if (statement.isNull(_cursorIndexOfVedicName)) {
                    _item.vedicName = null;
                } else {
                    _item.vedicName = statement.getText(_cursorIndexOfVedicName);
                }
                _item.gender = (int) (statement.getLong(_cursorIndexOfGender));
                if (statement.isNull(_cursorIndexOfBirthNo)) {
                    _item.birthNo = null;
                } else {
                    _item.birthNo = statement.getText(_cursorIndexOfBirthNo);
                }
                if (statement.isNull(_cursorIndexOfFather)) {
                    _item.father = null;
                } else {
                    _item.father = statement.getText(_cursorIndexOfFather);
                }
                if (statement.isNull(_cursorIndexOfMother)) {
                    _item.mother = null;
                } else {
                    _item.mother = statement.getText(_cursorIndexOfMother);
                }
                if (statement.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = statement.getText(_cursorIndexOfState);
                }
                if (statement.isNull(_cursorIndexOfDist)) {
                    _item.dist = null;
                } else {
                    _item.dist = statement.getText(_cursorIndexOfDist);
                }
                if (statement.isNull(_cursorIndexOfVillage)) {
                    _item.village = null;
                } else {
                    _item.village = statement.getText(_cursorIndexOfVillage);
                }
                if (statement.isNull(_cursorIndexOfCaste)) {
                    _item.caste = null;
                } else {
                    _item.caste = statement.getText(_cursorIndexOfCaste);
                }
                if (statement.isNull(_cursorIndexOfGotra)) {
                    _item.gotra = null;
                } else {
                    _item.gotra = statement.getText(_cursorIndexOfGotra);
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

    private static List lambdaQueryByLastSynced(SQLiteConnection connection) {
        return queryByLastSyncedBody(connection);
    }

    /**
     * Looks up the row_id of a row matching both dateTime and place, and returns 0 when none
     * matches. A 0 result cannot be told apart from a row whose id is 0.
     */
    @Override
    public int getRowId(final String place, final String dateTime) {
        // The lambda passes dateTime before place, which is the order the two placeholders appear
        // in the query.
        return DBUtil.performBlocking(db, true, false, connection -> lambdaRowId(dateTime, place, connection));
    }

    private static Integer rowIdBody(String dateTime, String place, SQLiteConnection _db) {
        // No ORDER BY is given, so if several rows share this dateTime and place, which row_id
        // comes back is left to SQLite.
        final String query = "SELECT row_id FROM BIRTHDEATH  WHERE dateTime = ? AND place=?";
        final SQLiteStatement statement = _db.prepare(query);
        try {
            int _argIndex = 1;
            if (dateTime == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, dateTime);
            }
            _argIndex = 2;
            if (place == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, place);
            }
            final int _result;
            // Only the first row is read. A false result from step means no row matched.
            if (statement.step()) {
                // Column index 0 is the only selected column, row_id. Result columns are 0-based,
                // while bound parameters are 1-based.
                _result = (int) (statement.getLong(0));
            } else {
                // The no-match case returns 0 and does not throw. This is also what happens when
                // dateTime or place is null, since "= NULL" never matches.
                _result = 0;
            }
            return _result;
        } finally {
            statement.close();
        }
    }

    static Integer lambdaRowId(String dateTime, String place, SQLiteConnection connection) {
        return rowIdBody(dateTime, place, connection);
    }

    /**
     * Observes every row matching the given type, dateTime and place, and re-runs on any change to
     * BIRTHDEATH. The result is a list because nothing in this query limits it to a single row.
     */
    @Override
    public LiveData getDetailsByPK(final String dateTime, final String place, final int type) {
        return db.getInvalidationTracker().createLiveData(new String[] { "BIRTHDEATH" }, false,
                connection -> lambdaDetailsByPK(type, dateTime, place, connection));
    }

    /**
     * Binds all three keys before looking up column positions and reading rows, then maps each row
     * the same way as the other list queries.
     */
    private static List detailsByPKBody(int type, String dateTime, String place, SQLiteConnection _db) {
        final String query = "SELECT * FROM BIRTHDEATH WHERE  type=?  AND dateTime = ? AND place=?";
        final SQLiteStatement statement = _db.prepare(query);
        try {
            int _argIndex = 1;
            // type is bound as an integer at index 1, ahead of the two text keys, following the
            // order of the placeholders in the WHERE clause.
            statement.bindLong(_argIndex, type);
            _argIndex = 2;
            if (dateTime == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, dateTime);
            }
            _argIndex = 3;
            if (place == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindText(_argIndex, place);
            }
            // Column lookups run after binding and before the first step. Binding parameters does
            // not change the result's column names, so the order of these two phases is free.
            final int _cursorIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "row_id");
            final int _cursorIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "place");
            final int _cursorIndexOfDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateTime");
            final int _cursorIndexOfLang = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lang");
            final int _cursorIndexOfRashi = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rashi");
            final int _cursorIndexOfNakshetra = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nakshetra");
            final int _cursorIndexOfAccessTime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accessTime");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            final int _cursorIndexOfVedicName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vedicName");
            final int _cursorIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
            final int _cursorIndexOfBirthNo = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthNo");
            final int _cursorIndexOfFather = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "father");
            final int _cursorIndexOfMother = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mother");
            final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
            final int _cursorIndexOfDist = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dist");
            final int _cursorIndexOfVillage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "village");
            final int _cursorIndexOfCaste = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "caste");
            final int _cursorIndexOfGotra = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gotra");
            final int _cursorIndexOfKundliType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "kundliType");
            final int _cursorIndexOfThemeType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "themeType");
            final int _cursorIndexOfSynced = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "synced");
            // The list ends up empty when nothing matches, including when dateTime or place is
            // null.
            final List<BirthDeathEntity> _result = new ArrayList<BirthDeathEntity>();
            while (statement.step()) {
                final BirthDeathEntity _item;
                _item = new BirthDeathEntity();
                _item.row_id = statement.getLong(_cursorIndexOfRowId);
                if (statement.isNull(_cursorIndexOfPlace)) {
                    _item.place = null;
                } else {
                    _item.place = statement.getText(_cursorIndexOfPlace);
                }
                if (statement.isNull(_cursorIndexOfDateTime)) {
                    _item.dateTime = null;
                } else {
                    _item.dateTime = statement.getText(_cursorIndexOfDateTime);
                }
                if (statement.isNull(_cursorIndexOfLang)) {
                    _item.lang = null;
                } else {
                    _item.lang = statement.getText(_cursorIndexOfLang);
                }
                if (statement.isNull(_cursorIndexOfRashi)) {
                    _item.rashi = null;
                } else {
                    _item.rashi = statement.getText(_cursorIndexOfRashi);
                }
                if (statement.isNull(_cursorIndexOfNakshetra)) {
                    _item.nakshetra = null;
                } else {
                    _item.nakshetra = statement.getText(_cursorIndexOfNakshetra);
                }
                if (statement.isNull(_cursorIndexOfAccessTime)) {
                    _item.accessTime = null;
                } else {
                    _item.accessTime = statement.getText(_cursorIndexOfAccessTime);
                }
                _item.type = (int) (statement.getLong(_cursorIndexOfType));
                if (statement.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = statement.getText(_cursorIndexOfName);
                }
                if (statement.isNull(_cursorIndexOfVedicName)) {
                    _item.vedicName = null;
                } else {
                    _item.vedicName = statement.getText(_cursorIndexOfVedicName);
                }
                _item.gender = (int) (statement.getLong(_cursorIndexOfGender));
                if (statement.isNull(_cursorIndexOfBirthNo)) {
                    _item.birthNo = null;
                } else {
                    _item.birthNo = statement.getText(_cursorIndexOfBirthNo);
                }
                if (statement.isNull(_cursorIndexOfFather)) {
                    _item.father = null;
                } else {
                    _item.father = statement.getText(_cursorIndexOfFather);
                }
                if (statement.isNull(_cursorIndexOfMother)) {
                    _item.mother = null;
                } else {
                    _item.mother = statement.getText(_cursorIndexOfMother);
                }
                if (statement.isNull(_cursorIndexOfState)) {
                    _item.state = null;
                } else {
                    _item.state = statement.getText(_cursorIndexOfState);
                }
                if (statement.isNull(_cursorIndexOfDist)) {
                    _item.dist = null;
                } else {
                    _item.dist = statement.getText(_cursorIndexOfDist);
                }
                if (statement.isNull(_cursorIndexOfVillage)) {
                    _item.village = null;
                } else {
                    _item.village = statement.getText(_cursorIndexOfVillage);
                }
                if (statement.isNull(_cursorIndexOfCaste)) {
                    _item.caste = null;
                } else {
                    _item.caste = statement.getText(_cursorIndexOfCaste);
                }
                if (statement.isNull(_cursorIndexOfGotra)) {
                    _item.gotra = null;
                } else {
                    _item.gotra = statement.getText(_cursorIndexOfGotra);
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

    private static List lambdaDetailsByPK(int type, String dateTime, String place, SQLiteConnection connection) {
        return detailsByPKBody(type, dateTime, place, connection);
    }

    /**
     * Returns an empty list, because every column in this class is bound and read as text or an
     * integer directly, with no type converter involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
