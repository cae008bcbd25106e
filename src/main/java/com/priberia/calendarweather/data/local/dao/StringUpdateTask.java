/*
 * Holds five Strings and a variant. When invoked with a SQLiteConnection, it forwards the strings,
 * in the order stored, to one of two five-string update bodies:
 * BirthDeathDao_Impl.runUpdateFromKundali or MatchDetailsDao_Impl.updateAccessTimeByPlaces.
 */
package com.priberia.calendarweather.data.local.dao;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class StringUpdateTask implements Function1 {
  // 0 updates BIRTHDEATH, any other value MATCHDETAILS.
  public final int variant;

  public final String arg1;

  public final String arg2;

  public final String arg3;

  public final String arg4;

  public final String arg5;

  public StringUpdateTask(final String arg1, final String arg2, final String arg3, final String arg4,
      final String arg5, final int variant) {
    this.variant = variant;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
    this.arg5 = arg5;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (variant) {
      case 0:
        return BirthDeathDao_Impl.runUpdateFromKundali(arg1, arg2, arg3, arg4, arg5, (SQLiteConnection) p1);
      default:
        // For MATCHDETAILS, arg1 is the new access time and arg2 to arg5 are boyPlace, girlPlace,
        // boyDateTime and girlDateTime, as MatchDetailsDao_Impl builds the task.
        return MatchDetailsDao_Impl.updateAccessTimeByPlaces(arg1, arg2, arg3, arg4, arg5, (SQLiteConnection) p1);
    }
  }
}
