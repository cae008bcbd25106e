/*
 * Shows twelve short month names as clickable rows, one per adapter position. Each bound text view
 * stores its position as its tag. On a click, the view holder's listener reads that tag back and
 * hands the index to the callback given to the constructor.
 */
package com.priberia.calendarweather.festival;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.PrefManager;

public class FestMonthAdapter extends RecyclerView.Adapter {

    /**
     * Receives the zero-based position of the tapped row, taken from its text view's tag.
     */
    public interface IFestivalMonthChangeData {
        void onFestivalMonthChangeData(int month);
    }

    private final IFestivalMonthChangeData mCallback;

    String[] monthArr;

    PrefManager mPref;
    Context mContext;
    Resources res;

    public FestMonthAdapter(Context ctx, IFestivalMonthChangeData l) {
        mCallback = l;

        res = ctx.getResources();
        mContext = ctx;
        mPref = PrefManager.getInstance(ctx);
        mPref.load();

        // The array needs at least twelve entries, because binding indexes it directly by position
        // up to the item count.
        monthArr = res.getStringArray(ResourceIds.array.l_arr_short_month);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder
                                                    implements View.OnClickListener {
        public interface IFestivalMonthViewHolderInterface {
            void filterMonth(View view);
        }

        IFestivalMonthViewHolderInterface mListener;



        public MaterialTextView txt;


        public ItemViewHolder(View parent, IFestivalMonthViewHolderInterface l) {
            super(parent);
            mListener = l;
            txt = (MaterialTextView) parent.findViewById(ResourceIds.id.txt);
            // Only the text view listens for clicks, so taps elsewhere in the row do nothing.
            txt.setOnClickListener(this);

        }
        @Override
        public void onClick(View view) {
            if (view.getId() == ResourceIds.id.txt)
                mListener.filterMonth(view);

        }
    }//ItemViewHolder


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.inflate_month, parent, false);
        return new ItemViewHolder(view, new ItemViewHolder.IFestivalMonthViewHolderInterface() {
            @Override
            public void filterMonth(View view) {
                // The Integer cast and unboxing rely on the tag set during binding. For example,
                // tapping the third row passes 2.
                mCallback.onFestivalMonthChangeData((Integer)view.getTag());
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        // Narrows the raw holder type to the typed overload. The cast holds because every holder
        // comes from onCreateViewHolder.
        onBindViewHolder((ItemViewHolder) viewHolder, pos);
    }

    public void onBindViewHolder(ItemViewHolder holder, int pos) {

        String monthName = monthArr[pos];
        holder.txt.setText(monthName);
        holder.txt.setTag(pos);


    }


    @Override
    public int getItemCount() {
        // The count is fixed rather than taken from the array length.
        return 12;
    }

}//FestMonthAdapter
