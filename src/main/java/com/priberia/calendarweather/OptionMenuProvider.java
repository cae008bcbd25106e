package com.priberia.calendarweather;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

/**
 * Menu provider for screens without options of their own: while the adding screen is resumed it
 * empties the toolbar menu, so items inflated by another screen (the home menu) do not show.
 */
public class OptionMenuProvider implements MenuProvider {

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        menu.clear();
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }
}
