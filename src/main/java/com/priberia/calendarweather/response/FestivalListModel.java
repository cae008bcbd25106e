/*
 * Wraps the festival_list.php reply for one year and language. The festival array holds
 * FestChangeData rows, which Gson fills by field name and callers read through the getters.
 */
package com.priberia.calendarweather.response;

import java.io.Serializable;
import java.util.ArrayList;

public class FestivalListModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public ArrayList<FestChangeData> festival;

    public static class FestChangeData implements Serializable {

        private static final long serialVersionUID = 2L;

        /**
         * slNo, order, sc and show are ints, so absent keys leave them at 0.
         */
        public int slNo;
        public String dateStr;
        public String festName;
        public String efestName;
        public int order;
        public int sc;
        public int show;

        public String getDateStr() {
            return dateStr;
        }

        public String getFestName() {
            return festName;
        }

        public int getOrder() {
            return order;
        }

        public int getSc() {
            return sc;
        }

        public int getShow() {
            return show;
        }

        public int getSlNo() {
            return slNo;
        }

        /**
         * Named geteFestName but returns efestName, the field Gson fills from the efestName key,
         * so a rename has to keep both names in line.
         */
        public String geteFestName() {
            return efestName;
        }
    }

}
