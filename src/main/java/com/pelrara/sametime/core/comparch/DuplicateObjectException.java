package com.pelrara.sametime.core.comparch;

/**
 * Thrown when an object is created under a name that another object already holds.
 */
public class DuplicateObjectException extends Exception
{
    public DuplicateObjectException(String name)
    {
        super(name);
    }
}
