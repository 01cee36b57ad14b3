/*
 * Holds the user instance built from the login type the server granted when it let the login in.
 */
package com.pelrara.sametime.community;

/**
 * A login the server let in.
 */
public class Login
{
    private final STUserInstance m_myUserInstance;

    Login(short loginType)
    {
        m_myUserInstance = new STUserInstance(loginType);
    }

    public STUserInstance getMyUserInstance()
    {
        return m_myUserInstance;
    }
}
