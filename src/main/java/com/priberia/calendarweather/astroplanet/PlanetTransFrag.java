/*
 * Builds the transit tab's list for one year. compute runs off the main thread, takes the year's
 * time span from PlanetMotion and collects each graha's sign changes into its own group. A graha
 * with no change still gets a group with no rows. observeYear keeps a single LiveData
 * subscription, so a reload never leaves an earlier year's observer attached.
 */
package com.priberia.calendarweather.astroplanet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.data.local.entity.EphemerisModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Transit tab of PlanetMainFragment: every sidereal sign change of the grahas in the chosen year,
 * one card per graha.
 */
public class PlanetTransFrag extends PlanetYearFrag {

    private LiveData<List<EphemerisModel>> observedYear;

    public static Fragment newInstance() {
        return new PlanetTransFrag();
    }

    @Override
    protected void setUpPickers() {
        binding.np.setOnScrollListener(new ScrollStateDispatcher(this, binding.np, 1));
        binding.year.setOnClickListener(new ViewClickDispatcher(3, binding.np));
        binding.getRoot().post(new FragmentRunnable(this, 3));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void observeYear(LiveData<List<EphemerisModel>> data) {
        // Drops the previous year's observer, so an older load can't refill the list after the
        // year changes.
        if (observedYear != null) {
            observedYear.removeObservers(getViewLifecycleOwner());
        }
        observedYear = data;
        data.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 2));
    }

    @Override
    protected RecyclerView.Adapter<?> compute(PlanetMotion motion, int year) {
        // span[0] and span[1] bound the search, as the start and end times handed to ingresses.
        long[] span = PlanetMotion.yearSpan(year);
        List<PlanetTransListAdapter.Group> groups = new ArrayList<>();
        for (int body : PlanetMotion.GRAHAS) {
            PlanetTransListAdapter.Group group = new PlanetTransListAdapter.Group(symbol(body), name(body));
            for (PlanetMotion.Ingress in : motion.ingresses(body, span[0], span[1])) {
                // Each row keeps the ingress moment as a Calendar for the kundali tap and the
                // formatted time as its date. Its text reads "<from sign> → <to sign>", plus "
                // (R)" when the ingress is retro; the last text is empty because transit rows show
                // one title.
                group.rows.add(new PlanetTransListAdapter.Row(PlanetMotion.calendar(in.time), when(in.time),
                        rashis[in.from] + " \u2192 " + rashis[in.to] + (in.retro ? " (R)" : ""), ""));
            }
            groups.add(group);
        }
        // false selects the one-title transit_child rows in PlanetTransListAdapter.
        return new PlanetTransListAdapter(mContext, groups, false);
    }
}
