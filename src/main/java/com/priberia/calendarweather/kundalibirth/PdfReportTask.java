/*
 * Runnable that holds a fixed set of chart inputs and, when run, passes all of them in the same
 * order to one of three static builders chosen by kind. kind 0 goes to
 * BarsaKundaliPDFFrag.buildKundaliData, 1 to KundaliMatchCalcFrag.buildMatchData, and any other
 * value to MatchPdfReportFrag.runMatchCalculation. Every field is final and set once in the
 * constructor, so run() uses exactly the values captured when the task was built, on whatever
 * thread calls it.
 */
package com.priberia.calendarweather.kundalibirth;

import androidx.fragment.app.Fragment;

import com.priberia.calendarweather.kundalimatch.KundaliMatchCalcFrag;
import com.priberia.calendarweather.kundalimatch.MatchPdfReportFrag;

public final class PdfReportTask implements Runnable {
    /**
     * Selects the builder in run(): 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final Fragment frag;
    /**
     * These four long values are forwarded unchanged as the first arguments after the fragment;
     * what they mean is decided by the receiving builder.
     */
    public final long startMillis;
    public final long endMillis;
    public final long createdMillis;
    public final long updatedMillis;
    public final String name;
    public final String place;
    public final String date;
    public final String time;
    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;
    public final int fourthNumber;
    public final int fifthNumber;
    public final String firstText;
    public final int sixthNumber;
    public final int seventhNumber;
    public final int eighthNumber;
    public final int ninthNumber;
    public final int tenthNumber;
    public final String secondText;

    /**
     * kind comes last here and is not forwarded; the other twenty values go out in this order.
     * Swapping two arguments of the same type, such as name and place or two of the ints, still
     * compiles but changes what the builder receives.
     */
    public PdfReportTask(Fragment frag, long startMillis, long endMillis, long createdMillis, long updatedMillis, String name, String place, String date, String time, int firstNumber, int secondNumber, int thirdNumber, int fourthNumber, int fifthNumber, String firstText, int sixthNumber, int seventhNumber, int eighthNumber, int ninthNumber, int tenthNumber, String secondText, int kind) {
        this.kind = kind;
        this.frag = frag;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.createdMillis = createdMillis;
        this.updatedMillis = updatedMillis;
        this.name = name;
        this.place = place;
        this.date = date;
        this.time = time;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.fourthNumber = fourthNumber;
        this.fifthNumber = fifthNumber;
        this.firstText = firstText;
        this.sixthNumber = sixthNumber;
        this.seventhNumber = seventhNumber;
        this.eighthNumber = eighthNumber;
        this.ninthNumber = ninthNumber;
        this.tenthNumber = tenthNumber;
        this.secondText = secondText;
    }

    @Override
    public final void run() {
        // The fragment must be of the class its kind expects, or a ClassCastException is thrown
        // before any builder runs.
        switch (this.kind) {
            case 0:
                BarsaKundaliPDFFrag barsaFrag = (BarsaKundaliPDFFrag)this.frag;
                BarsaKundaliPDFFrag.buildKundaliData(barsaFrag, this.startMillis, this.endMillis, this.createdMillis, this.updatedMillis, this.name, this.place, this.date, this.time, this.firstNumber, this.secondNumber, this.thirdNumber, this.fourthNumber, this.fifthNumber, this.firstText, this.sixthNumber, this.seventhNumber, this.eighthNumber, this.ninthNumber, this.tenthNumber, this.secondText);
                break;
            case 1:
                KundaliMatchCalcFrag matchCalcFrag = (KundaliMatchCalcFrag)this.frag;
                KundaliMatchCalcFrag.buildMatchData(matchCalcFrag, this.startMillis, this.endMillis, this.createdMillis, this.updatedMillis, this.name, this.place, this.date, this.time, this.firstNumber, this.secondNumber, this.thirdNumber, this.fourthNumber, this.fifthNumber, this.firstText, this.sixthNumber, this.seventhNumber, this.eighthNumber, this.ninthNumber, this.tenthNumber, this.secondText);
                break;
            // Catches every kind other than 0 and 1, negative values included.
            default:
                MatchPdfReportFrag reportFrag = (MatchPdfReportFrag)this.frag;
                MatchPdfReportFrag.runMatchCalculation(reportFrag, this.startMillis, this.endMillis, this.createdMillis, this.updatedMillis, this.name, this.place, this.date, this.time, this.firstNumber, this.secondNumber, this.thirdNumber, this.fourthNumber, this.fifthNumber, this.firstText, this.sixthNumber, this.seventhNumber, this.eighthNumber, this.ninthNumber, this.tenthNumber, this.secondText);
        }

    }
}
