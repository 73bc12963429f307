/*
 * Fieldless event; BrandMapFragment posts it just before it opens a brand page from the map.
 */
package com.jalridex.exhibition.Event;

public class CloseMapFullScreenEvent {
    public CloseMapFullScreenEvent() {}
}
