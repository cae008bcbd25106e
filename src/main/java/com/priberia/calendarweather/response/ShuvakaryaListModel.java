/*
 * Holds the shuvakarya_list.php reply as a list of integer arrays, one element for each JSON array
 * of numbers.
 */
package com.priberia.calendarweather.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ShuvakaryaListModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public ArrayList<Integer[]> shuvakarya;

}
