/*
 * Exposes the asset check to JavaScript as one Cordova action: execute filters the action name,
 * runs the check on the web view's asset manager and turns any thrown exception into an error
 * callback carrying its message.
 */
package com.prinolix.antitampering;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

/**
 * The plugin class that Cordova loads for the feature AntiTampering. It runs the asset check and
 * hands its result, or the reason it failed, back to the app's JavaScript.
 */
public class AntiTampering extends CordovaPlugin {

    final private static String ACTION_VERIFY = "verify";

    /**
     * Returns false for any action but verify, so that Cordova answers INVALID_ACTION.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if(!ACTION_VERIFY.equals(action)) {
            return false;
        }
        try {
            callbackContext.success(AssetsIntegrity.check(webView.getContext().getAssets()));
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
        // True even after an error, so Cordova delivers the error result rather than
        // INVALID_ACTION.
        return true;
    }
}
