/*
 * Serializable contract offering a stored value and a call that returns one.
 */
package app.tasks;

import java.io.Serializable;

public interface SerializableTask extends Serializable
{
    Object getValue();

    Object call();
}
