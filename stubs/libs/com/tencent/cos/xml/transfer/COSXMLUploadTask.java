/* Stand-in for the Tencent COS Android SDK (not served by any registry): only the members this app calls, written from its callers. */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * One running upload: an HTTP PUT of the file to the object's URL on its own thread. Progress is
 * reported after each block with the bytes sent and the file's length; the state goes IN_PROGRESS,
 * then COMPLETED (the result carries the object's URL as accessUrl) or FAILED (the result listener
 * gets the exception). The whole file goes in one request, so a multipart upload is never started
 * and the InitMultipleUploadListener is never called.
 *
 * <p>The app sets the listeners just after the upload has started; a result or state listener set
 * after the upload has ended is told the outcome at once, so no outcome is lost.
 */
public class COSXMLUploadTask {
    private static final int BLOCK_SIZE = 64 * 1024;

    private final CosXmlRequest request;
    private final String srcPath;
    private final String objectUrl;

    private volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    private TransferState state;
    private CosXmlResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    COSXMLUploadTask(String bucket, String cosPath, String srcPath, String objectUrl) {
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
        this.objectUrl = objectUrl;
    }

    void start() {
        Thread thread = new Thread(this::run, "cos-upload");
        thread.setDaemon(true);
        thread.start();
    }

    public void setInitMultipleUploadListener(InitMultipleUploadListener listener) {
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean ended;
        synchronized (this) {
            resultListener = listener;
            ended = state == TransferState.COMPLETED || state == TransferState.FAILED;
        }
        if (ended && listener != null) {
            tellResult(listener);
        }
    }

    public void setTransferStateListener(TransferStateListener listener) {
        TransferState endState = null;
        synchronized (this) {
            stateListener = listener;
            if (state == TransferState.COMPLETED || state == TransferState.FAILED) {
                endState = state;
            }
        }
        if (endState != null && listener != null) {
            listener.onStateChanged(endState);
        }
    }

    private void run() {
        changeState(TransferState.IN_PROGRESS);
        File file = new File(srcPath);
        try {
            long total = file.length();
            HttpURLConnection connection = (HttpURLConnection) new URL(objectUrl).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            String contentType = URLConnection.guessContentTypeFromName(file.getName());
            connection.setRequestProperty("Content-Type", contentType != null ? contentType : "application/octet-stream");
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[BLOCK_SIZE];
                long sent = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    sent += read;
                    CosXmlProgressListener listener = progressListener;
                    if (listener != null) {
                        listener.onProgress(sent, total);
                    }
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 == 2) {
                connection.getInputStream().close();
                COSXMLUploadTaskResult uploadResult = new COSXMLUploadTaskResult();
                uploadResult.accessUrl = objectUrl;
                end(TransferState.COMPLETED, uploadResult, null, null);
            } else {
                String reply = readError(connection);
                end(TransferState.FAILED, null, null, new CosXmlServiceException("HTTP " + code + " for PUT " + objectUrl + ": " + reply));
            }
            connection.disconnect();
        } catch (IOException e) {
            end(TransferState.FAILED, null, new CosXmlClientException("upload of " + srcPath + " to " + objectUrl + " failed: " + e, e), null);
        }
    }

    private void changeState(TransferState newState) {
        TransferStateListener listener;
        synchronized (this) {
            state = newState;
            listener = stateListener;
        }
        if (listener != null) {
            listener.onStateChanged(newState);
        }
    }

    private void end(TransferState endState, CosXmlResult uploadResult, CosXmlClientException client, CosXmlServiceException service) {
        CosXmlResultListener listener;
        TransferStateListener endStateListener;
        synchronized (this) {
            result = uploadResult;
            clientException = client;
            serviceException = service;
            state = endState;
            listener = resultListener;
            endStateListener = stateListener;
        }
        if (endStateListener != null) {
            endStateListener.onStateChanged(endState);
        }
        if (listener != null) {
            tellResult(listener);
        }
    }

    private void tellResult(CosXmlResultListener listener) {
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }

    private static String readError(HttpURLConnection connection) throws IOException {
        InputStream in = connection.getErrorStream();
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        in.close();
        return bytes.toString("UTF-8");
    }

    /**
     * The result of a finished upload.
     */
    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
