/*
 * Starts an API server before each test and stops it after. The port from the first start is
 * reused by later up() calls, so the app's server url stays valid across down() and up().
 */
package com.velvirio.shoppingguide;

import org.junit.rules.ExternalResource;

import java.io.IOException;

import apiserver.ApiServer;

/** The stand-in API server for one test, the app pointed at it; down() and up() stop and restart it. */
public class ApiRule extends ExternalResource {
    ApiServer server;
    private int port;

    @Override
    protected void before() throws IOException {
        up();
        port = Integer.parseInt(server.url().replaceAll(".*:(\\d+)/", "$1"));
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
        }
    }

    /** Nothing answers at the app's server url any more. */
    void down() {
        server.stop();
        // Cleared so that after() does not stop it a second time.
        server = null;
    }

    void up() throws IOException {
        server = TestSupport.startServer(port);
    }
}
