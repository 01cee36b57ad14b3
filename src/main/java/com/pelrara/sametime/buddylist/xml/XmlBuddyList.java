package com.pelrara.sametime.buddylist.xml;

/**
 * A buddy list, as carried by an XmlBuddyListEvent.
 */
public class XmlBuddyList
{
}
