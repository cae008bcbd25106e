/*
 * Holds the integer codes 1 through 34, one per named KP_ item, as compile-time constants that
 * callers can compare against or switch on.
 */
package com.priberia.calendarweather.utility;

public class Vals {
	/**
	 * Codes run consecutively from 1 with no gaps or duplicates. A valid code c therefore meets 1
	 * <= c <= 34, and c - 1 indexes an array of length 34.
	 */
	public static final int KP_BIRTH_DETAILS = 1;            //KP_BIRTH_DETAILS = 0x01
	public static final int KP_LAGNA_CHART = 2;
	public static final int KP_LORD_EFFECT = 3;
	public static final int KP_GOCHAR_CHART = 4;
	public static final int KP_GRAHA_DASHA = 5;
	public static final int KP_DASHA_PHALA = 6;
	public static final int KP_DRUSTI = 7;
	public static final int KP_VARGA_CHART = 8;
	public static final int KP_ARUDHA = 9;
	public static final int KP_CHARACTER = 10;
	public static final int KP_ASHTAK_VARGA = 11;
	public static final int KP_PASHTAK_VARGA = 12;
	public static final int KP_SHODASHA_VARGA = 13;
	public static final int KP_SADE_SATI = 14;
	public static final int KP_FRIENDSHIP = 15;
	public static final int KP_PANCH_PAKSHI = 16;
	public static final int KP_ASPECT = 17;
	public static final int KP_NUMEROLOGY = 18;
	public static final int KP_KARAKANSA = 19;
	public static final int KP_PATAKI = 20;
	public static final int KP_NAME_INI = 21;
	public static final int KP_PANCH_PURUSH = 22;
	public static final int KP_GANESH = 23;
	public static final int KP_GAJ_KESHARI = 24;
	public static final int KP_MANGAL_DOSHA = 25;
	public static final int KP_PITRA_DOSHA = 26;
	public static final int KP_KAL_SARPA = 27;
	public static final int KP_GURU_CHANDAL = 28;
	public static final int KP_ANGARAK = 29;
	public static final int KP_SHRAPIT = 30;
	public static final int KP_SAKAT = 31;
	public static final int KP_KEM_DRUM = 32;
	public static final int KP_SADA_BALA = 33;

	/**
	 * This is the highest code. Adding an entry past it means moving the upper limit noted below,
	 * and it keeps the run gap-free only if the new code is 35.
	 */
	public static final int KP_JOGIN_DASHA = 34;
	//Limits->1 to 34

}
