/*
 * Robolectric tests that start the app's launcher screen, expected to be CategoriesActivity, and
 * check its category rows, its bottom bar and the web page screen it opens. start() finds the
 * launcher activity through the package manager and runs it to a resumed state. opened() clicks a
 * view and turns the next queued start intent into a class name, URL and title triple, so each
 * case is checked with one assertArrayEquals. Every test builds its own activity, so no state
 * carries over between tests.
 */
package com.tordera.plumbers.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.tordera.plumbers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {

    private static final String WEB = WebViewActivity.class.getName();
    /**
     * Each row holds the label view id, the icon view id and the label string resource; row i must
     * line up with PAGES[i].
     */
    private static final int[][] CATEGORIES = {
            {R.id.commercial, R.id.commercial_icon, R.string.commercial},
            {R.id.domestic, R.id.domestic_icon, R.string.domestic},
            {R.id.industrial, R.id.industrial_icon, R.string.industrial},
            {R.id.schools, R.id.schools_icon, R.string.schools},
            {R.id.stores, R.id.stores_icon, R.string.stores},
            {R.id.trainees, R.id.trainees_icon, R.string.trainees}};
    private static final String[] PAGES = {"commercial-plumbing-app", "domestic-plumbing-app",
            "industrial-plumbing-app", "plumbing-schools-app", "hardware-stores-app", "trainees-app"};

    /** Starts the activity that the manifest marks as launcher. */
    @SuppressWarnings("unchecked")
    private static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher, and the
        // next line then throws a NullPointerException.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The cast is unchecked; Class.forName throws if the component class cannot be found.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its layout is inflated
        // before the tests look up views.
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    /** Clicks a view and tells which screen it started, with that screen's URL and title. */
    private static String[] opened(Activity activity, View view) {
        view.performClick();
        // Each call takes one intent off the queue of started activities, so every click needs its
        // own read; a click that starts nothing gives null here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Screens opened without extras yield null URL and title, which is what the null entries
        // in barTabsOpenTheirSections expect.
        return new String[] {intent.getComponent().getClassName(),
                intent.getStringExtra(WebViewActivity.URL), intent.getStringExtra(WebViewActivity.TITLE)};
    }

    @Test
    public void startShowsCategoriesAboveBarWithCategoriesMarked() throws Exception {
        Activity activity = start();
        assertTrue(activity instanceof CategoriesActivity);
        for (int[] category : CATEGORIES) {
            assertEquals(activity.getString(category[2]), ((TextView) activity.findViewById(category[0])).getText().toString());
            assertNotNull(((ImageView) activity.findViewById(category[1])).getDrawable());
        }
        AHBottomNavigation bar = activity.findViewById(R.id.bottom_navigation);
        String[] tabs = {"Home", "Shop", "Categories", "Nearby", "Featured"};
        assertEquals(tabs.length, bar.getItemsCount());
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], bar.getItem(i).getTitle(activity));
        }
        // Index 2 is "Categories" in the tabs array, so the bar must start on this screen's own
        // tab.
        assertEquals(2, bar.getCurrentItem());
        // Starting the screen must not queue any other activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void categoryTextAndIconOpenTheSamePage() throws Exception {
        Activity activity = start();
        for (int i = 0; i < CATEGORIES.length; i++) {
            String[] text = opened(activity, activity.findViewById(CATEGORIES[i][0]));
            String[] expected = {WEB, "https://plumbers.example/" + PAGES[i], activity.getString(CATEGORIES[i][2])};
            assertArrayEquals(expected, text);
            // Comparing against the text click's result makes the icon open exactly the same
            // screen, URL and title.
            assertArrayEquals(text, opened(activity, activity.findViewById(CATEGORIES[i][1])));
        }
    }

    @Test
    public void barTabsOpenTheirSections() throws Exception {
        Activity activity = start();
        AHBottomNavigation bar = activity.findViewById(R.id.bottom_navigation);
        String[][] expected = {
                {NavigationDrawerActivity.class.getName(), null, null},
                {WEB, "https://shop.plumbers.example/", "Shop"},
                {CategoriesActivity.class.getName(), null, null},
                {WEB, "https://plumbers.example/nearby-plumbers", "Nearby plumbers"},
                {WEB, "https://plumbers.example/featured-app", "Featured"}};
        for (int i = 0; i < expected.length; i++) {
            assertArrayEquals(expected[i], opened(activity, bar.getViewAtPosition(i)));
        }
        // The Home tab only queues an intent, so the home screen is built directly to check its
        // title.
        Activity home = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        assertEquals("Home", home.getTitle().toString());
    }

    @Test
    public void webPageScreenShowsTitleAndLoadsUrl() throws Exception {
        // The cast relies on the launcher being CategoriesActivity, as the first test asserts.
        CategoriesActivity activity = (CategoriesActivity) start();
        activity.openWebview("https://plumbers.example/featured-app", "Featured");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("Featured", page.getSupportActionBar().getTitle().toString());
        // WebViewActivity sets the bare WebView as its content, so the WebView is the first child
        // of the content frame.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The shadow records the URL passed to loadUrl, which came from the intent extra.
        assertEquals("https://plumbers.example/featured-app", shadowOf(webView).getLastLoadedUrl());
    }
}
