// Stand-in for the community server, which can't be had here: it answers ST_LOGIN requests only.
// Run against the built classes: java -cp target/classes stubs/CommunityServer.java NAME:PASSWORD... [LOGINTYPE...]
// It listens on port 1533 of the loopback address; with no login types given it accepts every type.
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.pelrara.sametime.community.CommunityService;
import com.pelrara.sametime.community.Csapi;
import com.pelrara.sametime.community.kernel.vpkmsg.VpkMsgTypes;

public class CommunityServer {

    private static final Map<String, String> s_passwords = new HashMap<>();
    private static final Set<Short> s_loginTypes = new HashSet<>();

    public static void main(String[] args) throws IOException {
        for (String arg : args) {
            int colon = arg.indexOf(':');
            if (colon >= 0)
                s_passwords.put(arg.substring(0, colon), arg.substring(colon + 1));
            else
                s_loginTypes.add(Short.decode(arg));
        }
        try (ServerSocket server = new ServerSocket(CommunityService.PORT, 50, InetAddress.getLoopbackAddress())) {
            System.out.println("Community server stand-in listening on " + server.getLocalSocketAddress());
            while (true) {
                Socket socket = server.accept();
                new Thread(() -> serve(socket)).start();
            }
        }
    }

    // Answers the login, then holds the connection until the client closes it.
    private static void serve(Socket socket) {
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            if (in.readShort() != VpkMsgTypes.ST_LOGIN)
                return;
            short loginType = in.readShort();
            String name = in.readUTF();
            String password = in.readUTF();
            int reason = 0;
            if (!password.equals(s_passwords.get(name)))
                reason = Csapi.ST_BAD_LOGIN;
            else if (!s_loginTypes.isEmpty() && !s_loginTypes.contains(loginType))
                reason = Csapi.ST_LOGIN_TYPE_NOT_ACCEPTED;
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeShort(VpkMsgTypes.ST_LOGIN_ACK);
            out.writeInt(reason);
            if (reason == 0)
                out.writeShort(loginType);
            out.flush();
            System.out.println(name + " login type 0x" + Integer.toHexString(loginType) + ": reason 0x" + Integer.toHexString(reason));
            while (in.read() >= 0) {
                // Nothing else is spoken; wait for the client to close.
            }
        } catch (IOException ioe) {
            System.out.println("Connection ended: " + ioe);
        }
    }
}
