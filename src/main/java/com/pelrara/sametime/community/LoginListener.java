package com.pelrara.sametime.community;

import java.util.EventListener;

/**
 * Told when a login of the community service succeeds, fails or ends.
 */
public interface LoginListener extends EventListener
{
    void loggedIn(LoginEvent event);

    void loggedOut(LoginEvent event);
}
