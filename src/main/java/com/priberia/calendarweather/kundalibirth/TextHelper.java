/*
 * Static helpers for assembling strings, testing text, mapping small int codes to anchor names,
 * and a few one-line map, Bundle and Paint operations. Many builder methods append to the caller's
 * StringBuilder and return its whole current contents, so the returned string also includes
 * whatever the builder held before the call. The members after the block comment call the members
 * above with the same arguments and add no work of their own.
 */
package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.priberia.calendarweather.DashaEffectManager;
import com.priberia.calendarweather.panchang.CoreDataHelper;
import com.priberia.calendarweather.panchang.PanchangUtility;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

public abstract class TextHelper {
    /**
     * String.format runs first, so a format that does not match its arguments throws
     * IllegalFormatException and nothing, not even the prefix, is appended.
     */
    public static void appendFormatted(Locale locale, String format, Object[] formatArgs, StringBuilder sb, String prefix) {
        String formatted = String.format(locale, format, formatArgs);
        sb.append(prefix);
        sb.append(formatted);
    }

    /**
     * Steps by code point so a surrogate pair is tested as one character; an empty string returns
     * true and null throws NullPointerException.
     */
    public static boolean isBlank(String text) {
        int length = text.length();

        int codePoint;
        for(int i = 0; i < length; i += Character.charCount(codePoint)) {
            codePoint = text.codePointAt(i);
            if (!Character.isWhitespace(codePoint)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Searches text for prefix + index + suffix; with "h", 3 and ")" it looks for "h3)". The match
     * may sit inside a longer token, so "x", 1 and "" is found in "x12".
     */
    public static boolean containsIndexed(String prefix, int index, String suffix, String text) {
        StringBuilder sb = new StringBuilder();
        return text.contains(sb.append(prefix).append(index).append(suffix).toString());
    }

    /**
     * Maps codes 1 to 9 to anchor names; any other code reaches throw null, which throws
     * NullPointerException.
     */
    public static String toAnchorName(int type) {
        switch(type) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    /**
     * Returns false for codes 1, 2 and 3 and true for 4 and 5; every other code, including 6 to 9
     * that toAnchorName accepts, throws NullPointerException.
     */
    public static boolean isEndAnchor(int type) {
        if (type != 1 && type != 2 && type != 3) {
            if (type != 4) {
                if (type != 5) {
                    throw null;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Adds se to the list, then returns item * timeSum + divisor; divisor is added, not divided
     * by, so 2, 3 and 1 give 7.
     */
    public static double addAndScale(ArrayList startEndList, CoreDataHelper.StartEndTime se, double item, double timeSum, double divisor) {
            startEndList.add(se);
            return item * timeSum + divisor;
        }

        /**
         * Computes (a - b) * c + d; with 5, 2, 3 and 1 the result is 10.
         */
        public static float scaleOffset(float a, float b, float c, float d) {
            return (a - b) * c + d;
        }

    /**
     * Returns the int stored under key, or, when the key is absent or not an int, the given
     * Calendar field of the current time in the default time zone; the Calendar is created even
     * when the key is present.
     */
    public static int getCalendarFieldOr(Locale locale, int field, Bundle bundle, String key) {
        return bundle.getInt(key, Calendar.getInstance(locale).get(field));
    }

    /**
     * Replaces any entry for key with an immutable one-element list holding item, and returns
     * result unchanged, boxed to Integer.
     */
    public static Integer putSingletonAndReturn(Integer item, ArrayMap map, Integer key, int result) {
        map.put(key, Collections.singletonList(item));
        return result;
    }

    /**
     * Looks up map by the position of b in a; when b is not in a, indexOf gives -1 and that
     * becomes the key.
     */
    public static Object getByIndexOf(ArrayList a, Integer b, ArrayMap map) {
        return map.get(a.indexOf(b));
    }

    /**
     * With "T", 9, ":" and 5 the result is "T9:5"; numbers are not zero-padded.
     */
    public static String joinPair(int h, int m, String prefix, String sep) {
        return prefix + h + sep + m;
    }

    /**
     * Joins with commas and no spaces; an empty array gives an empty string and a null element is
     * appended as "null".
     */
    public static String joinWithComma(CharSequence[] po) {
        StringBuilder sb = new StringBuilder();

        if (po.length > 0) {
            sb.append(po[0]);
            for (int i = 1; i < po.length; i++) {
                sb.append(",");
                sb.append(po[i]);
            }
        }

        return sb.toString();
    }

    /**
     * substring runs before the append, so a bad range throws StringIndexOutOfBoundsException and
     * leaves sb unchanged.
     */
    public static String appendSubstring(int start, int end, String text, StringBuilder sb) {
        sb.append(text.substring(start, end));
        return sb.toString();
    }

    /**
     * toUpperCase() without an argument uses the default locale, which can give other letters than
     * the Locale variant below, as with the Turkish dotted i.
     */
    public static String appendUpperResource(Resources res, int resId, StringBuilder sb) {
        sb.append(res.getString(resId).toUpperCase());
        return sb.toString();
    }

    public static String appendUpperResourceLocale(Resources res, int nameTextId, Locale locale, StringBuilder sb) {
            sb.append(res.getString(nameTextId).toUpperCase(locale));
            return sb.toString();
        }

    public static String appendEffect(DashaEffectManager manager, String key, StringBuilder sb) {
        sb.append(manager.getEffect(key));
        return sb.toString();
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        StringBuilder sb = new StringBuilder();
        return sb.append(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendUpper(String text, Locale locale, StringBuilder sb) {
        sb.append(text.toUpperCase(locale));
        return sb.toString();
    }

    public static String appendIntAndText(StringBuilder sb, int value, String text) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    public static String appendFormattedDate(StringBuilder sb, String text, PanchangUtility utility, Calendar calendar) {
        sb.append(text);
        sb.append(utility.getFormattedDate(calendar));
        return sb.toString();
    }

    /**
     * Starts a new builder from prefix, so 42, "id=" and ";" give "id=42;"; a null prefix throws
     * NullPointerException.
     */
    public static StringBuilder newBuilderWithLong(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        return sb.append(value).append(suffix);
    }

    /**
     * A null first throws NullPointerException, while null second or third is appended as "null".
     */
    public static StringBuilder newBuilder3(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        return sb.append(second).append(third);
    }

    public static void appendUpperResourceThen(Resources res, int resId, StringBuilder sb, String res1) {
        sb.append(res.getString(resId).toUpperCase());
        sb.append(res1);
    }

    public static void appendUpperResourceTo(Resources res, int resId, Locale locale, StringBuilder sb) {
        sb.append(res.getString(resId).toUpperCase(locale));
    }

    public static void setStrokeDp(Boolean isTablet, Utility utility, float rssi, Paint paint) {
        paint.setStrokeWidth(utility.dpToPx(isTablet, rssi));
    }

    public static void appendUpperThen(String text, Locale locale, StringBuilder sb, String res1) {
        sb.append(text.toUpperCase(locale));
        sb.append(res1);
    }

    /**
     * Appends first, second and the formatted date with no separators between them.
     */
    public static void appendTextAndDate(StringBuilder sb, String first, String second, PanchangUtility utility, Calendar calendar) {
        sb.append(first);
        sb.append(second);
        sb.append(utility.getFormattedDate(calendar));
    }

    /**
     * Appends the three parts in argument order, with no separators.
     */
    public static void appendAll3(StringBuilder sb, String last, String dateStr, String timeStr) {
        sb.append(last);
        sb.append(dateStr);
        sb.append(timeStr);
    }

    /*
     * Further names under which callers use the members above; each does what the member it calls
     * does.
     */
    public static Integer putAndNext(Integer item, ArrayMap map, Integer key, int result) {
        return putSingletonAndReturn(item, map, key, result);
    }

    public static Integer putAndGetNext(Integer item, ArrayMap map, Integer key, int result) {
        return putSingletonAndReturn(item, map, key, result);
    }

    public static Integer putAndGetNextKey(Integer item, ArrayMap map, Integer key, int result) {
        return putSingletonAndReturn(item, map, key, result);
    }

    public static Integer putSingle(Integer item, ArrayMap map, Integer key, int result) {
        return putSingletonAndReturn(item, map, key, result);
    }

    public static int getCalendarField(Locale locale, int field, Bundle bundle, String key) {
        return getCalendarFieldOr(locale, field, bundle, key);
    }

    public static String concat(String first, String second, String third, String fourth) {
        return concat4(first, second, third, fourth);
    }

    public static String joinNames(String first, String second) {
        return concat2(first, second);
    }

    public static void append(StringBuilder sb, String first, String second, String third) {
        appendAll3(sb, first, second, third);
    }

    /**
     * Same name as the three-argument appendUpperResource but takes a Locale and returns nothing,
     * so callers that need the string must read sb themselves.
     */
    public static void appendUpperResource(Resources res, int resId, Locale locale, StringBuilder sb) {
        appendUpperResourceTo(res, resId, locale, sb);
    }

    public static void appendResUpper(Resources res, int resId, Locale locale, StringBuilder sb) {
        appendUpperResourceTo(res, resId, locale, sb);
    }

    public static String appendResUpperToString(Resources res, int resId, Locale locale, StringBuilder sb) {
        return appendUpperResourceLocale(res, resId, locale, sb);
    }

    public static String appendUpperToString(String text, Locale locale, StringBuilder sb) {
        return appendUpper(text, locale, sb);
    }

    public static String appendUpperAndBuild(String text, Locale locale, StringBuilder sb) {
        return appendUpper(text, locale, sb);
    }

    public static void appendUpperWithSeparator(String text, Locale locale, StringBuilder sb, String separator) {
        appendUpperThen(text, locale, sb, separator);
    }

    public static void setStroke(Boolean isTablet, Utility utility, float dp, Paint paint) {
        setStrokeDp(isTablet, utility, dp, paint);
    }

}
