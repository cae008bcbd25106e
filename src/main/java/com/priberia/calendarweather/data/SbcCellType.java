/*
 * The eight categories a chakra cell can take, stored in SbcCell.type.
 */
package com.priberia.calendarweather.data;

public enum SbcCellType {
    VOWEL, CONSONANT, NAKSHATRA, RASHI, YOGA,YOGA_CENTER,EMPTY,CENTER
}
