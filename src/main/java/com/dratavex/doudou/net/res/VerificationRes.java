package com.dratavex.doudou.net.res;

/**
 * Result of the send-verification-code call. The caller only looks at the surrounding
 * DataResponse (success, code, message), so no field of the result is mapped.
 */
public class VerificationRes {
}
