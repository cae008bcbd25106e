/*
 * Tree node holding a planet code, year amounts and a start/end Calendar. It has two child lists
 * of the same type, which the constructor creates empty so callers can add to them without null
 * checks.
 */
package com.priberia.calendarweather.data;

import java.util.ArrayList;
import java.util.Calendar;

public class VimshottariDasha {
   public int planet;
   public double totalyear;
   public double remYear;
   public Calendar startYear;
   public Calendar endYear;
   public ArrayList<VimshottariDasha> dashaList;
   public ArrayList<VimshottariDasha> pDashaList;
   public int type;

   public VimshottariDasha() {
      this.dashaList = new ArrayList();
      this.pDashaList = new ArrayList();
   }
}
