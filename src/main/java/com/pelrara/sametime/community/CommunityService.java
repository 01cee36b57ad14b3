package com.pelrara.sametime.community;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import com.pelrara.sametime.community.kernel.vpkmsg.VpkMsgTypes;

/**
 * Logs in to a community server. A login is queued and carried out on the thread that start()
 * starts; the result reaches every LoginListener.
 * <p>Each message is a short type from VpkMsgTypes followed by its fields, in DataOutputStream form:
 * ST_LOGIN carries the short login type, then the name and the password as UTF; ST_LOGIN_ACK
 * carries an int reason code (0: let in, else a Csapi code) and, when let in, the short login type
 * the server granted.
 */
public class CommunityService
{
    public static final String COMP_NAME = "com.pelrara.sametime.community.CommunityComp";

    public static final int PORT = 1533;

    private final List<LoginListener> m_listeners = new CopyOnWriteArrayList<>();
    private final BlockingQueue<Runnable> m_requests = new LinkedBlockingQueue<>();
    private short m_loginType;
    private Socket m_socket;
    private Login m_login;

    public void start()
    {
        new Thread(() -> {
            try {
                while (true)
                    m_requests.take().run();
            } catch (InterruptedException ie) {
                // The service stops.
            }
        }, COMP_NAME).start();
    }

    public void addLoginListener(LoginListener listener)
    {
        m_listeners.add(listener);
    }

    public void setLoginType(short loginType)
    {
        m_loginType = loginType;
    }

    public void loginByPassword(String server, String name, String password)
    {
        short loginType = m_loginType;
        m_requests.add(() -> login(server, name, password, loginType));
    }

    private void login(String server, String name, String password, short loginType)
    {
        Socket socket = new Socket();
        int reason;
        try {
            socket.connect(new InetSocketAddress(server, PORT));
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeShort(VpkMsgTypes.ST_LOGIN);
            out.writeShort(loginType);
            out.writeUTF(name);
            out.writeUTF(password);
            out.flush();
            DataInputStream in = new DataInputStream(socket.getInputStream());
            if (in.readShort() != VpkMsgTypes.ST_LOGIN_ACK)
                throw new IOException("the server did not answer the login");
            reason = in.readInt();
            if (reason == 0) {
                m_login = new Login(in.readShort());
                m_socket = socket;
            }
            else
                close(socket);
        } catch (IOException ioe) {
            close(socket);
            reason = Csapi.ST_CONNECT_FAILED;
        }
        fire(reason == 0 ? LoginEvent.LOGGED_IN : LoginEvent.LOGGED_OUT, m_login, reason);
    }

    public void logout()
    {
        if (m_socket != null)
            close(m_socket);
        m_socket = null;
        fire(LoginEvent.LOGGED_OUT, m_login, 0);
    }

    private static void close(Socket socket)
    {
        try {
            socket.close();
        } catch (IOException ioe) {
            // Nothing is left to do with a socket that failed to close.
        }
    }

    private void fire(int id, Login login, int reason)
    {
        LoginEvent event = new LoginEvent(this, id, login, reason);
        for (LoginListener listener : m_listeners) {
            if (id == LoginEvent.LOGGED_IN)
                listener.loggedIn(event);
            else
                listener.loggedOut(event);
        }
    }
}
