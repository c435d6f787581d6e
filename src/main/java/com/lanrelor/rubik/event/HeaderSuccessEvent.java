/*
 * An event type with no fields, so only its class carries meaning to whoever handles it.
 */
package com.lanrelor.rubik.event;

public class HeaderSuccessEvent {

    public HeaderSuccessEvent() {
    }
}
