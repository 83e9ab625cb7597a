/*
 * Runs the app against a local API server. The server's url goes into the api.base.url system
 * property before IndexActivity is started, so the app reads that url. Each tab is then clicked in
 * label order, and its label and fragment class are printed.
 */
package com.velvirio.shoppingguide;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

/**
 * The README's start command: starts the stand-in API server, launches IndexActivity under
 * Robolectric against it and prints each tab's label and the fragment it shows. Not part of the test run (surefire does not pick up this name).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0);
        System.setProperty("api.base.url", server.url());
        System.out.println("API server at " + server.url());
        IndexActivity activity = TestSupport.startIndex();
        String[] labels = activity.getResources().getStringArray(R.array.index_tab_labels);
        for (int tab = 0; tab < labels.length; tab++) {
            TestSupport.clickTab(activity, tab);
            System.out.println(labels[tab] + " -> " + activity.getCurrentTab().getClass().getName());
        }
        server.stop();
    }
}
