/*
 * Holds one shared Object instance, equal only to itself by identity.
 */
package app.constants;

public interface SentinelHolder
{
    Object sentinel = new Object();
}
