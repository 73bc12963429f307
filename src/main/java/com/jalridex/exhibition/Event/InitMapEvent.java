/*
 * Fieldless event type: an instance carries nothing beyond its class.
 */
package com.jalridex.exhibition.Event;

public class InitMapEvent {
    public InitMapEvent() {}
}
