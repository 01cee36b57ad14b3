package com.pelrara.sametime.core.comparch;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.pelrara.sametime.community.CommunityService;

/**
 * A named session that holds the components of the toolkit, each under its COMP_NAME.
 */
public class STSession
{
    /**
     * The names of every session created in this process.
     */
    private static final Set<String> s_names = new HashSet<>();

    private final Map<String, CommunityService> m_components = new HashMap<>();

    public STSession(String name) throws DuplicateObjectException
    {
        synchronized (s_names)
        {
            if (!s_names.add(name))
                throw new DuplicateObjectException(name);
        }
    }

    public void loadSemanticComponents()
    {
        m_components.put(CommunityService.COMP_NAME, new CommunityService());
    }

    public void start()
    {
        for (CommunityService component : m_components.values())
            component.start();
    }

    public Object getCompApi(String name)
    {
        return m_components.get(name);
    }
}
