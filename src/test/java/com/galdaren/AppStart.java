package com.galdaren;

import android.app.Activity;

import com.galdaren.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a person would on a phone: the stand-in server on a free loopback port, then the launcher
 * activity under Robolectric, following each activity the app itself starts, and prints each screen reached.
 * Not one of the tests (its name is outside surefire's patterns); run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = AppHost.startServer();
        System.out.println("stub server listening on " + server.baseUrl());
        Activity screen = AppHost.launchApp();
        for (int i = 0; screen != null && i < 10; i++) {
            System.out.println(AppHost.describe(screen));
            screen = AppHost.followNext();
        }
    }
}
