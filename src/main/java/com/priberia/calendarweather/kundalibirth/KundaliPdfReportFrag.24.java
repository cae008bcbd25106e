package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.PrefManager;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Set;

// Astrologer contact fields and their settings, plus helpers that slice a string grid and wrap text for drawing.
public class KundaliPdfReportFrag extends Fragment {
    private Resources res;
    private PrefManager mPref;
    private TextView astro_contact1, astro_contact2, astro_contact3, astro_contact4;
    public void showAstroSetting() {
        Set<String> pdf_keys = mPref.getAstroPdfSettings();
        boolean not_found = true;
        if (pdf_keys != null) {
            String[] vals;
            for (String s : pdf_keys) {
                vals = s.split("\\|");
                // Only "KEY|value" entries are used; an empty value or a value containing "|"
                // gives a different part count and is skipped.
                if (vals.length != 2) continue;

                // Keys are matched by substring, so one key can fill more than one field, and a
                // later entry for the same field overwrites an earlier one.
                if (vals[0].contains("NAME")) {
                    not_found = false;
                    astro_contact1.setText(vals[1]);
                }
                if (vals[0].contains("CENTER")) {
                    not_found = false;
                    astro_contact2.setText(vals[1]);
                }
                if (vals[0].contains("PHONE")) {
                    not_found = false;
                    astro_contact4.setText(vals[1]);
                }
                if (vals[0].contains("EMAIL")) {
                    not_found = false;
                    astro_contact3.setText(vals[1]);
                }
            }
        }
        // Placeholders go in only when no entry matched at all; if some matched, the remaining
        // fields keep their current text.
        if (not_found) {
            astro_contact1.setText(res.getString(R.string.name));
            astro_contact2.setText(res.getString(R.string.address));
            astro_contact3.setText(res.getString(R.string.phone_number));
            astro_contact4.setText(res.getString(R.string.email_address));
        }
    }
    /**
     * Both ranges are inclusive: x1=1, x2=2, y1=0, y2=3 gives a 2x4 result. Indices outside arr
     * throw.
     */
    public String[][] slice2DArray(String[][] arr, int x1, int x2, int y1, int y2){
        String[][] newArr = (String[][]) Array.newInstance(String.class, x2 - x1 + 1, y2 - y1 + 1);
        for(int i = x1; i <= x2; i++)
            System.arraycopy(arr[i], y1, newArr[i-x1], 0, y2 + 1 - y1);

        return newArr;
    }

     public int wraptext(String longstring, Paint pdfp1text, Canvas c, int startx, int ical, int vical, int MAXWIDTH) {
        StringBuilder sb;
        String[] tempstr;
        String[] tempwords;
        int chigh = ical;
        // "_-_-_-_-" marks a forced line break; each piece starts on a new line.
        tempstr = longstring.split("_-_-_-_-");
        for (String str : tempstr) {
            sb = new StringBuilder();
            tempwords = str.split(" ");
            for (String word : tempwords) {
                String tempstrwr = sb + " " + word;
                // The trial width includes a leading space, so lines break slightly early.
                if (pdfp1text.measureText(tempstrwr) > MAXWIDTH) {
                    c.drawText(sb.toString(), startx, chigh, pdfp1text);
                    chigh += vical;
                    sb = new StringBuilder();
                }
                sb.append(word).append(" ");
            }
            c.drawText(sb.toString(), startx, chigh, pdfp1text);
            chigh += vical;
        }
        // Returns the baseline for the next line: ical plus vical times the number of lines drawn.
        return chigh;
    }
    public ArrayList<String> wraptextdasha(String longstring, Paint pdfp1text, int startx, int ical, int vical, int MAXWIDTH) {
        StringBuilder sb;
        String[] tempstr, tempwords;
        ArrayList<String> lines = new ArrayList<>();
        tempstr = longstring.split("\n");
        for (String str : tempstr) {
            sb = new StringBuilder();
            tempwords = str.split(" ");
            for (String word : tempwords) {
                String tempstrwr = sb + " " + word;
                if (pdfp1text.measureText(tempstrwr) > MAXWIDTH) {
                    lines.add(sb.toString());
                    sb = new StringBuilder();
                }
                sb.append(word).append(" ");
            }
            lines.add(sb.toString());
        }
        return lines;
    }

}
