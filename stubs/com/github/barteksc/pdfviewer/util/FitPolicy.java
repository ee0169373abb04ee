// Stand-in for com.github.barteksc:android-pdf-viewer (not served by this registry): FitPolicy.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy { WIDTH, HEIGHT, BOTH }
