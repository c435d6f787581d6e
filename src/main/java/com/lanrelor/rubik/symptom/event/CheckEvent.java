package com.lanrelor.rubik.symptom.event;

/**
 * An answer option checked or unchecked; checked is the state after the tap.
 */
public class CheckEvent {

    /**
     * Final fields: every subscriber sees the same id and state.
     */
    public final long id;
    public final boolean checked;

    public CheckEvent(long id, boolean checked) {
        this.id = id;
        this.checked = checked;
    }
}
