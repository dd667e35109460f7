package com.cg.android.hpcl;

import android.preference.PreferenceManager;

import com.cg.android.hpcl.webservice.WebServiceClient;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import stubserver.AppServer;

/**
 * Starts the app's server (stubs/server) on a free loopback port for one test and points the
 * JVM's proxy setting at it, so that the app's fixed hosts reach it without a change of URL.
 * The https hosts reach its TLS listener on port 443 of this JVM's own loopback address (runs side
 * by side each keep their port 443), which the rule names in the run's hosts file (jdk.net.hosts.file,
 * written by the build with the key in javax.net.ssl.trustStore).
 */
public class ServerRule extends ExternalResource {

    private static final long PID = ProcessHandle.current().pid();
    private static final String TLS_ADDRESS = "127." + (PID >> 16 & 255) + "." + (PID >> 8 & 255) + "." + (PID & 255);

    public AppServer server;

    @Override
    protected void before() throws Throwable {
        server = new AppServer();
        server.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        System.setProperty("http.nonProxyHosts", "");
        Path hosts = Paths.get(System.getProperty("jdk.net.hosts.file"));
        List<String> lines = Files.readAllLines(hosts);
        String line = TLS_ADDRESS + " tracker.example maps.googleapis.com firebaseremoteconfig.googleapis.com";
        if (!lines.contains(line)) {
            Files.write(hosts, Arrays.asList(lines.get(0), line));
        }
        server.startTls(TLS_ADDRESS, 443, new File(System.getProperty("javax.net.ssl.trustStore")));
    }

    /** A user of the server, logged in as the login screen leaves it; the user's id. */
    public static int logIn() throws Exception {
        int userId = new JSONObject(WebServiceClient.sendReceive("http://203.0.113.10/MyAppv2/api/v1/user/Registration",
                "{\"user\":[{\"email\":\"asha@example.com\",\"password\":\"pw\"}]}")).getInt("userId");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("remember_password", true).putInt("KEY_USER_ID", userId).commit();
        return userId;
    }

    @Override
    protected void after() {
        server.stop();
    }
}
