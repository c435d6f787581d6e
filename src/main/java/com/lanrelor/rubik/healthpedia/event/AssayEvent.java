package com.lanrelor.rubik.healthpedia.event;

/**
 * A tap on a row of the assay catalogue, posted on the bus for the screen that is showing.
 */
public class AssayEvent {

    /**
     * The tapped row's id and name, forwarded as class_id and class_name.
     */
    public final long classId;
    public final String className;

    public AssayEvent(long classId, String className) {
        this.classId = classId;
        this.className = className;
    }
}
