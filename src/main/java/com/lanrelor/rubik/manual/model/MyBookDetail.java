package com.lanrelor.rubik.manual.model;

import java.util.ArrayList;

/**
 * A manual to read: the book and its menu.
 */
public class MyBookDetail {

    public ListItemEducationBook book;
    /**
     * Entry order is page order: entry i is shown on content page i + 1.
     */
    public ArrayList<ListItemEducationMenu> menus;
}
