package com.garrania.traceabilitytool.core.http.exception;

/**
 * An error the server reported; BaseObserver shows no HTTP error message for it.
 */
public class ServerException extends Exception {

    /**
     * Pass the server's error text here; getMessage returns it.
     */
    public ServerException(String message) {
        super(message);
    }
}
