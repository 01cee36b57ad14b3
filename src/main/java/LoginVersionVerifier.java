/*
 * Runs a command-line check of whether a server accepts a password login with a given login type.
 * main takes exactly four arguments, stores them in static fields, decodes the type and constructs
 * the verifier. The constructor starts a session, registers this object as login listener, sets
 * the login type and logs in. On success, loggedIn prints the type the server reports in hex and
 * logs out; loggedOut reports any non-zero reason code and ends the process. run does nothing.
 */
import com.pelrara.sametime.community.CommunityService;
import com.pelrara.sametime.community.LoginEvent;
import com.pelrara.sametime.community.LoginListener;
import com.pelrara.sametime.core.comparch.DuplicateObjectException;
import com.pelrara.sametime.core.comparch.STSession;

public class LoginVersionVerifier implements Runnable, LoginListener {

	private STSession m_session;
	private CommunityService m_communityService;


	public static String ServerName;
	public static String LoginName;
	public static String LoginPassword;
	public static Short LoginType;
	public static String OriginalLoginType;


	public LoginVersionVerifier(String serverName, String botName, String botPassword, Short loginType) {

		try {
			// If this throws DuplicateObjectException, the trace is printed and the constructor
			// returns before any login, leaving m_communityService null.
			m_session = new STSession("LoginVersionVerifier " + this);
		} 
		catch (DuplicateObjectException doe) {
			doe.printStackTrace();
			return;
		}

		m_session.loadSemanticComponents();
		m_session.start();

		m_communityService = (CommunityService) m_session.getCompApi(CommunityService.COMP_NAME);
		// The listener is registered before loginByPassword so the login and logout callbacks
		// reach this object.
		m_communityService.addLoginListener(this);
		m_communityService.setLoginType(loginType);
		m_communityService.loginByPassword(serverName, botName,botPassword);

	}

	public void loggedIn(LoginEvent event) {

		System.out.println("Successful Login LoginType 0x" + Integer.toHexString(event.getLogin().getMyUserInstance().getLoginType()));
		m_communityService.logout();
	}


	public void loggedOut(LoginEvent e) {
		// A zero reason counts as a normal logout and prints nothing; for non-zero codes the raw
		// argument text is shown, not the decoded short.
		if (e.getReason() != 0)
			System.out.println("Failed to Login LoginType " + LoginVersionVerifier.OriginalLoginType + " Sametime Reason Code: 0x" + Integer.toHexString(e.getReason()));
		System.exit(0);
	}


	public void run() {
	}


	public static void main(String[] args) {
		// Any argument count other than four prints the usage text and exits with status 0.
		if (args.length != 4) {
			System.out.println("");
			System.out.println("******************************************************************************");
			System.out.println("* Created by Sample Vendor                                                   *");
			System.out.println("* Unified Communications Solutions and Services for IBM Lotus Sametime       *");
			System.out.println("* Visit http://www.vendor.example or call 1-555-0100                         *");
			System.out.println("******************************************************************************");
			System.out.println("");
			System.out.println("NOT ENOUGH PARAMETERS SUPPLIED");
			System.out.println("Usage:");
			System.out.println("Java -jar LoginTester.jar SametimeServerName LoginName LoginPassword LoginType");
			System.out.println("");
			System.out.println("Example:");
			System.out.println("Java -jar LoginTester.jar st.company.example \"User Name\" \"Password\" 0x130C");
			System.out.println("");
			System.out.println("For a list of login types see IBM Technote:");
			System.out.println("https://www-304.ibm.com/support/docview.wss?uid=swg21114318");
			System.out.println("******************************************************************************");
			System.exit(0);
		}
		LoginVersionVerifier.ServerName = args[0];
		LoginVersionVerifier.LoginName = args[1];
		LoginVersionVerifier.LoginPassword = args[2];
		// Short.decode accepts hex such as 0x130C (4876), decimal or leading-zero octal; 0x8000
		// (32768) exceeds the short range and throws NumberFormatException.
		LoginVersionVerifier.LoginType = Short.decode(args[3]);
		LoginVersionVerifier.OriginalLoginType = args[3];
		
		
		new LoginVersionVerifier(LoginVersionVerifier.ServerName,LoginVersionVerifier.LoginName,LoginVersionVerifier.LoginPassword, LoginVersionVerifier.LoginType);	
	}
}
