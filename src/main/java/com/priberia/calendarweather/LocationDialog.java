/*
 * Builds the place picker from a bundled asset and a stored recent list, and hands the chosen
 * place to a listener. onCreateDialog loads the asset into two maps, one by country and one by
 * display label. It wires the search dropdown to the label map and shows the Places tab, which
 * fills the country list and the places of the first country. Every pick from a list or the search
 * goes through select, which moves the place to the newest end of the recent list before report
 * calls the listener and dismisses. Picks made in the map dialog come back through
 * onLocationMapChange and go straight to report. The binding is created in onCreateDialog, and
 * showTab and showPlaces need it to exist.
 */
package com.priberia.calendarweather;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.databinding.ListGroupBinding;
import com.priberia.calendarweather.databinding.ListItemBinding;
import com.priberia.calendarweather.databinding.LocationDialogBinding;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Place picker. The "Places" tab lists the countries of assets/location/places.txt and, for the
 * tapped country, its places; the "Recent" tab lists places picked before (SharedPreferences
 * "MyVariables", key "recentLocMap", shared with LocationMapDialog); the search box finds a place
 * by name; "map" opens LocationMapDialog. The pick is reported to the listener as
 * "x lat lng area" together with the mode the dialog was opened with (0 = the app's place,
 * 1 = a birth place); the listener stores it.
 */
public class LocationDialog extends DialogFragment implements LocationMapDialog.LocationMapChangeEvents {

    private static final String TAG = "MAIN_ACTIVITY:";
    private static final String ARG_MODE = "MODE";
    private static final String PLACES_ASSET = "location/places.txt";
    private static final String RECENT_PREFS = "MyVariables";
    private static final String RECENT_KEY = "recentLocMap";
    /**
     * saveRecent drops the oldest entries once the recent list holds more than this many places.
     */
    private static final int RECENT_MAX = 100;

    public interface LocationChangeEvents {
        /**
         * location has the form "x lat lng area"; mode is the value given to newInstance, or 0
         * when the dialog has no arguments.
         */
        void onLocationChange(String location, int mode);
    }

    private LocationChangeEvents locationChangeEvents;
    private LocationDialogBinding binding;
    /**
     * Maps a country (the first field of an asset line) to its places in file order; LinkedHashMap
     * keeps the countries in the order they first appear, which is the order the country list
     * shows.
     */
    private final LinkedHashMap<String, List<Place>> placesByCountry = new LinkedHashMap<>();
    /**
     * Maps a place's area label to the place for the search box; a later asset line with the same
     * label replaces the earlier place, so the dropdown has one entry per label.
     */
    private final LinkedHashMap<String, Place> placesByLabel = new LinkedHashMap<>();

    /** One place: the area text reported to the listener and its coordinates. */
    static class Place {
        final String area;
        final String latitude;
        final String longitude;

        Place(String area, String latitude, String longitude) {
            this.area = area;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /**
     * Only the mode goes into the arguments, so only the mode survives the fragment being
     * recreated. The listener has to be set with setLocationChangeEvents; while it is unset,
     * report just dismisses.
     */
    public static LocationDialog newInstance(MainActivity activity, int mode) {
        LocationDialog dialog = new LocationDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_MODE, mode);
        dialog.setArguments(args);
        return dialog;
    }

    public void setLocationChangeEvents(LocationChangeEvents locationChangeEvents) {
        this.locationChangeEvents = locationChangeEvents;
    }

    private int getMode() {
        return getArguments() == null ? 0 : getArguments().getInt(ARG_MODE);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        // Applies the stored app language before inflating, so the layout's strings resolve in
        // that language.
        CalendarWeatherApp.updateAppResource(activity);
        binding = LocationDialogBinding.inflate(activity.getLayoutInflater());
        // Must run before the search adapter and showTab are set up, because both read the two
        // maps.
        loadPlaces();

        binding.countrylist.setLayoutManager(new LinearLayoutManager(activity));
        binding.citylist.setLayoutManager(new LinearLayoutManager(activity));
        binding.close.setOnClickListener(v -> dismiss());
        binding.map.setOnClickListener(this::openMap);

        // The adapter gets a snapshot of the labels and filters it as the user types, starting
        // from the first character (threshold 1).
        ArrayAdapter<String> searchAdapter = new ArrayAdapter<>(activity, R.layout.dropdown_menu_popup_item,
                R.id.txt1, new ArrayList<>(placesByLabel.keySet()));
        binding.filledExposedDropdown.setThreshold(1);
        binding.filledExposedDropdown.setAdapter(searchAdapter);
        // getItem reads from the adapter's filtered list, so position is turned back into a label
        // and then into a Place through placesByLabel.
        binding.filledExposedDropdown.setOnItemClickListener((parent, view, position, id) ->
                select(placesByLabel.get(searchAdapter.getItem(position))));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Places"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Recent"));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab was already selected when it was added, before the listener existed, so
        // the listener does not fire for it and the lists are filled here.
        showTab(0);

        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The width is set once the dialog window exists, so the dialog spans the screen and
            // its height follows the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void showTab(int position) {
        if (position == 0) {
            binding.countrylist.setVisibility(View.VISIBLE);
            List<String> countries = new ArrayList<>(placesByCountry.keySet());
            // A tap on a country looks it up in the same countries snapshot and replaces the place
            // list with that country's places.
            binding.countrylist.setAdapter(new TextListAdapter(countries, true,
                    index -> showPlaces(placesByCountry.get(countries.get(index)))));
            // With an empty asset there are no countries, and an empty place list is shown instead
            // of calling get(0) on an empty list.
            showPlaces(countries.isEmpty() ? new ArrayList<>() : placesByCountry.get(countries.get(0)));
        } else {
            binding.countrylist.setVisibility(View.GONE);
            List<Place> recent = loadRecent();
            // loadRecent returns the oldest place first, so the list is reversed to put the most
            // recent pick at the top.
            Collections.reverse(recent);
            showPlaces(recent);
        }
    }

    private void showPlaces(List<Place> places) {
        List<String> labels = new ArrayList<>();
        for (Place place : places) {
            labels.add(place.area);
        }
        // The click handler captures the same list the labels were built from, so a row index maps
        // straight to its Place.
        binding.citylist.setAdapter(new TextListAdapter(labels, false, index -> select(places.get(index))));
    }

    /**
     * A label missing from placesByLabel gives null, and the tap is then ignored.
     */
    private void select(Place place) {
        if (place == null) {
            return;
        }
        // The area goes last because it can contain spaces. For example, lat "19.81", lng "85.83"
        // and area "Puri, India" give "x 19.81 85.83 Puri, India".
        String location = "x " + place.latitude + " " + place.longitude + " " + place.area;
        // The place is saved before report, because report dismisses the dialog.
        saveRecent(place);
        report(location);
    }

    private void report(String location) {
        if (locationChangeEvents != null) {
            locationChangeEvents.onLocationChange(location, getMode());
        }
        dismiss();
    }

    private void openMap(View v) {
        // The map dialog gets this dialog's mode, and its pick comes back through
        // onLocationMapChange.
        LocationMapDialog mapDialog = LocationMapDialog.newInstance(getMode(), "", 12f);
        mapDialog.setLocationMapChangeEvents(this);
        mapDialog.show(getParentFragmentManager(), "locationMapDialog");
    }

    /** The map dialog already saved the place to the recent list. */
    @Override
    public void onLocationMapChange(String location, int type) {
        // The listener receives the map dialog's string unchanged, together with this dialog's own
        // mode; type is not used.
        report(location);
    }

    private void loadPlaces() {
        placesByCountry.clear();
        placesByLabel.clear();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                requireContext().getAssets().open(PLACES_ASSET)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line is expected as country|place|lat|lng, with fields after the fourth
                // ignored. The pipe is escaped because split takes a regular expression. Lines
                // starting with '#' and lines with fewer than four fields are skipped.
                String[] parts = line.split("\\|");
                if (line.startsWith("#") || parts.length < 4) {
                    continue;
                }
                // For example, the line "India|Puri|19.81|85.83" gives the area "Puri, India" with
                // lat "19.81" and lng "85.83".
                Place place = new Place(parts[1] + ", " + parts[0], parts[2], parts[3]);
                List<Place> list = placesByCountry.get(parts[0]);
                if (list == null) {
                    list = new ArrayList<>();
                    placesByCountry.put(parts[0], list);
                }
                list.add(place);
                placesByLabel.put(place.area, place);
            }
        } catch (Exception e) {
            // A failed read keeps whatever lines were loaded before the failure, so the dialog can
            // open with partial or empty lists.
            Log.e(TAG, "places: " + e.getMessage());
        }
    }

    private SharedPreferences recentPrefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return requireContext().getApplicationContext().getSharedPreferences(RECENT_PREFS, 0);
    }

    /** Recent places, oldest first; keys are "lat|lng", values the area. */
    private List<Place> loadRecent() {
        List<Place> list = new ArrayList<>();
        try {
            // A missing key reads as an empty object. The oldest-first order depends on JSONObject
            // handing keys back in the order they were put.
            JSONObject json = new JSONObject(recentPrefs().getString(RECENT_KEY, "{}"));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String[] latLng = key.split("\\|");
                // Keys that do not split into exactly two parts are skipped.
                if (latLng.length == 2) {
                    list.add(new Place(json.getString(key), latLng[0], latLng[1]));
                }
            }
        } catch (Exception e) {
            // On malformed JSON, the places read before the failure are still returned.
            Log.e(TAG, "recent: " + e.getMessage());
        }
        return list;
    }

    private void saveRecent(Place place) {
        // Rebuilds the stored list in oldest-to-newest order as a key to area map.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (Place recent : loadRecent()) {
            map.put(recent.latitude + "|" + recent.longitude, recent.area);
        }
        String key = place.latitude + "|" + place.longitude;
        // Removing the key before putting it moves a place that was already stored to the newest
        // end; a plain put would leave it where it was in the LinkedHashMap.
        map.remove(key);
        map.put(key, place.area);
        Iterator<Map.Entry<String, Object>> entries = map.entrySet().iterator();
        // Removes entries from the oldest end until at most RECENT_MAX remain; with 101 entries,
        // exactly one is removed.
        while (map.size() > RECENT_MAX && entries.hasNext()) {
            entries.next();
            entries.remove();
        }
        // The whole list is rewritten on every pick, and apply stores it asynchronously.
        recentPrefs().edit().putString(RECENT_KEY, new JSONObject(map).toString()).apply();
    }

    interface OnIndexClick {
        void onClick(int index);
    }

    /** One text row per entry: list_group rows for countries, list_item rows for places. */
    static class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.Holder> {
        private final List<String> items;
        /**
         * Chooses the row layout; every row of one adapter uses the same layout, so there is a
         * single view type.
         */
        private final boolean group;
        private final OnIndexClick onIndexClick;

        TextListAdapter(List<String> items, boolean group, OnIndexClick onIndexClick) {
            this.items = items;
            this.group = group;
            this.onIndexClick = onIndexClick;
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView text;

            Holder(View root, TextView text) {
                super(root);
                this.text = text;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (group) {
                ListGroupBinding row = ListGroupBinding.inflate(inflater, parent, false);
                return new Holder(row.getRoot(), row.lblListHeader);
            }
            ListItemBinding row = ListItemBinding.inflate(inflater, parent, false);
            return new Holder(row.getRoot(), row.lblListItem);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.text.setText(items.get(position));
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, because the position passed to
                // onBindViewHolder can be stale by then; NO_POSITION (the row is being removed)
                // ignores the tap.
                int index = holder.getBindingAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    onIndexClick.onClick(index);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
