package com.yaming.httpclient;

/**
 * Stand-in for the maker's HTTP library: why a request failed. REQUEST is a network or IO failure
 * (its cause in getException), PARSE a response that could not be read, BIZ an answer whose "R"
 * is not 200 (with the server's code and message).
 */
public class RequestError extends Exception {

    public enum Type {
        REQUEST, PARSE, BIZ
    }

    private final Type type;
    private final Throwable exception;
    private final String code;

    public RequestError(Type type, Throwable exception, String code, String message) {
        super(message, exception);
        this.type = type;
        this.exception = exception;
        this.code = code;
    }

    public Type getType() {
        return type;
    }

    public Throwable getException() {
        return exception;
    }

    public String getCode() {
        return code;
    }
}
