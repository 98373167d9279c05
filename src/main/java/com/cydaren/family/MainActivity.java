/*
 * Defines an activity that takes all its behavior from Capacitor's BridgeActivity and adds
 * nothing.
 */
package com.cydaren.family;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
