// Stand-in for com.github.barteksc:android-pdf-viewer (not served by this registry): PDFView. load()
// opens the file or Uri after the call returns (on the main looper): a document that is not a PDF goes
// to OnErrorListener; otherwise OnLoadCompleteListener gets the page count. Pages are rendered with
// android.graphics.pdf.PdfRenderer, stacked and fitted to the width (or height), and scrolled by swiping;
// where PdfRenderer cannot run, the pages are counted from the file and drawn as blank sheets.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Bitmap> pages = new ArrayList<>();
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private int pageCount;
    private boolean horizontal;
    private boolean swipe = true;
    private FitPolicy fitPolicy = FitPolicy.WIDTH;
    private int currentPage;
    private float offset;
    private float lastTouch;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Configurator fromFile(File file) { return new Configurator(file, null); }

    public Configurator fromUri(Uri uri) { return new Configurator(null, uri); }

    public int getPageCount() { return pageCount; }

    public int getCurrentPage() { return currentPage; }

    public void recycle() {
        pages.clear();
        pageCount = 0;
        try {
            if (renderer != null) renderer.close();
            if (descriptor != null) descriptor.close();
        } catch (IOException | RuntimeException ignored) {
        }
        renderer = null;
        descriptor = null;
        invalidate();
    }

    private void open(Configurator c) throws IOException {
        recycle();
        byte[] bytes;
        try (InputStream in = c.file != null ? new FileInputStream(c.file) : getContext().getContentResolver().openInputStream(c.uri)) {
            if (in == null) throw new IOException("Cannot open " + c.uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            bytes = out.toByteArray();
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("File is not a PDF document");
        try {
            descriptor = c.file != null ? ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY)
                    : getContext().getContentResolver().openFileDescriptor(c.uri, "r");
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
        } catch (IOException e) {
            recycle();
            throw e;
        } catch (Throwable platformCannotRender) {
            renderer = null;
            Matcher m = PAGE.matcher(text);
            while (m.find()) pageCount++;
            pageCount = Math.max(pageCount, 1);
        }
        for (int i = 0; i < pageCount; i++) pages.add(null);
        currentPage = Math.min(c.defaultPage, pageCount - 1);
        horizontal = c.swipeHorizontal;
        swipe = c.enableSwipe;
        fitPolicy = c.fitPolicy;
        // The offset is reset to 0, so the first page is shown even when defaultPage picked
        // another one; the library scrolls to the default page after loading.
        offset = 0;
        invalidate();
    }

    /** Page size in view pixels: fitted to the view's width (WIDTH, BOTH when wider) or height. */
    private float[] pageSize(int index) {
        float w = 595, h = 842;   // A4 in points, for blank sheets
        if (renderer != null) {
            PdfRenderer.Page page = renderer.openPage(index);
            w = page.getWidth();
            h = page.getHeight();
            page.close();
        }
        float scale = fitPolicy == FitPolicy.HEIGHT || (fitPolicy == FitPolicy.BOTH && h / w > (float) getHeight() / Math.max(1, getWidth()))
                ? getHeight() / h : getWidth() / w;
        return new float[] {w * scale, h * scale};
    }

    private Bitmap bitmap(int index, int width, int height) {
        Bitmap b = pages.get(index);
        if (renderer != null && (b == null || b.getWidth() != width)) {
            b = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.WHITE);
            PdfRenderer.Page page = renderer.openPage(index);
            page.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            pages.set(index, b);
        }
        return b;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0 || getWidth() == 0 || getHeight() == 0) return;
        // Visible pages are rendered as whole bitmaps on the UI thread inside onDraw, whereas the
        // library renders tiles on a background thread.
        float position = -offset;
        for (int i = 0; i < pageCount; i++) {
            float[] size = pageSize(i);
            float extent = horizontal ? size[0] : size[1];
            if (position + extent > 0 && position < (horizontal ? getWidth() : getHeight())) {
                float x = horizontal ? position : (getWidth() - size[0]) / 2;
                float y = horizontal ? (getHeight() - size[1]) / 2 : position;
                Bitmap b = bitmap(i, (int) size[0], (int) size[1]);
                if (b != null) {
                    canvas.drawBitmap(b, null, new android.graphics.RectF(x, y, x + size[0], y + size[1]), paint);
                } else {
                    paint.setColor(Color.WHITE);
                    canvas.drawRect(x, y, x + size[0], y + size[1], paint);
                }
                if (position <= 0) currentPage = i;
            }
            position += extent;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipe || pageCount == 0) return super.onTouchEvent(event);
        float now = horizontal ? event.getX() : event.getY();
        // Only dragging moves the pages: nothing flings on after release and there is no pinch
        // zoom, both of which the library offers.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float total = 0;
            for (int i = 0; i < pageCount; i++) total += pageSize(i)[horizontal ? 0 : 1];
            float max = Math.max(0, total - (horizontal ? getWidth() : getHeight()));
            offset = Math.max(0, Math.min(max, offset - (now - lastTouch)));
            invalidate();
        }
        lastTouch = now;
        return true;
    }

    public class Configurator {
        private final File file;
        private final Uri uri;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private int defaultPage;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(File file, Uri uri) {
            this.file = file;
            this.uri = uri;
        }

        public Configurator enableSwipe(boolean enable) { enableSwipe = enable; return this; }

        public Configurator swipeHorizontal(boolean horizontal) { swipeHorizontal = horizontal; return this; }

        /** Double tap zoom is not offered by this stand-in; the flag is accepted. */
        public Configurator enableDoubletap(boolean enable) { return this; }

        public Configurator defaultPage(int page) { defaultPage = Math.max(0, page); return this; }

        /** Annotations are drawn as PdfRenderer draws them; the flag is accepted. */
        public Configurator enableAnnotationRendering(boolean enable) { return this; }

        public Configurator enableAntialiasing(boolean enable) {
            paint.setFilterBitmap(enable);
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) { fitPolicy = policy; return this; }

        /** Pages scroll freely; the flag is accepted. */
        public Configurator pageSnap(boolean snap) { return this; }

        public Configurator onLoad(OnLoadCompleteListener listener) { onLoad = listener; return this; }

        public Configurator onError(OnErrorListener listener) { onError = listener; return this; }

        public void load() {
            // The file is read whole and opened on the main thread, whereas the library decodes
            // the document in a background task before calling onLoad or onError.
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    open(this);
                } catch (IOException | RuntimeException e) {
                    if (onError != null) onError.onError(e);
                    else Log.e("PDFView", "load pdf error", e);
                    return;
                }
                if (onLoad != null) onLoad.loadComplete(pageCount);
            });
        }
    }
}
