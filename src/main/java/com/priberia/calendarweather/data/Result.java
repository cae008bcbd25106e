/*
 * Pairs a BhabaLordEffectUtility with a list of SpannableStrings, and gives equals, hashCode and
 * toString that depend only on those two final fields. The constructor stores the list reference
 * as given.
 */
package com.priberia.calendarweather.data;

import android.text.SpannableString;

import com.priberia.calendarweather.utility.BhabaLordEffectUtility;

import java.util.ArrayList;
import java.util.Objects;

public final class Result {
    private final ArrayList<SpannableString> arrayListSpannable;
    private final BhabaLordEffectUtility dashaPhalaObj;

    public Result(BhabaLordEffectUtility bhabaLordEffectUtility, ArrayList<SpannableString> arrayListSpannable) {
        this.dashaPhalaObj = bhabaLordEffectUtility;
        this.arrayListSpannable = arrayListSpannable;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show through this Result and
     * alter its equality and hash.
     */
    public ArrayList<SpannableString> arrayListSpannable() {
        return this.arrayListSpannable;
    }

    public BhabaLordEffectUtility dashaPhalaObj() {
        return this.dashaPhalaObj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // A null argument fails the instanceof test, so it returns false.
        if (!(obj instanceof Result)) {
            return false;
        }
        Result result = (Result) obj;
        // Objects.equals lets either field be null; two nulls count as equal.
        return Objects.equals(this.dashaPhalaObj, result.dashaPhalaObj) && Objects.equals(this.arrayListSpannable, result.arrayListSpannable);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same two fields as equals, so equal Results hash alike; with both fields null
        // the hash is 0 + 0 * 31 = 0.
        return Objects.hashCode(this.arrayListSpannable) + (Objects.hashCode(this.dashaPhalaObj) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        Object[] objArr = {this.dashaPhalaObj, this.arrayListSpannable};
        // The literal is never empty, so the split always gives the two names, index-aligned with
        // objArr, and the output reads like Result[dashaPhalaObj=..., arrayListSpannable=[...]].
        String[] strArr = "dashaPhalaObj;arrayListSpannable".length() == 0 ? new String[0] : "dashaPhalaObj;arrayListSpannable".split(";");
        StringBuilder sb = new StringBuilder("Result[");
        for (int i = 0; i < strArr.length; i++) {
            sb.append(strArr[i]);
            sb.append("=");
            sb.append(objArr[i]);
            // The comma goes only between entries, so none trails the last one.
            if (i != strArr.length - 1) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}
