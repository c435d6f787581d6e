package com.lanrelor.rubik.symptom.event;

/**
 * A body part picked on the body map or in the body-part list.
 */
public class BodyEvent {

    /**
     * Final fields: a posted event can't be changed by any subscriber.
     */
    public final long id;
    public final String name;

    public BodyEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
