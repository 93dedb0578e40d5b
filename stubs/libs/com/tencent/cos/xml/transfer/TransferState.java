/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml.transfer;

/**
 * The states an upload passes through: IN_PROGRESS while it runs, then COMPLETED or FAILED.
 */
public enum TransferState {
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
