package com.lanrelor.rubik.doctor.event;

/**
 * Posted on the bus when a department row is tapped.
 */
public class DepartEvent {

    public final long id;
    public final String name;

    /**
     * Both fields are final and are fixed when the event is built.
     */
    public DepartEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
