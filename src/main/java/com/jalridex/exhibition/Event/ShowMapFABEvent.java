/*
 * Fieldless event; BrandMapFragment posts it when it hides its brand card, and hides its card when
 * it receives one.
 */
package com.jalridex.exhibition.Event;

public class ShowMapFABEvent {
    public ShowMapFABEvent() {}
}
