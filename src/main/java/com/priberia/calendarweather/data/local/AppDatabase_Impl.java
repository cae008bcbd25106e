/*
 * Concrete Room database at schema version 133: it creates, drops and validates the BIRTHDEATH and
 * MATCHDETAILS tables, sets up change tracking, and lazily makes one DAO object of each kind. Room
 * drives the open delegate when the file is opened. A new file runs createAllTables; an older one
 * runs onPreMigrate and then the migrations registered in AppDatabase. After that,
 * onValidateSchema checks the live tables against the expected layout, and onOpen starts the
 * invalidation tracker. Both DAO getters pass this instance to their DAO's constructor and cache
 * the result in a volatile field.
 */
package com.priberia.calendarweather.data.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.priberia.calendarweather.data.local.dao.BirthDeathDao;
import com.priberia.calendarweather.data.local.dao.BirthDeathDao_Impl;
import com.priberia.calendarweather.data.local.dao.MatchDetailsDao;
import com.priberia.calendarweather.data.local.dao.MatchDetailsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile because the DAO getters read these fields outside any lock.
     */
    private volatile BirthDeathDao _birthDeathDao;
    private volatile MatchDetailsDao _matchDetailsDao;

    @Override // androidx.room.RoomDatabase
    @NonNull
    public RoomOpenDelegate createOpenDelegate() {
        // 133 must equal the version the migrations end at. The two strings are schema identity
        // hashes that Room compares with the one stored in room_master_table, catching a changed
        // schema whose version number was not raised.
        return new RoomOpenDelegate(133, "591d739cbd035beb51e18017802f94f0", "d57dbb43b8f4e165636398c690890f18") {
            @Override // androidx.room.RoomOpenDelegate
            public void createAllTables(@NonNull SQLiteConnection connection) {
                // Already holds every column the migrations add, so a fresh install lands on the
                // final layout without running any migration.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BIRTHDEATH` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place` TEXT, `dateTime` TEXT, `lang` TEXT, `rashi` TEXT, `nakshetra` TEXT, `accessTime` TEXT, `type` INTEGER NOT NULL DEFAULT 1, `name` TEXT DEFAULT '', `vedicName` TEXT DEFAULT '', `gender` INTEGER NOT NULL DEFAULT 0, `birthNo` TEXT DEFAULT '', `father` TEXT DEFAULT '', `mother` TEXT DEFAULT '', `state` TEXT DEFAULT '', `dist` TEXT DEFAULT '', `village` TEXT DEFAULT '', `caste` TEXT DEFAULT '', `gotra` TEXT DEFAULT '', `kundliType` INTEGER NOT NULL DEFAULT 0, `themeType` INTEGER NOT NULL DEFAULT 0, `synced` INTEGER NOT NULL DEFAULT 0)");
                // A second row with the same place, dateTime and type breaks this unique index;
                // SQLite treats NULLs as distinct here, so rows with a NULL in any of the three
                // are not blocked.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_BIRTHDEATH_place_dateTime_type` ON `BIRTHDEATH` (`place`, `dateTime`, `type`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MATCHDETAILS` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `boy_id` INTEGER NOT NULL, `girl_id` INTEGER NOT NULL, `boy_place` TEXT, `girl_place` TEXT, `boy_date_time` TEXT, `girl_date_time` TEXT, `boy_rashi` TEXT, `boy_nakshetra` TEXT, `girl_rashi` TEXT, `girl_nakshetra` TEXT, `matchScore` TEXT, `accessTime` TEXT, `boyName` TEXT, `girlName` TEXT)");
                // Same rule for the four place and date-time text columns: one row per
                // combination, but a NULL in any of them lets duplicates through.
                SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_MATCHDETAILS_boy_place_girl_place_boy_date_time_girl_date_time` ON `MATCHDETAILS` (`boy_place`, `girl_place`, `boy_date_time`, `girl_date_time`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 keeps a single row, replaced on every create, holding the hash
                // that later opens check.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '591d739cbd035beb51e18017802f94f0')");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void dropAllTables(@NonNull SQLiteConnection connection) {
                // Used when the database is rebuilt from scratch, for example by the destructive
                // fallback set in AppDatabase; room_master_table is not dropped and is rewritten
                // by createAllTables.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BIRTHDEATH`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MATCHDETAILS`");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onCreate(@NonNull SQLiteConnection connection) {
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onOpen(@NonNull SQLiteConnection connection) {
                // Must run on every open, or writes to the two tables would not reach observers
                // registered with the tracker.
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPostMigrate(@NonNull SQLiteConnection connection) {
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPreMigrate(@NonNull SQLiteConnection connection) {
                // Removes Room's full-text-search sync triggers before any migration step alters
                // tables.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override // androidx.room.RoomOpenDelegate
            @NonNull
            public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
                // Expected BIRTHDEATH layout; each Column gives name, SQL type, not-null flag,
                // primary-key position (1 for row_id, 0 otherwise) and default text, e.g. type is
                // INTEGER NOT NULL with default "1".
                HashMap hashMap = new HashMap(22);
                hashMap.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, 1));
                hashMap.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, 1));
                hashMap.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, 1));
                hashMap.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
                hashMap.put("rashi", new TableInfo.Column("rashi", "TEXT", false, 0, null, 1));
                hashMap.put("nakshetra", new TableInfo.Column("nakshetra", "TEXT", false, 0, null, 1));
                hashMap.put("accessTime", new TableInfo.Column("accessTime", "TEXT", false, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "1", 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, "''", 1));
                hashMap.put("vedicName", new TableInfo.Column("vedicName", "TEXT", false, 0, "''", 1));
                hashMap.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, "0", 1));
                hashMap.put("birthNo", new TableInfo.Column("birthNo", "TEXT", false, 0, "''", 1));
                hashMap.put("father", new TableInfo.Column("father", "TEXT", false, 0, "''", 1));
                hashMap.put("mother", new TableInfo.Column("mother", "TEXT", false, 0, "''", 1));
                hashMap.put("state", new TableInfo.Column("state", "TEXT", false, 0, "''", 1));
                hashMap.put("dist", new TableInfo.Column("dist", "TEXT", false, 0, "''", 1));
                hashMap.put("village", new TableInfo.Column("village", "TEXT", false, 0, "''", 1));
                hashMap.put("caste", new TableInfo.Column("caste", "TEXT", false, 0, "''", 1));
                hashMap.put("gotra", new TableInfo.Column("gotra", "TEXT", false, 0, "''", 1));
                hashMap.put("kundliType", new TableInfo.Column("kundliType", "INTEGER", true, 0, "0", 1));
                hashMap.put("themeType", new TableInfo.Column("themeType", "INTEGER", true, 0, "0", 1));
                hashMap.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, "0", 1));
                // Empty foreign-key set, then the one-entry index set, in the order TableInfo's
                // constructor takes them.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_BIRTHDEATH_place_dateTime_type", true, Arrays.asList("place", "dateTime", "type"), Arrays.asList("ASC", "ASC", "ASC")));
                TableInfo expectedBirthDeath = new TableInfo("BIRTHDEATH", hashMap, hashSet, hashSet2);
                // Reads the table as it exists in the file; equals compares columns, foreign keys
                // and indices, so a missing, extra or differently declared column fails the check.
                TableInfo foundBirthDeath = TableInfo.read(connection, "BIRTHDEATH");
                if (!expectedBirthDeath.equals(foundBirthDeath)) {
                    // A false result stops the open; Room raises an error with this text, and the
                    // Expected and Found dumps show which column or index differs.
                    return new RoomOpenDelegate.ValidationResult(false, "BIRTHDEATH(com.priberia.calendarweather.data.local.entity.BirthDeathEntity).\n Expected:\n" + expectedBirthDeath + "\n Found:\n" + foundBirthDeath);
                }
                // Expected MATCHDETAILS layout: besides row_id, only boy_id and girl_id are NOT
                // NULL, and here no column lists a default.
                HashMap hashMap2 = new HashMap(15);
                hashMap2.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, 1));
                hashMap2.put("boy_id", new TableInfo.Column("boy_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("girl_id", new TableInfo.Column("girl_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("boy_place", new TableInfo.Column("boy_place", "TEXT", false, 0, null, 1));
                hashMap2.put("girl_place", new TableInfo.Column("girl_place", "TEXT", false, 0, null, 1));
                hashMap2.put("boy_date_time", new TableInfo.Column("boy_date_time", "TEXT", false, 0, null, 1));
                hashMap2.put("girl_date_time", new TableInfo.Column("girl_date_time", "TEXT", false, 0, null, 1));
                hashMap2.put("boy_rashi", new TableInfo.Column("boy_rashi", "TEXT", false, 0, null, 1));
                hashMap2.put("boy_nakshetra", new TableInfo.Column("boy_nakshetra", "TEXT", false, 0, null, 1));
                hashMap2.put("girl_rashi", new TableInfo.Column("girl_rashi", "TEXT", false, 0, null, 1));
                hashMap2.put("girl_nakshetra", new TableInfo.Column("girl_nakshetra", "TEXT", false, 0, null, 1));
                hashMap2.put("matchScore", new TableInfo.Column("matchScore", "TEXT", false, 0, null, 1));
                hashMap2.put("accessTime", new TableInfo.Column("accessTime", "TEXT", false, 0, null, 1));
                hashMap2.put("boyName", new TableInfo.Column("boyName", "TEXT", false, 0, null, 1));
                hashMap2.put("girlName", new TableInfo.Column("girlName", "TEXT", false, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.Index("index_MATCHDETAILS_boy_place_girl_place_boy_date_time_girl_date_time", true, Arrays.asList("boy_place", "girl_place", "boy_date_time", "girl_date_time"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
                TableInfo expectedMatchDetails = new TableInfo("MATCHDETAILS", hashMap2, hashSet3, hashSet4);
                TableInfo foundMatchDetails = TableInfo.read(connection, "MATCHDETAILS");
                if (!expectedMatchDetails.equals(foundMatchDetails)) {
                    return new RoomOpenDelegate.ValidationResult(false, "MATCHDETAILS(com.priberia.calendarweather.data.local.entity.MatchDetailsEntity).\n Expected:\n" + expectedMatchDetails + "\n Found:\n" + foundMatchDetails);
                }
                // Reached only when both tables match their expected layout.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // Empty shadow-table and view maps; the tracker only watches the two table names.
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        return new InvalidationTracker(this, map, map2, "BIRTHDEATH", "MATCHDETAILS");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so only the hand-written migrations registered in
        // AppDatabase apply.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type-converter classes its implementation reports
        // needing, so Room can supply or check them at build time.
        HashMap hashMap = new HashMap();
        hashMap.put(BirthDeathDao.class, BirthDeathDao_Impl.getRequiredConverters());
        hashMap.put(MatchDetailsDao.class, MatchDetailsDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // false means no foreign-key checks to defer; every row of both tables is deleted, but the
        // tables themselves remain.
        performClear(false, "BIRTHDEATH", "MATCHDETAILS");
    }

    @Override // com.priberia.calendarweather.data.local.AppDatabase
    public BirthDeathDao birthDeathDao() {
        BirthDeathDao birthDeathDao;
        // Fast path: once the DAO exists it is returned without locking.
        if (this._birthDeathDao != null) {
            return this._birthDeathDao;
        }
        // The re-check under the lock stops two racing first calls from creating two DAOs.
        synchronized (this) {
            if (this._birthDeathDao == null) {
                this._birthDeathDao = new BirthDeathDao_Impl(this);
            }
            // Read into a local while still holding the lock, so the value returned is the one
            // seen under the lock.
            birthDeathDao = this._birthDeathDao;
        }
        return birthDeathDao;
    }

    @Override // com.priberia.calendarweather.data.local.AppDatabase
    public MatchDetailsDao matchDetailsDao() {
        MatchDetailsDao matchDetailsDao;
        if (this._matchDetailsDao != null) {
            return this._matchDetailsDao;
        }
        synchronized (this) {
            if (this._matchDetailsDao == null) {
                this._matchDetailsDao = new MatchDetailsDao_Impl(this);
            }
            matchDetailsDao = this._matchDetailsDao;
        }
        return matchDetailsDao;
    }
}
