/*
 * Four priority levels, whose ordinal order follows declaration from IMMEDIATE to LOW.
 */
package app.sqlite;

public enum Priority {
    IMMEDIATE, HIGH, NORMAL, LOW
}
