/*
 * Captures the nineteen values of a full kundali update. When invoked with a SQLiteConnection, it
 * passes them to BirthDeathDao_Impl.runUpdateFromKundaliFull and returns that method's result
 * unchanged. Nothing is checked or converted along the way.
 */
package com.priberia.calendarweather.data.local.dao;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class KundaliFullUpdateTask implements Function1 {
  /**
   * All fields are public and final, so the task cannot change after construction and each invoke
   * sends the same values.
   */
  public final String kundaliArg1;

  public final String kundaliArg2;

  public final String kundaliArg3;

  public final String kundaliArg4;

  public final String kundaliArg5;

  public final String kundaliArg6;

  public final String kundaliArg7;

  public final String kundaliArg8;

  public final String kundaliArg9;

  public final String kundaliArg10;

  public final String kundaliArg11;

  public final String kundaliArg12;

  public final String kundaliArg13;

  public final int kundaliInt1;

  public final int kundaliInt2;

  public final int kundaliInt3;

  public final int kundaliInt4;

  public final String kundaliArg14;

  public final String kundaliArg15;

  /**
   * Parameter order differs from field order: kundaliArg14 and kundaliArg15 come before the four
   * ints here, so callers list all fifteen Strings first. Every string parameter has the same
   * type, so a swapped pair compiles and silently lands in the wrong column.
   */
  public KundaliFullUpdateTask(final String kundaliArg1, final String kundaliArg2,
      final String kundaliArg3, final String kundaliArg4, final String kundaliArg5,
      final String kundaliArg6, final String kundaliArg7, final String kundaliArg8,
      final String kundaliArg9, final String kundaliArg10, final String kundaliArg11,
      final String kundaliArg12, final String kundaliArg13, final String kundaliArg14,
      final String kundaliArg15, final int kundaliInt1, final int kundaliInt2, final int kundaliInt3,
      final int kundaliInt4) {
    // Plain assignments with no null checks; a null string is stored and reaches the runner as
    // null.
    this.kundaliArg1 = kundaliArg1;
    this.kundaliArg2 = kundaliArg2;
    this.kundaliArg3 = kundaliArg3;
    this.kundaliArg4 = kundaliArg4;
    this.kundaliArg5 = kundaliArg5;
    this.kundaliArg6 = kundaliArg6;
    this.kundaliArg7 = kundaliArg7;
    this.kundaliArg8 = kundaliArg8;
    this.kundaliArg9 = kundaliArg9;
    this.kundaliArg10 = kundaliArg10;
    this.kundaliArg11 = kundaliArg11;
    this.kundaliArg12 = kundaliArg12;
    this.kundaliArg13 = kundaliArg13;
    this.kundaliInt1 = kundaliInt1;
    this.kundaliInt2 = kundaliInt2;
    this.kundaliInt3 = kundaliInt3;
    this.kundaliInt4 = kundaliInt4;
    this.kundaliArg14 = kundaliArg14;
    this.kundaliArg15 = kundaliArg15;
  }

  // The query takes the ints before the last two strings.
  @Override
  public final Object invoke(Object p1) {
    // p1 must be a SQLiteConnection; any other object fails the cast with ClassCastException.
    return BirthDeathDao_Impl.runUpdateFromKundaliFull(kundaliArg1, kundaliArg2, kundaliArg3, kundaliArg4, kundaliArg5, kundaliArg6, kundaliArg7, kundaliArg8, kundaliArg9, kundaliArg10, kundaliArg11, kundaliArg12, kundaliArg13, kundaliInt1, kundaliInt2, kundaliInt3, kundaliInt4, kundaliArg14, kundaliArg15, (SQLiteConnection) p1);
  }
}
