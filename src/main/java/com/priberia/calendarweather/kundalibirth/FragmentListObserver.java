/*
 * Relays a changed List to one of three fragments, chosen by kind, together with the tag and index
 * captured at construction. Kinds 0 and 1 hand the list unchanged to BarsaKundaliFrag and
 * GocharChartFrag. Any other kind maps the list through PanchangTask with KundaliMainFrag's
 * language, coordinates and context, then submits the result to that fragment. The fragment must
 * be of the class its kind expects or the cast throws.
 */
package com.priberia.calendarweather.kundalibirth;

import java.util.List;

import com.priberia.calendarweather.panchang.PanchangTask;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

public final class FragmentListObserver implements Observer {
    public final int kind;
    public final Fragment frag;
    public final String tag;
    public final int index;

    public FragmentListObserver(int index, int kind, Fragment frag, String tag) {
        this.kind = kind;
        this.frag = frag;
        this.tag = tag;
        this.index = index;
    }

    @Override
    public final void onChanged(Object value) {
        int index = this.index;
        Fragment frag = this.frag;
        String tag = this.tag;
        // Casting null succeeds, so kinds 0 and 1 forward a null list as it is; only the default
        // branch skips null and empty lists.
        List list = (List)value;
        switch (this.kind) {
            case 0:
                ((BarsaKundaliFrag)frag).onEphemerisList(tag, index, list);
                break;
            case 1:
                ((GocharChartFrag)frag).handlePanchangList(tag, index, list);
                break;
            default:
                // The same work as the observer in KundaliMainFrag.getEphemerisData: a null or
                // empty list is ignored.
                KundaliMainFrag kundaliMainFrag = (KundaliMainFrag)frag;
                if (list != null && !list.isEmpty()) {
                    kundaliMainFrag.executorService(new PanchangTask().panchangMapping(list,
                            kundaliMainFrag.lang, kundaliMainFrag.latitude,
                            kundaliMainFrag.longitude, kundaliMainFrag.mContext), tag, index);
                }
        }

    }
}
