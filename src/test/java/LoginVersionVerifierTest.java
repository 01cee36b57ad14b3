/*
 * Runs LoginVersionVerifier as a separate JVM on target/classes and checks what it prints for a
 * usage error, a granted login, a refused password and an unreachable server. For the login cases
 * it starts stubs/CommunityServer.java in its own process, polls port 1533 until it accepts, and
 * stops it afterwards. Two tests check STSession name clashes and XmlBuddyListEvent fields
 * directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.lang.ProcessBuilder.Redirect;
import java.net.Socket;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.pelrara.sametime.buddylist.xml.XmlBuddyListEvent;
import com.pelrara.sametime.community.CommunityService;
import com.pelrara.sametime.community.Csapi;
import com.pelrara.sametime.core.comparch.DuplicateObjectException;
import com.pelrara.sametime.core.comparch.STSession;

public class LoginVersionVerifierTest {

    private static final String JAVA = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";

    private static ProcessBuilder java(String main, String... args) {
        // Four fixed entries (java, -cp, the class path and the main class or source file) come
        // before the arguments.
        String[] command = new String[args.length + 4];
        command[0] = JAVA;
        command[1] = "-cp";
        command[2] = "target/classes";
        command[3] = main;
        System.arraycopy(args, 0, command, 4, args.length);
        // Standard error is merged into standard output so one file captures everything printed.
        return new ProcessBuilder(command).redirectErrorStream(true);
    }

    private static String verify(String... args) throws Exception {
        File output = File.createTempFile("verifier", ".out");
        output.deleteOnExit();
        Process verifier = java("LoginVersionVerifier", args).redirectOutput(output).start();
        boolean ended = verifier.waitFor(30, TimeUnit.SECONDS);
        // This kills a verifier that is still running after the timeout and does nothing to one
        // that has ended.
        verifier.destroyForcibly();
        String printed = Files.readString(output.toPath());
        assertTrue("the verifier did not end: " + printed, ended);
        assertEquals(printed, 0, verifier.exitValue());
        return printed;
    }

    @Test
    public void wrongArgumentCountPrintsUsage() throws Exception {
        // Three arguments instead of four should print usage and still exit with status 0.
        assertTrue(verify("localhost", "alice", "secret").contains("Usage:"));
    }

    @Test
    public void serverLetsInOrRefusesTheLogin() throws Exception {
        Process server = java("stubs/CommunityServer.java", "alice:secret", "0x130C").redirectOutput(Redirect.DISCARD).start();
        try {
            // This tries up to 100 times at 200 ms each and fails early if the server process has
            // died.
            for (int tries = 0; ; tries++) {
                try (Socket probe = new Socket("localhost", CommunityService.PORT)) {
                    break;
                } catch (IOException notYet) {
                    assertTrue("the stand-in did not start", tries < 100 && server.isAlive());
                    Thread.sleep(200);
                }
            }
            // The test expects the granted type in lowercase hex on success, while the failure
            // line repeats the argument as typed.
            assertTrue(verify("localhost", "alice", "secret", "0x130C").contains("Successful Login LoginType 0x130c"));
            assertTrue(verify("localhost", "alice", "wrong", "0x130C").contains(
                    "Failed to Login LoginType 0x130C Sametime Reason Code: 0x" + Integer.toHexString(Csapi.ST_BAD_LOGIN)));
        } finally {
            server.destroy();
            // Waiting for the exit frees port 1533, so that the no-server test sees a failed
            // connection.
            server.waitFor();
        }
    }

    @Test
    public void noServerGivesTheConnectionFailureCode() throws Exception {
        assertTrue(verify("localhost", "alice", "secret", "4876").contains(
                "Failed to Login LoginType 4876 Sametime Reason Code: 0x" + Integer.toHexString(Csapi.ST_CONNECT_FAILED)));
    }

    @Test
    public void duplicateSessionNameThrows() throws Exception {
        new STSession("duplicate");
        // The first call registers the name for the whole JVM, so the second call clashes.
        assertThrows(DuplicateObjectException.class, () -> new STSession("duplicate"));
    }

    @Test
    public void buddyListEventCarriesTypeAndReason() {
        XmlBuddyListEvent event = new XmlBuddyListEvent(this, XmlBuddyListEvent.BUDDYLIST_RETRIEVAL_FAILED, 5);
        assertEquals(XmlBuddyListEvent.BUDDYLIST_RETRIEVAL_FAILED, event.getEventType());
        assertEquals(5, event.getReason());
        assertNull(event.getBuddyList());
    }
}
