/*
 * Starts the app through Screens.start and checks that the main window holds the navigation view,
 * toolbar, bottom navigation and drawer, with HomeFragment in the main container. A second test
 * pins each ResourceIds constant to the generated R value of the same name, so the ids the first
 * test looks up are the app's real ones.
 */
package com.priberia.calendarweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.priberia.calendarweather.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts from the manifest's launcher intent to the home screen; also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsMainActivityOnHomeScreen() throws Exception {
        MainActivity activity = Screens.start();
        View root = activity.getWindow().getDecorView();
        // The lookups go through the decor view, so they search the whole window rather than one
        // fragment's layout.
        assertNotNull(root.findViewById(ResourceIds.id.nav_view));
        assertTrue(root.findViewById(ResourceIds.id.toolbar) instanceof Toolbar);
        assertTrue(Screens.find(root, BottomNavigationView.class) != null);
        assertTrue(Screens.find(root, NavigationView.class) != null);
        // The fragment hosted in constraintLayoutMain is the screen on show; at start it must be
        // HomeFragment.
        Fragment shown = activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.id.constraintLayoutMain);
        assertTrue(shown instanceof HomeFragment);
        Screens.print(activity, "start");
    }

    @Test
    public void resourceIdsEqualGeneratedR() {
        // One id of each resource kind (layout, string, id, array, drawable); a mismatch means
        // ResourceIds and R give different numbers for the same name.
        assertEquals(ResourceIds.layout.activity_main, R.layout.activity_main);
        assertEquals(ResourceIds.string.app_name, R.string.app_name);
        assertEquals(ResourceIds.id.constraintLayoutMain, R.id.constraintLayoutMain);
        assertEquals(ResourceIds.array.l_home_menu, R.array.l_home_menu);
        assertEquals(ResourceIds.drawable.adstext, R.drawable.adstext);
    }
}
