package com.tordera.plumbers.activities;

/**
 * Home screen, titled title_home_home by the manifest.
 */
public class NavigationDrawerActivity extends BaseActivity {
}
