package com.pelrara.sametime.community;

/**
 * Reason codes given with a failed login.
 */
public class Csapi {

    public static final int  ST_CONNECT_FAILED = 0x80000001; // No server answered at the address
    public static final int  ST_BAD_LOGIN = 0x80000002; // Unknown name or wrong password
    public static final int  ST_LOGIN_TYPE_NOT_ACCEPTED = 0x80000003;
}
