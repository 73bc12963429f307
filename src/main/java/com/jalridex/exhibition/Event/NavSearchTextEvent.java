package com.jalridex.exhibition.Event;

/**
 * 通知不同的Tab的搜尋內容
 */
public class NavSearchTextEvent {

    /**
     * Tab index of the sender. AccessTimeSearchFragment only takes text sent with position 1.
     */
    public int position;

    public String searchText;

    public NavSearchTextEvent(int position, String searchText) {
        this.position = position;
        this.searchText = searchText;
    }
}
