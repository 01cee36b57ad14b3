package com.pelrara.sametime.community.kernel.vpkmsg;

/**
 * Message type codes as shorts; plain types are small positive numbers, and acknowledgements add
 * ST_ACK_MASK.
 */
public class VpkMsgTypes {

    /**
     * Setting the top bit marks an acknowledgement, which as a short makes every ack type
     * negative.
     */
    public static final short  ST_ACK_MASK = (short) 0x8000;
    
    public static final short  ST_HANDSHAKE = 0x0; // Send version and language 
    /**
     * 0 | 0x8000 gives -32768 as a short.
     */
    public static final short  ST_HANDSHAKE_ACK = ST_HANDSHAKE | ST_ACK_MASK;
    
	public static final short  ST_LOGIN = 1; // Login using uname and pwd
	/**
	 * 1 | 0x8000 gives -32767 as a short.
	 */
	public static final short  ST_LOGIN_ACK = ST_LOGIN | ST_ACK_MASK;

	public static final short  ST_CREATE_CHANNEL = 2;
	public static final short  ST_DESTROY_CHANNEL = 3;
	public static final short  ST_SEND_CHANNEL = 4;
	public static final short  ST_MULTI_SEND_ON_CHANNELS = 5;
	public static final short  ST_ACCEPT_CHANNEL = 6;
	
	public static final short  ST_SEND_TO = 7;	// Send to a user or list of users
	public static final short  ST_SEND_TO_DENIED = 8;

    public static final short  ST_SET_STATUS = 9; // Set user's status
    
    public static final short  ST_SET_PRIVACY_MODE = 10; // Older privacy mode
    public static final short  ST_SET_OLD_PRIVACY_LIST = 11; // For the Insiders/Outsiders Privacy feature
    
    public static final short  ST_SET_PRIVACY_DENIED = 12; // Privacy not allowed by the server/service component

	public static final short  ST_SENSE_SERVICE = 17; // Tell me if you are up and running
	public static final short  ST_SERVICE_UP =    18; // Yes i am
	public static final short  ST_SERVICE_DOWN =  19; // No i am not really

	public static final short  ST_LOGIN_CONTINUE= 22; // Send login challenge
	public static final short  ST_AUTH_PASSED = 24; // Client passed authentication

	public static final short  ST_ADMIN_MSG = 25;

	public static final short  ST_QUERY_COMMUNITIES =  26;
	
	public static final short  ST_SET_USER_NAME = 30;
	public static final short  ST_SET_USER_NAME_DENIED = 31;
	
	public static final short  ST_MULTICAST = 34;

	public static final short  ST_DH_RC2_128_KEY_EXCHANGE = 37; // negotiate and pass encryption keys

    public static final short  ST_SET_NEW_PRIVACY_LIST = 38; // For the Blocked User privacy mode
	

    /**
     * The first/last bounds cover request types 0 to 49 only; ack types are negative and fall
     * outside this range.
     */
    public static final short  ST_FIRST_MSG_TYPE   =  ST_HANDSHAKE;
    public static final short  ST_HANDSHAKE_NG     =  39;
    /**
     * 39 | 0x8000 gives -32729 as a short.
     */
    public static final short  ST_HANDSHAKE_ACK_NG =  ST_HANDSHAKE_NG | ST_ACK_MASK;
	

    public static final short  ST_LOGIN_NG =     40;
	/**
	 * 40 | 0x8000 gives -32728 as a short.
	 */
	public static final short  ST_LOGIN_ACK_NG = ST_LOGIN_NG | ST_ACK_MASK;
	
	public static final short  ST_CREATE_CHANNEL_NG = 41;
	public static final short  ST_ACCEPT_CHANNEL_NG = 42;
                                            
	public static final short  ST_SEND_TO_NG =    43;
	public static final short  ST_SEND_TO_DENIED_NG = 44;
                                            
    public static final short  ST_SERVICE_UP_NG = 45;
    public static final short  ST_SERVICE_DOWN_NG = 46;
    
    public static final short  ST_MULTICAST_NG = 49;
    
    public static final short  ST_LAST_MSG_TYPE =    ST_MULTICAST_NG;

    /**
     * The option values are distinct bits; attributes and encrypted together form 0x4001.
     */
    static final short ST_MSG_OPTION_NONE        = 0x0000;
    static final short ST_MSG_OPTION_ATTRIBUTES  = 0x0001;
    static final short ST_MSG_OPTION_ENCRYPTED   = 0x4000;
}
