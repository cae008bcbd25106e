/*
 * Tab page fragment that inflates the tab_item layout and adds the shared options menu while
 * resumed. Its factory stores a content string and the core data map, serialised to JSON by Gson,
 * as arguments.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.gson.Gson;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.panchang.CoreDataHelper;

public class PageFrag extends Fragment {
    private static final String ARG_CONTENT = "content";

    public static PageFrag newInstance(String content, ArrayMap<String, CoreDataHelper> coreDataMap) {
        PageFrag fragment = new PageFrag();
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);
        Gson gson = new Gson();
        // Gson turns the map into a JSON object keyed by the map's keys; the text is stored under
        // CORE_DATA_SERIALIZE next to the content string.
        String strCoreDataMap = gson.toJson(coreDataMap);
        args.putString("CORE_DATA_SERIALIZE", strCoreDataMap);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), androidx.lifecycle.Lifecycle.State.RESUMED);
        return inflater.inflate(ResourceIds.layout.tab_item, container, false);
    }
}
