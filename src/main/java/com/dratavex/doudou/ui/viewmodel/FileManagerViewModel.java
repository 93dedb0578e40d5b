/*
 * Pulls the plain text out of a .docx file with Apache POI on the database executor and posts it
 * through fileContentLiveData. On any failure it posts an empty string.
 */
package com.dratavex.doudou.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dratavex.doudou.AppExecutors;
import com.dratavex.doudou.base.BaseViewModel;
import com.dratavex.doudou.utils.LogUtils;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.apache.poi.openxml4j.opc.OPCPackage;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public class FileManagerViewModel extends BaseViewModel {
    public final MutableLiveData<String> fileContentLiveData = new MutableLiveData<>();
    public FileManagerViewModel(@NonNull Application application) {
        super(application);
    }

    public void readDocxFileToQuestion(File docxFile){
        AppExecutors.runDbIO(() -> {
            // try-with-resources closes the extractor, document, package and stream in reverse
            // order, including when extraction throws.
            try (InputStream fis = Files.newInputStream(docxFile.toPath());
                 OPCPackage opcPackage = OPCPackage.open(fis);
                 XWPFDocument document = new XWPFDocument(opcPackage);
                 XWPFWordExtractor extractor = new XWPFWordExtractor(document)) {
                String content = extractor.getText();
                LogUtils.d("DOCX Content: " + content);
                fileContentLiveData.postValue(content);
            } catch (Exception e) {
                // Posting "" means observers always receive a value, but an unreadable file and a
                // document with no text look the same.
                fileContentLiveData.postValue("");
                e.printStackTrace();
            }
        });
    }

}
