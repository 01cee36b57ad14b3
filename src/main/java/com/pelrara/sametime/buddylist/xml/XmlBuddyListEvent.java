package com.pelrara.sametime.buddylist.xml;

import com.pelrara.sametime.core.comparch.STEvent;

/**
 * Event fired to represent changes in the state of the XML Buddy List
 * service or the XML Buddy List. The event type is indicated by the
 * getEventType() method.
 * <p>A listener can be notified of these event using the 
 * {@link XmlBuddyListListener} interface.
 * <p>When an {@link XmlBuddyList#save()} or {@link XmlBuddyList#load()} 
 * method is called on an AwareBuddyList, one of the following events are 
 * triggered 
 * <ul>
 * <li>{@link #BUDDYLIST_SAVE_REMOTELY_SUCCEEDED}
 * <li>{@link #BUDDYLIST_SAVE_REMOTELY_FAILED}
 * <li>{@link #BUDDYLIST_RETRIEVAL_SUCCEEDED}
 * <li>{@link #BUDDYLIST_RETRIEVAL_FAILED}
 * </ul>
 * 
 * @see XmlBuddyList
 */
public class XmlBuddyListEvent extends STEvent
{
    /**
     * Fixed so serialized events stay compatible while the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * XML Buddy List retrieved remotely event ID.
     * The buddy list was successfully retrieved from a remote server.
     * <p>
     */
    public final static int   BUDDYLIST_RETRIEVAL_SUCCEEDED = 3; 
    
    /**
     * XML Buddy List retrieved remotely event ID.
     * The buddy list could not be retrieved from a remote server.
     */
    public final static int   BUDDYLIST_RETRIEVAL_FAILED = 4;
    
    /**
     * XML Buddy List saved remotely event ID.
     * The buddy list was successfully saved on a remote server.
     * <p>
     */
    public final static int   BUDDYLIST_SAVE_REMOTELY_SUCCEEDED = 7;

    /**
     * XML Buddy List saved remotely event ID.
     * The buddy list could not be saved on a remote server.
     * <p>
     */
    public final static int   BUDDYLIST_SAVE_REMOTELY_FAILED = 8;

    /**
     * XML Buddy List service unavailable event ID.
     * The buddy list service is not available.
     * <p>
     */
    public static final int 	BUDDYLIST_SERVICE_UNAVAILABLE = 101;
    
    /**
     * XML Buddy List service available event ID.
     * The buddy list service is now available.
     * <p>
     */
    public static final int 	BUDDYLIST_SERVICE_AVAILABLE   = 102;
    
    /**
     * XML Buddy List updated event ID. The buddy list has changed.
     * This event is fired whenever the buddy list is changed through an 
     * add or remove operation on the list or to a ContentList contained
     * within the list.
     * <p>
     */
    public static final int BUDDYLIST_UPDATED  = 107;
    
    /**
     * Only set by the buddy-list constructor; null for events built with the other two.
     */
    private XmlBuddyList m_buddyList; 
    /**
     * Only set by the reason-code constructor; it stays 0 otherwise, so a 0 from getReason does
     * not show that a reason was given.
     */
    private int m_reasonCode;
 
    /**
     * @param source the source component
     * @param id the id of the event
     */
    public XmlBuddyListEvent(Object source, int id)
    {
    	// Leaves both the buddy list and the reason code at their defaults.
    	super(source, id);
    }
    
    public XmlBuddyListEvent(Object source, int id, int reasonCode)
    {
        super(source, id);
        m_reasonCode = reasonCode;
    }

    public XmlBuddyListEvent(Object source, int id, XmlBuddyList buddyList)
    {
        super(source, id);
        m_buddyList = buddyList;
    }

    /**
     * Return the buddy list related to this event.
     * @return the buddy list
     */
    public XmlBuddyList getBuddyList ()
    {
        // Null unless the event was created with a buddy list.
        return m_buddyList;
    }
    
    /**
     * Get the reason code.
     * @see com.pelrara.sametime.community.Csapi
     * @return the reason code
     */
    public int getReason()
    {
    	// Returns 0 for events created without a reason code.
    	return m_reasonCode;
    }
}
