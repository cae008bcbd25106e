package com.priberia.calendarweather.data.local;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.O_2;
import androidx.room.RoomOpenDelegate;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.priberia.calendarweather.data.local.dao.BirthDeathDao;
import com.priberia.calendarweather.data.local.dao.BirthDeathDao_Impl;
import com.priberia.calendarweather.data.local.dao.MatchDetailsDao;
import com.priberia.calendarweather.data.local.dao.MatchDetailsDao_Impl;

import driver.DatabaseConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.Migration;

import premigrate.PreMigrateHelper;

import schema.TableColumn;
import schema.TableIndex;
import schema.TableSchema;

/**
 * Concrete database; the schema it creates and validates must match what the migrations in
 * AppDatabase produce.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile BirthDeathDao _birthDeathDao;
    private volatile MatchDetailsDao _matchDetailsDao;

    @Override // androidx.room.RoomDatabase
    @NonNull
    public RoomOpenDelegate createOpenDelegate() {
        // 133 matches the highest migration target. The first hash is also written into
        // room_master_table below, so the two must change together.
        return new RoomOpenDelegate(133, "591d739cbd035beb51e18017802f94f0", "d528ed84a3926646dfa503098b462dc8") {
            @Override // androidx.room.RoomOpenDelegate
            public void createAllTables(@NonNull DatabaseConnection connection) {
                // Holds every column added by the migrations, with the same types, NOT NULL flags
                // and defaults, so a new database and an upgraded one can pass the same
                // validation.
                c_2.r(connection, "CREATE TABLE IF NOT EXISTS `BIRTHDEATH` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `place` TEXT, `dateTime` TEXT, `lang` TEXT, `rashi` TEXT, `nakshetra` TEXT, `accessTime` TEXT, `type` INTEGER NOT NULL DEFAULT 1, `name` TEXT DEFAULT '', `vedicName` TEXT DEFAULT '', `gender` INTEGER NOT NULL DEFAULT 0, `birthNo` TEXT DEFAULT '', `father` TEXT DEFAULT '', `mother` TEXT DEFAULT '', `state` TEXT DEFAULT '', `dist` TEXT DEFAULT '', `village` TEXT DEFAULT '', `caste` TEXT DEFAULT '', `gotra` TEXT DEFAULT '', `kundliType` INTEGER NOT NULL DEFAULT 0, `themeType` INTEGER NOT NULL DEFAULT 0, `synced` INTEGER NOT NULL DEFAULT 0)");
                // Rows with the same place, dateTime and type are rejected; SQLite treats NULLs as
                // distinct here, so rows with a null place or dateTime are not deduplicated.
                c_2.r(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_BIRTHDEATH_place_dateTime_type` ON `BIRTHDEATH` (`place`, `dateTime`, `type`)");
                c_2.r(connection, "CREATE TABLE IF NOT EXISTS `MATCHDETAILS` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `boy_id` INTEGER NOT NULL, `girl_id` INTEGER NOT NULL, `boy_place` TEXT, `girl_place` TEXT, `boy_date_time` TEXT, `girl_date_time` TEXT, `boy_rashi` TEXT, `boy_nakshetra` TEXT, `girl_rashi` TEXT, `girl_nakshetra` TEXT, `matchScore` TEXT, `accessTime` TEXT, `boyName` TEXT, `girlName` TEXT)");
                // The same NULL rule applies to these four columns.
                c_2.r(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_MATCHDETAILS_boy_place_girl_place_boy_date_time_girl_date_time` ON `MATCHDETAILS` (`boy_place`, `girl_place`, `boy_date_time`, `girl_date_time`)");
                c_2.r(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                c_2.r(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '591d739cbd035beb51e18017802f94f0')");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void dropAllTables(@NonNull DatabaseConnection connection) {
                // Only the app tables are dropped; room_master_table is left alone.
                c_2.r(connection, "DROP TABLE IF EXISTS `BIRTHDEATH`");
                c_2.r(connection, "DROP TABLE IF EXISTS `MATCHDETAILS`");
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onCreate(@NonNull DatabaseConnection connection) {
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onOpen(@NonNull DatabaseConnection connection) {
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPostMigrate(@NonNull DatabaseConnection connection) {
            }

            @Override // androidx.room.RoomOpenDelegate
            public void onPreMigrate(@NonNull DatabaseConnection connection) throws Exception {
                PreMigrateHelper.prepare(connection);
            }

            @Override // androidx.room.RoomOpenDelegate
            @NonNull
            public O_2 onValidateSchema(@NonNull DatabaseConnection connection) throws Exception {
                // Capacity 22 equals the BIRTHDEATH column count. Defaults are compared as SQL
                // text, so the empty-string default is written "''" and not "".
                HashMap hashMap = new HashMap(22);
                // row_id is the only column with primary-key position 1; all others use 0.
                hashMap.put("row_id", new TableColumn(1, "row_id", "INTEGER", null, true, 1));
                hashMap.put("place", new TableColumn(0, "place", "TEXT", null, false, 1));
                hashMap.put("dateTime", new TableColumn(0, "dateTime", "TEXT", null, false, 1));
                hashMap.put("lang", new TableColumn(0, "lang", "TEXT", null, false, 1));
                hashMap.put("rashi", new TableColumn(0, "rashi", "TEXT", null, false, 1));
                hashMap.put("nakshetra", new TableColumn(0, "nakshetra", "TEXT", null, false, 1));
                hashMap.put("accessTime", new TableColumn(0, "accessTime", "TEXT", null, false, 1));
                hashMap.put("type", new TableColumn(0, "type", "INTEGER", "1", true, 1));
                hashMap.put("name", new TableColumn(0, "name", "TEXT", "''", false, 1));
                hashMap.put("vedicName", new TableColumn(0, "vedicName", "TEXT", "''", false, 1));
                hashMap.put("gender", new TableColumn(0, "gender", "INTEGER", "0", true, 1));
                hashMap.put("birthNo", new TableColumn(0, "birthNo", "TEXT", "''", false, 1));
                hashMap.put("father", new TableColumn(0, "father", "TEXT", "''", false, 1));
                hashMap.put("mother", new TableColumn(0, "mother", "TEXT", "''", false, 1));
                hashMap.put("state", new TableColumn(0, "state", "TEXT", "''", false, 1));
                hashMap.put("dist", new TableColumn(0, "dist", "TEXT", "''", false, 1));
                hashMap.put("village", new TableColumn(0, "village", "TEXT", "''", false, 1));
                hashMap.put("caste", new TableColumn(0, "caste", "TEXT", "''", false, 1));
                hashMap.put("gotra", new TableColumn(0, "gotra", "TEXT", "''", false, 1));
                hashMap.put("kundliType", new TableColumn(0, "kundliType", "INTEGER", "0", true, 1));
                hashMap.put("themeType", new TableColumn(0, "themeType", "INTEGER", "0", true, 1));
                hashMap.put("synced", new TableColumn(0, "synced", "INTEGER", "0", true, 1));
                // No foreign keys are expected, only the single unique index.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableIndex("index_BIRTHDEATH_place_dateTime_type", true, Arrays.asList("place", "dateTime", "type"), Arrays.asList("ASC", "ASC", "ASC")));
                TableSchema expectedBirthDeath = new TableSchema("BIRTHDEATH", hashMap, hashSet, hashSet2);
                TableSchema foundBirthDeath = d_2.F(connection, "BIRTHDEATH");
                // On the first mismatch the method returns at once with both schemas in the
                // message; MATCHDETAILS is not checked then.
                if (!expectedBirthDeath.equals(foundBirthDeath)) {
                    return new O_2("BIRTHDEATH(com.priberia.calendarweather.data.local.entity.BirthDeathEntity).\n Expected:\n" + expectedBirthDeath + "\n Found:\n" + foundBirthDeath, false);
                }
                // Capacity 15 equals the MATCHDETAILS column count; every column here is expected
                // with no default.
                HashMap hashMap2 = new HashMap(15);
                hashMap2.put("row_id", new TableColumn(1, "row_id", "INTEGER", null, true, 1));
                hashMap2.put("boy_id", new TableColumn(0, "boy_id", "INTEGER", null, true, 1));
                hashMap2.put("girl_id", new TableColumn(0, "girl_id", "INTEGER", null, true, 1));
                hashMap2.put("boy_place", new TableColumn(0, "boy_place", "TEXT", null, false, 1));
                hashMap2.put("girl_place", new TableColumn(0, "girl_place", "TEXT", null, false, 1));
                hashMap2.put("boy_date_time", new TableColumn(0, "boy_date_time", "TEXT", null, false, 1));
                hashMap2.put("girl_date_time", new TableColumn(0, "girl_date_time", "TEXT", null, false, 1));
                hashMap2.put("boy_rashi", new TableColumn(0, "boy_rashi", "TEXT", null, false, 1));
                hashMap2.put("boy_nakshetra", new TableColumn(0, "boy_nakshetra", "TEXT", null, false, 1));
                hashMap2.put("girl_rashi", new TableColumn(0, "girl_rashi", "TEXT", null, false, 1));
                hashMap2.put("girl_nakshetra", new TableColumn(0, "girl_nakshetra", "TEXT", null, false, 1));
                hashMap2.put("matchScore", new TableColumn(0, "matchScore", "TEXT", null, false, 1));
                hashMap2.put("accessTime", new TableColumn(0, "accessTime", "TEXT", null, false, 1));
                hashMap2.put("boyName", new TableColumn(0, "boyName", "TEXT", null, false, 1));
                hashMap2.put("girlName", new TableColumn(0, "girlName", "TEXT", null, false, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableIndex("index_MATCHDETAILS_boy_place_girl_place_boy_date_time_girl_date_time", true, Arrays.asList("boy_place", "girl_place", "boy_date_time", "girl_date_time"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
                TableSchema expectedMatchDetails = new TableSchema("MATCHDETAILS", hashMap2, hashSet3, hashSet4);
                TableSchema foundMatchDetails = d_2.F(connection, "MATCHDETAILS");
                if (!expectedMatchDetails.equals(foundMatchDetails)) {
                    return new O_2("MATCHDETAILS(com.priberia.calendarweather.data.local.entity.MatchDetailsEntity).\n Expected:\n" + expectedMatchDetails + "\n Found:\n" + foundMatchDetails, false);
                }
                // Reached only when both tables match exactly.
                return new O_2(null, true);
            }
        };
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // Observers are notified for these two tables; the names must match the table names
        // exactly.
        return new InvalidationTracker(this, map, map2, "BIRTHDEATH", "MATCHDETAILS");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<Object>, Object> map) {
        // There are no auto migrations; every upgrade goes through the manual migrations
        // registered in getInstance.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(BirthDeathDao.class, BirthDeathDao_Impl.getRequiredConverters());
        hashMap.put(MatchDetailsDao.class, MatchDetailsDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Clears both app tables; the schema stays as it is.
        performClear(false, "BIRTHDEATH", "MATCHDETAILS");
    }

    @Override // com.priberia.calendarweather.data.local.AppDatabase
    public BirthDeathDao birthDeathDao() {
        BirthDeathDao birthDeathDao;
        // Lazy, double-checked creation; the volatile field makes each DAO built once per database
        // instance and visible to all threads.
        if (this._birthDeathDao != null) {
            return this._birthDeathDao;
        }
        synchronized (this) {
            if (this._birthDeathDao == null) {
                this._birthDeathDao = new BirthDeathDao_Impl(this);
            }
            birthDeathDao = this._birthDeathDao;
        }
        return birthDeathDao;
    }

    @Override // com.priberia.calendarweather.data.local.AppDatabase
    public MatchDetailsDao matchDetailsDao() {
        MatchDetailsDao matchDetailsDao;
        // Same lazy, double-checked pattern as birthDeathDao.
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
