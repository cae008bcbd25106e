/*
 * Wraps the house-info layout, whose root is a NestedScrollView, and the single RecyclerView
 * inside it. The inflate overloads inflate the layout and pass the root to bind, which returns a
 * holder only when the RecyclerView id is found below the root and throws otherwise.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.ResourceIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentHouseInfoMainBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentHouseInfoMainBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public NestedScrollView getRootLayout() {
        return rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHouseInfoMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHouseInfoMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, because the root is added with
        // parent.addView after inflation rather than by the inflater.
        View root = inflater.inflate(ResourceIds.layout.fragment_house_info_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHouseInfoMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a NestedScrollView.
            return new FragmentHouseInfoMainBinding((NestedScrollView) rootView, recyclerView);
        }
        // Only reached when the recycler_view lookup returned null; the resource name of that id
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
