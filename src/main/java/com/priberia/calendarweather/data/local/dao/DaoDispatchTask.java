/*
 * Packs one DAO call into a Function1 that receives a SQLiteConnection and runs one of four static
 * DAO bodies chosen by variant. This lets a caller hand an insert or a row id lookup to code that
 * supplies the connection, such as DBUtil.performBlocking in MatchDetailsDao_Impl.
 */
package com.priberia.calendarweather.data.local.dao;

import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;
import com.priberia.calendarweather.data.local.entity.MatchDetailsEntity;

import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.sqlite.SQLiteConnection;

public final class DaoDispatchTask implements Function1 {
  // 0 and 1 call BirthDeathDao_Impl, 2 and any other value MatchDetailsDao_Impl.
  public final int variant;

  /**
   * Receiving DAO instance for variants 0, 2 and 3, and the first String for variant 1.
   */
  public final Object arg1;

  public final Object arg2;

  public DaoDispatchTask(final Object arg1, final Object arg2, final int variant) {
    this.variant = variant;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (variant) {
      case 0:
        return BirthDeathDao_Impl.runInsert((BirthDeathDao_Impl) arg1, (BirthDeathEntity) arg2, (SQLiteConnection) p1);
      case 1:
        return BirthDeathDao_Impl.lambdaRowId((String) arg1, (String) arg2, (SQLiteConnection) p1);
      case 2:
        return MatchDetailsDao_Impl.insertReturningId((MatchDetailsDao_Impl) arg1, (MatchDetailsEntity) arg2, (SQLiteConnection) p1);
      default:
        // Used by MatchDetailsDao_Impl.insertAll as variant 3. arg2 must be a List, and p1 a
        // SQLiteConnection, or the cast throws ClassCastException.
        return MatchDetailsDao_Impl.insertAllTask((MatchDetailsDao_Impl) arg1, (List) arg2, (SQLiteConnection) p1);
    }
  }
}
