/*
 * Declares the Room database with its two DAOs, the hand-written schema migrations from version
 * 130 onward, and a process-wide singleton accessor. Each single-step migration adds columns to
 * BIRTHDEATH or MATCHDETAILS. Each multi-step migration runs the single steps in sequence, so Room
 * can jump several versions with one registered migration. getInstance builds the database once,
 * registering all six migrations, and hands that same instance to every later caller.
 */
package com.priberia.calendarweather.data.local;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.priberia.calendarweather.data.local.dao.BirthDeathDao;
import com.priberia.calendarweather.data.local.dao.MatchDetailsDao;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "com.priberia.calendarweather.db";
    /**
     * Volatile so that a thread passing the unlocked check in getInstance sees a fully built
     * instance.
     */
    private static volatile AppDatabase sInstance;
    private static final Object LOCK = new Object();
    /**
     * NOT NULL columns carry a DEFAULT because SQLite refuses ADD COLUMN ... NOT NULL without a
     * non-null default; existing rows get 0 or an empty string.
     */
    static final Migration MIGRATION_130_131 = new Migration(130, 131) {
        @Override // androidx.room.migration.Migration
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE BIRTHDEATH ADD COLUMN gender INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE BIRTHDEATH ADD COLUMN kundliType INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE BIRTHDEATH ADD COLUMN themeType INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE BIRTHDEATH ADD COLUMN birthNo TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE BIRTHDEATH ADD COLUMN vedicName TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE BIRTHDEATH ADD COLUMN father TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE BIRTHDEATH ADD COLUMN mother TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE BIRTHDEATH ADD COLUMN state TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE BIRTHDEATH ADD COLUMN dist TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE BIRTHDEATH ADD COLUMN village TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE BIRTHDEATH ADD COLUMN caste TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE BIRTHDEATH ADD COLUMN gotra TEXT DEFAULT ''");
        }
    };
    /**
     * Existing rows get synced = 0.
     */
    static final Migration MIGRATION_131_132 = new Migration(131, 132) {
        @Override // androidx.room.migration.Migration
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE BIRTHDEATH ADD COLUMN synced INTEGER NOT NULL DEFAULT 0");
        }
    };
    static final Migration MIGRATION_132_133 = new Migration(132, 133) {
        @Override // androidx.room.migration.Migration
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE MATCHDETAILS ADD COLUMN boyName TEXT DEFAULT ''");
            database.execSQL("ALTER TABLE MATCHDETAILS ADD COLUMN girlName TEXT DEFAULT ''");
        }
    };
    /**
     * Runs the single steps in their one-by-one sequence; each must run exactly once, since adding
     * a column that already exists makes ALTER TABLE fail.
     */
    static final Migration MIGRATION_130_132 = new Migration(130, 132) {
        @Override // androidx.room.migration.Migration
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            AppDatabase.MIGRATION_130_131.migrate(database);
            AppDatabase.MIGRATION_131_132.migrate(database);
        }
    };
    static final Migration MIGRATION_130_133 = new Migration(130, 133) {
        @Override // androidx.room.migration.Migration
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            AppDatabase.MIGRATION_130_131.migrate(database);
            AppDatabase.MIGRATION_131_132.migrate(database);
            AppDatabase.MIGRATION_132_133.migrate(database);
        }
    };
    static final Migration MIGRATION_131_133 = new Migration(131, 133) {
        @Override // androidx.room.migration.Migration
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            AppDatabase.MIGRATION_131_132.migrate(database);
            AppDatabase.MIGRATION_132_133.migrate(database);
        }
    };

    public abstract BirthDeathDao birthDeathDao();

    public abstract MatchDetailsDao matchDetailsDao();

    /**
     * Double-checked locking: the unlocked check skips LOCK once the instance exists, and the
     * second check stops two threads that both saw null from building two databases. The
     * application context keeps the singleton from holding whichever Activity or Service called
     * first.
     */
    public static AppDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME);
                    // Room picks a path by start and end version; from 130 it can take
                    // MIGRATION_130_133 in one step instead of three.
                    builder.addMigrations(MIGRATION_130_131, MIGRATION_131_132, MIGRATION_132_133, MIGRATION_130_132, MIGRATION_130_133, MIGRATION_131_133);
                    // With true, a stored version that has no registered path is rebuilt by
                    // dropping all tables, so its rows are lost instead of the open failing.
                    builder.fallbackToDestructiveMigration(true);
                    sInstance = (AppDatabase) builder.build();
                }
            }
        }
        return sInstance;
    }
}
