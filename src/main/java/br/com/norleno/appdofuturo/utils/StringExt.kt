/*
 * Extension helpers that turn strings, bitmaps and URIs into UI-ready values: Glide loaders put
 * images into an ImageView as circles, image paths and bitmaps become Base64 JPEG text, and Base64
 * text becomes a cached PNG file URI. Brace-marked text becomes bold or colored spans, and date
 * strings are parsed and reformatted. Phone, version, height and price strings are also
 * reformatted. The only chained calls are convertImagePathToBase64, which first rewrites the file
 * through compressImageFile, and toDateTimeFormat, which depends on identifyDateFormat. Every
 * other function is independent and keeps no state.
 */
package br.com.norleno.appdofuturo.utils

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import br.com.norleno.appdofuturo.R

import br.com.norleno.minhaagenda.extensions.formatPhone

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import timber.log.Timber

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

private const val INSTRUCTION_PREFIX = "- "
private const val INSTRUCTION_PREFIX_2 = " -"
private const val INSTRUCTION_SPLIT_REGEX = "\n"
/**
 * Lazy match, so "{a}{b}" gives two matches; each match range includes both braces.
 */
val regexPattern = "\\{(.*?)\\}".toRegex()
val requestOptions: RequestOptions = RequestOptions.centerCropTransform()

/**
 * Pads each dot-separated part to two digits and joins them, e.g. "1.2.10" gives "01","02","10",
 * then "010210" and 10210; null gives 0. A non-numeric part throws NumberFormatException.
 */
fun String?.toVersionNumber() =
    (this?.split(".")?.joinToString(separator = "") { if (it.length < 2) "0$it" else it } ?: "0")
        .removeRange(0, 0)
        .trim()
        .toInt()

/**
 * Crops to a circle with a cross-fade and shows the placeholder while loading; the Bitmap and Uri
 * variants below do the same for their receiver types.
 */
fun String.loadCircleImageFromPath(context: Context, view: ImageView) {
    Glide.with(context).load(this)
        .apply(RequestOptions())
        .circleCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .placeholder(R.drawable.picture_placeholder)
        .into(view)
}

fun Bitmap.loadCircleImageFromBitmap(context: Context, view: ImageView) {
    Glide.with(context).load(this)
        .apply(RequestOptions())
        .circleCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .placeholder(R.drawable.picture_placeholder)
        .into(view)
}

fun Uri.loadCircleImageFromUri(context: Context, view: ImageView) {
    Glide.with(context).load(this)
        .apply(RequestOptions())
        .circleCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .placeholder(R.drawable.picture_placeholder)
        .into(view)
}

/**
 * @recieve nesse caso a receive é o imagem path.
 */
fun String.convertImagePathToBase64(): String {
    // Overwrites the file at this path as JPEG quality 30 before reading it, so the file on disk
    // changes; an undecodable file then yields "".
    this.compressImageFile()
    val bitmapOrg = BitmapFactory.decodeFile(this) ?: return ""
    return bitmapOrg.convertImageBitmapToBase64()
}

fun Bitmap.convertImageBitmapToBase64(): String {
    return ByteArrayOutputStream().let {
        // Quality 30 JPEG; Base64.DEFAULT inserts line breaks into the output.
        this.compress(Bitmap.CompressFormat.JPEG, 30, it)
        Base64.encodeToString(it.toByteArray(), Base64.DEFAULT)
    }
}

fun String.saveBase64AsImageUri(context: Context, fileName: String = "img"): Uri? {
    return try {
        // The millisecond suffix keeps repeated saves from overwriting one another in the cache
        // directory.
        val fileNamePhoto = "$fileName-${System.currentTimeMillis()}.png"
        val imageFile = File(context.cacheDir, fileNamePhoto)
        // Drops everything up to the last comma, so a data-URL header such as
        // "data:image/png;base64," is skipped; plain Base64 is used whole.
        val imageBytes = Base64.decode(
            substringAfterLast(
                delimiter = ",",
                missingDelimiterValue = this
            ), Base64.DEFAULT
        )
        // Bytes that are not a decodable image return null; any thrown exception is also turned
        // into null.
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            ?: return null

        FileOutputStream(imageFile).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        }

        Uri.fromFile(imageFile)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Re-encodes the file in place as quality 30 JPEG whatever its original format; a missing or
 * undecodable file is left untouched.
 */
fun String.compressImageFile() {
    val reducedPicturePath = this
    var targetBitmap: Bitmap? = null
    val imageFile = File(reducedPicturePath)

    if (imageFile.exists()) {
        val options: BitmapFactory.Options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        targetBitmap = BitmapFactory.decodeFile(reducedPicturePath, options) ?: return

        try {
            FileOutputStream(reducedPicturePath).use { fos ->
                targetBitmap?.compress(
                    Bitmap.CompressFormat.JPEG,
                    30,
                    fos
                )
            }
        } catch (ex: IOException) {
            Timber.e(ex)
            ex.printStackTrace()
        } finally {
            // Runs even after a write failure, so the decoded bitmap is released on every path.
            targetBitmap?.recycle()
        }
    }
}

/**
 * Expects a "W:H" string, e.g. "16:9" gives 16 here and 9 from getHeightRatio; a non-numeric side
 * gives null.
 */
fun String.getWidthRatio(): Int? {
    return this.split(":")[0].toIntOrNull()
}

fun String.getHeightRatio(): Int? {
    return this.split(":")[1].toIntOrNull()
}

/**
 * Looks up a drawable id by resource name; Resources.getIdentifier returns 0 when no such resource
 * exists.
 */
fun String.toDrawable(context: Context): Int {
    return context.resources.getIdentifier(this, "drawable", context.packageName)
}

/**
 * Lowercases the receiver to build the name, so "Visa" looks up ic_logo_visa.
 */
fun String.toDrawableBrand(context: Context): Drawable? {
    return ContextCompat.getDrawable(
        context,
        context.resources.getIdentifier(
            "ic_logo_${this.lowercase(Locale.getDefault())}",
            "drawable",
            context.packageName
        )
    )
}

/**
 * Strips every brace and bolds each braced word, adding colorPrimary or title color only when a
 * context is given.
 */
fun String.getSpannableDescription(
    context: Context? = null,
    isDefaultColor: Boolean = true
): SpannableString {
    var startOffSet = 0
    var endOffSet = 2
    val words = regexPattern.findAll(this)
    // Each earlier brace pair shifts later text left by 2, which the offsets below undo.
    val spannableConcept = SpannableString(this.replace("{", "").replace("}", ""))

    // For the k-th match (from 0) the span is first - 2k to last + 1 - 2(k+1). In "a {bc} d {ef}"
    // the matches 2..5 and 9..12 map to 2..4 and 7..9 in "a bc d ef". This holds only when every
    // brace belongs to a matched pair.
    words.forEach { item ->
        spannableConcept.setSpan(
            StyleSpan(Typeface.BOLD),
            item.range.first - startOffSet,
            item.range.last - endOffSet + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        context?.let {
            spannableConcept.setSpan(
                if (isDefaultColor)
                    ForegroundColorSpan(ContextCompat.getColor(it, R.color.colorPrimary))
                else
                    ForegroundColorSpan(ContextCompat.getColor(it, R.color.title)),
                item.range.first - startOffSet,
                item.range.last - endOffSet + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        startOffSet = endOffSet
        endOffSet += 2
    }

    return spannableConcept
}

/**
 * Bolds only the first occurrence of target; when target is absent the text is returned unstyled.
 */
fun String.formatSpannableText(target: String): SpannableString {
    val spannable = SpannableString(this)
    val startIndex = this.indexOf(target)
    if (startIndex != -1) {
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            startIndex + target.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

fun List<String>.formatSynonymy(): String {
    return this.joinToString(separator = " | ").trim()
}

/**
 * Splits on a literal newline, then trims each line and drops a leading "- ", so "- Lavar\n\n-
 * Secar" gives ["Lavar", "Secar"]; blank lines are filtered out.
 */
fun String.toGeneralInstructionList() =
    this.split(INSTRUCTION_SPLIT_REGEX)
        .map {
            it.trim()
                .removePrefix(INSTRUCTION_PREFIX)
                .removePrefix(INSTRUCTION_PREFIX_2)
                .trim()
        }
        .filter { it.isNotEmpty() }

fun String.isValidUrl(): Boolean =
    try {
        URL(this)
        true
    } catch (e: Exception) {
        false
    }

fun String?.toWhatsAppUrl() = "https://api.whatsapp.com/send?phone=${this}"

/**
 * Null or empty text hides the view with GONE, so it takes no layout space.
 */
fun String?.setTextOrHide(textView: TextView) {
    when {
        !this.isNullOrEmpty() -> {
            textView.text = this
            textView.visibility = View.VISIBLE
        }

        else -> textView.visibility = View.GONE
    }
}

/**
 * Needs an ISO date-time carrying an offset or zone; it is shifted to the device zone and printed
 * in pt-BR as weekday, day "de" short month and time. Any parse failure gives "".
 */
fun String.formatDateBr(): String =
    try {
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        val zonedDateTime = ZonedDateTime.parse(this, formatter)

        val outFormatter = DateTimeFormatter
            .ofPattern(
                "EEEE, dd 'de' MMM HH:mm",
                Locale.forLanguageTag("pt-BR"))

        // Capitalizes the weekday and removes every dot, such as those pt-BR puts after
        // abbreviated months.
        zonedDateTime.withZoneSameInstant(ZoneId.systemDefault())
            .format(outFormatter)
            .replaceFirstChar { it.uppercase() }
            .replace(".", "")
    } catch (e: Exception) {
        ""
    }

fun String.formatNationalPhone(): String {
    // Removes a leading 55 country code before formatting.
    val phone = this.removePrefix("55")
    return try {
        phone.formatPhone()
    } catch (e: Exception) {
        // Fallback when formatPhone throws: exactly 8 digits become "1234-5678" from "12345678",
        // any other length is returned as is.
        if (phone.length == 8) {
            val beforeHyphen = phone.substring(phone.length - 8, phone.length - 4)
            val afterHyphen = phone.substring(phone.length - 4)
            "$beforeHyphen-$afterHyphen"
        } else phone
    }
}

/**
 * Uses the default locale, so the decimal separator may be a comma.
 */
fun Double.decimalFormat() = String.format("%.2f", this)

fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(null, this)
    clipboard.setPrimaryClip(clip)
    // The toast text is fixed whatever string was copied.
    Toast.makeText(context, "Endereço copiado", Toast.LENGTH_SHORT).show()
}

@SuppressLint("SimpleDateFormat")
fun String.identifyDateFormat(): String? {
    val knownFormats = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd",
        "dd-MM-yyyy'T'HH:mm:ss",
        "dd-MM-yyyy"
    )

    // Strict parsing and first match wins; because parse(String) may stop before the end of the
    // input, the longer date-time patterns must stay ahead of the date-only ones.
    for (format in knownFormats) {
        try {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.isLenient = false
            sdf.parse(this) // Attempt to parse the date
            return format // Return the format if parsing is successful
        } catch (e: Exception) {
            // Continue to the next format
        }
    }

    return null // No known format matched
}

fun String.toDateTimeFormat(): String {
    val date = this

    return try {
        // Parse the input date based on the detected format
        val inputFormatter = SimpleDateFormat(date.identifyDateFormat(), Locale.getDefault())
        val outputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val formattedDate = inputFormatter.parse(date)
        outputFormatter.format(formattedDate)
    } catch (e: Exception) {
        date
    }
}


/**
 * Converte uma data do formato "DD/MM/YYYY" para "YYYY-MM-DD".
 * Caso ocorra algum erro durante a conversão, retorna "Data inválida".
 *
 * @return A data formatada no formato "YYYY-MM-DD" ou "Data inválida" em caso de erro.
 */
fun String.toFormattedDateForApi(): String {
    return try {
        val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        val date = inputFormat.parse(this)

        outputFormat.format(date!!) // Use "!!" para forçar a não nulidade se você tem certeza de que date não será nulo.
    } catch (e: Exception) {
        "Data inválida"
    }
}

fun String.censorChars(replacement: String = "*"): String {
    // Replaces each ASCII letter separately; digits, punctuation and accented letters stay.
    return Regex("[a-zA-Z]").replace(this, replacement)
}

fun formatHeight(height: Double) =
    String.format(Locale.US, "%.2f", height).let {
        if(it.split(".")[1].length == 1) "$it" + "0"
        else it
    }

/**
 * Rebuilds the text without braces and takes span bounds from the builder length, so no offset
 * arithmetic is needed; "a {bc} d" gives "a bc d" with 2..4 bold.
 */
fun String.formatBracesBold(): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    val regex = "\\{([^}]*)\\}".toRegex()
    var lastMatchEnd = 0

    regex.findAll(this).forEach { matchResult ->
        builder.append(substring(lastMatchEnd, matchResult.range.first)) // Append text before the match

        val matchText = matchResult.groupValues[1] // Get the text inside braces
        val start = builder.length
        builder.append(matchText) // Append the matched text
        val end = builder.length
        builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Moves past the closing brace; unmatched braces stay as literal text in the result.
        lastMatchEnd = matchResult.range.last + 1
    }

    // Append any remaining text after the last match
    builder.append(substring(lastMatchEnd))

    return builder
}

fun removeSpecialCharacters(value: String): String {
    // Drops everything but ASCII letters and digits, including spaces and accented letters, e.g.
    // "a-b c" gives "abc".
    return value.replace(Regex("[^A-Za-z0-9]"), "")
}
