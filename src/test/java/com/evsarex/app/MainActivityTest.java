package com.evsarex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.util.Log;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
public class MainActivityTest {
    @Test
    public void opensTheWebAppFromLocalhost() {
        // Sets a WebView package with a version name as the current one, for code that reads the
        // WebView version while the activity starts.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        var start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evsarex.app");
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // setup() drives the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        // Counts error entries under every tag.
        assertEquals(0, ShadowLog.getLogs().stream().filter(log -> log.type == Log.ERROR).count());
    }
}
