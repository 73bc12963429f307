/*
 * Fieldless event type; posting an instance is the whole message.
 */
package com.jalridex.exhibition.Event;

/**
 * 更新收藏頁面
 */
public class RefreshStarEvent {
    public RefreshStarEvent() {}
}
