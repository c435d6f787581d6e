package com.yaming.widget.titlepup;

/**
 * Stand-in for the maker's widget library: one entry of a TitlePopup.
 */
public class ActionItem {

    private final CharSequence title;

    public ActionItem(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }
}
