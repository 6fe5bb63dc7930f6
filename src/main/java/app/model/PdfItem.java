/*
 * Value object for a PDF file entry. Name, size and path define equality, hash and text form,
 * while the mutable pdfId is left out of all three, so two items with different ids but the same
 * file data compare equal.
 */
package app.model;

import app.text.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PdfItem {
    public final String fileName;
    public final double fileSize;
    public final String filePath;
    public Integer pdfId;

    public PdfItem(String fileName, double fileSize, String filePath) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.filePath = filePath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfItem)) {
            return false;
        }
        PdfItem pdfItem = (PdfItem) obj;
        // Sizes are compared as boxed Doubles, so Double.equals applies: NaN equals NaN, and 0.0
        // differs from -0.0.
        if (!Intrinsics.areEqual(this.fileName, pdfItem.fileName) || !Intrinsics.areEqual(Double.valueOf(this.fileSize), Double.valueOf(pdfItem.fileSize)) || !Intrinsics.areEqual(this.filePath, pdfItem.filePath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over name, size and path in that order, covering exactly the
        // fields that equals checks.
        int hashCode = (Double.hashCode(this.fileSize) + (this.fileName.hashCode() * 31)) * 31;
        return this.filePath.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder newBuilder = StringHelper.newBuilder("PdfItem(fileName=");
        newBuilder.append(this.fileName);
        newBuilder.append(", fileSize=");
        newBuilder.append(this.fileSize);
        newBuilder.append(", filePath=");
        newBuilder.append(this.filePath);
        newBuilder.append(')');
        return newBuilder.toString();
    }
}
