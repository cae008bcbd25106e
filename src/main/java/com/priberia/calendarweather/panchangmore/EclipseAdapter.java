/*
 * RecyclerView adapter that fills one card per eclipse entry in a list of EclipseDetailsResponse
 * items. The item's page value picks the sun or moon icon, and its eclipseType code picks the type
 * label. The card's start and end texts come from the item's calendars, formatted by Utility. The
 * Calendar overload of calculateDiff turns that pair into a localized hours-and-minutes duration,
 * and it may move the item's end calendar forward in place. A second overload takes "hh:mm am/pm"
 * strings instead and returns a plain English duration.
 */
package com.priberia.calendarweather.panchangmore;

import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.response.EclipseDetailsResponse;
import com.priberia.calendarweather.utility.Utility;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class EclipseAdapter extends RecyclerView.Adapter<EclipseAdapter.ItemViewHolder> {

	public static class ItemViewHolder extends RecyclerView.ViewHolder {
		ImageView img;
		TextView eclipseType;
		TextView eclipseDate;
		TextView startTime;
		TextView endTime;
		TextView maxEclipseTime;
		TextView duration;
		public ItemViewHolder(View itemView) {
			super(itemView);
			duration = (TextView) itemView.findViewById(R.id.duration);

			img = itemView.findViewById(R.id.img);
			eclipseType = (TextView) itemView.findViewById(R.id.eclipseType);
			eclipseDate = (TextView) itemView.findViewById(R.id.eclipseDate);
			startTime = itemView.findViewById(R.id.startTime);
			endTime = itemView.findViewById(R.id.endTime);
			maxEclipseTime = itemView.findViewById(R.id.maxEclipseTime);
		}
	}

	MainActivity mContext;
	List<EclipseDetailsResponse> mItems;
	/**
	 * Last holder passed to onBindViewHolder; each bind overwrites it before any use.
	 */
	ItemViewHolder holder;
	Utility utility;

    String l_duration;
    Resources mres;
    String[] l_arr_month;
    String[] l_arr_bara;
	/**
	 * Localized suffixes that calculateDiff appends after the hour and minute numbers.
	 */
	String le_hour;
	String le_min;

    public EclipseAdapter(MainActivity context, List<EclipseDetailsResponse> items) {
        utility = Utility.getInstance(context);

        mres = context.getResources();
        l_duration = mres.getString(R.string.l_duration);

		mContext = context;
		mItems = items;
		le_hour = context.getResources().getString(R.string.l_time_hour);
		le_min = context.getResources().getString(R.string.l_time_min);
	}

	/**
	 * Example: start 23:30 and end 01:15 on the same date give -22h15m, so end moves one day and
	 * the result is the localized "1" plus le_hour, a space, then "45" plus le_min. Leftover
	 * seconds are dropped, a zero duration returns an empty string, and under one hour the result
	 * starts with a space.
	 */
	public String calculateDiff(
			Calendar startTime, Calendar endTime) {

		long diff = endTime.getTimeInMillis() - startTime.getTimeInMillis();

		// end before start means the end falls on the next day
		if (diff < 0) {
			// Changes the caller's calendar, so the item's end time stays one day later after this
			// call.
			endTime.add(Calendar.DATE, 1);
			diff = endTime.getTimeInMillis() - startTime.getTimeInMillis();
		}

		long s = diff / 1000;
		long h = s / 3600;
		long m = s % 3600 / 60;

		return (h > 0 ? utility.getDayNo(h + "")
				+ le_hour : "")
				+ (m > 0 ?  " "
				+ utility.getDayNo(m + "") + le_min : "");
	}

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	@Override
	public void onBindViewHolder(ItemViewHolder holder, int position) {
		this.holder = holder;
        EclipseDetailsResponse item = mItems.get(position);
        this.holder.eclipseDate.setText(item.date);
		// Reset to "-" first because recycled holders still show the previous item's time.
		this.holder.maxEclipseTime.setText("-");
		if (item.dateMaxETimeCal != null) {
			String time = utility.getFormattedDate(item.dateMaxETimeCal);
			this.holder.maxEclipseTime.setText(time);
		}

		Calendar sDate = null;
		Calendar eDate = null;

		// Page 1 is treated as solar and any other page as lunar.
		if (item.page == 1) {
			this.holder.img.setImageResource(R.drawable.ic_baseline_wb_sunny_24);
			String startTime = item.peStartTime;
			String endTime= item.peEndTime;
			sDate = item.datePeStartTime;
			eDate = item.datePeEndTime;
			this.holder.startTime.setText(startTime);
			this.holder.endTime.setText(endTime);

			String per = "";
			// Covered is read as a fraction, so "0.634" becomes "\n(63.4%)". If parsing fails, the
			// error is logged and no percentage is shown.
			if (!item.covered.contains("-")) {
				try {
					String tot = String.format(Locale.ENGLISH, "%.1f", Double.parseDouble(item.covered)*100);
					per = "\n(" + tot + "%)";
				} catch (Exception e) {
					Log.e("MAIN_ACTIVITY:", e.getMessage());
				}
			}

			// Codes are matched with contains in order, so a code holding both "1" and "2" counts
			// as partial.
			if (item.eclipseType.contains("1")) {
				this.holder.eclipseType.setText(mres.getString(R.string.eclipse_type_partial) + " " + mres.getString(R.string.l_solar_eclipse) + per);
			} else if (item.eclipseType.contains("2")) {
				this.holder.eclipseType.setText(mres.getString(R.string.eclipse_type_annular) + " " + mres.getString(R.string.l_solar_eclipse) + per);
			} else {
				this.holder.eclipseType.setText(mres.getString(R.string.eclipse_type_total) + " " + mres.getString(R.string.l_solar_eclipse) + per);
			}
		} else {
			this.holder.img.setImageResource(R.drawable.ic_baseline_moon);
			String startTime = item.peStartTime;
			String endTime= item.peEndTime;

			sDate = item.datePeStartTime;
			eDate = item.datePeEndTime;

			this.holder.startTime.setText(startTime);
			this.holder.endTime.setText(endTime);

			if (!item.covered.contains("-")) {
				try {
					String tot = String.format(Locale.ENGLISH, "%.1f", Double.parseDouble(item.covered)*100);
				} catch (Exception e) {
					Log.e("MAIN_ACTIVITY:", e.getMessage());
				}
			}

			// Lunar codes map differently from solar ones: 1 is total, 2 is partial, and any other
			// code except 3 gets an empty label.
			if (item.eclipseType.contains("1")) {
				this.holder.eclipseType.setText(mres.getString(R.string.eclipse_type_total) + " " + mres.getString(R.string.l_lunar_eclipse));
			} else if (item.eclipseType.contains("2")) {
				this.holder.eclipseType.setText(mres.getString(R.string.eclipse_type_partial) + " " + mres.getString(R.string.l_lunar_eclipse));
			} else if (item.eclipseType.contains("3")) {
				// Code 3 switches to the penumbral calendars, so both the shown times and the
				// duration use that phase.
				String stime = item.penEStartTime;
				String etime= item.penEEndTime;
				sDate = item.datePenEStartTime;
				eDate = item.datePenEEndTime;
				this.holder.startTime.setText(stime);
				this.holder.endTime.setText(etime);
				this.holder.eclipseType.setText(mres.getString(R.string.eclipse_type_invisible) + " " + mres.getString(R.string.l_lunar_eclipse));
			} else {
				this.holder.eclipseType.setText("");
			}
		}

		// These formatted calendar values replace the raw time strings set in the branches above.
		String sTimeFmt = utility.getFormattedDate(sDate);
		String eTimeFmt = utility.getFormattedDate(eDate);
        this.holder.startTime.setText(sTimeFmt);
        this.holder.endTime.setText(eTimeFmt);

        String duration = "-";
		// If either calendar is missing, the card shows "-" instead of a duration.
		if (sDate != null && eDate != null) {
			duration = calculateDiff(sDate, eDate);
		}
		this.holder.duration.setText(l_duration + " : " + duration);
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.inflate_eclipse, parent,false);
		return new ItemViewHolder(view);
	}

	@Override
	public void onViewDetachedFromWindow(ItemViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
	}

	/**
	 * Expects two digits for the hour, a separator, and two digits for the minute, with am or pm
	 * after index 5. Example: "11:30 pm" gives hour 23, and "01:15 am" gives hour 1 on the next
	 * day, so the result is "1hr 45min". The %12 step maps 12 am to 0 and 12 pm to 12.
	 */
	public String calculateDiff(String sTime, String eTime) {

		int sH = Integer.parseInt(sTime.substring(0, 2)) % 12;
		int sMin = Integer.parseInt(sTime.substring(3, 5));
		String d1 = sTime.substring(5);
		if (d1.contains("pm")) {
			sH += 12;
		}
		int eH  = Integer.parseInt(eTime.substring(0, 2)) % 12;
		int eMin = Integer.parseInt(eTime.substring(3, 5));
		String d2 = eTime.substring(5);
		if (d2.contains("pm")) {
			eH += 12;
		}

		Calendar sCal = Calendar.getInstance(Locale.ENGLISH);
		Calendar eCal = Calendar.getInstance(Locale.ENGLISH);
		// Clearing both calendars sets them to the same base date, so only the parsed times and
		// the optional extra day differ.
		sCal.clear();
		eCal.clear();
		// a pm start with an am end crosses midnight
		if (d1.contains("pm") && d2.contains("am")) {
			eCal.add(Calendar.DATE, 1);
		}

		// Keeps the cleared date and overwrites only the hour, minute and second.
		sCal.set(sCal.get(Calendar.YEAR), sCal.get(Calendar.MONTH), sCal.get(Calendar.DATE), sH, sMin, 00);
		eCal.set(eCal.get(Calendar.YEAR), eCal.get(Calendar.MONTH), eCal.get(Calendar.DATE), eH, eMin, 00);

		long diff = eCal.getTimeInMillis() - sCal.getTimeInMillis();

		long s = diff / 1000;
		long h = s / 3600;
		long m = s % 3600 / 60;
		String duration = h + "hr " + m + "min";
		return duration;
	}
}
