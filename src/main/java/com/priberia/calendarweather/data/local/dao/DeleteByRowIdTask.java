package com.priberia.calendarweather.data.local.dao;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class DeleteByRowIdTask implements Function1 {
  // 0 deletes from BIRTHDEATH, any other value from MATCHDETAILS.
  public final int variant;

  public final long value;

  public DeleteByRowIdTask(final long value, final int variant) {
    this.variant = variant;
    this.value = value;
  }

  @Override
  public final Object invoke(Object p1) {
    // p1 must be a SQLiteConnection. Each branch returns what its delete body returns, which for
    // MATCHDETAILS is null.
    switch (variant) {
      case 0:
        return BirthDeathDao_Impl.runDeleteByRowId(value, (SQLiteConnection) p1);
      default:
        return MatchDetailsDao_Impl.deleteByRowIdTask(value, (SQLiteConnection) p1);
    }
  }
}
