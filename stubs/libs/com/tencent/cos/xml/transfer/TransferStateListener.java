/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml.transfer;

/**
 * Told each state an upload enters, on the upload's thread.
 */
public interface TransferStateListener {

    void onStateChanged(TransferState state);
}
