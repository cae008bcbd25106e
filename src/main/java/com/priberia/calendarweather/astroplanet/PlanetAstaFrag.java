/*
 * Combustion tab. setUpPickers wires the year picker through dispatchers and posts the first load.
 * observeYear moves a single observer onto each new year's LiveData, whose rows reach
 * onAstaListChanged and go on to executorService. compute then builds one group per star planet
 * from PlanetMotion.combustions over the local calendar year.
 */
package com.priberia.calendarweather.astroplanet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.data.local.entity.EphemerisModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Combustion (asta) tab of PlanetMainFragment: the spans of the chosen year in which a planet
 * stands within its orb of the Sun, one card per planet.
 */
public class PlanetAstaFrag extends PlanetYearFrag {

    /**
     * The year currently observed; its observer is removed before another year's data is observed,
     * so an older year cannot refill the list.
     */
    private LiveData<List<EphemerisModel>> observedYear;

    public static Fragment newInstance() {
        return new PlanetAstaFrag();
    }

    /** The year's rows arrive here (ObserverDispatcher). */
    public static void onAstaListChanged(PlanetAstaFrag frag, List<EphemerisModel> list) {
        frag.executorService(list);
    }

    @Override
    protected void setUpPickers() {
        binding.np.setOnScrollListener(new ScrollStateDispatcher(this, binding.np, 0));
        binding.year.setOnClickListener(new ViewClickDispatcher(0, binding.np));
        // The first load is posted so that it runs after the view is laid out.
        binding.getRoot().post(new FragmentRunnable(this, 1));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void observeYear(LiveData<List<EphemerisModel>> data) {
        if (observedYear != null) {
            observedYear.removeObservers(getViewLifecycleOwner());
        }
        observedYear = data;
        data.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 0));
    }

    @Override
    protected RecyclerView.Adapter<?> compute(PlanetMotion motion, int year) {
        // Start (inclusive) and end (exclusive) of the local calendar year.
        long[] span = PlanetMotion.yearSpan(year);
        List<PlanetTransListAdapter.Group> groups = new ArrayList<>();
        // Groups come in the order Mars, Mercury, Jupiter, Venus, Saturn, and each is added even
        // when it has no spans.
        for (int body : PlanetMotion.STAR_PLANETS) {
            PlanetTransListAdapter.Group group = new PlanetTransListAdapter.Group(symbol(body), name(body));
            // Spans only need to overlap the year, so a start may fall before 1 January or an end
            // after 31 December.
            for (long[] asta : motion.combustions(body, span[0], span[1])) {
                // Row data: the start as a calendar, start and end as text, and the span's length
                // from yearMonthDate.
                group.rows.add(new PlanetTransListAdapter.Row(PlanetMotion.calendar(asta[0]), when(asta[0]), when(asta[1]),
                        utility.yearMonthDate(PlanetMotion.calendar(asta[0]), PlanetMotion.calendar(asta[1]), false)));
            }
            groups.add(group);
        }
        return new PlanetTransListAdapter(mContext, groups, true);
    }
}
