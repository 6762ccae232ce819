package com.elvorio.wsy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import yachatmanage.YAChatManageServer;

/**
 * Starts the YAChatManage stand-in on a free port and points the JVM's HTTP proxy at it, so the
 * app's own server addresses reach it.
 */
final class StandIn {

    static YAChatManageServer start(File dataFolder) throws IOException {
        YAChatManageServer server = new YAChatManageServer(0, dataFolder);
        proxyTo(server.getPort());
        return server;
    }

    static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    static void stop(YAChatManageServer server) {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs the main looper until done holds, for ten seconds at the most. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
    }
}
