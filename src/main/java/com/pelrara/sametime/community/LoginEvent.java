package com.pelrara.sametime.community;

import com.pelrara.sametime.core.comparch.STEvent;

/**
 * Event fired when a login of the community service succeeds, fails or ends.
 */
public class LoginEvent extends STEvent
{
    public static final int LOGGED_IN = 1;
    public static final int LOGGED_OUT = 2;

    /**
     * Null for a login the server refused.
     */
    private final Login m_login;
    private final int m_reason;

    public LoginEvent(Object source, int id, Login login, int reason)
    {
        super(source, id);
        m_login = login;
        m_reason = reason;
    }

    public Login getLogin()
    {
        return m_login;
    }

    /**
     * @see Csapi
     * @return the reason code, 0 when none
     */
    public int getReason()
    {
        return m_reason;
    }
}
