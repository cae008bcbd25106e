package com.priberia.calendarweather.kundalibirth;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import com.google.android.material.textfield.TextInputEditText;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.mydata.DaillyShuvaAshuva;
import com.priberia.calendarweather.utility.Helper;
import com.priberia.calendarweather.utility.Utility;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings({"ResultOfMethodCallIgnored", "ConstantConditions"})
public class KundaliPdfReportFrag extends androidx.fragment.app.z_2 {
    private String rashi_name_val;
    private String full_name_val;
    private String state_val;
    private String district_val;
    private String village_val;
    private String father_val;
    private String mother_val;
    private String gotra_val;
    private String jati_val;
    private String baby_number_val;
    private String baby_gender_val;
    private TextInputEditText baby_number_edit;
    private int selDate;
    private int selMonth;
    private int selYear;
    private Integer gender;
    private String[][] shuvaDetails;
    private String[] le_arr_shuva_ratna, le_arr_shuva_dhatu, le_arr_shuva_color;
    private String le_shuva_ratna, le_shuva_dhatu, le_shuva_ranga;
    private String[] le_arr_bara2;
    private String[] le_arr_nakshatra, le_arr_tithi, le_arr_rasi_kundali;
    private String le_ghata_bara, le_ghata_nakshetra, le_ghata_chandra, le_ghata_tithi, le_shuva_bara;
    private String kundaliPart1;
    private int textColor;
    private int printType;
    private MainActivity mContext;
    private Utility utility;
    private Resources res;
    private String mdashaDaysStr;
    private String mdashaMonthsStr;
    private String mdashaYearsStr;
    private String mdashaPlanetLord;
    private String mmoonSignVal;
    private String mnakshatra;
    private String mtithiVal;
    private String mlmonth;
    private String mlDay;
    private String mlYear;
    private String mbasare;
    private String mlagna;
    private String mtimeStr;
    private String mle_sanSalAnka;
    private String mle_sal;
    private String mle_sanSal;
    private String mle_solarMonth;
    private String mle_solarDay;
    private String mle_dina;
    private String mle_lunarMonthPurimant;
    private String mle_paksha;


    public void getFormData(){

        // Ordinal suffix for the baby number
        String str = Objects.requireNonNull(baby_number_edit.getText()).toString();
        String ordinalSuffix;
        // Baby numbers 1 to 12 get a fixed suffix; "10" shares the suffix of 1, 5, 7, 8 and 9, and
        // any other text is appended again as its own suffix.
        switch (str) {
            case "10":
            case "1":
            case "5":
            case "7":
            case "8":
            case "9":
                ordinalSuffix = "\u0b2e";
                break;
            case "2":
            case "3":
                ordinalSuffix = "\u0b5f";
                break;
            case "12":
                ordinalSuffix = "\u0b26\u0b4d\u0b2c\u0b3e\u0b26\u0b36\u0b24\u0b2e";
                break;
            case "11":
                ordinalSuffix = "\u0b0f\u0b15\u0b3e\u0b26\u0b36\u0b24\u0b2e";
                break;
            case "4":
                ordinalSuffix = "\u0b30\u0b4d\u0b25";
                break;
            case "6":
                ordinalSuffix = "\u0b37\u0b4d\u0b20";
                break;
            default:
                ordinalSuffix = baby_number_edit.getText().toString();
                break;
        }
        // The suffix is joined straight onto the converted number with no separator.
        String babyNumberText = utility.getDayNo(baby_number_edit.getText().toString()) + ordinalSuffix;

        // The birth date is moved forward 100 years and compared with three fixed cutoffs to
        // choose one of four king strings. For example, a selYear of 1960 gives 2060, which lies
        // between the 2056 and 2070 cutoffs, so l_king2 is used.
        Calendar cc0070706 = Helper.setCalendar(2070,6,8,0,0,0);
        Calendar cc0056101 = Helper.setCalendar(2056,10,15,0,0,0);
        Calendar cc0026011 = Helper.setCalendar(2026,1,14,0,0,0);
        Calendar c2 = Helper.setCalendar(this.selYear+100,this.selMonth,this.selDate,0,0,0);
        String _kingName;
        // The cutoffs are tested from latest to earliest, so each branch covers only the range
        // below the one before it.
        if(c2.getTimeInMillis() >= cc0070706.getTimeInMillis()){
            _kingName = res.getString(R.string.l_king1);
        } else if (c2.getTimeInMillis() < cc0070706.getTimeInMillis() && c2.getTimeInMillis() >= cc0056101.getTimeInMillis()) {
            _kingName = res.getString(R.string.l_king2);
        } else  if(c2.getTimeInMillis() < cc0056101.getTimeInMillis() && c2.getTimeInMillis() >= cc0026011.getTimeInMillis()){
            _kingName = res.getString(R.string.l_king3);
        }else {
            _kingName = res.getString(R.string.l_king4);
        }
        // printType 0 prints black text; every other value uses the pdRed colour.
        if(printType == 0){
            textColor = Color.BLACK;
        }else{
            textColor = z.a_2.getColor(mContext, R.color.pdRed);
        }

        String _kundaliText = this.res.getString(R.string.l_kundali_desc);

        // Empty check
        rashi_name_val = (!rashi_name_val.isEmpty()) ? rashi_name_val :"_______________";
        full_name_val = (!full_name_val.isEmpty())?full_name_val:"_______________";
        state_val = (!state_val.isEmpty())?state_val:"_______________";
        district_val = (!district_val.isEmpty())?district_val:"_______________";
        village_val = (!village_val.isEmpty())?village_val:"_______________";
        father_val = (!father_val.isEmpty())?father_val:"_______________";
        mother_val = (!mother_val.isEmpty())?mother_val:"_______________";
        gotra_val = (!gotra_val.isEmpty())?gotra_val:"_______________";
        jati_val = (!jati_val.isEmpty())?jati_val:"_______________";
        baby_number_val = (!baby_number_val.isEmpty())?baby_number_val:"_______________";
        /**
         *  Gender : Baby
         */
        baby_gender_val = (gender == 1) ? res.getString(R.string.l_gender_kumar) : res.getString(R.string.l_gender_kumari);
        // The cast makes each array element a separate format argument. The order of this list
        // must match the positional placeholders in l_kundali_desc, so any reordering here shifts
        // every later value in the text.
        kundaliPart1 = String.format(_kundaliText, (Object[]) new String[]{
                _kingName,
                mle_sanSalAnka,
                mle_sal,
                mle_sanSal,
                mle_solarMonth,
                mle_solarDay,
                mle_dina,
                mle_lunarMonthPurimant,
                mle_paksha,
                mtithiVal,
                mlDay,
                mlmonth,
                mlYear,
                mbasare,
                mlagna,
                mtimeStr,
                state_val,
                district_val,
                village_val,
                father_val,
                mother_val,
                babyNumberText,
                baby_gender_val,
                mnakshatra,
                mmoonSignVal,
                rashi_name_val,
                full_name_val,
                mdashaPlanetLord,
                mdashaYearsStr,
                mdashaMonthsStr,
                mdashaDaysStr,
                gotra_val,
                jati_val
        });
    }

    // shuvaRow is 1-based, while otherRow is used as a 0-based index. Ratna and dhatu come from
    // the otherRow entry and every other field comes from the shuvaRow entry. On any failure the
    // error is only logged, and shuvaDetails keeps whatever it held before, which may be null.
    public void getHoraChakraInfo(int shuvaRow, int otherRow){
        JSONArray shuvaAshuvaJson = DaillyShuvaAshuva.getShuvaAshuvaData();
        try {
            JSONObject row = shuvaAshuvaJson.getJSONObject(shuvaRow - 1);
            JSONObject shuvaOtherRow = shuvaAshuvaJson.getJSONObject(otherRow);
            String shuvaBara = row.get("shuvaBara").toString();
            String ghataBara = row.get("ghataBara").toString();
            String ghataTithi = row.get("ghataTithi").toString();
            String shuvaRanga = row.get("shuvaRanga").toString();
            String shuvaShankhya = row.get("shuvaShankhya").toString();
            String shuvaRatna = shuvaOtherRow.get("shuvaRatna").toString();
            String ghataNakshetra = row.get("ghataNakshetra").toString();
            String ghataChandra = row.get("ghataChandra").toString();
            String shuvaDhatu = shuvaOtherRow.get("shuvaDhatu").toString();


            // The pipe is escaped because split takes a regular expression, where a bare | means
            // alternation.
            String[] CC = shuvaBara.split("\\|");
            String[] CC1 = ghataBara.split("\\|");
            String[] CC2 = ghataTithi.split("\\|");
            String[] CC3 = shuvaRanga.split("\\|");
            String[] CC4 = shuvaShankhya.split("\\|");
            String[] CC5 = shuvaRatna.split("\\|");
            String[] CC6 = ghataNakshetra.split("\\|");
            String[] CC7 = ghataChandra.split("\\|");
            String[] CC8 = shuvaDhatu.split("\\|");

            StringBuilder sbCC = new StringBuilder();
            StringBuilder sbCC1 = new StringBuilder();
            StringBuilder sbCC2 = new StringBuilder();
            StringBuilder sbCC3 = new StringBuilder();
            StringBuilder sbCC5 = new StringBuilder();
            StringBuilder sbCC6 = new StringBuilder();
            StringBuilder sbCC7 = new StringBuilder();
            StringBuilder sbCC8 = new StringBuilder();

            // Shuva Bara
            sbCC.append(utility.comma2newline(CC, le_arr_bara2,3));

            // Ghata Bara
            sbCC1.append(utility.comma2newline(CC1, le_arr_bara2, 3));

            //Tithi
            sbCC2.append(utility.comma2newline(CC2, le_arr_tithi,2));

            //Shuva Ranga
            sbCC3.append(utility.comma2newline(CC3, le_arr_shuva_color,2));

            //Shuva Shankhya .. Only Number
            for (String s : CC4) {
                if (!s.trim().isEmpty()) utility.getDayNo(s);
            }

            //Shuva Ratna
            sbCC5.append(utility.comma2newline(CC5, le_arr_shuva_ratna, 2));

            //Nakshetra
            for (String s : CC6) {
                // Blank pieces are skipped, such as the single "" produced by splitting an empty
                // field.
                if (!s.trim().isEmpty()) {
                    // Each piece is a 1-based index into the nakshatra names, so "3" selects
                    // element 2. A non-numeric piece or one outside the range throws, and the
                    // catch below handles it.
                    sbCC6.append(", ").append(le_arr_nakshatra[Integer.parseInt(s) - 1]);
                }
            }

            //Chandra
            for (String s : CC7) {
                if (!s.trim().isEmpty()) {
                    // This uses the same 1-based lookup as above, into the rashi names.
                    sbCC7.append(", ").append(le_arr_rasi_kundali[Integer.parseInt(s) - 1]);
                }
            }

            //Shuva Dhatu
            sbCC8.append(utility.comma2newline(CC8, le_arr_shuva_dhatu, 2));

            // Each of the eight rows holds its label in column 0 and its value in column 1, and
            // the row order is the display order.
            shuvaDetails = new String[8][2];
            shuvaDetails[0][0] = le_shuva_ranga  ;
            // Items are added as ", name", so the leading comma is stripped and trim removes the
            // space after it. For example, ", A, B" becomes "A, B".
            shuvaDetails[0][1] = sbCC3.toString().replaceAll("^,", "").trim();

            shuvaDetails[1][0] = le_shuva_ratna  ;
            shuvaDetails[1][1] = sbCC5.toString().replaceAll("^,", "").trim();

            shuvaDetails[2][0] = le_shuva_dhatu  ;
            shuvaDetails[2][1] = sbCC8.toString().replaceAll("^,", "").trim();

            shuvaDetails[3][0] = le_ghata_nakshetra  ;
            shuvaDetails[3][1] = sbCC6.toString().replaceAll("^,", "").trim();

            shuvaDetails[4][0] = le_ghata_chandra;
            shuvaDetails[4][1] = sbCC7.toString().replaceAll("^,", "").trim();

            shuvaDetails[5][0] = le_ghata_tithi  ;
            shuvaDetails[5][1] = sbCC2.toString().replaceAll("^,", "").trim();

            shuvaDetails[6][0] = le_ghata_bara  ;
            shuvaDetails[6][1] = sbCC1.toString().replaceAll("^,", "").trim();

            shuvaDetails[7][0] = le_shuva_bara  ;
            shuvaDetails[7][1] = sbCC.toString().replaceAll("^,", "").trim();
        }catch (Exception e){
            Log.e("MAIN_ACTIVITY:",e.getMessage());
        }
    }
    // close getHoraChakraInfo
}
