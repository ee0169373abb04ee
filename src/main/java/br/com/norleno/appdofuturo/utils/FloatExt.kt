/*
 * Converts weights and heights between Float and display strings with comma decimals; for example,
 * 72.5f.toKg() gives "72,5".
 */
package br.com.norleno.appdofuturo.utils

fun Float.toKg(): String {
    return this.toString().replace(".", ",")
}

fun String.weightStringToFloat(): Float {
    return this.replace("Kg", "").replace(",", ".").trim().toFloat()
}

fun String.heightStringToFloat(): Float {
    return (this.replace("cm", "").trim().toFloat()).div(100)
}

/**
 * Goes through the decimal string to avoid binary float error: 1.75f becomes "1.75", then 175.
 */
fun Float.toCentimeters(): Int {
    return this.toString().toBigDecimal().movePointRight(2).toInt()
}

fun Int.toMeters(): Float {
    return this.toFloat() / 100
}
