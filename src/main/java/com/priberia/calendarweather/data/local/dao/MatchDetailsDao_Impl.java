/*
 * Reads and writes the MATCHDETAILS table through Room. Each write runs under
 * DBUtil.performBlocking with either a lambda or a task object (DeleteByRowIdTask,
 * StringUpdateTask, DaoDispatchTask). That lambda or task calls a public static wrapper, and the
 * wrapper forwards to a private body. Each body prepares one statement, binds arguments by
 * position, steps it and closes the statement in finally. The list read is wrapped in LiveData
 * from the invalidation tracker, which recomputes it when MATCHDETAILS changes. Both inserts share
 * the single EntityInsertAdapter built in the constructor.
 */
package com.priberia.calendarweather.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.priberia.calendarweather.data.local.entity.MatchDetailsEntity;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Room DAO for MATCHDETAILS. Each public method hands its work to DBUtil.performBlocking as a
 * function of the connection. The static wrappers below let task classes in this package reach the
 * private bodies.
 */
public final class MatchDetailsDao_Impl implements MatchDetailsDao {
  /**
   * Database whose connections every blocking call and the LiveData query use.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor; insert and insertAll both use it, so they share one SQL text
   * and one binding routine.
   */
  private final EntityInsertAdapter<MatchDetailsEntity> insertAdapter;

  public MatchDetailsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertAdapter = new EntityInsertAdapter<MatchDetailsEntity>() {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a row_id of 0 into NULL, so an entity left at 0 is inserted with NULL
        // in row_id while any nonzero row_id is written as given. OR IGNORE makes SQLite skip a
        // row that breaks a constraint instead of raising an error.
        return "INSERT OR IGNORE INTO `MATCHDETAILS` (`row_id`,`boy_id`,`girl_id`,`boy_place`,`girl_place`,`boy_date_time`,`girl_date_time`,`boy_rashi`,`boy_nakshetra`,`girl_rashi`,`girl_nakshetra`,`matchScore`,`accessTime`,`boyName`,`girlName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SQLiteStatement statement, MatchDetailsEntity value) {
        // Placeholder indexes follow the column list one to one, from 1 row_id to 15 girlName. The
        // three id values are bound with bindLong and no null check; every String field is bound
        // as NULL when it is null.
        statement.bindLong(1, value.row_id);
        statement.bindLong(2, value.boy_id);
        statement.bindLong(3, value.girl_id);
        if (value.boy_place == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, value.boy_place);
        }
        if (value.girl_place == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, value.girl_place);
        }
        if (value.boy_date_time == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, value.boy_date_time);
        }
        if (value.girl_date_time == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, value.girl_date_time);
        }
        if (value.boy_rashi == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, value.boy_rashi);
        }
        if (value.boy_nakshetra == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, value.boy_nakshetra);
        }
        if (value.girl_rashi == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, value.girl_rashi);
        }
        if (value.girl_nakshetra == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, value.girl_nakshetra);
        }
        if (value.matchScore == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, value.matchScore);
        }
        if (value.accessTime == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, value.accessTime);
        }
        if (value.boyName == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, value.boyName);
        }
        if (value.girlName == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, value.girlName);
        }
      }
    };
  }

  /**
   * Called by DaoDispatchTask variant 2. It takes an instance because the insert adapter belongs
   * to the instance, unlike the static bodies.
   */
  public static Long insertReturningId(final MatchDetailsDao_Impl impl,
      final MatchDetailsEntity matchDetailsEntity, SQLiteConnection _connection) {
    return impl.insertReturningIdBody(matchDetailsEntity, _connection);
  }

  /**
   * Reached from DeleteByRowIdTask built with variant 1 in deleteByRowId.
   */
  public static Object deleteByRowIdTask(final long value, SQLiteConnection _connection) {
    return deleteByRowIdBody(value, _connection);
  }

  /**
   * Parameters put the SET values first and the four WHERE keys after, matching the placeholder
   * order of the body's UPDATE. The seven-argument updateFromMatch lists places first, so its
   * lambda reorders them.
   */
  public static Integer updateNamesAndAccessTimeByPlaces(final String boyName,
      final String girlName, final String accessTime, final String boyPlace,
      final String girlPlace, final String boyDateTime, final String girlDateTime,
      SQLiteConnection _connection) {
    return updateNamesAndAccessTimeByPlacesBody(boyName, girlName, accessTime, boyPlace, girlPlace, boyDateTime, girlDateTime, _connection);
  }

  /**
   * Reached from StringUpdateTask when its variant is not 0, with the task's five strings passed
   * in their stored order.
   */
  public static Integer updateAccessTimeByPlaces(final String accessTime, final String boyPlace,
      final String girlPlace, final String boyDateTime, final String girlDateTime,
      SQLiteConnection _connection) {
    return updateAccessTimeByPlacesBody(accessTime, boyPlace, girlPlace, boyDateTime, girlDateTime, _connection);
  }

  /**
   * Called by DaoDispatchTask variant 3. The raw List goes on to a List<MatchDetailsEntity>
   * parameter unchecked, so an element of another type fails with ClassCastException only when the
   * adapter binds it.
   */
  public static long[] insertAllTask(final MatchDetailsDao_Impl impl,
      final List matchDetailsEntities, SQLiteConnection _connection) {
    return impl.insertAllBody(matchDetailsEntities, _connection);
  }

  /**
   * Compute function for the LiveData in getMatchDetails; it is given a connection each time the
   * query is evaluated.
   */
  public static List getMatchDetailsList(SQLiteConnection _connection) {
    return getMatchDetailsListBody(_connection);
  }

  public static Integer updateAccessTimeByBoyGirl(final String accessTime, final long boyId,
      final long girlId, SQLiteConnection _connection) {
    return updateAccessTimeByBoyGirlBody(accessTime, boyId, girlId, _connection);
  }

  /**
   * Empty list: the queries here need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByRowId(final long value) {
    // Variant 1 selects the MATCHDETAILS delete. The flags false and true are Room's isReadOnly
    // and inTransaction, so the delete runs as a write inside a transaction, as do the other
    // writes below.
    DBUtil.performBlocking(this.db, false, true, new DeleteByRowIdTask(value, 1));
  }

  @Override
  public int updateFromMatch(final String boyPlace, final String girlPlace,
      final String boyDateTime, final String girlDateTime, final String accessTime,
      final String boyName, final String girlName) {
    // The lambda reorders arguments into the wrapper's order: names and access time first, then
    // boyPlace, girlPlace, boyDateTime and girlDateTime. For example, if two rows share those four
    // keys, both get the new names.
    return DBUtil.performBlocking(this.db, false, true, database -> updateNamesAndAccessTimeByPlaces(boyName, girlName, accessTime, boyPlace, girlPlace, boyDateTime, girlDateTime, database));
  }

  @Override
  public int updateFromMatch(final String boyPlace, final String girlPlace,
      final String boyDateTime, final String girlDateTime, final String accessTime) {
    // StringUpdateTask variant 1 expects the access time first, then the four keys. Its Object
    // result is cast to Integer and unboxed to int.
    return (Integer) DBUtil.performBlocking(this.db, false, true, new StringUpdateTask(accessTime, boyPlace, girlPlace, boyDateTime, girlDateTime, 1));
  }

  @Override
  public int updateFromMatch(final long boyId, final long girlId, final String accessTime) {
    // Matches rows by the boy_id and girl_id pair instead of by places and times.
    return DBUtil.performBlocking(this.db, false, true, database -> updateAccessTimeByBoyGirl(accessTime, boyId, girlId, database));
  }

  @Override
  public LiveData getMatchDetails() {
    // false is the inTransaction flag. The LiveData reruns getMatchDetailsList whenever the
    // invalidation tracker reports a change to MATCHDETAILS, including changes from the writes in
    // this class.
    return db.getInvalidationTracker().createLiveData(new String[]{"MATCHDETAILS"}, false, MatchDetailsDao_Impl::getMatchDetailsList);
  }

  @Override
  public long insert(final MatchDetailsEntity matchDetailsEntity) {
    // The adapter's Long row id comes back as Object, is cast to Long and unboxed.
    return (Long) DBUtil.performBlocking(this.db, false, true, new DaoDispatchTask(this, matchDetailsEntity, 2));
  }

  @Override
  public long[] insertAll(final List<MatchDetailsEntity> matchDetailsEntities) {
    // Returns one id per list element, in list order, as produced by insertAndReturnIdsArray.
    return (long[]) DBUtil.performBlocking(this.db, false, true, new DaoDispatchTask(this, matchDetailsEntities, 3));
  }

  private static Object deleteByRowIdBody(final long value, SQLiteConnection _connection) {
    // A value that matches no row deletes nothing and raises no error.
    final String _sql = "DELETE  FROM MATCHDETAILS WHERE row_id=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, value);
      // step executes the DELETE. The finally closes the statement even if binding or stepping
      // throws.
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private static Integer updateNamesAndAccessTimeByPlacesBody(final String boyName,
      final String girlName, final String accessTime, final String boyPlace,
      final String girlPlace, final String boyDateTime, final String girlDateTime,
      SQLiteConnection _connection) {
    // Placeholders 1 to 3 are the new boyName, girlName and accessTime; 4 to 7 are the match keys.
    // A null key is bound as NULL, and in SQL NULL = NULL is never true, so a null place or time
    // matches no row and nothing changes.
    final String _sql = "UPDATE MATCHDETAILS SET boyName=?,girlName=?, accessTime = ?  WHERE boy_place = ? AND girl_place=? AND boy_date_time=? AND girl_date_time=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (boyName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, boyName);
      }
      _argIndex = 2;
      if (girlName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, girlName);
      }
      _argIndex = 3;
      if (accessTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, accessTime);
      }
      _argIndex = 4;
      if (boyPlace == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, boyPlace);
      }
      _argIndex = 5;
      if (girlPlace == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, girlPlace);
      }
      _argIndex = 6;
      if (boyDateTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, boyDateTime);
      }
      _argIndex = 7;
      if (girlDateTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, girlDateTime);
      }
      _stmt.step();
      // The result is read from the same connection right after the step, before the statement
      // closes. For example, it is 2 when two rows share the four keys, and 0 when none do.
      return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static Integer updateAccessTimeByPlacesBody(final String accessTime,
      final String boyPlace, final String girlPlace, final String boyDateTime,
      final String girlDateTime, SQLiteConnection _connection) {
    // Same four-key match as the names update, but only accessTime is set; a null key again
    // matches nothing.
    final String _sql = "UPDATE MATCHDETAILS SET accessTime = ?  WHERE boy_place = ? AND girl_place=? AND boy_date_time=? AND girl_date_time=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (accessTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, accessTime);
      }
      _argIndex = 2;
      if (boyPlace == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, boyPlace);
      }
      _argIndex = 3;
      if (girlPlace == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, girlPlace);
      }
      _argIndex = 4;
      if (boyDateTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, boyDateTime);
      }
      _argIndex = 5;
      if (girlDateTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, girlDateTime);
      }
      _stmt.step();
      return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static Integer updateAccessTimeByBoyGirlBody(final String accessTime, final long boyId,
      final long girlId, SQLiteConnection _connection) {
    // boy_id and girl_id are bound as longs, so the keys have no null case; only accessTime can be
    // bound as NULL.
    final String _sql = "UPDATE MATCHDETAILS SET accessTime = ?  WHERE boy_id = ? AND girl_id=?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (accessTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, accessTime);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, boyId);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, girlId);
      _stmt.step();
      return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(_connection);
    } finally {
      _stmt.close();
    }
  }

  private static List getMatchDetailsListBody(SQLiteConnection _connection) {
    // WHERE 1 keeps every row. LIMIT 0,500 means offset 0 and count 500, so at most 500 rows are
    // returned, starting from the highest accessTime.
    final String _sql = "SELECT * FROM MATCHDETAILS WHERE 1  ORDER BY accessTime desc LIMIT 0,500";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow throws if
      // any of these fifteen names is missing from the result, so a schema mismatch fails before
      // any row is read.
      final int _columnIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "row_id");
      final int _columnIndexOfBoyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boy_id");
      final int _columnIndexOfGirlId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "girl_id");
      final int _columnIndexOfBoyPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boy_place");
      final int _columnIndexOfGirlPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "girl_place");
      final int _columnIndexOfBoyDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boy_date_time");
      final int _columnIndexOfGirlDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "girl_date_time");
      final int _columnIndexOfBoyRashi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boy_rashi");
      final int _columnIndexOfBoyNakshetra = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boy_nakshetra");
      final int _columnIndexOfGirlRashi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "girl_rashi");
      final int _columnIndexOfGirlNakshetra = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "girl_nakshetra");
      final int _columnIndexOfMatchScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "matchScore");
      final int _columnIndexOfAccessTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accessTime");
      final int _columnIndexOfBoyName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "boyName");
      final int _columnIndexOfGirlName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "girlName");
      final List _result = new ArrayList();
      // Each step moves to the next row and returns false after the last. An empty table gives an
      // empty list, not null.
      while (_stmt.step()) {
        final MatchDetailsEntity _item;
        _item = new MatchDetailsEntity();
        // The three id columns are read with getLong directly, so a NULL there becomes 0. Each
        // text column is checked with isNull first, so a NULL stays null on the entity.
        _item.row_id = _stmt.getLong(_columnIndexOfRowId);
        _item.boy_id = _stmt.getLong(_columnIndexOfBoyId);
        _item.girl_id = _stmt.getLong(_columnIndexOfGirlId);
        if (_stmt.isNull(_columnIndexOfBoyPlace)) {
          _item.boy_place = null;
        } else {
          _item.boy_place = _stmt.getText(_columnIndexOfBoyPlace);
        }
        if (_stmt.isNull(_columnIndexOfGirlPlace)) {
          _item.girl_place = null;
        } else {
          _item.girl_place = _stmt.getText(_columnIndexOfGirlPlace);
        }
        if (_stmt.isNull(_columnIndexOfBoyDateTime)) {
          _item.boy_date_time = null;
        } else {
          _item.boy_date_time = _stmt.getText(_columnIndexOfBoyDateTime);
        }
        if (_stmt.isNull(_columnIndexOfGirlDateTime)) {
          _item.girl_date_time = null;
        } else {
          _item.girl_date_time = _stmt.getText(_columnIndexOfGirlDateTime);
        }
        if (_stmt.isNull(_columnIndexOfBoyRashi)) {
          _item.boy_rashi = null;
        } else {
          _item.boy_rashi = _stmt.getText(_columnIndexOfBoyRashi);
        }
        if (_stmt.isNull(_columnIndexOfBoyNakshetra)) {
          _item.boy_nakshetra = null;
        } else {
          _item.boy_nakshetra = _stmt.getText(_columnIndexOfBoyNakshetra);
        }
        if (_stmt.isNull(_columnIndexOfGirlRashi)) {
          _item.girl_rashi = null;
        } else {
          _item.girl_rashi = _stmt.getText(_columnIndexOfGirlRashi);
        }
        if (_stmt.isNull(_columnIndexOfGirlNakshetra)) {
          _item.girl_nakshetra = null;
        } else {
          _item.girl_nakshetra = _stmt.getText(_columnIndexOfGirlNakshetra);
        }
        if (_stmt.isNull(_columnIndexOfMatchScore)) {
          _item.matchScore = null;
        } else {
          _item.matchScore = _stmt.getText(_columnIndexOfMatchScore);
        }
        if (_stmt.isNull(_columnIndexOfAccessTime)) {
          _item.accessTime = null;
        } else {
          _item.accessTime = _stmt.getText(_columnIndexOfAccessTime);
        }
        if (_stmt.isNull(_columnIndexOfBoyName)) {
          _item.boyName = null;
        } else {
          _item.boyName = _stmt.getText(_columnIndexOfBoyName);
        }
        if (_stmt.isNull(_columnIndexOfGirlName)) {
          _item.girlName = null;
        } else {
          _item.girlName = _stmt.getText(_columnIndexOfGirlName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Reached through insertReturningId. The adapter runs the constructor's INSERT OR IGNORE for
   * this one entity and returns the row id as a Long.
   */
  private Long insertReturningIdBody(final MatchDetailsEntity matchDetailsEntity,
      SQLiteConnection _connection) {
    return insertAdapter.insertAndReturnId(_connection, matchDetailsEntity);
  }

  /**
   * Reached through insertAllTask; the adapter inserts each entity in list order and collects
   * their ids into the array.
   */
  private long[] insertAllBody(final List<MatchDetailsEntity> matchDetailsEntities,
      SQLiteConnection _connection) {
    return insertAdapter.insertAndReturnIdsArray(_connection, matchDetailsEntities);
  }
}
