/*
 * Test stand-in for the native PDF engine that android.graphics.pdf.PdfRenderer calls (pdfium), which the JVM
 * under Robolectric does not have: it reads the page count (/Count) and the first page size (/MediaBox, in points)
 * from the file it is given; render() leaves the bitmap as it is.
 */
package br.com.norleno.lgpd

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    /**
     * This is the real PdfRenderer this shadow belongs to. openPage passes it to the Page
     * constructor so that each ShadowPage can reach this shadow again through Shadow.extract.
     */
    @RealObject private lateinit var real: PdfRenderer
    private var pages = 0
    /**
     * Holds width and height in points. It is internal so ShadowPage can read it.
     */
    internal var size = intArrayOf(0, 0)

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // ISO-8859-1 maps each byte to exactly one char, so binary streams inside the PDF cannot
        // fail decoding, and the regexes below see the raw bytes.
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF-")) throw IOException("not a PDF")
        // Only the first /Count in the file is used; for example "/Count 3" gives 3. With no match
        // the count is 0, and openPage then rejects every index.
        pages = Regex("/Count\\s+(\\d+)").find(text)?.groupValues?.get(1)?.toInt() ?: 0
        // Width is x1 − x0 and height is y1 − y0 of the first /MediaBox found, and toInt
        // truncates; for example [0 0 595.28 841.89] gives 595 by 841. With no match the size
        // stays as it was, which is {0, 0} for a new shadow.
        size = Regex("/MediaBox\\s*\\[\\s*(\\S+)\\s+(\\S+)\\s+(\\S+)\\s+(\\S+)\\s*]").find(text)?.groupValues
            ?.let { b -> intArrayOf((b[3].toFloat() - b[1].toFloat()).toInt(), (b[4].toFloat() - b[2].toFloat()).toInt()) }
            ?: size
    }

    @Implementation protected fun getPageCount() = pages

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        // Valid indexes run from 0 to pages − 1. With 2 pages, index 2 throws here before any Page
        // is built.
        if (index !in 0 until pages) throw IllegalArgumentException("Invalid page index")
        // The Page constructor is not public, so reflection calls it. Under Robolectric that call
        // reaches ShadowPage.__constructor__ below.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))
    }

    @Implementation protected fun close() {}

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        private lateinit var renderer: PdfRenderer

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            this.renderer = renderer
        }

        /**
         * Width and height are read from the renderer's shadow on each call, so every page reports
         * the first MediaBox size.
         */
        @Implementation protected fun getWidth() = Shadow.extract<ShadowPdfRenderer>(renderer).size[0]
        @Implementation protected fun getHeight() = Shadow.extract<ShadowPdfRenderer>(renderer).size[1]
        /**
         * Draws nothing, so the bitmap keeps whatever pixels the caller gave it.
         */
        @Implementation protected fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {}
        @Implementation protected fun close() {}
    }
}
