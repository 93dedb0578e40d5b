/* Stand-in for Luban (not served by any registry): only the members this app calls, written from its callers. */
package top.zibin.luban;

import java.io.File;

/**
 * Progress of one {@link Luban} compression, called on the main thread.
 */
public interface OnCompressListener {

    /**
     * Called before compression starts.
     */
    void onStart();

    /**
     * Called with the compressed file, or with the source file when it was small enough to keep.
     */
    void onSuccess(File file);

    void onError(Throwable e);
}
