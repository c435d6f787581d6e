package com.lanrelor.rubik.user.event;

/**
 * Carries no data; posted when sign-up, a password change or a profile update succeeds.
 */
public class RegisterSuccessEvent {

    /**
     * Subscribers react to the type alone; there is nothing to read.
     */
    public RegisterSuccessEvent() {
    }
}
