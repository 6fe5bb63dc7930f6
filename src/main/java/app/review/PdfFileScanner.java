/*
 * Walks a directory tree depth-first. For each matching file it appends a PdfItem with the name,
 * length and path to the caller's list.
 */
package app.review;

import app.model.PdfItem;

import java.io.File;
import java.util.ArrayList;

public final class PdfFileScanner {
    // Recursively adds every ".pdf" file below the given directory
    public static final void collectPdfFiles(File file, ArrayList<PdfItem> fileList) {
        // listFiles returns null for a non-directory or an unreadable one, so that branch adds
        // nothing.
        File[] files = file.listFiles();
        if (files != null) {
            for (File file1 : files) {
                if (file1.isDirectory()) {
                    collectPdfFiles(file1, fileList);
                    continue;
                }
                String name = file1.getName();
                // The match is case-sensitive, so "A.PDF" is skipped.
                if (name.endsWith(".pdf")) {
                    double size = file1.length();
                    String path = file1.getPath();
                    fileList.add(new PdfItem(name, size, path));
                }
            }
        }
    }
}
