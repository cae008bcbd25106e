package com.priberia.calendarweather.kundalibirth;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

/**
 * One observer class shared by three fragments. kind picks the callback, and index and tag are
 * passed through unchanged.
 */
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
        List list = (List)value;
        // frag must be the class kind names (0 BarsaKundaliFrag, 1 GocharChartFrag, else
        // KundaliMainFrag) or the cast throws. value must be a List.
        switch (this.kind) {
            case 0:
                BarsaKundaliFrag.onEphemerisList((BarsaKundaliFrag)frag, tag, index, list);
                break;
            case 1:
                GocharChartFrag.onPanchangLoaded((GocharChartFrag)frag, tag, index, list);
                break;
            default:
                KundaliMainFrag.onDataListChanged((KundaliMainFrag)frag, tag, index, list);
        }

    }
}
