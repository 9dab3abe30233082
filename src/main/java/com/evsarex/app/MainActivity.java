/*
 * Subclasses Capacitor's BridgeActivity without overrides, so all of its behavior is inherited
 * unchanged.
 */
package com.evsarex.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
