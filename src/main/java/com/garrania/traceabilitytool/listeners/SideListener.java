/*
 * Position click callback whose default onClick does nothing at all.
 */
package com.garrania.traceabilitytool.listeners;

public class SideListener {
    public void onClick(int position) {
    }
}
