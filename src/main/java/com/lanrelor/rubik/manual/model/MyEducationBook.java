package com.lanrelor.rubik.manual.model;

import java.util.ArrayList;

/**
 * The manuals of the manual screen: the base ones and the user's own.
 */
public class MyEducationBook {

    /**
     * Base books are read on the web from url. The user's books are read according to their type.
     */
    public ArrayList<EduManualBook2> baseBooks;
    public ArrayList<EduManualBook3> mainBooks;
}
