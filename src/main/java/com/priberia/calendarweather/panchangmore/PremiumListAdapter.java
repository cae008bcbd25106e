/*
 * Shows menu entries and opens the page behind a tapped entry. Each entry string holds a page id
 * in its first three characters and a title from index 4 on. Binding shows the upper-cased title,
 * stores the item position in the title view's tag and adds a red lock icon to gated ids. The
 * click listener built in onCreateViewHolder reads that tag back, splits the entry again and calls
 * getFragment. getFragment maps the id to a fragment and, when isPremiumUser is false and
 * isFreemiumExpired is true, shows the purchase dialog for gated ids; otherwise it swaps the
 * fragment into the main container and adds it to the back stack.
 */
package com.priberia.calendarweather.panchangmore;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.admin.AFestivalFragment;
import com.priberia.calendarweather.admin.AdminYearlyDashaFragment;
import com.priberia.calendarweather.aspect.AspectFragment;
import com.priberia.calendarweather.astroplanet.PlanetMainFragment;
import com.priberia.calendarweather.billingmodule.IAPFragment;
import com.priberia.calendarweather.dashaduration.MonthDashaFragment;
import com.priberia.calendarweather.ephemeris.EphemerisFragment;
import com.priberia.calendarweather.festival.FestivalFragment;
import com.priberia.calendarweather.horoscope.HoroscopeFrag;
import com.priberia.calendarweather.information.DashaInfoFragment;
import com.priberia.calendarweather.information.HouseInfoFragment;
import com.priberia.calendarweather.information.InfoMainFragment;
import com.priberia.calendarweather.information.PlanetInfoPagerFragment;
import com.priberia.calendarweather.kundalibirth.KundaliMainFrag;
import com.priberia.calendarweather.kundalimatch.KundaliMatchFrag;
import com.priberia.calendarweather.lagnamuhurta.LagnaMuhurtaFragment;
import com.priberia.calendarweather.numerology.NumerologyFrag;
import com.priberia.calendarweather.panchang.AuspWorkFragment;
import com.priberia.calendarweather.panchang.ChandraBalamFragment;
import com.priberia.calendarweather.panchang.ChoghadiyaFragment;
import com.priberia.calendarweather.panchang.CompassFrag;
import com.priberia.calendarweather.panchang.DayViewFragment;
import com.priberia.calendarweather.panchang.DoghatiFragment;
import com.priberia.calendarweather.panchang.GowriPanchangaFragment;
import com.priberia.calendarweather.panchang.HoraMuhurtaFragment;
import com.priberia.calendarweather.panchang.JainPachakhanFragment;
import com.priberia.calendarweather.panchang.TaraBalamFragment;
import com.priberia.calendarweather.panchangrahita.RahitaFragment;
import com.priberia.calendarweather.panjikayoga.PanjikaYogaFragment;
import com.priberia.calendarweather.sadesati.SaniSadeSatiFrag;
import com.priberia.calendarweather.samvat.SamvatFragment;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so the framework calls the ViewHolder-typed
 * onBindViewHolder, and that method casts and forwards to the ItemViewHolder overload.
 */
public class PremiumListAdapter extends RecyclerView.Adapter {
    /**
     * This field is reassigned from the activity on every bind rather than being kept from
     * construction.
     */
    Resources mRes;
    MainActivity mContext;
    PrefManager mPref;
    Utility utility;

    /**
     * Entries are read by position on both bind and click. Each entry needs at least four
     * characters, because substring(4) throws StringIndexOutOfBoundsException on anything shorter.
     */
    ArrayList<String> mylist;
    String l_planet_info_title, l_house_info_title;

    /**
     * The list is stored by reference, not copied. The two info titles, Utility and PrefManager
     * are all resolved from the activity.
     */
    public PremiumListAdapter(MainActivity myContext,
                              ArrayList<String> list,
                              String[] myData,
                              int part) {
        mylist = list;
        mContext = myContext;

        Resources res = (mContext != null) ? mContext.getResources() : null;
        l_house_info_title = res.getString(R.string.l_house_info_title);
        l_planet_info_title = res.getString(R.string.l_planet_info);

        utility = Utility.getInstance(mContext);

        mPref = PrefManager.getInstance(mContext);
        // Loaded here, before any bind or tap reads the premium and freemium flags through this
        // shared instance.
        mPref.load();

    }

    /**
     * Resolves a page id to a fragment and navigates to it; sTitle is only passed on in the
     * arguments. The transaction is opened before the switch because the purchase-dialog branch
     * also shows its dialog through it.
     */
    public void getFragment(String sPage, String sTitle) {
        Fragment newFrag = null;
        FragmentManager manager = mContext.getSupportFragmentManager();
        FragmentTransaction tran = manager.beginTransaction();
        Bundle args = new Bundle();

        // Many ids map to one fragment class (for example, 601 to 621 all give DashaInfoFragment),
        // so the PAGE_ID argument set below is the only thing here that tells them apart. E01
        // opens the same class as 501, and 904 the same as 111.
        switch (sPage) {
            case "111":
                newFrag = AuspWorkFragment.newInstance();
                break;
            //Rahita
            case "112":
                newFrag = RahitaFragment.newInstance();
                break;
            //Panjika Yoga
            case "113":
                newFrag = PanjikaYogaFragment.newInstance();
                break;
            case "114":
                newFrag = AFestivalFragment.newInstance();
                break;
            case "115":
                newFrag = JainPachakhanFragment.newInstance();
                break;
            //compass
            case "116":
                newFrag = CompassFrag.newInstance();
                break;

            //Kundali and Matchmaking
            case "501":
                newFrag = KundaliMainFrag.newInstance();
                break;
            case "502":
                newFrag = KundaliMatchFrag.newInstance();
                break;
            case "503":
                newFrag = PlanetMainFragment.newInstance();
                break;
            case "504":
                newFrag = EphemerisFragment.newInstance();
                break;
            case "E01":
                newFrag = KundaliMainFrag.newInstance();
                break;

            //Dasha Times
            case "601":
            case "602":
            case "603":
            case "604":
            case "605":
            case "606":
            case "607":
            case "608":
            case "609":
            case "610":
            case "611":
            case "612":
            case "613":
            case "614":
            case "615":
            case "616":
            case "617":
            case "618":
            case "619":
            case "620":
            case "621":
                newFrag = DashaInfoFragment.newInstance();

                break;
            //Yoga info
            case "701":
            case "702":
            case "703":
            case "704":
            case "705":
            case "706":
            case "707":
            case "708":
            case "709":
            case "710":
            case "D01":
            case "D02":
            case "D03":
            case "D04":
            case "D05":
            case "D06":
            case "D07":
            case "D08":
            case "D09":
            case "D10":
            case "D11":
            case "D12":
            case "D13":
            case "D14":
            case "D15":
            case "D16":
            case "D17":
            case "D18":
            case "D19":
            case "D20":
            case "D21":
            case "D22":
            case "D23":
            case "D24":
            case "D25":
            case "D26":
            case "D27":
            case "D28":
                newFrag = PanchangaYogaFrag.newInstance();
                break;
            case "801":
            case "802":
            case "803":
            case "804":
            case "805":
            case "806":
            case "807":
            case "808":
            case "809":
            case "810":
            case "817":
            case "818":
            case "819":
                newFrag = MonthDashaFragment.newInstance();
                break;
            //aspect chart
            case "812":
                newFrag = AspectFragment.newInstance();
                break;
            //sani sade sati chart
            case "813":
                newFrag = SaniSadeSatiFrag.newInstance("plus");
                break;
            case "816":
                newFrag = NumerologyFrag.newInstance();
                break;

            //admin
            case "903":
                newFrag = AdminYearlyDashaFragment.newInstance();
                break;
            case "904":
                newFrag = AuspWorkFragment.newInstance();
                break;

            case "101":
                newFrag = DayViewFragment.newInstance();
                break;
            case "102":
                newFrag = TaraBalamFragment.newInstance();
                break;
            case "103":
                newFrag = ChandraBalamFragment.newInstance();
                break;
            case "104":
                newFrag = ChoghadiyaFragment.newInstance();
                break;
            case "105":
                newFrag = HoraMuhurtaFragment.newInstance();
                break;
            case "106":
                newFrag = LagnaMuhurtaFragment.newInstance();
                break;
            case "107":
                newFrag = DoghatiFragment.newInstance();
                break;
            case "108":
                newFrag = GowriPanchangaFragment.newInstance();
                break;
            case "109":
                newFrag = FestivalFragment.newInstance();
                break;
            case "110":
                newFrag = HoroscopeFrag.newInstance();
                break;
            case "301":
            case "302":
            case "303":
            case "304":
                // The id minus 300 becomes the constructor argument: 301 gives 1 and 304 gives 4.
                newFrag = BarshikMainFragment.newInstance(Integer.parseInt(sPage) - 300);
                break;
            //samvat
            case "405":
            case "406":
                // The id minus 404 becomes the constructor argument, so 405 gives 1 and 406 gives
                // 2. The id 404 itself goes to the HinduTimeFrag case below.
                newFrag = SamvatFragment.newInstance(Integer.parseInt(sPage) - 404);
                break;
            //Eclipse
            case "401":
            case "402":
                newFrag = EclipseFrag.newInstance();
                break;
            //SunMoon
            case "403":
                newFrag = SunMoonMainFragment.newInstance();
                break;
            //Hindu Time
            case "404":
                newFrag = HinduTimeFrag.newInstance();
                break;
            //House Information
            case "A01":
            case "A02":
            case "A03":
            case "A04":
            case "A05":
            case "A06":
            case "A07":
            case "A08":
            case "A09":
            case "A10":
            case "A11":
            case "A12":
                newFrag = HouseInfoFragment.newInstance();
                break;
            //Planet Information
            case "B01":
            case "B02":
            case "B03":
            case "B04":
            case "B05":
            case "B06":
            case "B07":
            case "B08":
            case "B09":
            case "B10":
            case "B11":
            case "B12":
                newFrag = PlanetInfoPagerFragment.newInstance();
                break;
            //Information
            case "C01":
            case "C02":
            case "C03":
            case "C04":
            case "C05":
            case "C06":
                newFrag = InfoMainFragment.newInstance();
                break;
            default:
        }

        //check premium members
        if(!mPref.isPremiumUser() && mPref.isFreemiumExpired()) {

            // Gated ids are any id starting with 8, any D id, and 504. Ids coming from a tap are
            // three characters long, so the 504 test matches only that id. Example: a non-premium
            // user with an expired free period who taps 813 gets the dialog.
            if(sPage.startsWith("8") || sPage.startsWith("D") ||  sPage.startsWith("504")){
                // The dialog is shown through the transaction opened above. The method then
                // returns before setting arguments or replacing the fragment, so the current
                // screen stays in place.
                IAPFragment dialogFragment = new IAPFragment(mContext);

                dialogFragment.show(tran, "IAPFragment");
                return;
            }
        }

        // The title and id travel to the new fragment in its arguments bundle.
        args.putString("PAGE_TITLE",sTitle);
        args.putString("PAGE_ID",sPage);
        newFrag.setArguments(args);

        // The tag ends in the current time in milliseconds, so each opening gets its own tag. The
        // back stack entry lets Back return to this list.
        tran.replace(R.id.constraintLayoutMain,newFrag, "MyPAGE"+System.currentTimeMillis());
        tran.addToBackStack("MyTAG");
        tran.commit();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        // Passing false attaches the row to the parent for layout params only; RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_premium_list, parent, false);
        // One listener is made per holder. It reads the position from the tapped view's tag rather
        // than capturing an index, so a recycled holder opens the entry it is currently bound to.
        final ItemViewHolder holder = new ItemViewHolder(view, new ItemViewHolder.IMyViewHolderInterface() {
            @Override
            public void gotoPage(View view) {
                String newTitle;
                String newPage;

                // The tag was set as an Integer in onBindViewHolder and is unboxed here. Example:
                // the entry "813 Title" gives page "813" and title "Title"; the character at index
                // 3 is skipped.
                int position = (int)view.getTag();
                newTitle = mylist.get(position).substring(4);
                newPage = mylist.get(position).substring(0,3);

                getFragment(newPage, newTitle);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the framework's ViewHolder signature to the typed overload; only ItemViewHolder
        // instances are ever created here.
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    public void onBindViewHolder(ItemViewHolder holder, int position) {

        String newTitle;
        String newPage;

        newTitle = mylist.get(position).substring(4);
        newPage = mylist.get(position).substring(0,3);
        // A fixed English locale is used so the upper-casing does not change with the device
        // language.
        holder.title.setText(newTitle.toUpperCase(Locale.ENGLISH));

        mRes = mContext.getResources();
        Drawable lockPerson = null;

        // The lock icon uses the same premium and freemium test as getFragment, but only for ids
        // starting with 8 and for 504.
        if(!mPref.isPremiumUser() && mPref.isFreemiumExpired()
                && (newPage.startsWith("8") || newPage.startsWith("504"))) {

            lockPerson = mRes.getDrawable(R.drawable.baseline_lock_person_24, null);
            lockPerson.setTint(ContextCompat.getColor(mContext, R.color.pdRed));
        }

        // This also runs with a null drawable, which clears a lock left on a recycled view that
        // was earlier bound to a gated entry.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(lockPerson, null, null, null);

        // The click listener made in onCreateViewHolder reads this position back.
        holder.title.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mylist.size();
    }

    /**
     * Only the title TextView gets the click listener; the holder hands the tapped view to the
     * adapter's callback.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public TextView title;
        ItemViewHolder.IMyViewHolderInterface mListener;

        public interface IMyViewHolderInterface {
            public void gotoPage(View view);
        }

        public ItemViewHolder(View v, ItemViewHolder.IMyViewHolderInterface listener) {
            super(v);

            mListener = listener;

            title = (TextView) v.findViewById(R.id.title);
            title.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The id is checked because the title is the only view this holder listens to.
            if (view.getId() == R.id.title) {
                mListener.gotoPage(view);
            }
        }
    }

}
