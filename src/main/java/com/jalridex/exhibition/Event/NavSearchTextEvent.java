package com.jalridex.exhibition.Event;

/**
 * 通知不同的Tab的搜尋內容
 */
public class NavSearchTextEvent {

    /**
     * Page of the sender (a MainActivity PAGE_ value). Each search fragment takes only its own page.
     */
    public int position;

    public String searchText;

    public NavSearchTextEvent(int position, String searchText) {
        this.position = position;
        this.searchText = searchText;
    }
}
