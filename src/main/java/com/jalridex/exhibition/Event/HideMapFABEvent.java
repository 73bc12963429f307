/*
 * Fieldless event; BrandMapFragment posts it when its brand card goes from hidden to shown.
 */
package com.jalridex.exhibition.Event;

public class HideMapFABEvent {
    public HideMapFABEvent() {}
}
