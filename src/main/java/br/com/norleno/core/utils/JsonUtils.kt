/*
 * Reads a whole asset file into one String and closes the reader afterwards.
 */
package br.com.norleno.core.utils

import android.content.Context
import java.io.IOException

@Throws(IOException::class)
fun loadJSONFromAsset(context: Context, fileName: String): String {
    val inputStream = context.assets.open(fileName)
    return inputStream.bufferedReader().use { it.readText() }
}
