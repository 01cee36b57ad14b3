package com.pelrara.sametime.core.comparch;

import java.util.EventObject;

/**
 * Base event of the toolkit; the event type tells what happened.
 */
public class STEvent extends EventObject
{
    private final int m_eventType;

    /**
     * @param source the source component
     * @param id the id of the event
     */
    public STEvent(Object source, int id)
    {
        super(source);
        m_eventType = id;
    }

    public int getEventType()
    {
        return m_eventType;
    }
}
