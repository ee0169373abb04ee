/*
 * Test-side gap filler for Robolectric 4.18.1's legacy ImageDecoder shadow: it decodes a file descriptor only through
 * the older nCreate(fd, preferAnimation, source) signature, not SDK 35's nCreate(fd, length, preferAnimation, source),
 * so ImageDecoder.decodeBitmap of a file (the cropper's output) gets no decoder. This routes the new signature to the
 * shadow's stream decoder (reading the descriptor); everything else is Robolectric's ShadowImageDecoder.
 */
package br.com.norleno.appdofuturo

import android.graphics.ImageDecoder
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(value = ImageDecoder::class, isInAndroidSdk = false)
class ShadowFdImageDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation
        protected fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder =
            ReflectionHelpers.callStaticMethod(ShadowImageDecoder::class.java, "ImageDecoder_nCreateInputStream",
                ClassParameter.from(InputStream::class.java, FileInputStream(fd)), ClassParameter.from(ByteArray::class.java, ByteArray(16384)),
                ClassParameter.from(ImageDecoder.Source::class.java, src))
    }
}
