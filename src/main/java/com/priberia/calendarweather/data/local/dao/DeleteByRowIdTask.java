package com.priberia.calendarweather.data.local.dao;

import function.UnaryFunction;

import sqlite.SqlConnection;

public final class DeleteByRowIdTask implements UnaryFunction {
  // 0 deletes from BIRTHDEATH, any other value from MATCHDETAILS.
  public final int variant;

  public final long value;

  public DeleteByRowIdTask(final long value, final int variant) {
    this.variant = variant;
    this.value = value;
  }

  @Override
  public final Object invoke(Object p1) {
    // p1 must be a SqlConnection. Each branch returns what its delete body returns, which for
    // MATCHDETAILS is null.
    switch (variant) {
      case 0:
        return BirthDeathDao_Impl.runDeleteByRowId(value, (SqlConnection) p1);
      default:
        return MatchDetailsDao_Impl.deleteByRowIdTask(value, (SqlConnection) p1);
    }
  }
}
