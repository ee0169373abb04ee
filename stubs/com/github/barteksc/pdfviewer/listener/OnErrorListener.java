// Stand-in for com.github.barteksc:android-pdf-viewer (not served by this registry): OnErrorListener.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
