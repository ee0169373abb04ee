// Stand-in for com.github.barteksc:android-pdf-viewer (not served by this registry): OnLoadCompleteListener.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
