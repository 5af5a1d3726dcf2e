/*
 * Drives the plugin through a real PluginManager with a mocked web view, then reads back the
 * single result the plugin sent. The tests cover three cases: assets whose content differs, the
 * default Robolectric application's assets, and an unknown action.
 */
package com.prinolix.antitampering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginEntry;
import org.apache.cordova.PluginManager;
import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs the plugin through Cordova's own dispatch, as the JavaScript bridge does. */
@RunWith(RobolectricTestRunner.class)
public class AntiTamperingTest {

    /**
     * Registers the plugin under callback id AntiTampering1 and captures what arrives at
     * sendPluginResult.
     */
    private static PluginResult exec(Context context, String action) {
        CordovaWebView webView = mock(CordovaWebView.class);
        when(webView.getContext()).thenReturn(context);
        // The false flag leaves the plugin unloaded until exec first asks for it.
        PluginEntry entry = new PluginEntry("AntiTampering", AntiTampering.class.getName(), false);
        new PluginManager(webView, null, Collections.singletonList(entry))
                .exec("AntiTampering", action, "AntiTampering1", "[]");
        ArgumentCaptor<PluginResult> result = ArgumentCaptor.forClass(PluginResult.class);
        // Mockito's default verify also requires exactly one result for this callback id.
        verify(webView).sendPluginResult(result.capture(), eq("AntiTampering1"));
        return result.getValue();
    }

    @Test
    public void verifyReportsAssetWithOtherContentAsTampered() throws Exception {
        AssetManager assets = mock(AssetManager.class);
        // thenAnswer builds a fresh stream per open, so each asset read starts unread instead of
        // sharing one drained stream.
        when(assets.open(anyString())).thenAnswer(invocation ->
                new ByteArrayInputStream("other".getBytes(StandardCharsets.UTF_8)));
        Context context = mock(Context.class);
        when(context.getAssets()).thenReturn(assets);

        PluginResult result = exec(context, "verify");

        // getStatus returns an int, hence the comparison by ordinal.
        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        // Passing the message as the assertion text shows the actual string when the pattern
        // fails.
        assertTrue(result.getStrMessage(), result.getStrMessage().matches("Content of .+ has been tampered"));
    }

    @Test
    public void verifyFailsWhenAssetsAreMissing() {
        // The test expects the check to fail on the Robolectric application's asset manager.
        PluginResult result = exec(RuntimeEnvironment.getApplication(), "verify");

        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
    }

    @Test
    public void unknownActionIsInvalid() {
        // The plugin returns false here, which Cordova reports as INVALID_ACTION.
        PluginResult result = exec(RuntimeEnvironment.getApplication(), "other");

        assertEquals(PluginResult.Status.INVALID_ACTION.ordinal(), result.getStatus());
    }
}
