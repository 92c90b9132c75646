/*
 * An unchecked exception that carries only a message.
 */
package com.google.firebase.database;

/** Stand-in for firebase-database's DatabaseException. */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
