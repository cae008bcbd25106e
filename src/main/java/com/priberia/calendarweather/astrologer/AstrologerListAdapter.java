/*
 * Binds a list of astrologer models to cards and opens the detail fragment when a card's name or
 * arrow is tapped. onBindViewHolder fills a holder from the model at its position, tags the name
 * and arrow views with that model, and sends their clicks to openPage. openPage reads the model
 * back from the tag and replaces the main container with an AstrologerFragment whose "ROW_ID"
 * argument is the model's id. The list is held by reference, so a caller that changes it must
 * notify the adapter itself.
 */
package com.priberia.calendarweather.astrologer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.response.AstrologerModel;

import java.util.ArrayList;

public class AstrologerListAdapter extends RecyclerView.Adapter<AstrologerListAdapter.ItemViewHolder> {

    // you provide access to all the views for a data item in a view holder
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView arrow;
        public RatingBar rating;
        public TextView name, view_cnt, like_cnt, experience, astro_category, language_known, qualification_medal;
        public ShapeableImageView photo;
        public CardView cardView;

        /**
         * Looks up the row's views once per inflated layout, so a recycled holder reuses them on
         * each bind.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            arrow = itemView.findViewById(R.id.arrow);
            rating = itemView.findViewById(R.id.rating);
            name = itemView.findViewById(R.id.name);
            view_cnt = itemView.findViewById(R.id.view_cnt);
            like_cnt = itemView.findViewById(R.id.like_cnt);
            experience = itemView.findViewById(R.id.experience);
            astro_category = itemView.findViewById(R.id.astro_category);
            language_known = itemView.findViewById(R.id.language_known);
            qualification_medal = itemView.findViewById(R.id.qualification_medal);
            photo = itemView.findViewById(R.id.photo);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }

    /**
     * Must be a MainActivity, because openPage casts it to reach the fragment manager. It is also
     * the Glide context.
     */
    Context mContext;
    ArrayList<AstrologerModel> mItems;

    // Provide a suitable constructor (depends on the kind of dataset)
    public AstrologerListAdapter(Context context, ArrayList<AstrologerModel> items) {
        mContext = context;
        mItems = items;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_astrologer, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * The model comes from the tag set in onBindViewHolder. The transaction is added to the back
     * stack, so Back returns to the list.
     */
    public void openPage(View view) {
        AstrologerModel model = (AstrologerModel) view.getTag();

        FragmentManager fragmentManager = ((MainActivity) mContext).getSupportFragmentManager();

        Fragment highlightedFragment = AstrologerFragment.newInstance();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Bundle bundle = new Bundle();
        bundle.putInt("ROW_ID",model.id);
        highlightedFragment.setArguments(bundle);

        fragmentTransaction.replace(R.id.constraintLayoutMain, highlightedFragment, "FRAG_ASTROLOGY_TAG");

        fragmentTransaction.addToBackStack("FRAG_ASTROLOGY_TAG"); //add to backstack
        fragmentTransaction.commit();

    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        //Extract required data
        try {
            // The whole bind is inside one try, so any exception stops binding at that step and is
            // only logged.
            AstrologerModel item = mItems.get(position);

            //Apply text
            holder.name.setText(item.name);


            ArrayList<String> astrologyCategory = new ArrayList<>();
            // A null category list gives an empty category label.
            if (item.astro_cat != null)
            for (AstrologerModel.CheckTypeValue str : item.astro_cat) {
                if (str.isChecked)
                    astrologyCategory.add(str.name);
            }
            holder.astro_category.setText(TextUtils.join(",", astrologyCategory));

            holder.like_cnt.setText(item.like_cnt);
            holder.view_cnt.setText(item.view_cnt);
            holder.qualification_medal.setText(item.qualification + ", " + item.medal);

            boolean featured;
            // Unlike the detail screen, a value that cannot be parsed, null included, counts as
            // not featured and gets four stars.
            try {
                featured = Integer.parseInt(item.is_featured_user) == 1;
            } catch (NumberFormatException e) {
                featured = false;
            }
            if (featured)
                holder.rating.setRating(5);
            else
                holder.rating.setRating(4);

            // For example, "5" shows as "5 yrs experiences".
            holder.experience.setText(item.experience + " yrs experiences");

            ArrayList<String> languages = new ArrayList<>();
            for (AstrologerModel.CheckTypeValue str : item.language_known) {
                if (str.isChecked)
                    languages.add(str.name);
            }
            holder.language_known.setText(TextUtils.join(",", languages));
            holder.arrow.setTag(item);
            holder.name.setTag(item);
            // No timestamp is appended here, so repeated binds of the same photo can be served
            // from Glide's cache.
            String photo_url = System.getProperty("pd.photo.base", "https://static.appmaker.example/astrologers/") + item.photo;

            Glide.with(mContext)
                    .load(photo_url)
                    .into(holder.photo);


            // The listeners are set again on each bind; the model that opens is whichever one the
            // tapped view is tagged with.
            holder.name.setOnClickListener(view -> openPage(view));
            holder.arrow.setOnClickListener(view -> openPage(view));

        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

}
