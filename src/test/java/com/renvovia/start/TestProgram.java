package com.renvovia.start;

import com.renvovia.india.RenvoviaIndiaApplication;

import java.io.IOException;
import java.io.UncheckedIOException;

import stubserver.StubServer;

/**
 * The manifest's Application as the tests start it (robolectric.properties): before the program
 * starts, the environment that the debug switch (base/test/EnvironmentSwitchActivity) stores points
 * it at the stand-in server (StubServer.shared(), on the port of the setting stubserver.port).
 */
public class TestProgram extends RenvoviaIndiaApplication {

    @Override
    public void onCreate() {
        try {
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit().putString("current_env", "env_test")
                    .putString("env_base_url", StubServer.shared().baseUrl()).commit();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        super.onCreate();
    }
}
