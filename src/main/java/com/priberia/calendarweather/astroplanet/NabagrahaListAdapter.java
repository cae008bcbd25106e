/*
 * Feeds a three-column grid of nine planet cards and opens the tabbed planet pager when a card is
 * tapped. Each card reads its symbol, name, short description and three colours by adapter
 * position. Symbols and names come from resource arrays whose order differs from the grid, so
 * position is remapped for them. A tap stores the position in the view tag, goes through the view
 * holder's listener and the static onItemClick, and reaches openPlanetPage, which passes the
 * position to NabagrahaPagerFragment.
 */
package com.priberia.calendarweather.astroplanet;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.CanvasText;
import com.priberia.calendarweather.utility.Utility;

import java.util.List;
import java.util.Locale;

public class NabagrahaListAdapter extends RecyclerView.Adapter<NabagrahaListAdapter.ItemViewHolder> {
    String[] le_arr_planet;
    MainActivity mContext;
    Resources mRes;
    /**
     * Planet symbols read by getImage, using the same remapped indices as the names.
     */
    public String[] planetSymList;
    List<String> colorTextList;
    List<String> colorList;
    String[] colorTextArr;
    String[] colorArr;
    String[] colorDarkArr;
    /**
     * Side length in pixels of each square card, a third of the screen width after a 5dp margin.
     */
    int screenWidth;
    Utility utility;
    /**
     * Overwritten on every getStr call, so it only holds the array of the last position bound.
     */
    public String[] planet_character;


    @Override
    public void onBindViewHolder(@NonNull NabagrahaListAdapter.ItemViewHolder holder, int position) {
        String title = "";
        String planetSym;

        planetSym = getImage(position);
        title = getTitle(position);
        String body = getStr(position);

        title = title.toUpperCase(Locale.ENGLISH);
        //-- TITLE
        holder.title1.setText(body);
        // The position is stored as a tag on all three clickable views, so openPlanetPage can read
        // which planet was tapped from whichever one got the click.
        holder.titleCntr.setTag(position);
        holder.planetCntr.setTag(position);
        holder.title1.setTag(position);

        //-- PLANET (LAYOUT)
        holder.titleCntr.setBackground(null);
        String text = planetSym + " " + title;
        // The three colour arrays each have nine entries, indexed directly by position.
        // Color.parseColor throws IllegalArgumentException on a malformed string.
        int color_main = Color.parseColor(colorDarkArr[position]);
        int color_border = Color.parseColor(colorArr[position]);
        int color_text = Color.parseColor(colorTextArr[position]);

        CanvasText canvasText = new CanvasText(mContext, screenWidth, screenWidth, text, color_main, color_border, color_text, 18);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, screenWidth);
        canvasText.setLayoutParams(layoutParams);

        // Recycled holders still contain the canvas from their previous position, so it is removed
        // before the new one is added.
        holder.planetCntr.removeAllViews();
        holder.planetCntr.addView(canvasText);
    }

    @Override
    public NabagrahaListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_nabagraha_list, parent, false);
        // Clicks go to the static onItemClick, which reaches the private openPlanetPage.
        return new ItemViewHolder(view, v -> onItemClick(this, v));
    }

    @Override
    public int getItemCount() {return 9;} //-- 9 planets

    public NabagrahaListAdapter(MainActivity mCntx) {
        this.mContext = mCntx;
        // Needs a non-null activity: mRes is dereferenced on the next line.
        this.mRes = mContext != null ? mContext.getResources() : null;

        this.le_arr_planet = mRes.getStringArray(R.array.l_arr_planet);
        this.planetSymList = mContext.getResources().getStringArray(R.array.l_arr_planet_sym);
        utility = Utility.getInstance(mContext);

        //-- SCREEN WIDTH AND HEIGHT
        screenWidth = (Utility.getScreenSize(mContext).x - utility.dpToPx(5)) / 3;

        //-- Colors
        colorArr = new String[] {
                "#FFA500",  //Orange
                "#FFFFFF",  //White
                "#FF0000",  //Red
                "#008000",  //Green
                "#FFFF00",  //Yellow
                "#FFFDD0",  //Cream White
                "#00008B",  //Blue
                "#708090",  //Slate Gray
                "#8B4513"   //Brown
        };

        colorTextArr = new String[] {
                "#00008B",  //Blue
                "#333333",  //Charcoal
                "#FFFFE0",  //Cream Yellow
                "#FFFFE0",  //Cream Yellow
                "#00008B",  //Blue
                "#000000",  //Black
                "#D3D3D3",  //Light Gray
                "#FFFFFF",  //White
                "#FFFFE0"   //Cream Yellow
        };

        colorDarkArr = new String[] {
                "#CC8400",  //Dark Orange
                "#CCCCCC",  //Dark White
                "#CC0000",  //Crimson
                "#006400",  //Dark Green
                "#CCCC00",  //Olive
                "#D4D2A0",  //Beige
                "#000070",  //Dark Indigo
                "#505070",  //Slate Gray
                "#5E2E0A"   //Coffee Brown
        };
    }

    private void openPlanetPage(View view) {
        FragmentManager fragmentManager = mContext.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Bundle bundle1 = new Bundle();
        //-- CREATE A FRAGMENT OBJECT & SET BUNDLE ARGUMENTS TO IT
        Fragment fragment = NabagrahaPagerFragment.newInstance();
        // The tag was stored as an Integer in onBindViewHolder and is unboxed here.
        int index = (int) view.getTag();
        // NabagrahaPagerFragment reads this same "Arguments" key to choose its first tab.
        bundle1.putInt("Arguments", index);
        fragment.setArguments(bundle1);

        transaction.replace(R.id.constraintLayoutMain, fragment, "nabagraha");
        // Adding to the back stack makes Back return to the grid instead of leaving the screen.
        transaction.addToBackStack("nabagraha");
        transaction.commit();
    }

    /**
     * Maps a grid position to its index in l_arr_planet, for example 2 maps to 4 and 7 maps to 10,
     * so that array needs at least 12 entries. The default case only runs for positions above 8,
     * which getItemCount never produces.
     */
    public String getTitle(int j) {
        String s;
        switch (j) {
            case 0: s = le_arr_planet[0]; break;//-- Rabi
            case 1: s = le_arr_planet[1]; break;//-- Chandra
            case 2: s = le_arr_planet[4]; break;//-- Mangala
            case 3: s = le_arr_planet[2]; break;//-- Budha
            case 4: s = le_arr_planet[5]; break;//-- Guru
            case 5: s = le_arr_planet[3]; break;//-- Shukra
            case 6: s = le_arr_planet[6]; break;//-- Shani
            case 7: s = le_arr_planet[10]; break;//-- Rahu
            case 8: s = le_arr_planet[11]; break;//-- Ketu
            default: s = le_arr_planet[j]; break;
        }

        return s;
    }

    /**
     * Loads the planet's character array, keeps it in planet_character, and returns element 1.
     */
    public String getStr(int j) {
        String s;

        switch (j) {
            case 0: planet_character = mRes.getStringArray(R.array.l_planet_rabi_character);    break;
            case 1: planet_character = mRes.getStringArray(R.array.l_planet_chandra_character); break;
            case 2: planet_character = mRes.getStringArray(R.array.l_planet_mangala_character); break;
            case 3: planet_character = mRes.getStringArray(R.array.l_planet_budha_character);   break;
            case 4: planet_character = mRes.getStringArray(R.array.l_planet_guru_character);    break;
            case 5: planet_character = mRes.getStringArray(R.array.l_planet_shukra_character);  break;
            case 6: planet_character = mRes.getStringArray(R.array.l_planet_sani_character);    break;
            case 7: planet_character = mRes.getStringArray(R.array.l_planet_rahu_character);    break;
            case 8: planet_character = mRes.getStringArray(R.array.l_planet_ketu_character);
            default:
        }

        s = planet_character[1];

        return s;
    }

    /**
     * Uses the same position remapping as getTitle, so each symbol matches its name.
     */
    public String getImage(int j) {
        String s;
        switch (j) {
            case 0: s = planetSymList[0];  break;  //-- Rabi
            case 1: s = planetSymList[1];  break;  //-- Chandra
            case 2: s = planetSymList[4];  break;  //-- Mangala
            case 3: s = planetSymList[2];  break;  //-- Budha
            case 4: s = planetSymList[5];  break;  //-- Guru
            case 5: s = planetSymList[3];  break;  //-- Shukra
            case 6: s = planetSymList[6];  break;  //-- Shani
            case 7: s = planetSymList[10]; break;  //-- Rahu
            case 8: s = planetSymList[11]; break;  //-- Ketu
            default:
                s = planetSymList[j];
        }

        return s;
    }


    //-------------- STATIC NESTED CLASS-------------------------------------------
    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title1;
        public LinearLayout titleCntr;
        public LinearLayout planetCntr;
        /**
         * Called for every click accepted by onClick. The adapter supplies it as a lambda.
         */
        IMyViewHolderInterface mListener;

        public interface IMyViewHolderInterface { void gotoPage(View view); }

        public ItemViewHolder(View v, @NonNull IMyViewHolderInterface listener) {
            super(v); //-- This is required
            this.mListener = listener;
            title1 = v.findViewById(R.id.title);
            titleCntr = v.findViewById(R.id.titleCntr);
            planetCntr = v.findViewById(R.id.planetCntr);

            // All three views share one handler, so a tap anywhere on the card opens the same
            // planet.
            titleCntr.setOnClickListener(this);
            planetCntr.setOnClickListener(this);
            title1.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Only these three ids are registered in the constructor, so every accepted click
            // triggers gotoPage.
            if (id == R.id.title || id == R.id.planetCntr || id == R.id.titleCntr) {
                mListener.gotoPage(view);
            }
        }
    }

    /**
     * Lets the lambda in onCreateViewHolder, which only holds the adapter, reach the private
     * openPlanetPage.
     */
    public static void onItemClick(NabagrahaListAdapter obj, View view) {
        obj.openPlanetPage(view);

    }
}
