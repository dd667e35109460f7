package com.cg.android.hpcl;

import org.junit.rules.ExternalResource;

import stubserver.AppServer;

/**
 * Starts the app's server (stubs/server) on a free loopback port for one test and points the
 * JVM's proxy setting at it, so that the app's fixed hosts reach it without a change of URL.
 */
public class ServerRule extends ExternalResource {

    public AppServer server;

    @Override
    protected void before() throws Throwable {
        server = new AppServer();
        server.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("http.nonProxyHosts", "");
    }

    @Override
    protected void after() {
        server.stop();
    }
}
