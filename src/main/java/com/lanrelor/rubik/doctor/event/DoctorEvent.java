package com.lanrelor.rubik.doctor.event;

/**
 * Posted on the bus when a doctor row is tapped.
 */
public class DoctorEvent {

    public final long id;
    public final String name;

    /**
     * Both fields are final and are fixed when the event is built.
     */
    public DoctorEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
