package com.lanrelor.rubik.registration.event;

/**
 * The department tapped in the registration department list.
 */
public class RegisterDepartEvent {

    /**
     * Both fields are fixed at construction; receivers read them directly.
     */
    public final String deptCode;
    public final String deptName;

    public RegisterDepartEvent(String deptCode, String deptName) {
        this.deptCode = deptCode;
        this.deptName = deptName;
    }
}
