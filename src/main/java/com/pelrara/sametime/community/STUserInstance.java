package com.pelrara.sametime.community;

/**
 * The logged-in user as the server knows it.
 */
public class STUserInstance
{
    private final short m_loginType;

    STUserInstance(short loginType)
    {
        m_loginType = loginType;
    }

    /**
     * @return the login type the server granted
     */
    public short getLoginType()
    {
        return m_loginType;
    }
}
