/*
 * Robolectric tests that open the astrology tab, expand a section of the feature list, click a row
 * and check the screen that opens. Each check compares the page's title and its body text against
 * the matching bundled HTML asset under info/en. setUp stores and loads English preferences before
 * starting the activity, so every title and asset path matches. openRow expands a header and waits
 * for its row before clicking it. waitForPage polls the fragments, including pages hosted inside a
 * pager, until a resumed page of the wanted type shows the wanted title.
 */
package com.priberia.calendarweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.priberia.calendarweather.information.DashaInfoFragment;
import com.priberia.calendarweather.information.HouseInfoFragment;
import com.priberia.calendarweather.information.InfoMainFragment;
import com.priberia.calendarweather.information.InfoPageFragment;
import com.priberia.calendarweather.information.PlanetInfoFragment;
import com.priberia.calendarweather.information.PlanetInfoPagerFragment;
import com.priberia.calendarweather.panchangmore.PremiumPart2Fragment;
import com.priberia.calendarweather.utility.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/** Information pages opened from the astrology feature list: dasha/dosha/yoga, houses, planets in houses, birth elements. */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    /**
     * Both are rebuilt for each test by setUp; root is used to find the list headers and their
     * recycler views.
     */
    private MainActivity activity;
    private View root;

    @Before
    public void setUp() {
        // The preferences are written and loaded before Screens.start, so the activity reads them
        // when it is created; every English title and info/en path below depends on this.
        PrefManager pref = PrefManager.getInstance(RuntimeEnvironment.getApplication());
        pref.setMyLanguage("en");
        pref.setEnglishVersion(false);
        pref.load();
        activity = Screens.start();
        root = activity.getWindow().getDecorView();
        // Each test starts from the astrology screen: the bottom navigation item is clicked and
        // setUp waits until PremiumPart2Fragment is showing.
        BottomNavigationView bottom = activity.findViewById(R.id.bottom_navigation);
        bottom.findViewById(R.id.bNav_astrology).performClick();
        Screens.waitForScreen(activity, PremiumPart2Fragment.class);
    }

    @Test
    public void dashaRowOpensItsArticle() throws Exception {
        // The row text in the list is upper case, while the opened article's title is in title
        // case.
        openRow(R.id.part9, R.id.recycler_view9, "SUN DASHA");
        View page = Screens.waitForScreen(activity, DashaInfoFragment.class).requireView();
        assertEquals("Sun Dasha", text(page, R.id.title));
        // Matching the rendered asset proves the row picked the sun article; the contains check
        // below keeps an empty file and an empty view from passing together.
        assertEquals(asset("info/en/dasha/dasha_sun.html"), text(page, R.id.desc));
        assertTrue(text(page, R.id.desc).contains("Sun"));
        Screens.print(activity, "h1-sun-dasha");
    }

    @Test
    public void houseRowOpensItsMeaning() throws Exception {
        openRow(R.id.part3, R.id.recycler_view3, "THIRD HOUSE");
        View page = Screens.waitForScreen(activity, HouseInfoFragment.class).requireView();
        assertEquals("About the Third house", text(page, R.id.title));
        assertEquals(asset("info/en/house/house3.html"), text(page, R.id.desc));
        assertTrue(text(page, R.id.desc).startsWith("The 3rd house"));
    }

    @Test
    public void planetRowOpensItsPagesHouseByHouse() throws Exception {
        openRow(R.id.part4, R.id.recycler_view4, "VENUS");
        // The pager has one tab per house, so index 6 is the seventh house because tab indexes
        // start at 0.
        PlanetInfoPagerFragment pager = Screens.waitForScreen(activity, PlanetInfoPagerFragment.class);
        TabLayout tabs = pager.getTabLayout();
        assertEquals(12, tabs.getTabCount());
        assertEquals("Seventh house", tabs.getTabAt(6).getText().toString());
        tabs.getTabAt(6).select();
        // Selecting a tab does not show its page at once, so the test polls until the
        // seventh-house page is resumed with its title.
        View page = waitForPage(activity, PlanetInfoFragment.class, "Venus in the Seventh house");
        assertEquals(asset("info/en/planet/venus/house7.html"), text(page, R.id.desc));
        Screens.print(activity, "h3-venus-7");
    }

    /** Back from a planet's pages takes its house pages with it, and the planet opens again. */
    @Test
    public void backFromPlanetPagesLeavesNoPageBehind() {
        openRow(R.id.part4, R.id.recycler_view4, "VENUS");
        Screens.waitForScreen(activity, PlanetInfoPagerFragment.class);
        // The first tab shows by default, so waiting for the first-house page makes sure the
        // pager's child pages exist before going back.
        waitForPage(activity, PlanetInfoFragment.class, "Venus in the First house");
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.waitForScreen(activity, PremiumPart2Fragment.class);
        // After back, no PlanetInfoFragment may remain among the activity's top-level fragments;
        // the assertion message names any that does.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(f.toString(), f instanceof PlanetInfoFragment);
        }
        // Opening the same planet again must bring its first page back, not a stale or missing
        // one.
        openRow(R.id.part4, R.id.recycler_view4, "VENUS");
        Screens.waitForScreen(activity, PlanetInfoPagerFragment.class);
        waitForPage(activity, PlanetInfoFragment.class, "Venus in the First house");
    }

    @Test
    public void bornInfoRowOpensATabPerNakshatra() throws Exception {
        Screens.clickText(root.findViewById(R.id.recycler_view10), "BORN IN A NAKSHATRA");
        InfoMainFragment main = Screens.waitForScreen(activity, InfoMainFragment.class);
        TabLayout tabs = main.getTabLayout();
        // There are 27 tabs, so the last one, Revati, is at index 26; index 3 is Rohini.
        assertEquals(27, tabs.getTabCount());
        assertEquals("Revati", tabs.getTabAt(26).getText().toString());
        tabs.getTabAt(3).select();
        View page = waitForPage(activity, InfoPageFragment.class, "Born Rohini Nakshatra");
        assertEquals(asset("info/en/starwise/rohini.html"), text(page, R.id.desc));
    }

    /** Rule: each of the 16 tithi tabs (Purnima and Amavasya apart) has its own page. */
    @Test
    public void everyTithiTabHasItsOwnPage() throws Exception {
        Screens.clickText(root.findViewById(R.id.recycler_view10), "BORN ON A TITHI");
        TabLayout tabs = Screens.waitForScreen(activity, InfoMainFragment.class).getTabLayout();
        assertEquals(16, tabs.getTabCount());
        // Each page's text is collected; if two tabs showed the same text, the set would hold
        // fewer than 16 entries.
        Set<String> pages = new HashSet<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            String name = tabs.getTabAt(i).getText().toString();
            // The expected title is built from the tab's own label: a tab labelled X must show
            // "Born X Tithi" and a body starting "Born on X tithi".
            View page = waitForPage(activity, InfoPageFragment.class, "Born " + name + " Tithi");
            String desc = text(page, R.id.desc);
            assertTrue(name + ": " + desc, desc.startsWith("Born on " + name + " tithi"));
            pages.add(desc);
        }
        assertEquals(16, pages.size());
    }

    /** Rule: the planet list leaves out Uranus, Neptune and Pluto, and its Rahu row opens Rahu's pages. */
    @Test
    public void planetListHasNoOuterPlanetsAndRahuOpensRahu() throws Exception {
        View list = root.findViewById(R.id.recycler_view4);
        root.findViewById(R.id.part4).performClick();
        // Waiting for KETU makes sure the list is filled before the absence of URANUS and PLUTO is
        // checked, since an empty list would also lack them.
        Screens.waitFor(() -> Screens.findText(list, "KETU") != null, 5000);
        assertEquals(null, Screens.findText(list, "URANUS"));
        assertEquals(null, Screens.findText(list, "PLUTO"));
        Screens.clickText(list, "RAHU");
        Screens.waitForScreen(activity, PlanetInfoPagerFragment.class);
        View page = waitForPage(activity, PlanetInfoFragment.class, "Rahu in the First house");
        assertEquals(asset("info/en/planet/rahu/house1.html"), text(page, R.id.desc));
    }

    /** Rule: every dosha/dasha/yoga row of the list names an article of its own. */
    @Test
    public void everyDashaRowHasItsOwnArticle() throws Exception {
        // The rows are read from the string array resource itself, not from the screen.
        String[] rows = activity.getResources().getStringArray(R.array.l_arr_special_part9);
        assertEquals(21, rows.length);
        Set<String> files = new HashSet<>();
        DashaInfoFragment articles = DashaInfoFragment.newInstance();
        for (String row : rows) {
            // Only the first three characters of each row are passed to getDashaFile, so those
            // characters alone must pick the row's article; a missing file makes asset throw.
            String file = "info/en/dasha/" + articles.getDashaFile(row.substring(0, 3)) + ".html";
            assertFalse(row, asset(file).isEmpty());
            files.add(file);
        }
        // Twenty-one distinct paths means no two rows resolve to the same article.
        assertEquals(21, files.size());
    }

    /**
     * The header click expands the section, and the row is clicked only once its text appears,
     * with a 5000 timeout.
     */
    private void openRow(int header, int list, String row) {
        root.findViewById(header).performClick();
        View rows = root.findViewById(list);
        Screens.waitFor(() -> Screens.findText(rows, row) != null, 5000);
        Screens.clickText(rows, row);
    }

    /** Waits until a pager page of the given type shows title, and returns its view. */
    private static View waitForPage(FragmentActivity activity, Class<? extends Fragment> type, String title) {
        // A one-element array lets the lambda hand back the view it finds, because a local
        // captured by a lambda must be effectively final.
        View[] found = new View[1];
        Screens.waitFor(() -> {
            // The first pass looks at the child fragments of each top-level fragment that has a
            // view, which is where pager pages live. The second pass checks top-level fragments
            // directly. Requiring isResumed skips pages that exist but are not the current one.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                View pager = f.getView();
                if (pager == null) continue;
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child) && child.getView() != null && child.isResumed()
                            && text(child.getView(), R.id.title).equals(title)) {
                        found[0] = child.getView();
                        return true;
                    }
                }
            }
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.isResumed() && text(f.getView(), R.id.title).equals(title)) {
                    found[0] = f.getView();
                    return true;
                }
            }
            return false;
        }, 5000);
        // If no matching page was recorded, this assertion fails the test.
        assertNotNull(found[0]);
        return found[0];
    }

    private static String text(View root, int id) {
        // The cast assumes the id names a TextView in that view tree; a missing id ends in a
        // NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The asset page as the screens render it. */
    private String asset(String path) throws Exception {
        // try-with-resources closes the asset stream even if decoding fails.
        try (InputStream in = activity.getAssets().open(path)) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Rendering in legacy mode and calling toString drops the markup, leaving the same
            // plain text the page's TextView holds.
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        }
    }
}
