/*
 * Shows the plumbing categories screen: a five-tab bottom bar and a set of category entries, each
 * of which passes a fixed URL and a localized title to openWebview from BaseActivity. All wiring
 * happens once in onCreate, after setContentView, because every findViewById lookup needs the
 * inflated layout. The order in which tabs are added fixes the positions that the tab listener
 * switches on, and position 2 is preselected as this screen. The home and categories tabs start
 * activities, while the shop, nearby and featured tabs take the same openWebview path as the
 * category entries.
 */
package com.tordera.plumbers.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.tordera.plumbers.R;

/**
 * Builds all of its behaviour in onCreate. Clicks on the bar and on the category views go to
 * anonymous listeners created there.
 */
public class CategoriesActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below; otherwise the lookups find no views and the
        // listener calls fail.
        setContentView(R.layout.activity_categories);


        // Looks up the bar in the inflated layout, so the layout must contain a view with this id.
        AHBottomNavigation bottomNavigation = findViewById(R.id.bottom_navigation);

// Create items
        AHBottomNavigationItem homeItem = new AHBottomNavigationItem(R.string.title_home_home, R.drawable.ic_home, R.color.quantum_googgreen);
        // Each item takes a title string, an icon and a colour resource. All five share the same
        // colour.
        AHBottomNavigationItem categoriesItem = new AHBottomNavigationItem(R.string.categories_all, R.drawable.ic_category, R.color.quantum_googgreen);
        AHBottomNavigationItem featuredItem = new AHBottomNavigationItem(R.string.featured, R.drawable.ic_about, R.color.quantum_googgreen);
        AHBottomNavigationItem nearbyItem = new AHBottomNavigationItem(R.string.title_activity_near_by, R.drawable.ic_location_pin, R.color.quantum_googgreen);
        AHBottomNavigationItem shopItem = new AHBottomNavigationItem(R.string.product_home, R.drawable.ic_cart, R.color.quantum_googgreen);


// Add items


        bottomNavigation.addItem(homeItem);
        // The shop item is created last but added second. Tab positions are therefore
        // 0 home, 1 shop, 2 categories, 3 nearby and 4 featured, and the switch below depends on
        // this order.
        bottomNavigation.addItem(shopItem);
        bottomNavigation.addItem(categoriesItem);
        bottomNavigation.addItem(nearbyItem);
        bottomNavigation.addItem(featuredItem);



// Set background color
        bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#FEFEFE"));

// Disable the translation inside the CoordinatorLayout
        bottomNavigation.setBehaviorTranslationEnabled(false);

// Change colors
        bottomNavigation.setAccentColor(Color.parseColor("#F63D2B"));
        // The accent colour marks the selected tab and the inactive colour marks the other four.
        bottomNavigation.setInactiveColor(Color.parseColor("#747474"));

// Force to tint the drawable (useful for font with icon for example)
        bottomNavigation.setForceTint(true);

// Keep the navigation bar opaque
        bottomNavigation.setTranslucentNavigationEnabled(false);

// Manage titles
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.SHOW_WHEN_ACTIVE);
        // Each setTitleState call replaces the previous one, so ALWAYS_SHOW from the last call is
        // the state that stays.
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setColored(true);

        // Position 2 is the categories item given the add order above, so the bar opens with this
        // screen's own tab active.
        bottomNavigation.setCurrentItem(2);

        bottomNavigation.setNotificationBackgroundColor(Color.parseColor("#F63D2B"));

        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // Cases match the tab positions from the addItem order.
                switch (position) {
                    case 0:
                        // Position 0, home, starts NavigationDrawerActivity. This activity is not
                        // finished, so it stays under the new one.
                        startActivity(new Intent(CategoriesActivity.this, NavigationDrawerActivity.class));

                        break;
                    case 4:
                        // Featured (position 4) and nearby (position 3) use the same openWebview
                        // call as the category entries, with a different page and title.
                        openWebview("https://plumbers.example/featured-app", getString(R.string.featured));
                        break;
                        case 3:
                        openWebview("https://plumbers.example/nearby-plumbers", getString(R.string.nearby));
                        break;

                    case 1:
                        // Position 1 is the shop item, which is added second even though it is
                        // created last.
                        openWebview("https://shop.plumbers.example/", getString(R.string.shop));
                        break;
                    case 2:
                        // Tapping the categories tab starts CategoriesActivity again with a plain
                        // intent and no flags, so whether another copy is stacked depends on the
                        // manifest launch mode.
                        startActivity(new Intent(CategoriesActivity.this, CategoriesActivity.class));

                        break;

                }
                // Returns true for every position, including any without a matching case, so the
                // tap is always reported as handled.
                return true;
            }

        });

// Set listener that will be called when the bottom navigation view changes its position
        bottomNavigation.setOnNavigationPositionListener(new AHBottomNavigation.OnNavigationPositionListener() {
            // Receives the bar's vertical offset on each position change and does nothing with it.
            @Override
            public void onPositionChange(int y) {
            }
        });

        // The label and the icon of each category get their own listener with the same URL and
        // title, so a tap on either one opens the same page.
        findViewById(R.id.commercial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open Commercial Plumbing URL
                openWebview("https://plumbers.example/commercial-plumbing-app", getString(R.string.commercial));
            }
        });

        // When a category's URL or title changes, update both listeners of its pair, here and on
        // the commercial label above.
        findViewById(R.id.commercial_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open Commercial Plumbing URL
                openWebview("https://plumbers.example/commercial-plumbing-app", getString(R.string.commercial));
            }
        });

        findViewById(R.id.domestic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open Domestic Plumber URL
                openWebview("https://plumbers.example/domestic-plumbing-app", getString(R.string.domestic));
            }
        });


        findViewById(R.id.domestic_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open Domestic Plumber URL
                openWebview("https://plumbers.example/domestic-plumbing-app", getString(R.string.domestic));
            }
        });

        // The industrial, schools, stores and trainees pairs below follow the same pattern. Each
        // title comes from getString at click time, so it uses the current locale.
        findViewById(R.id.industrial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open Industrial Plumber URL
                openWebview("https://plumbers.example/industrial-plumbing-app", getString(R.string.industrial));
            }
        });

        findViewById(R.id.industrial_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open Industrial Plumber URL
                openWebview("https://plumbers.example/industrial-plumbing-app", getString(R.string.industrial));
            }
        });

        findViewById(R.id.schools).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open School Plumber URL
                openWebview("https://plumbers.example/plumbing-schools-app", getString(R.string.schools));
            }
        });

        findViewById(R.id.schools_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open School Plumber URL
                openWebview("https://plumbers.example/plumbing-schools-app", getString(R.string.schools));
            }
        });

        findViewById(R.id.stores).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open stores Plumber URL
                openWebview("https://plumbers.example/hardware-stores-app", getString(R.string.stores));
            }
        });

        findViewById(R.id.stores_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open stores Plumber URL
                openWebview("https://plumbers.example/hardware-stores-app", getString(R.string.stores));
            }
        });

        findViewById(R.id.trainees).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open Trainees Plumber URL
                openWebview("https://plumbers.example/trainees-app", getString(R.string.trainees));
            }
        });

        // Last of the pairs. Each listener reads its title when it runs rather than when it is
        // set.
        findViewById(R.id.trainees_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open Trainees Plumber URL
                openWebview("https://plumbers.example/trainees-app", getString(R.string.trainees));
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
